/*
 * Binds the chat bot transaction row, which has no variables or observed fields: the constructor
 * finds all eleven views, ten of them by id, and each bind only clears the dirty flags.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class ItemChatBotTransactionBindingImpl extends ItemChatBotTransactionBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public ItemChatBotTransactionBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Eleven slots: the root at 0 and ten views at the indices sViewsWithIds assigns.
        this(_bindingComponent, _root, ViewDataBinding
                .mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
    }

    private ItemChatBotTransactionBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] bindings) {
        // Slots follow the superclass parameter order rather than index order; for example
        // amountLayout is slot 7, the header image slot 10 and rootLayout slot 0.
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[7], (ImageView) bindings[10],
                (ImageView) bindings[2], (LinearLayout) bindings[3], (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    static {
        // Slots 1 to 10 are filled by id lookup in this table; slot 0, the root, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.img_type, 2);
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.txt_transaction_date, 4);
        sViewsWithIds.put(R.id.txt_header_title, 5);
        sViewsWithIds.put(R.id.txt_description, 6);
        sViewsWithIds.put(R.id.amountLayout, 7);
        sViewsWithIds.put(R.id.txt_amount, 8);
        sViewsWithIds.put(R.id.txt_current_balance, 9);
        // This id comes from co.lorbemex.android.R, not the app's R, so the header view is looked up
        // by that library's id.
        sViewsWithIds.put(co.lorbemex.android.R.id.header, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag and marks a full rebind, which updates nothing here.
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
        // Returns true for any id without storing anything.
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
        // A bind only clears the flags, so hasPendingBindings reports false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
