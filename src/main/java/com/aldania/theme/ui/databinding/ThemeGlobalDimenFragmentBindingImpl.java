/*
 * Concrete binding for theme_global_dimen_fragment. The public constructor maps the inflated tree
 * into three slots, passes the list, the inner layout and the root to the base class and schedules
 * a first rebind. The layout binds no variables and observes no fields, so the dirty flag is the
 * only state. invalidateAll sets it, executeBindings clears it without updating views, and
 * hasPendingBindings reports it.
 */
package com.aldania.theme.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.theme.ui.R;

public class ThemeGlobalDimenFragmentBindingImpl extends ThemeGlobalDimenFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.global_list_layout, 1);
        // global_list_layout fills slot 1 and dimen_list slot 2. Slot 0 is the root, so
        // mapBindings needs three entries.
        sViewsWithIds.put(R.id.dimen_list, 2);
    }

    public ThemeGlobalDimenFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThemeGlobalDimenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.themeGlobalDimenFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under this object's lock, the same lock executeBindings and
        // hasPendingBindings take, so they see a consistent flag.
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

    /**
     * Any id is reported as set, but the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so a change never asks for a rebind.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
