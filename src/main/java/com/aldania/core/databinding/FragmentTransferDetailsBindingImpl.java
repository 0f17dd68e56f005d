/*
 * Binds the transfer-details screen by copying theme colours, fonts and margins, the view model's
 * transfer detail and two LiveData flags into the root layout, four text views, an action button
 * and a view-stub content binding. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and refreshes just the view groups
 * whose inputs changed. The theme, fragment and view model are also forwarded to the stub's
 * binding once it is inflated, and that binding runs at the end of each pass. A click on the
 * action button goes through the OnClickListener callback to a cancel-confirmation dialog kept on
 * the fragment.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import app.core.AmountFormatter;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailModel;
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class FragmentTransferDetailsBindingImpl extends FragmentTransferDetailsBinding implements OnClickListener.Listener {
    /**
     * Maps layout view ids to their slot in the array that mapBindings fills; slots 0-4 and 6 are
     * not listed and are found through layout tags instead, which the setTag(null) calls in the
     * constructor then clear.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only click callback here, created with source id 1 and attached to the action button
     * during the first full bind.
     */
    public final View.OnClickListener mCallback3;
    /**
     * Pending-change bits: 0x1 showInfo value, 0x2 showCancelButton value, 0x4 fragment, 0x8
     * theme, 0x10 view model, 0x20 full invalidation; 0x40 to 0x200 are only ever set on the local
     * copy in executeBindings. Always read and written under synchronized(this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.mrdc_stub, 5);
        sViewsWithIds.put(R.id.iv_portrait, 7);
        sViewsWithIds.put(R.id.barrier_amount_type, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(co.lorbemex.android.R.id.barrier, 11);
        sViewsWithIds.put(R.id.view_bottom_marin, 12);
    }

    /**
     * mapBindings walks the root view and fills a 13-slot array, which the private constructor
     * casts into the typed fields.
     */
    public FragmentTransferDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentTransferDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds showInfo and slot 1
        // showCancelButton, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2,
                (Barrier) bindings[11],
                (Barrier) bindings[8],
                (ImageView) bindings[7],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[5]),
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[2],
                (ThemeButton) bindings[6],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (View) bindings[12],
                (View) bindings[9]);
        // Whatever is set here is replaced by invalidateAll at the end of the constructor, which
        // leaves only the full-invalidation bit 0x20.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding with the stub proxy so the content binding created when the stub
        // inflates is tied to this one.
        this.contentBinding.setContainingBinding(this);
        this.amountText.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.transferStatus.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first pass; every mask tested in executeBindings includes 0x20, so all
        // views get populated then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every group in executeBindings also tests 0x20,
            // so any earlier bits are covered.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowInfo((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelShowCancelButton((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x1 so the next pass recomputes the info text visibility; only fieldId 0 counts as a
     * change.
     */
    private boolean onChangeViewModelShowInfo(MutableLiveData viewModelShowInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the showInfo handler but with bit 0x2, which feeds only the action button's
     * visibility.
     */
    private boolean onChangeViewModelShowCancelButton(MutableLiveData viewModelShowCancelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((TransferDetailsFragment) variable);
        } else if (65 == variableId) {
            setTheme((Theme) variable);
        } else if (71 == variableId) {
            setViewModel((TransferDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(TransferDetailsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TransferDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferDetailsFragment fragment = mFragment;
        Theme theme = mTheme;
        TransferDetailsViewModel viewModel = mViewModel;
        String viewBackground;
        String secondary;
        GlobalFont mediumTextEmphasis;
        Double smallMargin;
        Double mediumMargin;
        GlobalFont smallText;
        Double smallerMargin;
        String grey10;
        GlobalFont xSmallText;
        // Theme values are looked up only for 0x8 or 0x20; a null anywhere in theme, global style
        // and colours, dimens or fonts leaves the matching values null.
        if ((dirtyFlags & 0x28L) != 0) {
            ThemeGlobal globalStyle;
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            } else {
                globalStyle = null;
            }
            Colors color;
            Dimens dimen;
            Fonts font;
            if (globalStyle != null) {
                color = globalStyle.getColor();
                dimen = globalStyle.getDimen();
                font = globalStyle.getFont();
            } else {
                font = null;
                color = null;
                dimen = null;
            }
            if (color != null) {
                viewBackground = color.getViewBackground();
                grey10 = color.getGrey10();
                secondary = color.getSecondary();
            } else {
                secondary = null;
                viewBackground = null;
                grey10 = null;
            }
            if (dimen != null) {
                mediumMargin = dimen.getMediumMargin();
                smallMargin = dimen.getSmallMargin();
                smallerMargin = dimen.getSmallerMargin();
            } else {
                smallerMargin = null;
                mediumMargin = null;
                smallMargin = null;
            }
            if (font != null) {
                smallText = font.getSmallText();
                xSmallText = font.getXSmallText();
                mediumTextEmphasis = font.getMediumTextEmphasis();
            } else {
                mediumTextEmphasis = null;
                smallText = null;
                xSmallText = null;
            }
        } else {
            mediumTextEmphasis = null;
            smallText = null;
            secondary = null;
            grey10 = null;
            viewBackground = null;
            smallerMargin = null;
            mediumMargin = null;
            smallMargin = null;
            xSmallText = null;
        }
        int infoVisibility;
        int statusVisibility;
        String amount;
        String amountColor;
        String title;
        int actionVisibility;
        boolean actionEnabled;
        String actionText;
        String status;
        // View-model work runs for 0x1, 0x2, 0x10 or 0x20. The transferDetail fields below are
        // read directly and not observed, so edits to them appear only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x33L) != 0) {
            // Texts, colours, enabled state and status visibility are rebuilt only on 0x10 or
            // 0x20, so a LiveData change alone leaves them as they were.
            if ((dirtyFlags & 0x30L) != 0) {
                TransferDetailModel viewModelTransferDetail;
                if (viewModel != null) {
                    TransferDetailModel cancelDetail = viewModel.transferDetail;
                    // Cancel text appears only for "melvoNex" transfers whose status is not
                    // "completed" (case ignored). Other transfers get an empty label, and a
                    // missing detail gives null.
                    if (cancelDetail == null) {
                        actionText = null;
                    } else if (Intrinsics.areEqual(cancelDetail.transferMethod, "melvoNex")
                            && !StringsKt.equals(viewModel.getTransferStatus(), "completed", true)) {
                        actionText = viewModel.getString(R.string.common_cancel_transfer);
                    } else {
                        actionText = "";
                    }
                    // Amount text is null without a detail, and a missing amount shows as zero.
                    // The test is (source matches a recent or history value AND the status is
                    // terminal) OR transferType "TransferRequest", giving an unsigned amount;
                    // every other case is signed. Example: a "TransferRequest" is unsigned
                    // whatever its status or source.
                    TransferDetailModel amountDetail = viewModel.transferDetail;
                    if (amountDetail == null) {
                        amount = null;
                    } else if (amountDetail.getAmount() == null) {
                        amount = AmountFormatter.INSTANCE.formatCurrency(0.0);
                    } else if (GDExtensionUtilsKt.containsAny(amountDetail.operationSource, true, "operation_from_p2p_recent",
                            "operation_from_p2p_history") && (Intrinsics.areEqual("canceled", amountDetail.status)
                            || Intrinsics.areEqual("failed", amountDetail.status)
                            || Intrinsics.areEqual("declined", amountDetail.status)
                            || Intrinsics.areEqual("expired", amountDetail.status)
                            || Intrinsics.areEqual("rejected", amountDetail.status))
                            || Intrinsics.areEqual(amountDetail.transferType, "TransferRequest")) {
                        amount = AmountFormatter.INSTANCE.formatCurrency(amountDetail.getAmount());
                    } else {
                        // A non-null incomingOverride wins over incoming; the second argument is
                        // true for outgoing. Example: incoming true with override FALSE passes
                        // true.
                        Boolean incomingOverride = amountDetail.incomingOverride;
                        boolean incoming = incomingOverride == null ? amountDetail.incoming : incomingOverride.booleanValue();
                        amount = AmountFormatter.INSTANCE.formatSignedCurrency(amountDetail.getAmount(), !incoming);
                    }
                    TransferDetailModel statusDetail = viewModel.transferDetail;
                    // Starts empty rather than null, so a null detail or raw status still clears
                    // the status text.
                    status = "";
                    if (statusDetail != null) {
                        String rawStatus = statusDetail.status;
                        if (rawStatus != null) {
                            // The capitalisation call gets a fixed Locale.US instead of the device
                            // default.
                            Locale locale = Locale.US;
                            status = GDExtensionUtilsKt.capitalizeFirstLetter(rawStatus, locale);
                        }
                    }
                    viewModelTransferDetail = viewModel.transferDetail;
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    if (viewModel.isStatusVisible()) {
                        statusVisibility = 0;
                    } else {
                        statusVisibility = 8;
                    }
                    TransferDetailModel pullDetail = viewModel.transferDetail;
                    if (pullDetail != null && Intrinsics.areEqual(pullDetail.transferMethod, "melvoNex")) {
                        // For "melvoNex" the button is enabled only while the status is "pending"
                        // (case ignored). All other methods are always enabled.
                        actionEnabled = StringsKt.equals(viewModel.getTransferStatus(), "pending", true);
                    } else {
                        actionEnabled = true;
                    }
                    TransferDetailModel colorDetail = viewModel.transferDetail;
                    // Amount colour in order: a visible status that is neither processing nor
                    // scheduled gives grey11Transparency40; otherwise a closed request gives the
                    // same grey and an open one primary; otherwise incomingOverride, then
                    // incoming, decides, with incoming giving adaptive5 and outgoing primary.
                    // Example: no request, override null, incoming false gives primary.
                    if (colorDetail != null) {
                        if (viewModel.isStatusVisible() && !viewModel.isProcessing() && !viewModel.isScheduled()) {
                            Theme modelTheme = viewModel.theme;
                            ThemeGlobal globalStyle;
                            Colors color;
                            // Any null in viewModel.theme, its global style or its colours leaves
                            // the colour null, here and in each branch below.
                            if (modelTheme != null && (globalStyle = modelTheme.getGlobalStyle()) != null
                                    && (color = globalStyle.getColor()) != null) {
                                amountColor = color.getGrey11Transparency40();
                            } else {
                                amountColor = null;
                            }
                        } else if (viewModel.isRequest()) {
                            if (viewModel.isRequestClosed()) {
                                Theme modelTheme = viewModel.theme;
                                ThemeGlobal globalStyle;
                                Colors color;
                                if (modelTheme != null && (globalStyle = modelTheme.getGlobalStyle()) != null
                                        && (color = globalStyle.getColor()) != null) {
                                    amountColor = color.getGrey11Transparency40();
                                } else {
                                    amountColor = null;
                                }
                            } else {
                                Theme modelTheme = viewModel.theme;
                                ThemeGlobal globalStyle;
                                Colors color;
                                if (modelTheme != null && (globalStyle = modelTheme.getGlobalStyle()) != null
                                        && (color = globalStyle.getColor()) != null) {
                                    amountColor = color.getPrimary();
                                } else {
                                    amountColor = null;
                                }
                            }
                        } else {
                            Boolean incomingOverride = colorDetail.incomingOverride;
                            if (incomingOverride == null) {
                                if (!colorDetail.incoming) {
                                    Theme modelTheme = viewModel.theme;
                                    ThemeGlobal globalStyle;
                                    Colors color;
                                    if (modelTheme != null && (globalStyle = modelTheme.getGlobalStyle()) != null
                                            && (color = globalStyle.getColor()) != null) {
                                        amountColor = color.getPrimary();
                                    } else {
                                        amountColor = null;
                                    }
                                } else {
                                    Theme modelTheme = viewModel.theme;
                                    ThemeGlobal globalStyle;
                                    Colors color;
                                    if (modelTheme != null && (globalStyle = modelTheme.getGlobalStyle()) != null
                                            && (color = globalStyle.getColor()) != null) {
                                        amountColor = color.getAdaptive5();
                                    } else {
                                        amountColor = null;
                                    }
                                }
                            } else if (Intrinsics.areEqual(incomingOverride, Boolean.TRUE)) {
                                Theme modelTheme = viewModel.theme;
                                ThemeGlobal globalStyle;
                                Colors color;
                                if (modelTheme != null && (globalStyle = modelTheme.getGlobalStyle()) != null
                                        && (color = globalStyle.getColor()) != null) {
                                    amountColor = color.getAdaptive5();
                                } else {
                                    amountColor = null;
                                }
                            } else {
                                Theme modelTheme = viewModel.theme;
                                ThemeGlobal globalStyle;
                                Colors color;
                                if (modelTheme != null && (globalStyle = modelTheme.getGlobalStyle()) != null
                                        && (color = globalStyle.getColor()) != null) {
                                    amountColor = color.getPrimary();
                                } else {
                                    amountColor = null;
                                }
                            }
                        }
                    } else {
                        amountColor = null;
                    }
                } else {
                    viewModelTransferDetail = null;
                    amountColor = null;
                    status = null;
                    actionEnabled = false;
                    actionText = null;
                    statusVisibility = 0;
                    amount = null;
                }
                if (viewModelTransferDetail != null) {
                    title = viewModelTransferDetail.title;
                } else {
                    title = null;
                }
            } else {
                title = null;
                amountColor = null;
                status = null;
                actionEnabled = false;
                actionText = null;
                statusVisibility = 0;
                amount = null;
            }
            // Info visibility is recomputed for 0x1, 0x10 or 0x20.
            long infoBits = dirtyFlags & 0x31L;
            if (infoBits != 0) {
                LiveData viewModelShowInfo;
                if (viewModel != null) {
                    viewModelShowInfo = viewModel.showInfo;
                } else {
                    viewModelShowInfo = null;
                }
                infoVisibility = 0;
                // Moves the slot-0 observer onto the current view model's LiveData so later value
                // changes reach onFieldChange; passing null removes the old observer.
                updateLiveDataRegistration(0, viewModelShowInfo);
                // safeUnbox turns a null LiveData or a null value into false, so the info text
                // stays GONE until a true value arrives.
                boolean showInfo = ViewDataBinding.safeUnbox(viewModelShowInfo != null ? (Boolean) viewModelShowInfo.getValue() : null);
                if (infoBits != 0) {
                    dirtyFlags |= showInfo ? 128L : 64L;
                }
                if (!showInfo) {
                    infoVisibility = 8;
                }
            } else {
                infoVisibility = 0;
            }
            long cancelBits = dirtyFlags & 0x32L;
            if (cancelBits != 0) {
                LiveData viewModelShowCancelButton;
                if (viewModel != null) {
                    viewModelShowCancelButton = viewModel.showCancelButton;
                } else {
                    viewModelShowCancelButton = null;
                }
                // Same registration for slot 1; a null LiveData or value hides the button, and
                // only true shows it.
                updateLiveDataRegistration(1, viewModelShowCancelButton);
                boolean showCancelButton = ViewDataBinding.safeUnbox(viewModelShowCancelButton != null ? (Boolean) viewModelShowCancelButton.getValue() : null);
                if (cancelBits != 0) {
                    dirtyFlags |= showCancelButton ? 512L : 256L;
                }
                actionVisibility = showCancelButton ? 0 : 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            amountColor = null;
            actionVisibility = 0;
            actionEnabled = false;
            title = null;
            actionText = null;
            statusVisibility = 0;
            status = null;
            infoVisibility = 0;
            amount = null;
        }

        // Each theme value here is null when its part of the theme chain was missing; the stub
        // binding gets the theme only if it is already inflated.
        if ((dirtyFlags & 0x28L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, viewBackground);
            // The stub's own binding gets the variables only while contentBinding.isInflated() holds. The
            // ids match setVariable.
            if (this.contentBinding.isInflated()) {
                this.contentBinding.getBinding().setVariable(65, theme);
            }
            GDExtensionUtilsKt.applyThemeFont(this.amountText, mediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, secondary);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, null, null, null, smallMargin, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.transferStatus, xSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.infoText, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.infoText, grey10);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.infoText, null, smallerMargin, mediumMargin, mediumMargin, null, null);
        }
        // The fragment goes only to the stub binding, so a stub inflated after this pass gets it
        // on the next pass with 0x4 or 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            if (this.contentBinding.isInflated()) {
                this.contentBinding.getBinding().setVariable(26, fragment);
            }
        }

        // All view-model values are applied together, so texts, colour, enabled state and status
        // visibility come from one snapshot.
        if ((dirtyFlags & 0x30L) != 0) {
            if (this.contentBinding.isInflated()) {
                this.contentBinding.getBinding().setVariable(71, viewModel);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountText, amountColor);
            this.actionButton.setEnabled(actionEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferStatus, status);
            this.transferStatus.setVisibility(statusVisibility);
        }

        // The listener is attached only on a full invalidation, which the constructor guarantees
        // for the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback3);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.actionButton.setVisibility(actionVisibility);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.infoText.setVisibility(infoVisibility);
        }

        // Runs the stub binding's pending work in this same pass; before inflation getBinding
        // returns null and this is skipped.
        ViewDataBinding stubBinding = this.contentBinding.getBinding();
        if (stubBinding != null) {
            ViewDataBinding.executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            int sourceId, android.view.View callbackArg_0) {
        TransferDetailsFragment fragment = mFragment;
        boolean fragmentNull = (fragment) != (null);
        if (fragmentNull) {
            // asks the user to confirm cancelling the transfer
            String content = fragment.getString(R.string.transactions_p2p_cancel_content);
            String positiveText = fragment.getString(R.string.yes);
            String negativeText = fragment.getString(R.string.no);
            StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
            StandardThemedModal.IconType iconType = StandardThemedModal.IconType.HAND_STOP;
            // The fragment supplies the listener that acts on the user's answer; this binding only
            // builds and shows the dialog.
            StandardThemedModal.DialogFinishedListener onConfirm = fragment.getCancelConfirmListener();
            // Stored on the fragment, which then holds the dialog instance.
            fragment.confirmDialog = new StandardThemedModal(modalType, iconType, null, content, null, positiveText, negativeText, null, null, onConfirm, false);
            // Shown on the parent fragment manager under the tag "confirm_dialog" when the stored
            // dialog is non-null.
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            androidx.fragment.app.DialogFragment dialog = fragment.confirmDialog;
            if (dialog != null) {
                dialog.show(parentFragmentManager, "confirm_dialog");
            }
        }
    }
}
