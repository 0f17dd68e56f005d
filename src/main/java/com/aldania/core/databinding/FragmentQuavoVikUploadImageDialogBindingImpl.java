/*
 * Binds the upload image dialog layout, which has no variables or observed fields. The constructor
 * maps eleven views, the root in slot 0 and ten id views in slots 1 to 10, passes them to the
 * parent, clears the root's tag and marks one pending rebind; executeBindings only clears that
 * bit.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentQuavoVikUploadImageDialogBindingImpl extends FragmentQuavoVikUploadImageDialogBinding {

    /**
     * Ten ids fill slots 1 to 10; the root has no entry and takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.go_bank_shop_upload_image_dialog_title, 1);
        sViewsWithIds.put(R.id.img_view_dialog_close, 2);
        sViewsWithIds.put(R.id.go_bank_shop_upload_image_txt_layout, 3);
        sViewsWithIds.put(R.id.go_bank_shop_upload_image_dialog_top_row_1, 4);
        sViewsWithIds.put(R.id.go_bank_shop_upload_image_dialog_header_1, 5);
        sViewsWithIds.put(R.id.txt_view_bullet_one, 6);
        sViewsWithIds.put(R.id.go_bank_shop_upload_image_dialog_header_2, 7);
        sViewsWithIds.put(R.id.txt_view_bullet_two, 8);
        sViewsWithIds.put(R.id.go_bank_shop_upload_image_dialog_bottom_row_1, 9);
        sViewsWithIds.put(R.id.go_bank_shop_upload_image_dialog_header_row_2, 10);
    }

    public FragmentQuavoVikUploadImageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentQuavoVikUploadImageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes in as rootLayout from slot 0; the other arguments read the slot of their
        // id, so txtViewTitle takes slot 1, the dialog title, and txtViewBottomRow1 takes slot 9,
        // the bottom row.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Uses the field the parent just set, since the root is already kept as rootLayout and no
        // separate root field exists here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones start value from the field initializer.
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
