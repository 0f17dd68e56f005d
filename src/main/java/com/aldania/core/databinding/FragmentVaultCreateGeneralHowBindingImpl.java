/*
 * Binds the general vault-creation step. A Theme styles its texts, and clicks on two LinearLayout
 * rows navigate through the fragment's NavController. Dirty bits are 0x1 for the fragment, 0x2 for
 * the theme and 0x4 for full invalidation. executeBindings restyles on 0x2 or 0x4 and attaches the
 * click listeners only on 0x4. The fragment is never read during a pass; the click handler reads
 * it when a click happens, so a new fragment takes effect on the next click.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.generated.callback.OnClickListener;

public class FragmentVaultCreateGeneralHowBindingImpl extends FragmentVaultCreateGeneralHowBinding
        implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view here is looked up by resource id.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    /**
     * mboundView2 and mboundView5 are the clickable rows; mboundView1, 3 and 6 take the title font
     * and mboundView4 and 7 the small text.
     */
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.LinearLayout mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    // callback impls
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Click handlers whose ids 1 and 2 choose the navigation action in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback2;

    public FragmentVaultCreateGeneralHowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVaultCreateGeneralHowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Has to come after the listeners are created, because the pass it schedules under bit 0x4
        // attaches mCallback1 and mCallback2 to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone satisfies both the 0x6 styling test and the 0x4 listener test, so the
            // first pass does everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 routes to setFragment and id 65 to setTheme; any other id returns false and
        // changes nothing.
        if (26 == variableId) {
            setFragment((com.aldania.core.features.vaults.VaultCreateGeneralHowFragment) variable);
        } else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(com.aldania.core.features.vaults.VaultCreateGeneralHowFragment Fragment) {
        // Bit 0x1 is tested by neither check in executeBindings, so the pass this requests
        // restyles nothing; the new fragment is used from the next click on.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            // After setTheme the flags hold 0x2, and 0x2 & 0x6 = 2, so the styling block runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change made during the pass set
            // them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String theme1Adaptive4Color = null;
        java.lang.String theme1Adaptive5Color = null;
        java.lang.String theme1Grey1Color = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseSmallText = null;
        com.aldania.themelib.model.base.Fonts theme1FontBase = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseSmallTitleEmphasis = null;
        com.aldania.themelib.model.base.Colors theme1ColorBase = null;
        com.aldania.themelib.model.ThemeGlobal theme1GlobalStyle = null;

        // For example, after setFragment alone the flags are 0x1, and 0x1 & 0x6 = 0, so no view is
        // restyled.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null at any link of the theme chain leaves all later values null instead of
            // throwing.
            if (theme != null) {
                // read theme.getGlobalStyle()
                theme1GlobalStyle = theme.getGlobalStyle();
            }


            if (theme1GlobalStyle != null) {
                // read theme.getGlobalStyle().getFont()
                theme1FontBase = theme1GlobalStyle.getFont();
                // read theme.getGlobalStyle().getColor()
                theme1ColorBase = theme1GlobalStyle.getColor();
            }


            if (theme1FontBase != null) {
                // read theme.getGlobalStyle().getFont().getSmallText()
                theme1FontBaseSmallText = theme1FontBase.getSmallText();
                // read theme.getGlobalStyle().getFont().getSmallTitleEmphasis()
                theme1FontBaseSmallTitleEmphasis = theme1FontBase.getSmallTitleEmphasis();
            }


            if (theme1ColorBase != null) {
                // read theme.getGlobalStyle().getColor().getAdaptive5()
                theme1Adaptive5Color = theme1ColorBase.getAdaptive5();
                // read theme.getGlobalStyle().getColor().getAdaptive4()
                theme1Adaptive4Color = theme1ColorBase.getAdaptive4();
                // read theme.getGlobalStyle().getColor().getGrey1()
                theme1Grey1Color = theme1ColorBase.getGrey1();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root gets grey1. The titles (mboundView1, 3, 6) use small title emphasis in
            // adaptive5, and mboundView4 and 7 use small text in adaptive4.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, theme1Grey1Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView1, theme1FontBaseSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView3, theme1FontBaseSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView3, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView4, theme1FontBaseSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView4, theme1Adaptive4Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView6, theme1FontBaseSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView6, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView7, theme1FontBaseSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView7, theme1Adaptive4Color);
        }
        // Listeners are attached only on full invalidation, because they are created once and
        // never change; a theme change does not touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldania.core.features.vaults.VaultCreateGeneralHowFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        // mFragment is copied into a local and checked once; while no fragment is set, a click
        // does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            switch (sourceId) {
                // Source 1 (row mboundView2) follows vault_create_general_to_create_name; source 2
                // (row mboundView5) follows vault_create_general_to_create_schedule.
                case 1: {
                    // findNavController needs the fragment to sit inside a navigation host; the
                    // null bundle means the destination gets no arguments.
                    NavController navController = NavHostFragment.findNavController(fragment);
                    navController.navigate(R.id.vault_create_general_to_create_name, null);
                    break;
                }
                case 2: {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    navController.navigate(R.id.vault_create_general_to_create_schedule, null);
                    break;
                }
            }
        }
    }
}
