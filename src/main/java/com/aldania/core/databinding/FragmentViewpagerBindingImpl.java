/*
 * Applies theme margins to a view pager and its page indicator, which sit inside a container
 * layout. setTheme records the theme, marks flag 0x1 and schedules a rebind. executeBindings then
 * reads the small and extra-large margins from the theme's global dimensions and passes them to
 * the layout-parameter helper. No LiveData or observable fields are watched, so only setTheme or
 * invalidateAll causes an update.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.aldania.baseuilib.extension.ViewPagerIndicator;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Dimens;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding  {

    public FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array from tagged views; no view is looked up by id, hence
        // the null id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has nothing to observe and always
        // returns false.
        super(bindingComponent, root, 0
            , (ViewPagerIndicator) bindings[2]
            , (ViewPager) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.indicator.setTag(null);
        this.viewPager.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass applies the margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 65, the theme, belongs to this layout; any other id returns false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setTheme call made during binding
        // mark a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double themeColGlobalDimenSmallMargin = null;
        Dimens themeColGlobalDimen = null;
        Theme theme = mTheme;
        java.lang.Double themeColGlobalDimenExtraLargeMargin = null;
        ThemeGlobal themeGlobal = null;

        // Mask 0x3 covers a theme change (0x1) and a full refresh (0x2). For example, a theme
        // whose global dimensions are null leaves both margins null, and those nulls still reach
        // applyThemeLayoutParams.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read theme.getGlobalStyle()
                    themeGlobal = theme != null ? theme.getGlobalStyle() : null;

                    // read theme.getGlobalStyle().dimen
                    themeColGlobalDimen = themeGlobal != null ? themeGlobal.getDimen() : null;

                    // read theme.getGlobalStyle().dimen.smallMargin
                    themeColGlobalDimenSmallMargin = themeColGlobalDimen != null ? themeColGlobalDimen.getSmallMargin() : null;
                    // read theme.getGlobalStyle().dimen.extraLargeMargin
                    themeColGlobalDimenExtraLargeMargin = themeColGlobalDimen != null ? themeColGlobalDimen.getExtraLargeMargin() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The indicator receives the small margin in the first position and the extra-large
            // margin in the second. The view pager receives only the small margin in the first
            // position, and every other position is null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.indicator, themeColGlobalDimenSmallMargin, themeColGlobalDimenExtraLargeMargin, null, null, null, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.viewPager, themeColGlobalDimenSmallMargin, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
