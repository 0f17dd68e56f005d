/*
 * Builds the property fragment binding. mapBindings walks the root view and fills three slots from
 * the id table, and the constructor casts them to the tab bar, root layout and pager. It then tags
 * the root with this binding and requests a rebind. The layout binds no variables, so a rebind
 * only clears the dirty flag.
 */
package com.aldania.theme.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.aldania.theme.ui.R;

public class ThemeGlobalPropertyFragmentBindingImpl extends ThemeGlobalPropertyFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.theme_viewer_fragment_pager, 2);
    }
    private long mDirtyFlags = -1L;

    public ThemeGlobalPropertyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThemeGlobalPropertyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the tab bar, then the root, then the pager, so the slots are
        // passed as 1, 0, 2 rather than in array order.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[2]
            );
        this.themeGlobalPropertyFragment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for executeBindings; until that runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are reset under the same lock used by hasPendingBindings, so a concurrent
        // check sees either the old value or the cleared one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
