/*
 * Maps the three views of a feature control row into typed fields and binds no data. The flag set
 * by invalidateAll is simply cleared by executeBindings. Any text or spinner content must be set
 * through the public fields, since nothing here writes to them.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FeatureControlItemsItemBindingImpl extends FeatureControlItemsItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id text and the spinner are found by id and placed in slots 1 and 2, which the
        // constructor casts to TextView and Spinner.
        sViewsWithIds.put(R.id.feature_control_feature_id, 1);
        sViewsWithIds.put(R.id.feature_control_status, 2);
    }

    public FeatureControlItemsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FeatureControlItemsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (text, layout, spinner), not the
        // slot order, so the slots read 1, 0, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the initial pass. No setter sets it again, so after the first
                // executeBindings, hasPendingBindings stays false unless invalidateAll is called.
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
        // Clearing the flags is the whole pass, since there are no values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
