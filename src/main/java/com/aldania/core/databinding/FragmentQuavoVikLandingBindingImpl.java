/*
 * Binds the landing layout, which has no variables: the constructor locates the list and spinner
 * through mapBindings, passes them to the parent, clears the root's tag, registers the binding on
 * the root and marks it dirty. executeBindings only clears the dirty flag, and hasPendingBindings
 * reports whether it is still set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentQuavoVikLandingBindingImpl extends FragmentQuavoVikLandingBinding {

    /**
     * Slots 1 and 2 hold the list and spinner; slot 0 is the root, hence an array of 3 in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.list_view, 1);
        sViewsWithIds.put(R.id.go_bank_shop_progress_spinner, 2);
    }

    public FragmentQuavoVikLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null includes because this layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentQuavoVikLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, spinner before list, so the spinner comes from slot
        // 2 and the list from slot 1.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the single pending rebind and replaces the all-ones start value set by
                // the field initializer.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
