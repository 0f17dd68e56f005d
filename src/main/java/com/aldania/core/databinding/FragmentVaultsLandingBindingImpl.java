/*
 * Binds the vaults landing screen. It shows the view model's total balance, enables the button
 * only while the view model reports vaults, styles five views from the theme and opens the
 * transfer screen when the button is tapped. Each setter, and each change of the two observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind; executeBindings takes the bits
 * and uses masks to redo only the matching work. The bits are 0x1 for the total balance value, 0x2
 * for hasVaults, 0x4 for the fragment, 0x8 for the theme, 0x10 for the view model and 0x20 for a
 * full refresh. The two LiveData objects sit in observer slots 0 and 1, which onFieldChange turns
 * back into bits.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.generated.callback.OnClickListener;

public class FragmentVaultsLandingBindingImpl extends FragmentVaultsLandingBinding implements OnClickListener.Listener {

    /**
     * The vault recycler view is looked up by id and placed in slot 5, which the constructor hands
     * to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vault_recycle_view, 5);
    }

    @SuppressWarnings("unchecked")
    public FragmentVaultsLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 to 4 are the views kept as fields here, and 5 is the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentVaultsLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for totalBalance and slot 1 for hasVaults.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings (0x31, 0x32, 0x28 and 0x20), so
                // one full refresh redoes all the work and earlier bits add nothing.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((com.aldania.core.features.vaults.VaultsLandingFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.vaults.viewmodel.VaultsLandingViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldania.core.features.vaults.VaultsLandingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, because the fragment is read only when the
            // button is tapped, so setting it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldania.core.features.vaults.viewmodel.VaultsLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31 and 0x32, so the next bind reads both LiveData fields from
            // the new view model and moves the observer registrations to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelTotalBalance(LiveData<java.lang.String> ViewModelTotalBalance, int fieldId) {
        // Sets bit 0x1 so that only the balance text is refreshed; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVaults(LiveData<java.lang.Boolean> ViewModelHasVaults, int fieldId) {
        // Follows the same pattern with bit 0x2, which only re-evaluates whether the button is
        // enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is totalBalance and 1 is
        // hasVaults. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalBalance((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasVaults((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during this bind, because it
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontXLargerNumeralEmphasis = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallText = null;
        com.aldania.core.features.vaults.viewmodel.VaultsLandingViewModel viewModel = mViewModel;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String viewModelTotalBalanceGetValue = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontMediumText = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        LiveData<java.lang.Boolean> viewModelHasVaults = null;
        LiveData<java.lang.String> viewModelTotalBalance = null;
        java.lang.String themeGlobalColorGrey11Transparency80 = null;
        java.lang.String themeGlobalColorGrey7 = null;
        java.lang.Boolean viewModelHasVaultsGetValue = null;
        boolean viewModelHasVaultsSafeUnbox = false;
        java.lang.String themeGlobalColorGrey1 = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        java.lang.String themeGlobalColorGrey10 = null;

        // 0x33 combines the two LiveData masks, so both reads are skipped when only the theme or
        // the fragment changed.
        if ((dirtyFlags & 0x33L) != 0) {
            // For example, a new balance value sets 0x1: 0x1 & 0x31 is nonzero and 0x1 & 0x32 is
            // zero, so only the balance is read and set as text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalBalance
                        viewModelTotalBalance = viewModel.totalBalance;
                    }
                    // Registration runs even when the LiveData is null, so swapping the view model
                    // drops the observer on the old object. After this, value changes arrive
                    // through onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelTotalBalance);


                    if (viewModelTotalBalance != null) {
                        // read viewModel.totalBalance.getValue()
                        viewModelTotalBalanceGetValue = viewModelTotalBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasVaults
                        viewModelHasVaults = viewModel.hasVaults;
                    }
                    updateLiveDataRegistration(1, viewModelHasVaults);


                    if (viewModelHasVaults != null) {
                        // read viewModel.hasVaults.getValue()
                        viewModelHasVaultsGetValue = viewModelHasVaults.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, whether it comes from a missing
                    // view model, LiveData or value, so the button stays disabled until hasVaults
                    // holds true.
                    viewModelHasVaultsSafeUnbox = ViewDataBinding.safeUnbox(viewModelHasVaultsGetValue);
            }
        }
        // The theme chain is read one level at a time, each only when the level above is non-null,
        // so a null theme passes null fonts and colors to the helpers below.
        if ((dirtyFlags & 0x28L) != 0) {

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
                    // read theme.globalStyle.font.smallText
                    themeGlobalFontSmallText = themeGlobalStyleFont.getSmallText();
                    // read theme.globalStyle.font.mediumText
                    themeGlobalFontMediumText = themeGlobalStyleFont.getMediumText();
                    // read theme.globalStyle.font.xLargerNumeralEmphasis
                    themeGlobalFontXLargerNumeralEmphasis = themeGlobalStyleFont.getXLargerNumeralEmphasis();
                }
                if (themeGlobalStyleColor != null) {
                    // read theme.globalStyle.color.grey10
                    themeGlobalColorGrey10 = themeGlobalStyleColor.getGrey10();
                    // read theme.globalStyle.color.grey7
                    themeGlobalColorGrey7 = themeGlobalStyleColor.getGrey7();
                    // read theme.globalStyle.color.grey11Transparency80
                    themeGlobalColorGrey11Transparency80 = themeGlobalStyleColor.getGrey11Transparency80();
                    // read theme.globalStyle.color.grey1
                    themeGlobalColorGrey1 = themeGlobalStyleColor.getGrey1();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full refresh, because it never changes after the
            // constructor.
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The small-text font is shared by mboundView2 and mboundView4, but each gets its own
            // color, and mboundView3 gets a font and no text color.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalColorGrey1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView1, themeGlobalFontXLargerNumeralEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, themeGlobalColorGrey10);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView2, themeGlobalFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, themeGlobalColorGrey7);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView3, themeGlobalFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView4, themeGlobalFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView4, themeGlobalColorGrey11Transparency80);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value, from a missing view model, LiveData or value, is passed to the adapter
            // as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalBalanceGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setEnabled(viewModelHasVaultsSafeUnbox);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // mFragment is read at tap time, so the fragment from the latest setFragment is used, and
        // with no fragment the tap is ignored.
        com.aldania.core.features.vaults.VaultsLandingFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            NavController navController = NavHostFragment.findNavController(fragment);
            // The destination gets two arguments by key: the localized title string and page type
            // 0.
            kotlin.Pair[] navigationArguments = new kotlin.Pair[2];
            // fragment.getString(R.string.vault_transfer_money_label)
            java.lang.String fragmentGetStringRStringVaultTransferMoneyLabel = fragment.getString(R.string.vault_transfer_money_label);
            navigationArguments[0] = new kotlin.Pair<>("navigation_title", fragmentGetStringRStringVaultTransferMoneyLabel);
            navigationArguments[1] = new kotlin.Pair<>("vault_transfer_page_type", 0);

            // bundleOf packs the pairs into a Bundle, and the null third argument means no
            // navigation options.
            navController.navigate(R.id.vault_landing_start_transfer_money, androidx.core.os.BundleKt.bundleOf(navigationArguments), null);
        }
    }
}
