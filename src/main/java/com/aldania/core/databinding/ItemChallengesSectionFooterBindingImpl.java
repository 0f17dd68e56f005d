/*
 * Binds the section footer, which has no variables or observed fields: the constructor finds the
 * root view, and each bind only clears the dirty flags.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemChallengesSectionFooterBindingImpl extends ItemChallengesSectionFooterBinding {

    /**
     * -1 sets every bit until the constructor's invalidateAll sets it to 1, the only flag this
     * binding uses.
     */
    public long mDirtyFlags = -1L;
    public ItemChallengesSectionFooterBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings with one slot and no id table returns just the root layout at index 0.
        super(_bindingComponent, _root, 0, (ConstraintLayout) ViewDataBinding
                .mapBindings(_bindingComponent, _root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // No view value depends on data, so a bind only clears the flags, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
