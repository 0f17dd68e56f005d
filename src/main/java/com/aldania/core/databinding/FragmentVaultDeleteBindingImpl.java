/*
 * Binds the vault delete screen to a view model, a fragment and a theme. The view model's
 * isDeleting LiveData sets the visibility of the second title, the theme styles the background and
 * both titles, and the two buttons send clicks to the fragment. Input changes arrive through the
 * setters, or for isDeleting through the LiveData registered in slot 0 and reported via
 * onFieldChange. Both paths set bits in mDirtyFlags, and a later executeBindings takes and clears
 * them under the lock and reruns only the affected blocks. The delete click takes the vault id,
 * and for one delete type a balance detail name, from the fragment and passes them to the
 * fragment's view model.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.networkcorelib.connections.multivault.data.Vault;

public class FragmentVaultDeleteBindingImpl extends FragmentVaultDeleteBinding implements OnClickListener.Listener {

    /**
     * The success icon has no binding expression, so it is mapped by id to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_ach_common_success_icon, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView titleText;
    public final android.widget.TextView titleText2;
    // click callbacks
    public final android.view.View.OnClickListener mCallback29;
    public final android.view.View.OnClickListener mCallback28;

    public FragmentVaultDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root, two titles, two buttons and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentVaultDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the isDeleting LiveData, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[3]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.deleteButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[2];
        this.titleText2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                setFragment((com.aldania.core.features.vaults.VaultDeleteFragment) variable);
            }
            else if (65 == variableId) {
                setTheme((com.aldania.themelib.Theme) variable);
            }
            else if (71 == variableId) {
                setViewModel((com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFragment(com.aldania.core.features.vaults.VaultDeleteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeleting((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value itself changed. It sets bit 0x1, inside mask 0x19,
     * and returns true so the binding schedules a new pass.
     */
    private boolean onChangeViewModelIsDeleting(androidx.lifecycle.MutableLiveData ViewModelIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so bits set by a setter or
        // LiveData change during this pass wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsDeletingGetValue = null;
        com.aldania.themelib.Theme theme = mTheme;
        int viewModelIsDeletingViewVISIBLEViewGONE = 0;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        LiveData viewModelIsDeleting = null;
        com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel viewModel = mViewModel;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontRegularText = null;
        java.lang.String themeGlobalStyleColorGrey10 = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        java.lang.String themeGlobalStyleColorViewBackground = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSubTitleEmphasis = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        java.lang.String themeGlobalStyleColorBlack = null;

        // Runs for a LiveData change (0x1), a new view model (0x8) or a full invalidation (0x10).
        // A null view model leaves viewModelIsDeleting null, and a null LiveData or null value
        // unboxes to false. So true gives VISIBLE, and false or null gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDeleting
                    viewModelIsDeleting = viewModel.isDeleting;
                }


                // Registering on every pass keeps slot 0 on the current model's LiveData; passing
                // null drops any earlier registration.
                updateLiveDataRegistration(0, viewModelIsDeleting);


                if (viewModelIsDeleting != null) {
                    // read viewModel.isDeleting value
                    viewModelIsDeletingGetValue = (java.lang.Boolean) viewModelIsDeleting.getValue();
                }


                boolean viewModelIsDeletingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsDeletingGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelIsDeletingSafeUnbox ? 0x40L : 0x20L;
                }


                // isDeleting ? View.VISIBLE : View.GONE
                viewModelIsDeletingViewVISIBLEViewGONE = ((viewModelIsDeletingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs for a theme change (0x4) or a full invalidation (0x10). Each null link in the theme
        // chain leaves the values below it null, and those nulls are still passed to the apply
        // helpers.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read theme.globalStyle
                    themeGlobalStyle = (theme != null) ? theme.getGlobalStyle() : null;


                    if (themeGlobalStyle != null) {
                        // read theme.globalStyle.color
                        themeGlobalStyleColor = themeGlobalStyle.getColor();
                        // read theme.globalStyle.font
                        themeGlobalStyleFont = themeGlobalStyle.getFont();
                    }


                    if (themeGlobalStyleColor != null) {
                        // read theme.globalStyle.color.viewBackground
                        themeGlobalStyleColorViewBackground = themeGlobalStyleColor.getViewBackground();
                        // read theme.globalStyle.color.grey10
                        themeGlobalStyleColorGrey10 = themeGlobalStyleColor.getGrey10();
                        // read theme.globalStyle.color.black
                        themeGlobalStyleColorBlack = themeGlobalStyleColor.getBlack();
                    }
                    if (themeGlobalStyleFont != null) {
                        // read theme.globalStyle.font.regularText
                        themeGlobalStyleFontRegularText = themeGlobalStyleFont.getRegularText();
                        // read theme.globalStyle.font.subTitleEmphasis
                        themeGlobalStyleFontSubTitleEmphasis = themeGlobalStyleFont.getSubTitleEmphasis();
                    }
            }
        // The buttons get their listeners only on a full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.deleteButton.setOnClickListener(mCallback28);
            this.cancelButton.setOnClickListener(mCallback29);
        }
        // The root gets viewBackground, titleText gets subTitleEmphasis with black, and titleText2
        // gets regularText with grey10.
        if ((dirtyFlags & 0x14L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalStyleFontSubTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalStyleColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText2, themeGlobalStyleFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText2, themeGlobalStyleColorGrey10);
        }
        // Uses the same mask that computed the visibility value, so outside these bits titleText2
        // keeps whatever visibility it had.
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleText2.setVisibility(viewModelIsDeletingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 (cancel) pops the fragment's navigation back stack and 1 (delete) starts the
        // delete. With no fragment set, neither does anything.
        switch(sourceId) {
            case 2: {
                // fragment
                com.aldania.core.features.vaults.VaultDeleteFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigateUp();
                }
                break;
            }
            case 1: {
                // fragment
                com.aldania.core.features.vaults.VaultDeleteFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.vault.vaultId
                java.lang.String vaultVaultId = null;
                // fragment.balanceViewModel
                BalanceViewModel fragmentBalanceViewModel = null;
                // fragment.vaultDeleteType
                int fragmentVaultDeleteType = 0;
                // fragment.balanceViewModel.detailName
                java.lang.String fragmentBalanceViewModelDetailName = null;
                // fragment.vault
                Vault fragmentVault = null;



                // Apart from the balance detail name, everything comes from the fragment at tap
                // time, not from the binding's own variables.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // read fragment.vaultDeleteType
                    fragmentVaultDeleteType = fragment.getVaultDeleteType();
                    // only delete type 2 passes the balance detail name on
                    if (fragmentVaultDeleteType == 2) {
                        // read fragment.balanceViewModel
                        fragmentBalanceViewModel = fragment.getBalanceViewModel();
                        // read fragment.balanceViewModel.detailName
                        fragmentBalanceViewModelDetailName = fragmentBalanceViewModel.detailName;
                    }
                    // The view model is taken from the fragment, not from mViewModel set on this
                    // binding.
                    VaultsDeleteWithTransferViewModel viewModel = fragment.getViewModel();
                    // read fragment.vault
                    fragmentVault = fragment.getVault();
                    // A missing vault or a null vault id becomes the empty string, so the id
                    // argument is never null. The detail name stays null unless the delete type is
                    // 2: type 1 with vault id "v1" calls deleteVaultsWithTransfer("v1", null).
                    if (fragmentVault == null || (vaultVaultId = fragmentVault.getVaultId()) == null) {
                        vaultVaultId = "";
                    }


                    viewModel.deleteVaultsWithTransfer(vaultVaultId, fragmentBalanceViewModelDetailName);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDeleting
        flag 1 (0x2L): fragment
        flag 2 (0x4L): theme
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isDeleting value false
        flag 6 (0x40L): viewModel.isDeleting value true
    flag mapping end*/
}
