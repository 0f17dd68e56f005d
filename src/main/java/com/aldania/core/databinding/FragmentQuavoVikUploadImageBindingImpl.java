/*
 * Binds the image upload layout, which has no variables or observed fields. The constructor asks
 * mapBindings for a 21-slot array, with the root in slot 0 and twenty id views in slots 1 to 20,
 * casts each slot to the type the parent constructor expects and passes them in parameter order.
 * After that the binding only tracks one dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentQuavoVikUploadImageBindingImpl extends FragmentQuavoVikUploadImageBinding {

    /**
     * Slot numbers follow the view order in the layout, not the parent's parameter order; the
     * constructor bridges the two.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.btn_image_guidelines, 1);
        sViewsWithIds.put(R.id.btn_image_rotate, 2);
        sViewsWithIds.put(R.id.btn_layout_upload_image, 3);
        sViewsWithIds.put(R.id.btn_pick_image, 4);
        sViewsWithIds.put(R.id.btn_purchase_card, 5);
        sViewsWithIds.put(R.id.constraint_layout, 6);
        sViewsWithIds.put(R.id.frame_layout_copy_container, 7);
        sViewsWithIds.put(R.id.img_view_copy, 8);
        sViewsWithIds.put(R.id.linear_layout_vertical, 9);
        sViewsWithIds.put(R.id.view_white_background_vertical, 10);
        sViewsWithIds.put(R.id.frame_layout_vertical_container, 11);
        sViewsWithIds.put(R.id.img_view_vertical, 12);
        sViewsWithIds.put(R.id.linear_layout_horizontal, 13);
        sViewsWithIds.put(R.id.view_white_background_horizontal, 14);
        sViewsWithIds.put(R.id.frame_layout_horizontal_container, 15);
        sViewsWithIds.put(R.id.img_view_horizontal, 16);
        sViewsWithIds.put(R.id.frame_layout_credit_card, 17);
        sViewsWithIds.put(R.id.view_snap_view, 18);
        sViewsWithIds.put(R.id.img_view_credit_card, 19);
        sViewsWithIds.put(R.id.progress_spinner, 20);
    }

    public FragmentQuavoVikUploadImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot, 20, so every index in sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentQuavoVikUploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of its id: frameLayoutCreditCard is the eighth parameter
        // but reads slot 17, where frame_layout_credit_card was mapped, and viewSnapView reads
        // slot 18. A cast to the wrong view type here throws ClassCastException while the binding
        // is being built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.aldania.baseuilib.extension.GestureImageView) bindings[16]
            , (com.aldania.baseuilib.extension.GestureImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation collapses to the single bit 0x1, replacing the all-ones start
                // value.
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
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
