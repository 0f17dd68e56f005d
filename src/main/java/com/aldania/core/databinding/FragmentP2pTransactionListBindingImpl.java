/*
 * Keeps the P2p transaction list screen in step with its theme and view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then refreshes just the views whose inputs changed.
 * Theme bits drive the empty text's font, color and layout params and the spinner's background.
 * View model bits drive the empty text message and the visibility of the list, the empty text and
 * the spinner. The three visibility LiveData objects are observed as local fields 0 to 2, and
 * onFieldChange maps their changes back to bits 0x1, 0x2 and 0x4.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;

public class FragmentP2pTransactionListBindingImpl extends FragmentP2pTransactionListBinding {

    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; executeBindings never writes
     * to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects four views from the inflated root into an array. Slot 0 is the root,
     * and slots 1 to 3 are the list, the empty text and the spinner, in the order the private
     * constructor casts them.
     */
    public FragmentP2pTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * The count 3 passed to super is the number of local fields and matches the LiveData ids 0, 1
     * and 2 used with updateLiveDataRegistration; observing another LiveData means raising it.
     */
    private FragmentP2pTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[3]
            );
        // Each bound view has its tag cleared once it has been taken from the array, and
        // setRootTag then ties the root view to this binding.
        this.transactionList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.progressSpinner.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones before this body runs, so
        // this call replaces that with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is set, and every mask in executeBindings (0x28, 0x37, 0x30, 0x31, 0x32, 0x34)
     * includes it, so the next pass recomputes and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; any set bit counts as pending,
     * including one from a LiveData change not yet bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 65 goes to setTheme and 71 to setViewModel, matching the ids those setters pass to
     * notifyPropertyChanged; any other id is left alone and reported as false. A value of the
     * wrong type for 65 or 71 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.transactions.expanded.P2PTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The theme is stored before bit 0x8 is set, so the pass that sees the bit reads the new
     * value; the flag changes under the lock while the rebind request is made outside it.
     */
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of masks 0x30, 0x31, 0x32 and 0x34, so a new view model re-reads
     * isSearching and re-reads and re-registers all three visibility LiveData objects, but leaves
     * the theme block alone.
     */
    @Override
    public void setViewModel(com.aldania.core.features.transactions.expanded.P2PTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id each LiveData was registered under in executeBindings: 0 content,
     * 1 progress, 2 error; any other id returns false and leaves the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisibility((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets bit 0x1 and returns true; other field ids return
     * false. The progress (0x2) and error (0x4) handlers below follow the same rule.
     */
    private boolean onChangeViewModelContentVisibility(MutableLiveData ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(MutableLiveData ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(MutableLiveData ViewModelErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a change arriving while views are
     * updated sets a fresh bit and causes another pass instead of being lost. Each later block
     * tests a mask made of the bits its inputs depend on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        boolean viewModelIsSearching = false;
        int stringValueOf3 = 0;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        com.aldania.themelib.model.base.GlobalFont fontsRegularText = null;
        java.lang.Double dimenBigMargin = null;
        // Locals keep their defaults (null, false, 0) when their block is skipped; each view write
        // below is gated by the same mask as the block that computes its value, so a default is
        // never written by itself.
        int viewModelContentVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        com.aldania.core.features.transactions.expanded.P2PTransactionViewModel viewModel = mViewModel;
        String colorsWhite = null;
        int viewModelProgressVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet = 0;
        String colorsAdaptive5 = null;
        int viewModelErrorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorVisibility = null;
        com.aldania.themelib.model.base.Dimens dimen = null;
        com.aldania.themelib.model.base.Fonts fonts = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibility = null;
        com.aldania.themelib.model.base.Colors colors3 = null;
        java.lang.Integer viewModelContentVisibilityValue = null;
        java.lang.Integer viewModelProgressVisibilityValue = null;
        java.lang.Integer viewModelErrorVisibilityValue = null;

        // Mask 0x28 is theme (0x8) plus full invalidation (0x20). Example: after setTheme alone
        // the flags are 0x8, so this block runs while 0x37 gives zero and the view model group is
        // skipped.
        if ((dirtyFlags & 0x28L) != 0) {



                // Each link of the theme chain is read only if the previous one is non-null; a
                // null theme or missing part leaves the later values null, and those nulls are
                // still passed to the apply calls further down.
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read theme.globalStyle.font
                    fonts = themeGlobal.getFont();
                    // read theme.globalStyle.color
                    colors3 = themeGlobal.getColor();
                    // read theme.globalStyle.dimen
                    dimen = themeGlobal.getDimen();
                }


                if (fonts != null) {
                    // read theme.globalStyle.font.regularText
                    fontsRegularText = fonts.getRegularText();
                }
                if (colors3 != null) {
                    // read theme.globalStyle.color.white
                    colorsWhite = colors3.getWhite();
                    // read theme.globalStyle.color.adaptive5
                    colorsAdaptive5 = colors3.getAdaptive5();
                }
                if (dimen != null) {
                    // read theme.globalStyle.dimen.bigMargin
                    dimenBigMargin = dimen.getBigMargin();
                }
        }
        // Mask 0x37 is the union of the four view model masks below, so the whole group is skipped
        // when only the theme changed.
        if ((dirtyFlags & 0x37L) != 0) {



                // Runs on a new view model or full invalidation: isSearching true picks
                // get_transactions_error_search and false picks get_transactions_error_yet as the
                // empty text's resource id.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSearching
                            viewModelIsSearching = viewModel.isSearching();

                            // read viewModel.isSearching ? @string/get_transactions_error_search : @string/get_transactions_error_yet
                            stringValueOf3 = ((viewModelIsSearching))? ((int) R.string.get_transactions_error_search) : ((int) R.string.get_transactions_error_yet);
                        }
                }
                // Runs for a content LiveData change (0x1), a new view model or full invalidation.
                // Example: flags 0x1 pass 0x37 and 0x31 but fail 0x30, so isSearching is not
                // re-read and only the list visibility is refreshed.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.getContentVisibility();
                        }
                        // Registering under local id 0 routes later changes of this LiveData to
                        // onFieldChange case 0; a call with a different object, or with null when
                        // there is no view model, replaces the earlier registration.
                        updateLiveDataRegistration(0, viewModelContentVisibility);


                        // A null LiveData and a null value both become 0 through safeUnbox, and 0
                        // is View.VISIBLE, so the list stays visible until a value is set.
                        if (viewModelContentVisibility != null) {
                            // read viewModel.contentVisibility.getValue()
                            viewModelContentVisibilityValue = viewModelContentVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.getValue())
                        viewModelContentVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityValue);
                }
                // Same steps for the spinner's visibility, under local id 1 and bit 0x2.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelProgressVisibility);


                        if (viewModelProgressVisibility != null) {
                            // read viewModel.progressVisibility.getValue()
                            viewModelProgressVisibilityValue = viewModelProgressVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                        viewModelProgressVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityValue);
                }
                // Same steps for the empty text's visibility, under local id 2 and bit 0x4.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.errorVisibility
                            viewModelErrorVisibility = viewModel.getErrorVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelErrorVisibility);


                        if (viewModelErrorVisibility != null) {
                            // read viewModel.errorVisibility.getValue()
                            viewModelErrorVisibilityValue = viewModelErrorVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
                        viewModelErrorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityValue);
                }
        }
        // Each view write uses the exact mask of the block that computed its value, so a view is
        // touched only when that value was freshly computed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.transactionList.setVisibility(viewModelContentVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.emptyText.setText(stringValueOf3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.emptyText.setVisibility(viewModelErrorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGet);
        }
        // dimenBigMargin goes to applyThemeLayoutParams as its first value with the other five
        // passed as null, and the spinner takes the white color as its background.
        if ((dirtyFlags & 0x28L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.emptyText, fontsRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.emptyText, colorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.emptyText, dimenBigMargin, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.progressSpinner, colorsWhite);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressSpinner.setVisibility(viewModelProgressVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel.errorVisibility
        flag 3 (0x8L): theme
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
