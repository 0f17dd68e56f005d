/*
 * Binds the challenges section header, which has no variables or observed fields: the constructor
 * locates the root, title and subtitle views, and each bind only clears the dirty flags.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class ItemChallengesSectionHeaderBindingImpl extends ItemChallengesSectionHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public ItemChallengesSectionHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: the root at 0, plus the title and subtitle at the indices sViewsWithIds
        // gives their ids.
        this(_bindingComponent, _root, ViewDataBinding
                .mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private ItemChallengesSectionHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // Argument order is root, subtitle, title, so slot 2 (subtitle) is passed before slot 1
        // (title).
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    static {
        // Title and subtitle are found by id and placed in slots 1 and 2; slot 0, the root, is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenges_section_header_title, 1);
        sViewsWithIds.put(R.id.challenges_section_header_subtitle, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag; it marks a full rebind, which here has nothing to update.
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
        boolean variableSet = true;
        // Holds no variables; returns true for any id without storing the value.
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
        synchronized (this) {
            // Clearing the flags is the whole bind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
