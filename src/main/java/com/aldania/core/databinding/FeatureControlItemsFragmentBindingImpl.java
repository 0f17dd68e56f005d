/*
 * Maps the three views of the feature control list layout and does no other binding work. With no
 * variables and no themed views, executeBindings only clears the flag that invalidateAll set, and
 * hasPendingBindings reports true until that first pass has run.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FeatureControlItemsFragmentBindingImpl extends FeatureControlItemsFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The global list layout and the feature list are found by id and placed in slots 1 and 2,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.global_list_layout, 1);
        sViewsWithIds.put(R.id.feature_list, 2);
    }

    public FeatureControlItemsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FeatureControlItemsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Only the slot 0 view needs its layout tag cleared, because the other two were found by
        // id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it just marks the initial pass as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the pass does; it ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
