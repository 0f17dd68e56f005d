/*
 * Binds one transaction row of a grid list. A TransactionViewModel, a Transaction, a Theme and the
 * selected, label and position values come in through setVariable. Each one sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * recomputes only the groups whose inputs changed: icon visibility from the selection, layout,
 * fonts and background from the theme, and texts, text colours and the left icon from the view
 * model and transaction. Every theme lookup walks nested getters and stops at the first null, so
 * any missing value is passed on as null. The methods read and write mDirtyFlags under the
 * object's lock.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.networkcorelib.connections.account.data.Transaction;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.ThemeHome;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.GlobalFont;
import com.aldania.themelib.model.base.Label;
import com.aldania.themelib.model.base.Row;

public class ItemGridTransactionRecyclerViewLayoutBindingImpl extends ItemGridTransactionRecyclerViewLayoutBinding  {

    /**
     * Gives mapBindings the resource ids of three views together with the slot each one takes in
     * the bindings array (8, 9 and 10). Slots 0 to 7 are found by the views' tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reference_transactions_item_center_view, 8);
        sViewsWithIds.put(R.id.barrier_amount_type, 9);
        sViewsWithIds.put(R.id.barrier_icon_date_type, 10);
    }
    // views
    public final ConstraintLayout itemLayout;

    public ItemGridTransactionRecyclerViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Gathers the 11 views of the inflated row into one array, using the tags and the id table
        // above, and hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemGridTransactionRecyclerViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices passed here must follow the parameter order of the parent constructor.
        // Slot 0 is the root ConstraintLayout, which is kept below as itemLayout.
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (Barrier) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag each view carried for lookup, now that every view is held in a field.
        this.leftIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.stub.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.textView20.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        // Marks every group dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is part of all three masks in executeBindings
                // (0x4f, 0x50 and 0x61), so any earlier per-variable bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Bits by id: 69 view model 0x1, 31 selected 0x2, 70 label 0x4, 57 position 0x8, 65 theme
        // 0x10, 67 transaction 0x20. A value of the wrong type makes the cast throw
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (69 == variableId) {
            this.mViewModel = (TransactionViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(69);
            super.requestRebind();
        }
        else if (31 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (70 == variableId) {
            this.mLabel = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(70);
            super.requestRebind();
        }
        else if (57 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(57);
            super.requestRebind();
        }
        else if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else if (67 == variableId) {
            this.mTransaction = (Transaction) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them in one locked step. A setter that runs while the
        // views are being updated sets a fresh bit and schedules another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once, so the whole pass works from a single snapshot.
        TransactionViewModel viewModel = mViewModel;
        Boolean selected = mSelected;
        String label = mLabel;
        Integer position = mPosition;
        Theme theme = mTheme;
        Transaction transaction = mTransaction;
        // These are the defaults when an input is null. 0 is View.VISIBLE, so with a null view
        // model both icons end up visible.
        int statusIconVisibility = 0;
        int stubVisibility = 0;
        String themeHomeRecentTransactionsViewContent = null;
        Double themeGlobalDimenRegularMargin = null;
        Double themeGlobalDimenSmallMargin = null;
        Double creditAmountLabelTrailing = null;
        Double confirmedAmountLabelTrailing = null;
        Double typeLabelLeading = null;
        GlobalFont creditAmountLabelFont = null;
        GlobalFont statusLabelFont = null;
        GlobalFont dateLabelFont = null;
        GlobalFont typeLabelFont = null;
        int leftIconRes = 0;
        String primaryTextValue = null;
        String primaryTextColor = null;
        String secondaryTextValue = null;
        String secondaryTextColor = null;
        String textView20Value = null;
        String textView20Color = null;
        String textView33Value = null;
        String textView33Color = null;

        // Mask 0x4f covers view model, selected, label, position and the invalidate bit, so a
        // change to only the theme or only the transaction skips this block.
        if ((dirtyFlags & 0x4fL) != 0) {
                // safeUnbox turns a null selected into false and a null position into 0. Example:
                // selected true, position 3 gives statusIcon View.GONE and stub the result of
                // getCategoryColor(label, 3). With selected false the two values swap.
                boolean selectedUnboxed = safeUnbox(selected);
                int positionUnboxed = safeUnbox(position);
                if (viewModel != null) {
                    // a selected row hides the status icon and shows the stub instead
                    statusIconVisibility = selectedUnboxed ? View.GONE : viewModel.getCategoryColor(label, positionUnboxed);
                    stubVisibility = selectedUnboxed ? viewModel.getCategoryColor(label, positionUnboxed) : View.GONE;
                }
        }
        // Mask 0x50 means the theme changed or all was invalidated. Example: setting only the
        // theme gives 0x10. Since 0x10 & 0x4f and 0x10 & 0x61 are both 0, only this block and the
        // one applying theme values run.
        if ((dirtyFlags & 0x50L) != 0) {
                ThemeGlobal themeGlobalStyle = null;
                ThemeHome themeHome = null;
                if (theme != null) {
                    themeGlobalStyle = theme.getGlobalStyle();
                    themeHome = theme.getHome();
                }
                Dimens themeGlobalDimen = null;
                if (themeGlobalStyle != null) {
                    themeGlobalDimen = themeGlobalStyle.getDimen();
                }
                com.aldania.themelib.model.base.Transaction themeHomeRecentTransactions = null;
                if (themeHome != null) {
                    themeHomeRecentTransactions = themeHome.getRecentTransactions();
                }
                if (themeGlobalDimen != null) {
                    themeGlobalDimenSmallMargin = themeGlobalDimen.getSmallMargin();
                    themeGlobalDimenRegularMargin = themeGlobalDimen.getRegularMargin();
                }
                Row themeHomeRecentTransactionsRow = null;
                com.aldania.themelib.model.base.View themeHomeRecentTransactionsView = null;
                // A recent-transactions theme with no row leaves all five labels null, and with
                // them every font, leading and trailing value below.
                if (themeHomeRecentTransactions != null) {
                    themeHomeRecentTransactionsRow = themeHomeRecentTransactions.getRow();
                    themeHomeRecentTransactionsView = themeHomeRecentTransactions.getView();
                }
                Label creditAmountLabel = null;
                Label statusLabel = null;
                Label confirmedAmountLabel = null;
                Label dateLabel = null;
                Label typeLabel = null;
                if (themeHomeRecentTransactionsRow != null) {
                    creditAmountLabel = themeHomeRecentTransactionsRow.getCreditAmountLabel();
                    statusLabel = themeHomeRecentTransactionsRow.getStatusLabel();
                    confirmedAmountLabel = themeHomeRecentTransactionsRow.getConfirmedAmountLabel();
                    dateLabel = themeHomeRecentTransactionsRow.getDateLabel();
                    typeLabel = themeHomeRecentTransactionsRow.getTypeLabel();
                }
                if (themeHomeRecentTransactionsView != null) {
                    themeHomeRecentTransactionsViewContent = themeHomeRecentTransactionsView.getContent();
                }
                // Each label gives a Composite whose font is read further down. Trailing values
                // come only from the credit and confirmed amount labels, and the leading value
                // only from the type label.
                Composite creditAmountLabelComposite = null;
                if (creditAmountLabel != null) {
                    creditAmountLabelTrailing = creditAmountLabel.getTrailing();
                    creditAmountLabelComposite = creditAmountLabel.getComposite();
                }
                Composite statusLabelComposite = null;
                if (statusLabel != null) {
                    statusLabelComposite = statusLabel.getComposite();
                }
                if (confirmedAmountLabel != null) {
                    confirmedAmountLabelTrailing = confirmedAmountLabel.getTrailing();
                }
                Composite dateLabelComposite = null;
                if (dateLabel != null) {
                    dateLabelComposite = dateLabel.getComposite();
                }
                Composite typeLabelComposite = null;
                if (typeLabel != null) {
                    typeLabelLeading = typeLabel.getLeading();
                    typeLabelComposite = typeLabel.getComposite();
                }
                if (creditAmountLabelComposite != null) {
                    creditAmountLabelFont = creditAmountLabelComposite.getFont();
                }
                if (statusLabelComposite != null) {
                    statusLabelFont = statusLabelComposite.getFont();
                }
                if (dateLabelComposite != null) {
                    dateLabelFont = dateLabelComposite.getFont();
                }
                if (typeLabelComposite != null) {
                    typeLabelFont = typeLabelComposite.getFont();
                }
        }
        // Mask 0x61 means view model, transaction or full invalidation. If the view model or the
        // transaction is null, every value keeps its null or 0 default.
        if ((dirtyFlags & 0x61L) != 0 && viewModel != null && transaction != null) {
                String merchantName = transaction.getMerchantName();
                // A null merchant name becomes an empty string rather than null.
                textView20Value = merchantName == null ? "" : merchantName;
                leftIconRes = viewModel.getCategoryId(transaction);
                primaryTextValue = viewModel.getAccountLabel(transaction);
                secondaryTextValue = viewModel.getLabel(transaction);

                // greyed out transactions use the global grey, others the type label color
                textView20Color = "#ffffff";
                // Each of the three text colours starts from the literal default. It is replaced
                // only when the whole chain down to the colour string is non-null. Example: a
                // hidden transaction whose theme has no global colour set keeps the default.
                if (viewModel.isHiddenTransaction(transaction)) {
                    Theme viewModelTheme = viewModel.getTheme();
                    ThemeGlobal globalStyle;
                    Colors color;
                    String grey;
                    // The chain stops at the first null, so a missing theme, global style, colour
                    // set or grey value leaves the default in place.
                    if (viewModelTheme != null && (globalStyle = viewModelTheme.getGlobalStyle()) != null
                            && (color = globalStyle.getColor()) != null
                            && (grey = color.getGrey11Transparency40()) != null) {
                        textView20Color = grey;
                    }
                } else {
                    Theme viewModelTheme = viewModel.getTheme();
                    ThemeHome home;
                    com.aldania.themelib.model.base.Transaction recentTransactions;
                    Row row;
                    Label typeLabel;
                    Composite composite;
                    String typeColor;
                    // This chain runs through home, recent transactions, row, type label and
                    // composite. A null at any step keeps the default.
                    if (viewModelTheme != null && (home = viewModelTheme.getHome()) != null
                            && (recentTransactions = home.getRecentTransactions()) != null
                            && (row = recentTransactions.getRow()) != null
                            && (typeLabel = row.getTypeLabel()) != null
                            && (composite = typeLabel.getComposite()) != null
                            && (typeColor = composite.getColor()) != null) {
                        textView20Color = typeColor;
                    }
                }

                // textView33 gets the description. Its colour follows the status label, just as
                // textView20's colour follows the type label.
                textView33Value = viewModel.getDescription(transaction);

                // greyed out transactions use the global grey, others the status label color
                textView33Color = "#ffffff";
                if (viewModel.isHiddenTransaction(transaction)) {
                    Theme viewModelTheme = viewModel.getTheme();
                    ThemeGlobal globalStyle;
                    Colors color;
                    String grey;
                    if (viewModelTheme != null && (globalStyle = viewModelTheme.getGlobalStyle()) != null
                            && (color = globalStyle.getColor()) != null
                            && (grey = color.getGrey11Transparency40()) != null) {
                        textView33Color = grey;
                    }
                } else {
                    Theme viewModelTheme = viewModel.getTheme();
                    ThemeHome home;
                    com.aldania.themelib.model.base.Transaction recentTransactions;
                    Row row;
                    Label statusLabel;
                    Composite composite;
                    String statusColor;
                    if (viewModelTheme != null && (home = viewModelTheme.getHome()) != null
                            && (recentTransactions = home.getRecentTransactions()) != null
                            && (row = recentTransactions.getRow()) != null
                            && (statusLabel = row.getStatusLabel()) != null
                            && (composite = statusLabel.getComposite()) != null
                            && (statusColor = composite.getColor()) != null) {
                        textView33Color = statusColor;
                    }
                }

                // The primary text's colour value comes from getStatusText for this transaction,
                // with no lookup in the theme.
                primaryTextColor = viewModel.getStatusText(transaction);

                // greyed out transactions use the global grey, others the date label color
                secondaryTextColor = "#ffffff";
                if (viewModel.isHiddenTransaction(transaction)) {
                    Theme viewModelTheme = viewModel.getTheme();
                    ThemeGlobal globalStyle;
                    Colors color;
                    String grey;
                    if (viewModelTheme != null && (globalStyle = viewModelTheme.getGlobalStyle()) != null
                            && (color = globalStyle.getColor()) != null
                            && (grey = color.getGrey11Transparency40()) != null) {
                        secondaryTextColor = grey;
                    }
                } else {
                    Theme viewModelTheme = viewModel.getTheme();
                    ThemeHome home;
                    com.aldania.themelib.model.base.Transaction recentTransactions;
                    Row row;
                    Label dateLabel;
                    Composite composite;
                    String dateColor;
                    if (viewModelTheme != null && (home = viewModelTheme.getHome()) != null
                            && (recentTransactions = home.getRecentTransactions()) != null
                            && (row = recentTransactions.getRow()) != null
                            && (dateLabel = row.getDateLabel()) != null
                            && (composite = dateLabel.getComposite()) != null
                            && (dateColor = composite.getColor()) != null) {
                        secondaryTextColor = dateColor;
                    }
                }
        }
        // Runs whenever the mask matches, even if the block above left the defaults. Switching to
        // a null transaction therefore pushes null texts and icon resource 0 to the views.
        if ((dirtyFlags & 0x61L) != 0) {
            GDExtensionUtilsKt.setImageResourceFromRes(this.leftIcon, leftIconRes);
            TextViewBindingAdapter.setText(this.primaryText, primaryTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.primaryText, primaryTextColor);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondaryText, secondaryTextColor);
            TextViewBindingAdapter.setText(this.textView20, textView20Value);
            GDExtensionUtilsKt.applyThemeTextColor(this.textView20, textView20Color);
            TextViewBindingAdapter.setText(this.textView33, textView33Value);
            GDExtensionUtilsKt.applyThemeTextColor(this.textView33, textView33Color);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The left icon gets the regular margin in three slots and the confirmed amount
            // label's trailing value in one. Both icons share the regular margin in their first
            // slot.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.leftIcon, themeGlobalDimenRegularMargin, themeGlobalDimenRegularMargin, confirmedAmountLabelTrailing, themeGlobalDimenRegularMargin, null, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.statusIcon, themeGlobalDimenRegularMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.stub, themeGlobalDimenRegularMargin, null, null, null, null, null);
            // The row background comes from the recent-transactions view's content value.
            GDExtensionUtilsKt.applyThemeBackground(this.itemLayout, themeHomeRecentTransactionsViewContent);
            // Fonts come from the credit amount label for primaryText, the date label for
            // secondaryText, the type label for textView20 and the status label for textView33.
            // Nulls from a partial theme are passed through unchanged.
            GDExtensionUtilsKt.applyThemeFont(this.primaryText, creditAmountLabelFont);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryText, null, null, null, creditAmountLabelTrailing, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.secondaryText, dateLabelFont);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.secondaryText, null, null, typeLabelLeading, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.textView20, typeLabelFont);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.textView20, null, null, typeLabelLeading, themeGlobalDimenSmallMargin, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.textView33, statusLabelFont);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.textView33, null, null, null, creditAmountLabelTrailing, null, null);
        }
        // Uses the same mask as the block that computed these values, so the visibilities are
        // never applied from the defaults of a skipped computation.
        if ((dirtyFlags & 0x4fL) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            this.stub.setVisibility(stubVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
