/*
 * Binds the vault transfer confirmation screen to a theme, a view model's LiveData fields and a
 * fragment, and turns two clicks into either a transfer request or a cancel prompt. The setters
 * and the LiveData change callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later clears those bits under the lock and refreshes just the views whose inputs
 * are marked. Text typed into valueText flows back into viewModel.amount through inputWatcher, and
 * each amount change comes back as a rebind of valueText. The fragment is never bound to any view;
 * the click handling reads it only when a click arrives.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultsTransferConfirmFragment;
import com.aldania.core.features.vaults.VaultsTransferCancelDialogListener;
import com.aldania.core.features.vaults.viewmodel.VaultsTransferConfirmViewModel;
import com.aldania.core.features.vaults.viewmodel.SendVaultTransfer;
import com.aldania.core.features.vaults.viewmodel.TransferSuccessHandler;
import com.aldania.core.features.vaults.viewmodel.TransferFailureHandler;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import java.math.BigDecimal;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor route
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentVaultsTransferMoneyConfirmBindingImpl extends FragmentVaultsTransferMoneyConfirmBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. The only entry is iv_switch in slot 14, which the constructor hands to the base
     * class as an AppCompatImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_switch, 14);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * These views have no id but still show bound values; the constructor fills each from a fixed
     * slot of the bindings array, and executeBindings sets their text, fonts, colors and
     * visibility.
     */
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Carries source id 2 and is set on summaryText, so tapping that text opens the cancel prompt.
     */
    public final View.OnClickListener mCallback3;

    // writes the text typed into valueText back into viewModel.amount
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String, which becomes the new
            // amount value.
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueText);
            // viewModel
            VaultsTransferConfirmViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            MutableLiveData<String> viewModelAmount = null;

            // A missing view model or amount field makes the typed text drop silently instead of
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAmount = viewModel.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {

                    // setValue must be called on the main thread; the change reaches onFieldChange
                    // under local id 2, which marks 0x4 and rebinds valueText.
                    viewModelAmount.setValue(callbackArg);
                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Source id 1 comes from mCallback2 on confirmButton and id 2 from mCallback3 on
        // summaryText; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                VaultsTransferConfirmFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click that arrives before setFragment is called, or after the fragment is set
                // to null, is ignored.
                if (fragmentJavaLangObjectNull) {
                    // builds the purse-to-purse transfer request and submits it through the view model
                    VaultsTransferConfirmViewModel viewModel = fragment.getViewModel();
                    MultiVaultTransferRequest request = new MultiVaultTransferRequest();
                    // The same PURSE id marks the overall transfer type and both endpoint types.
                    MultiVaultTransferRequest.TransferEndpointType endpointType = MultiVaultTransferRequest.TransferEndpointType.PURSE;
                    request.setTransfertype(endpointType.getId());
                    request.setTransferauthorizationtype(MultiVaultTransferRequest.TransferAuthorizationType.EXECUTE.getId());
                    // The initiator is read from the shared UserDataManager singleton at click
                    // time, not from the view model.
                    request.setInitiator(UserDataManager.INSTANCE.accountNumber);
                    MultiVaultTransferRequest.VaultTransferRoute route = new MultiVaultTransferRequest.VaultTransferRoute();
                    String transferAmount = fragment.transferAmount;
                    // new BigDecimal parses the fragment's string exactly and keeps its scale:
                    // "25.50" becomes 25.50 with scale 2. A null string throws
                    // NullPointerException and text such as "25,50" throws NumberFormatException;
                    // neither is caught here.
                    route.setTransactionamount(new BigDecimal(transferAmount));
                    MultiVaultTransferRequest.VaultTransferEndpoint source = new MultiVaultTransferRequest.VaultTransferEndpoint();
                    source.setTransferEndPointType(endpointType.getId());
                    // getVaultLabel(true) supplies the source identifier and getVaultLabel(false)
                    // the destination, so swapping the two flags would reverse the direction of
                    // the transfer.
                    source.setIdentifier(fragment.getVaultLabel(true));
                    MultiVaultTransferRequest.TransferCurrencyType currencyType = MultiVaultTransferRequest.TransferCurrencyType.USD;
                    // Both endpoints use the same USD currency id.
                    source.setCurrency(currencyType.getId());
                    route.setSourcetransferendpoint(source);
                    MultiVaultTransferRequest.VaultTransferEndpoint destination = new MultiVaultTransferRequest.VaultTransferEndpoint();
                    destination.setTransferEndPointType(endpointType.getId());
                    destination.setIdentifier(fragment.getVaultLabel(false));
                    destination.setCurrency(currencyType.getId());
                    route.setTargettransferendpoint(destination);
                    request.setTransferroute(route);
                    // The first argument is passed as null. The success and failure handlers are
                    // both built around the same view model, and SHOW_PROCESSING is the progress
                    // style requested for the call.
                    viewModel.startRequest(null, new SendVaultTransfer(request),
                            new TransferSuccessHandler(viewModel),
                            new TransferFailureHandler(viewModel), ProgressType.SHOW_PROCESSING);
                }
                break;
            }
            case 2: {
                // fragment
                VaultsTransferConfirmFragment fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // asks the user whether the transfer should be cancelled
                    StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                    String title = fragment.getString(R.string.vault_transfer_cancel_dialog_title);
                    String yes = fragment.getString(R.string.yes);
                    String no = fragment.getString(R.string.no);
                    StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;
                    VaultsTransferCancelDialogListener dialogCallback = new VaultsTransferCancelDialogListener(fragment);
                    // Passes the title, the yes and no labels and the cancel listener; every other
                    // slot is null and the last flag is false.
                    StandardThemedModal dialog = new StandardThemedModal(modalType, iconType, null, title, null, yes, no, null,
                            null, dialogCallback, false);
                    // setCancelable(false) stops back presses and outside taps from dismissing the
                    // dialog.
                    dialog.setCancelable(false);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached to an activity. The fragment's own tag is reused as the dialog's
                    // tag.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
                }
                break;
            }
        }
    }

    public FragmentVaultsTransferMoneyConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root into a 15-slot array. Tagged views land at their
        // tag's index, and iv_switch lands at slot 14 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentVaultsTransferMoneyConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of LiveData fields this binding observes, one for each local
        // field id from 0 to 7 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[2]
            , (ThemeButton) bindings[12]
            , (AppCompatImageView) bindings[14]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        // Clearing the tags that mapBindings used to find the views frees those tags. setRootTag
        // then stores this binding on the root so the binding can be found again from the view.
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.summaryText.setTag(null);
        this.amountLabel.setTag(null);
        this.feeValue.setTag(null);
        this.fromLabel.setTag(null);
        this.toLabel.setTag(null);
        this.valueText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, so the first
        // executeBindings runs every section and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x800 is in every mask in executeBindings, so it forces a full refresh,
                // including the click listeners and text watcher that no other flag reattaches.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter whose rebind hasn't run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable isn't part of this
        // layout; ids 26, 65 and 71 select the fragment, theme and view model setters.
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((VaultsTransferConfirmFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((VaultsTransferConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(VaultsTransferConfirmFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x100 appears in none of the masks in executeBindings, so setting the fragment
            // refreshes no view; it only changes what the click handlers read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Flag 0x200 is combined with 0x800 in mask 0xa00, which guards both the theme reads
            // and the styling calls.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VaultsTransferConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x400 is in every view-model mask, 0xc01 through 0xc80, so a new view model
            // causes all eight LiveData fields to be re-read and re-registered.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was given by updateLiveDataRegistration in
        // executeBindings, so this order must stay in step with those calls; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConfirmEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTransferDate((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFromVault((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelToVault((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelFrequency((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmEnabled(MutableLiveData<Boolean> ViewModelIsConfirmEnabled, int fieldId) {
        // fieldId 0 means the whole value changed; returning true asks the base class to schedule
        // a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(MutableLiveData<String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableLiveData<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferDate(MutableLiveData<String> ViewModelTransferDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromVault(MutableLiveData<String> ViewModelFromVault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToVault(MutableLiveData<String> ViewModelToVault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequency(MutableLiveData<String> ViewModelFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being set lands in mDirtyFlags and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        VaultsTransferConfirmViewModel viewModel = mViewModel;
        ThemeGlobal themeGlobal = null;
        Colors colors = null;
        Fonts fonts = null;
        java.lang.String viewBackground = null;
        java.lang.String grey10 = null;
        java.lang.String tertiary = null;
        java.lang.String grey11Transparency90 = null;
        java.lang.String grey5 = null;
        java.lang.String grey3 = null;
        java.lang.String grey1 = null;
        GlobalFont smallTitle = null;
        GlobalFont mediumText = null;
        GlobalFont mediumTextEmphasis = null;
        GlobalFont xLargerNumeralEmphasis = null;
        GlobalFont regularTextEmphasis = null;
        LiveData<Boolean> viewModelIsConfirmEnabled = null;
        boolean viewModelIsConfirmEnabledBoolean = false;
        int viewModelIsConfirmEnabledBooleanViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelAmountText = null;
        java.lang.String viewModelAmountTextGetValue = null;
        LiveData<String> viewModelAmount = null;
        java.lang.String viewModelAmountGetValue = null;
        LiveData<String> viewModelTransferDate = null;
        java.lang.String viewModelTransferDateGetValue = null;
        LiveData<String> viewModelFromVault = null;
        java.lang.String viewModelFromVaultGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        int viewModelIsLoadingBooleanViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelToVault = null;
        java.lang.String viewModelToVaultGetValue = null;
        LiveData<String> viewModelFrequency = null;
        java.lang.String viewModelFrequencyGetValue = null;

        // Runs on a theme change (0x200) or a full refresh (0x800). A null theme, global style,
        // colors or fonts leaves every derived value null, and those nulls are still passed to the
        // apply calls below.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read theme.getGlobalStyle()
                themeGlobal = theme != null ? theme.getGlobalStyle() : null;

                // read theme.getGlobalStyle().getColor()
                colors = themeGlobal != null ? themeGlobal.getColor() : null;
                // read theme.getGlobalStyle().getFont()
                fonts = themeGlobal != null ? themeGlobal.getFont() : null;

                // read theme.getGlobalStyle().getColor().getViewBackground()
                viewBackground = colors != null ? colors.getViewBackground() : null;
                // read theme.getGlobalStyle().getColor().getGrey10()
                grey10 = colors != null ? colors.getGrey10() : null;
                // read theme.getGlobalStyle().getColor().getTertiary()
                tertiary = colors != null ? colors.getTertiary() : null;
                // read theme.getGlobalStyle().getColor().getGrey11Transparency90()
                grey11Transparency90 = colors != null ? colors.getGrey11Transparency90() : null;
                // read theme.getGlobalStyle().getColor().getGrey5()
                grey5 = colors != null ? colors.getGrey5() : null;
                // read theme.getGlobalStyle().getColor().getGrey3()
                grey3 = colors != null ? colors.getGrey3() : null;
                // read theme.getGlobalStyle().getColor().getGrey1()
                grey1 = colors != null ? colors.getGrey1() : null;
                // read theme.getGlobalStyle().getFont().getSmallTitle()
                smallTitle = fonts != null ? fonts.getSmallTitle() : null;
                // read theme.getGlobalStyle().getFont().getMediumText()
                mediumText = fonts != null ? fonts.getMediumText() : null;
                // read theme.getGlobalStyle().getFont().getMediumTextEmphasis()
                mediumTextEmphasis = fonts != null ? fonts.getMediumTextEmphasis() : null;
                // read theme.getGlobalStyle().getFont().getXLargerNumeralEmphasis()
                xLargerNumeralEmphasis = fonts != null ? fonts.getXLargerNumeralEmphasis() : null;
                // read theme.getGlobalStyle().getFont().getRegularTextEmphasis()
                regularTextEmphasis = fonts != null ? fonts.getRegularTextEmphasis() : null;
        }
        // For example, isConfirmEnabled holding null or false unboxes through safeUnbox to false,
        // which gives View.GONE for mboundView5; true gives View.VISIBLE.
        if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.isConfirmEnabled
                    viewModelIsConfirmEnabled = viewModel != null ? viewModel.isConfirmEnabled : null;
                    // Registering under id 0 moves the observer to this LiveData, or drops it when
                    // the value is null, so later changes arrive at onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelIsConfirmEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConfirmEnabled.getValue())
                    viewModelIsConfirmEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsConfirmEnabled != null ? viewModelIsConfirmEnabled.getValue() : null);

            if((dirtyFlags & 0xc01L) != 0) {
                if(viewModelIsConfirmEnabledBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read safeUnbox(viewModel.isConfirmEnabled.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsConfirmEnabledBooleanViewVISIBLEViewGONE = ((viewModelIsConfirmEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc02 combines flag 0x2 with 0x400 and 0x800, so this block runs when amountText
        // changes, when the view model is replaced, or when everything is invalidated.
        if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.amountText
                    viewModelAmountText = viewModel != null ? viewModel.amountText : null;
                    updateLiveDataRegistration(1, viewModelAmountText);

                    // read viewModel.amountText.getValue()
                    viewModelAmountTextGetValue = viewModelAmountText != null ? viewModelAmountText.getValue() : null;
        }
        // After inputWatcher writes amount, this block reads the same string back for valueText.
        if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.amount
                    viewModelAmount = viewModel != null ? viewModel.amount : null;
                    updateLiveDataRegistration(2, viewModelAmount);

                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount != null ? viewModelAmount.getValue() : null;
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.transferDate
                    viewModelTransferDate = viewModel != null ? viewModel.transferDate : null;
                    updateLiveDataRegistration(3, viewModelTransferDate);

                    // read viewModel.transferDate.getValue()
                    viewModelTransferDateGetValue = viewModelTransferDate != null ? viewModelTransferDate.getValue() : null;
        }
        // The fromVault value feeds two views, mboundView10 and mboundView5.
        if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.fromVault
                    viewModelFromVault = viewModel != null ? viewModel.fromVault : null;
                    updateLiveDataRegistration(4, viewModelFromVault);

                    // read viewModel.fromVault.getValue()
                    viewModelFromVaultGetValue = viewModelFromVault != null ? viewModelFromVault.getValue() : null;
        }
        // isLoading drives only the visibility of mboundView10, not any text.
        if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
                    updateLiveDataRegistration(5, viewModelIsLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);

            if((dirtyFlags & 0xc20L) != 0) {
                if(viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsLoadingBooleanViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The toVault value becomes the text of feeValue, and the frequency value below becomes
        // the text of toLabel.
        if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.toVault
                    viewModelToVault = viewModel != null ? viewModel.toVault : null;
                    updateLiveDataRegistration(6, viewModelToVault);

                    // read viewModel.toVault.getValue()
                    viewModelToVaultGetValue = viewModelToVault != null ? viewModelToVault.getValue() : null;
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.frequency
                    viewModelFrequency = viewModel != null ? viewModel.frequency : null;
                    updateLiveDataRegistration(7, viewModelFrequency);

                    // read viewModel.frequency.getValue()
                    viewModelFrequencyGetValue = viewModelFrequency != null ? viewModelFrequency.getValue() : null;
        }
        // This uses the same mask as the theme reads, so each themed view is restyled only
        // together with freshly read theme values.
        if ((dirtyFlags & 0xa00L) != 0) {

            GDExtensionUtilsKt.applyThemeBackground(this.contentLayout, viewBackground);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, grey1);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView10, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView10, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView11, mediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView11, grey5);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView5, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView5, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView6, mediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView6, grey5);
            GDExtensionUtilsKt.applyThemeFont(this.summaryText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.summaryText, tertiary);
            GDExtensionUtilsKt.applyThemeFont(this.amountLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountLabel, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.feeValue, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.feeValue, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.fromLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.fromLabel, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.toLabel, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.toLabel, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.valueText, xLargerNumeralEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.valueText, grey10);
            GDExtensionUtilsKt.applyThemeBackground(this.divider, grey3);
        }
        // Only a full invalidation sets 0x800, so the listeners and the text watcher are attached
        // once per invalidateAll, not on every value change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.confirmButton.setOnClickListener(mCallback2);
            this.summaryText.setOnClickListener(mCallback3);
            // The null before-change and on-change arguments leave only the after-change hook,
            // which calls inputWatcher.onChange to push the typed text into viewModel.amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, inputWatcher);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFromVaultGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFromVaultGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView10.setVisibility(viewModelIsLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTransferDateGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // mboundView5 shows the same from-vault text as mboundView10, but its visibility
            // follows isConfirmEnabled, not isLoading.
            this.mboundView5.setVisibility(viewModelIsConfirmEnabledBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeValue, viewModelToVaultGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLabel, viewModelFrequencyGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // echoing back what the user typed leaves the cursor in place and does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelAmountGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConfirmEnabled
        flag 1 (0x2L): viewModel.amountText
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.transferDate
        flag 4 (0x10L): viewModel.fromVault
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.toVault
        flag 7 (0x80L): viewModel.frequency
        flag 8 (0x100L): fragment
        flag 9 (0x200L): theme
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isConfirmEnabled is false
        flag 13 (0x2000L): viewModel.isConfirmEnabled is true
        flag 14 (0x4000L): viewModel.isLoading is false
        flag 15 (0x8000L): viewModel.isLoading is true
    flag mapping end*/
}
