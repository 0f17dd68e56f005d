/*
 * Builds the font fragment binding from a view tree. mapBindings fills a three-slot array using
 * the id table, and the private constructor casts the slots to the list and the two layouts. The
 * root is then tagged with this binding and a rebind is requested. With no variables,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.aldania.theme.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.aldania.theme.ui.R;

public class ThemeGlobalFontFragmentBindingImpl extends ThemeGlobalFontFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.global_list_layout, 1);
        sViewsWithIds.put(R.id.font_list, 2);
    }
    private long mDirtyFlags = -1L;

    public ThemeGlobalFontFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThemeGlobalFontFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the array: slot 2 is the RecyclerView,
        // slot 1 the inner layout and slot 0 the root.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings read to locate the root, now that the views are mapped.
        this.themeGlobalFontFragment.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
