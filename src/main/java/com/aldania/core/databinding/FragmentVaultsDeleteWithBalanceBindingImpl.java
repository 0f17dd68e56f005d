/*
 * Binds the delete-with-balance vault screen. It applies the theme's fonts and colors to the root
 * layout and two text views, and sends clicks on two buttons to the fragment. setFragment and
 * setTheme store their value, set a bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and redoes only the work they cover. The bits are 0x1
 * for the fragment, 0x2 for the theme and 0x4 for a full refresh. The click listeners are built
 * once in the constructor and attached on the first full bind, and they read mFragment only when a
 * button is tapped.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.generated.callback.OnClickListener;

public class FragmentVaultsDeleteWithBalanceBindingImpl extends FragmentVaultsDeleteWithBalanceBinding implements OnClickListener.Listener {

    /**
     * Maps the recycler view's id to slot 5 of the array that mapBindings fills, which the private
     * constructor hands to the base class as the recycler view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries id 1 and goes on mboundView3, and mCallback2 carries id 2 and goes on
     * actionButton; _internalCallbackOnClick switches on that id.
     */
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vaults_transfer_recycle_view, 5);
    }

    @SuppressWarnings("unchecked")
    public FragmentVaultsDeleteWithBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 to 3 are the views kept as fields here, 4 is the action
        // button and 5 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentVaultsDeleteWithBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, because nothing in this binding is observed for
        // changes.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first bind with the full-refresh bit, which is the only bit that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, because 0x4 alone falls inside both the listener mask
                // (0x4) and the theme mask (0x6), so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the fragment bit 0x1 that leads to no view
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than these two returns false, which tells the caller the variable does not
        // belong to this layout, and a value of the wrong type fails the cast.
        if (26 == variableId) {
            setFragment((com.aldania.core.features.vaults.VaultsDeleteWithBalanceFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldania.core.features.vaults.VaultsDeleteWithBalanceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so the rebind this requests
            // changes no view, and the click handlers pick up the new fragment when a button is
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next bind re-reads the theme chain and re-applies
            // every font and color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this bind sets
            // fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSubTitleEmphasis = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontRegularTextEmphasis = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        java.lang.String themeGlobalColorBlack = null;
        java.lang.String themeGlobalColorViewBackground = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        java.lang.String themeGlobalColorSecondary = null;

        // Each level of the theme is read only if the level above is non-null, so a null theme
        // leaves all values null and they are passed on as null. For example, setTheme alone gives
        // 0x2, and 0x2 & 0x6 is nonzero while 0x2 & 0x4 is zero, so this block runs and the
        // listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleFont != null) {
                    // read theme.globalStyle.font.subTitleEmphasis
                    themeGlobalFontSubTitleEmphasis = themeGlobalStyleFont.getSubTitleEmphasis();
                    // read theme.globalStyle.font.regularTextEmphasis
                    themeGlobalFontRegularTextEmphasis = themeGlobalStyleFont.getRegularTextEmphasis();
                }
                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.color.viewBackground
                    themeGlobalColorViewBackground = themeGlobalStyleColor.getViewBackground();
                    // read theme.globalStyle.color.secondary
                    themeGlobalColorSecondary = themeGlobalStyleColor.getSecondary();
                    // read theme.globalStyle.color.black
                    themeGlobalColorBlack = themeGlobalStyleColor.getBlack();
                }
        }
        // Listeners are attached only on a full refresh, because the listener objects never change
        // after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These helpers are called even when a value is null, and they decide what a null font
            // or color means.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView1, themeGlobalFontSubTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, themeGlobalColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView2, themeGlobalFontRegularTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, themeGlobalColorSecondary);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for mboundView3 and 2 for
        // actionButton. A tap while no fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.aldania.core.features.vaults.VaultsDeleteWithBalanceFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // fragment.getViewModel()
                    com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel fragmentGetViewModel = null;
                    fragmentGetViewModel = fragment.getViewModel();
                    // fragment.vaultToDelete.getVaultId(), empty when the vault or its id is missing
                    java.lang.String fragmentVaultToDeleteVaultId = null;
                    com.aldania.networkcorelib.connections.multivault.data.Vault fragmentVaultToDelete = fragment.vaultToDelete;
                    // The assignment inside the condition stores the id. The id of the vault to
                    // delete falls back to an empty string, while the selected id below stays
                    // null, so the view model gets these two different defaults.
                    if (fragmentVaultToDelete == null || (fragmentVaultToDeleteVaultId = fragmentVaultToDelete.getVaultId()) == null) {
                        fragmentVaultToDeleteVaultId = "";
                    }
                    // fragment.selectedVault.getVaultId(), null when no vault is selected
                    java.lang.String fragmentSelectedVaultVaultId = null;
                    com.aldania.networkcorelib.connections.multivault.data.Vault fragmentSelectedVault = fragment.selectedVault;
                    fragmentSelectedVaultVaultId = fragmentSelectedVault == null ? null : fragmentSelectedVault.getVaultId();

                    fragmentGetViewModel.deleteVaultsWithTransfer(fragmentVaultToDeleteVaultId, fragmentSelectedVaultVaultId);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull_1 = false;
                com.aldania.core.features.vaults.VaultsDeleteWithBalanceFragment fragment_1 = mFragment;

                fragmentJavaLangObjectNull_1 = (fragment_1) != (null);
                if (fragmentJavaLangObjectNull_1) {

                    // Goes up one level in the navigation graph that hosts the fragment.
                    NavController navController = NavHostFragment.findNavController(fragment_1);
                    navController.navigateUp();
                }
                break;
            }
        }
    }
}
