/*
 * Binds one row of a recent-activity transfer list to its views, reading the transfer from the
 * bound view model by the bound position and list type and styling the row from the bound theme.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes only the
 * groups they touch. The transfer group fills initials, description, date, amount, amount color,
 * status and a pending indicator, while the theme group applies fonts, colors, margins and sizes.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.AmountFormatter;
import app.core.AddressValidator;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.extension.TransactionIconView;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.networkcorelib.connections.p2p.data.PeerTransferResponse;
import com.aldania.themelib.Theme;
import com.aldania.themelib.ThemeProvider;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.ThemeMoveMoney;
import com.aldania.themelib.model.base.Activity;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Label;
import com.aldania.themelib.model.base.Row;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ItemRecentActivityDetailBindingImpl extends ItemRecentActivityDetailBinding   {

    /**
     * Gives the two side containers binding slots 8 and 9 so mapBindings returns them, although no
     * expression binds them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Root container of the row, held so the activity background color from the theme can be
     * applied to it.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Image in slot 7 whose visibility is driven by the pending-indicator computation in
     * executeBindings.
     */
    public final ImageView mboundView7;
    /**
     * Starts with every bit set and is replaced by 0x10 when the constructor calls invalidateAll,
     * so the first executeBindings runs both the transfer and theme groups.
     */
    public long mDirtyFlags = -1L;


    static {
        viewIdMap.put(R.id.clRight, 8);
        viewIdMap.put(R.id.clLeft, 9);
    }


    public ItemRecentActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9, matching the casts in the private constructor and the
        // two ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ItemRecentActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[8], (TransactionIconView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        // Clearing the tags placed on tagged views lets the binding framework treat them as bound
        // and keeps stale layout tags off them.
        this.rowLayout.setTag(null);
        this.transactionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a newly built row shows data once its variables are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 lies inside both the 0x1b and 0x14 masks, so
                // every group is recomputed on the next pass anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter, and the cast throws
        // ClassCastException if the value has the wrong type. Any other id leaves everything
        // unchanged and returns false so the caller knows the variable is not part of this layout.
        if (70 == variableId) {
            setType((String) variable);
        }
        else if (57 == variableId) {
            setPosition((Integer) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (50 == variableId) {
            setViewModel((P2PTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(String type) {
        // Each setter repeats the same three steps: store the value, mark its dirty bit under the
        // lock, then notify and request a rebind. The rebind reads the stored field, so the order
        // matters.
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(P2PTransactionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes zero), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // marks a new bit and triggers a further rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String type = mType;
        Integer position = mPosition;
        Theme theme = mTheme;
        P2PTransactionViewModel viewModel = mViewModel;
        // 0x1b covers type, position, view model and invalidateAll but not theme, so a theme
        // change alone does not recompute the text or the amount color.
        long transferFlags = dirtyFlags & 0x1bL;
        String initials;
        String formattedDate;
        String amountColor;
        int pendingVisibility;
        String description;
        String amount;
        String status;

        // With no view model, every text is null and the indicator is GONE. These values are still
        // pushed to the views below whenever the transfer flags are dirty.
        if (transferFlags != 0L && viewModel != null) {
            // safeUnbox maps a null position to 0, so an unset position reads the first transfer.
            int index = ViewDataBinding.safeUnbox(position);

            PeerTransferResponse.Transfer descriptionTransfer = viewModel.getTransferAt(index, type);
            description = "";
            if (descriptionTransfer != null) {
                String transferDescription = descriptionTransfer.getDescription();
                if (transferDescription != null) {
                    description = transferDescription;
                }
            }

            // initials of the other party: the target when this side is the source, else the source
            PeerTransferResponse.Transfer initialsTransfer = viewModel.getTransferAt(index, type);
            initials = "";
            if (initialsTransfer != null) {
                String firstName;
                String lastName;
                if (initialsTransfer.getIssource()) {
                    firstName = initialsTransfer.getTargetinformation().getFirstname();
                    lastName = initialsTransfer.getTargetinformation().getLastname();
                } else {
                    firstName = initialsTransfer.getSourceinformation().getFirstname();
                    lastName = initialsTransfer.getSourceinformation().getLastname();
                }
                String contactInitials;
                // Blank names are skipped and each name adds its upper-cased first character. For
                // example "ana" and "lee" give "AL", an empty first name with "lee" gives "L", and
                // two blank names give "", which shows the contact image instead.
                if (firstName != null && !StringsKt.isBlank(firstName)) {
                    contactInitials = String.valueOf(firstName.charAt(0)).toUpperCase(Locale.US);
                } else {
                    contactInitials = "";
                }
                if (lastName != null && !StringsKt.isBlank(lastName)) {
                    String lastInitial = String.valueOf(lastName.charAt(0)).toUpperCase(Locale.US);
                    contactInitials = Intrinsics.stringPlus(contactInitials, lastInitial);
                }
                initials = contactInitials;
            }

            PeerTransferResponse.Transfer colorTransfer = viewModel.getTransferAt(index, type);
            if (colorTransfer != null) {
                // A transfer counts as settled only when the view model does not report it as
                // terminal and its status is not "pending". Settled transfers from this side use
                // adaptive5, other settled ones use success, and all unsettled ones use adaptive2.
                boolean settled = !viewModel.isTerminalStatus(colorTransfer) && !Intrinsics.areEqual("pending", colorTransfer.getTransferstatus());
                boolean outgoing = settled && colorTransfer.getIssource();
                // The color comes from ThemeProvider's current value rather than the bound theme
                // variable. If the global style or its colors are missing, the amount color stays
                // null.
                Theme currentTheme = (Theme) ThemeProvider.INSTANCE.getCurrent().getValue();
                ThemeGlobal globalStyle;
                Colors colors;
                if (currentTheme != null && (globalStyle = currentTheme.getGlobalStyle()) != null
                        && (colors = globalStyle.getColor()) != null) {
                    if (!settled) {
                        amountColor = colors.getAdaptive2();
                    } else if (outgoing) {
                        amountColor = colors.getAdaptive5();
                    } else {
                        amountColor = colors.getSuccess();
                    }
                } else {
                    amountColor = null;
                }
            } else {
                amountColor = null;
            }

            AddressValidator dateFormatter = AddressValidator.INSTANCE;
            PeerTransferResponse.Transfer dateTransfer = viewModel.getTransferAt(index, type);
            String date = "";
            if (dateTransfer != null) {
                String transferDate = dateTransfer.getDate();
                if (transferDate != null) {
                    date = transferDate;
                }
            }
            // A transfer without a date reaches the formatter as an empty string.
            formattedDate = dateFormatter.formatDate(date, "MMMM dd, yyyy");

            PeerTransferResponse.Transfer amountTransfer = viewModel.getTransferAt(index, type);
            if (amountTransfer != null && !viewModel.isTerminalStatus(amountTransfer)) {
                // For an active transfer, the flag passed to the formatter is the inverse of
                // getIssource, so the same amount is formatted differently for incoming and
                // outgoing transfers.
                amount = AmountFormatter.INSTANCE.formatSignedCurrency(amountTransfer.getTransactionamount(), !amountTransfer.getIssource());
            } else {
                // Terminal transfers always pass true. When there is no transfer, or the formatter
                // returns null, the text falls back to formatting "0.0" with true.
                amount = amountTransfer == null ? null
                        : AmountFormatter.INSTANCE.formatSignedCurrency(amountTransfer.getTransactionamount(), true);
                if (amount == null) {
                    amount = AmountFormatter.INSTANCE.formatSignedCurrency("0.0", true);
                }
            }

            PeerTransferResponse.Transfer statusTransfer = viewModel.getTransferAt(index, type);
            status = "";
            if (statusTransfer != null) {
                String transferStatus = statusTransfer.getTransferstatus();
                if (transferStatus != null) {
                    status = transferStatus;
                }
            }

            List<PeerTransferResponse.Transfer> transfers = viewModel.getTransfersByType(type);
            List<PeerTransferResponse.Transfer> pendingTransfers;
            if (transfers == null) {
                pendingTransfers = null;
            } else {
                // Only items whose status equals "pending" are kept, and null items are skipped
                // through the null-safe status lookup.
                pendingTransfers = new ArrayList<>();
                for (PeerTransferResponse.Transfer item : transfers) {
                    if (Intrinsics.areEqual(item == null ? null : item.getTransferstatus(), "pending")) {
                        pendingTransfers.add(item);
                    }
                }
            }
            PeerTransferResponse.Transfer lastPending = null;
            if (pendingTransfers != null) {
                // Walks backward from the end, so lastPending is the final pending transfer in
                // list order, or null when none exists.
                ListIterator<PeerTransferResponse.Transfer> iterator = pendingTransfers.listIterator(pendingTransfers.size());
                while (iterator.hasPrevious()) {
                    PeerTransferResponse.Transfer candidate = iterator.previous();
                    if (Intrinsics.areEqual(candidate == null ? null : candidate.getTransferstatus(), "pending")) {
                        lastPending = candidate;
                        break;
                    }
                }
            }
            // the indicator shows on the last pending transfer when non-pending transfers exist as well
            pendingVisibility = View.GONE;
            // Example: statuses [completed, pending, pending] at index 2 give lastPending equal to
            // item 2 and 2 pending below 3 total, so the indicator is VISIBLE. At index 1, or when
            // all three are pending, it stays GONE.
            if (lastPending != null) {
                List<PeerTransferResponse.Transfer> currentTransfers = viewModel.getTransfersByType(type);
                // Compares with equals against the item at this row's index, so only the row
                // holding the last pending transfer can show the indicator.
                if (Intrinsics.areEqual(lastPending, currentTransfers == null ? null : currentTransfers.get(index))) {
                    int pendingCount = pendingTransfers.size();
                    List<PeerTransferResponse.Transfer> allTransfers = viewModel.getTransfersByType(type);
                    if (pendingCount < (allTransfers == null ? 0 : allTransfers.size())) {
                        pendingVisibility = View.VISIBLE;
                    }
                }
            }
        } else {
            pendingVisibility = View.GONE;
            amountColor = null;
            formattedDate = null;
            amount = null;
            status = null;
            description = null;
            initials = null;
        }

        // 0x14 covers theme and invalidateAll, so styling is recomputed only on a new theme or a
        // full invalidation.
        long themeFlags = dirtyFlags & 0x14L;
        Double mediumMargin;
        String backgroundColor;
        String initialsContent;
        Double rowHeight;
        Object typeFont;
        Object amountFont;
        String dateColor;
        String typeColor;
        String initialsColor;
        Object statusFont;
        Object dateFont;
        Double dateLeading;
        Double typeLeading;
        String statusColor;
        Object initialsFont;
        Double amountTrailing;
        if (themeFlags != 0L) {
            ThemeGlobal globalStyle;
            ThemeMoveMoney moveMoney;
            // Each level of the path from the theme to a label or composite may be missing. A
            // missing level leaves every value beneath it null, and those nulls are then passed to
            // the apply helpers.
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
                moveMoney = theme.getMoveMoney();
            } else {
                globalStyle = null;
                moveMoney = null;
            }
            Dimens dimen = globalStyle != null ? globalStyle.getDimen() : null;
            Activity recentActivity = moveMoney != null ? moveMoney.getRecentActivity() : null;
            mediumMargin = dimen != null ? dimen.getMediumMargin() : null;
            Row row;
            com.aldania.themelib.model.base.View activityView;
            if (recentActivity != null) {
                row = recentActivity.getRow();
                activityView = recentActivity.getView();
            } else {
                activityView = null;
                row = null;
            }
            Label typeLabel;
            Label initialsLabel;
            Label confirmedAmountLabel;
            com.aldania.themelib.model.base.View rowView;
            Label statusLabel;
            Label dateLabel;
            if (row != null) {
                typeLabel = row.getTypeLabel();
                initialsLabel = row.getInitialsLabel();
                confirmedAmountLabel = row.getConfirmedAmountLabel();
                rowView = row.getView();
                statusLabel = row.getStatusLabel();
                dateLabel = row.getDateLabel();
            } else {
                dateLabel = null;
                typeLabel = null;
                initialsLabel = null;
                confirmedAmountLabel = null;
                rowView = null;
                statusLabel = null;
            }
            // The activity view's content value is used as the row background color on
            // mboundView0.
            backgroundColor = activityView != null ? activityView.getContent() : null;
            Composite typeComposite;
            if (typeLabel != null) {
                typeComposite = typeLabel.getComposite();
                typeLeading = typeLabel.getLeading();
            } else {
                typeLeading = null;
                typeComposite = null;
            }
            Composite initialsComposite;
            if (initialsLabel != null) {
                initialsComposite = initialsLabel.getComposite();
                // The initials label's content is applied as the icon background, not as text.
                initialsContent = initialsLabel.getContent();
            } else {
                initialsContent = null;
                initialsComposite = null;
            }
            Composite amountComposite;
            if (confirmedAmountLabel != null) {
                amountComposite = confirmedAmountLabel.getComposite();
                amountTrailing = confirmedAmountLabel.getTrailing();
            } else {
                amountTrailing = null;
                amountComposite = null;
            }
            // The row view height reaches rowLayout through the last argument of
            // applyThemeLayoutParams.
            rowHeight = rowView != null ? rowView.getHeight() : null;
            Composite statusComposite = statusLabel != null ? statusLabel.getComposite() : null;
            Composite dateComposite;
            if (dateLabel != null) {
                dateComposite = dateLabel.getComposite();
                dateLeading = dateLabel.getLeading();
            } else {
                dateLeading = null;
                dateComposite = null;
            }
            if (typeComposite != null) {
                typeColor = typeComposite.getColor();
                typeFont = typeComposite.getFont();
            } else {
                typeFont = null;
                typeColor = null;
            }
            if (initialsComposite != null) {
                initialsColor = initialsComposite.getColor();
                initialsFont = initialsComposite.getFont();
            } else {
                initialsFont = null;
                initialsColor = null;
            }
            amountFont = amountComposite != null ? amountComposite.getFont() : null;
            if (statusComposite != null) {
                statusFont = statusComposite.getFont();
                statusColor = statusComposite.getColor();
            } else {
                statusColor = null;
                statusFont = null;
            }
            if (dateComposite != null) {
                dateFont = dateComposite.getFont();
                dateColor = dateComposite.getColor();
            } else {
                dateFont = null;
                dateColor = null;
            }
        } else {
            statusFont = null;
            mediumMargin = null;
            typeColor = null;
            typeFont = null;
            initialsColor = null;
            initialsFont = null;
            backgroundColor = null;
            statusColor = null;
            initialsContent = null;
            dateFont = null;
            amountFont = null;
            dateColor = null;
            amountTrailing = null;
            rowHeight = null;
            dateLeading = null;
            typeLeading = null;
        }

        // Theme values are applied only when the theme group was recomputed, so a transfer-only
        // rebind leaves the existing styling in place.
        if (themeFlags != 0L) {
            GDExtensionUtilsKt.applyThemeLayoutParams(this.rowLayout, null, null, null, null, null, rowHeight);
            GDExtensionUtilsKt.applyThemeMargins(this.transactionIcon, mediumMargin);
            GDExtensionUtilsKt.applyThemeBackground(this.transactionIcon, initialsContent);
            GDExtensionUtilsKt.applyThemeTextColor(this.transactionIcon, initialsColor);
            GDExtensionUtilsKt.applyThemeFont(this.transactionIcon, initialsFont);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, backgroundColor);
            GDExtensionUtilsKt.applyThemeFont(this.amountText, amountFont);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.amountText, null, null, null, amountTrailing, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.dateText, dateFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateText, dateColor);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.dateText, null, null, dateLeading, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.typeText, typeFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.typeText, typeColor);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.typeText, null, null, typeLeading, null, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.statusText, statusColor);
            GDExtensionUtilsKt.applyThemeFont(this.statusText, statusFont);
            // The confirmed amount label's trailing value is applied to the status text as well as
            // to the amount text.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.statusText, null, null, null, amountTrailing, null, null);
        }
        if (transferFlags != 0L) {
            LinearLayout iconLayout = this.transactionIcon;
            // Initials go into the icon's inner text view, and its image view acts as the fallback
            // when no initials are present.
            TextView contactText = (TextView) iconLayout.findViewById(R.id.tvContact);
            ImageView contactImage = (ImageView) iconLayout.findViewById(R.id.ivContact);
            iconLayout.findViewById(R.id.clMain);
            contactText.setText(initials);
            // without initials the contact image is shown instead
            if (initials == null || initials.length() == 0) {
                contactText.setVisibility(View.INVISIBLE);
                contactImage.setVisibility(View.VISIBLE);
            } else {
                contactText.setVisibility(View.VISIBLE);
                contactImage.setVisibility(View.INVISIBLE);
            }
            // The pending indicator, texts and amount color are written only when the transfer
            // flags are dirty, matching when they were computed.
            this.mboundView7.setVisibility(pendingVisibility);
            // The TextViewBindingAdapter setText call skips the update when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountText, amountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
    }

}
// flag mapping
//      flag 0 (0x1L): type
//      flag 1 (0x2L): position
//      flag 2 (0x4L): theme
//      flag 3 (0x8L): viewModel
//      flag 4 (0x10L): invalidateAll
// flag mapping end
