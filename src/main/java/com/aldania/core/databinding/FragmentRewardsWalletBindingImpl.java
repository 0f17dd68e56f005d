/*
 * Concrete binding for the fragment_rewards_wallet layout, with the toolbar included as a nested
 * binding. Theme changes, invalidations and toolbar changes set bits in dirtyFlags and request a
 * rebind. executeBindings clears the bits and hands the theme to the toolbar binding. It then
 * paints the theme's view background on the linear layout and the view pager, and runs the toolbar
 * binding's own pass.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;

public class FragmentRewardsWalletBindingImpl extends FragmentRewardsWalletBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // There are three slots: 0 is the root linear layout, 1 the view pager, and 2 the toolbar
        // binding, whose include sits directly under the root. No views are mapped by id alone,
        // hence the null passed to mapBindings.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[] {"toolbar_with_tabs"}, 
                new int[] {2}, 
                new int[] {R.layout.toolbar_with_tabs});
    }


    /**
     * Bit 0x1 marks a change reported by the toolbar binding, 0x2 a new theme, and 0x4 a full
     * invalidation.
     */
    public long dirtyFlags = -1;

    public FragmentRewardsWalletBindingImpl(DataBindingComponent bindingComponent, View r) {
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 3, includedLayouts, null));
    }
    private FragmentRewardsWalletBindingImpl(DataBindingComponent bindingComponent, View r, Object[] bindings) {
        // The 1 is the single observable local field, slot 0, which onFieldChange maps to the
        // toolbar binding.
        super(bindingComponent, r, 1
            , (com.aldania.core.databinding.ToolbarWithTabsBinding) bindings[2], (android.widget.LinearLayout) bindings[0], (com.aldania.baseuilib.extension.LockableViewPager) bindings[1]
            );
        setContainedBinding(this.toolbarWithTabsBinding);
        this.linearLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(r);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so its views rebind in the same pass.
        toolbarWithTabsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWithTabsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWithTabs((com.aldania.core.databinding.ToolbarWithTabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 only sets 0x1, which lies outside the 0x6 mask, so it reapplies no
     * theme; the pass still runs the toolbar's own bindings at the end.
     */
    private boolean onChangeToolbarWithTabs(com.aldania.core.databinding.ToolbarWithTabsBinding ToolbarWithTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWithTabsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.theme;
        java.lang.String Background = null;
        com.aldania.themelib.model.base.Colors color = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;

        // For example, setTheme leaves 0x2, and 0x2 & 0x6 is nonzero, so the background chain is
        // read. A null theme, style or colour object leaves Background null, and null is then
        // applied to both views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read theme.globalStyle.color
                    color = themeGlobal.getColor();
                }


                if (color != null) {
                    // read theme.globalStyle.color.viewBackground
                    Background = color.getViewBackground();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar gets the same theme object, possibly null, before executeBindingsOn runs
            // its pass below.
            this.toolbarWithTabsBinding.setTheme(theme);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.linearLayout, Background);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.viewPager, Background);
        }
        executeBindingsOn(toolbarWithTabsBinding);
    }
}
