/*
 * Hosts the front and back card bindings inside a FrameLayout. This binding has no variables of
 * its own: its work is to forward invalidation, pending checks, the lifecycle owner and execution
 * to the two nested bindings. It listens to both nested bindings as local fields 0 (front) and 1
 * (back). A change in either one sets bit 0x1 or 0x2, while 0x4 marks a full refresh.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;

public class LayoutCardViewBindingImpl extends LayoutCardViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 6, which matches the array size that mapBindings uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included under slot 1, the FrameLayout. The front binding goes to slot
        // 2 and the back binding to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_font_view", "layout_card_back_view"},
            new int[] {2, 3},
            new int[] {R.layout.layout_card_font_view,
                R.layout.layout_card_back_view});
        sViewsWithIds = new SparseIntArray();
        // The two dot views are found by id, in slots 4 and 5.
        sViewsWithIds.put(R.id.dot_font, 4);
        sViewsWithIds.put(R.id.dot_back, 5);
    }
    public final LinearLayout mboundView0;

    public LayoutCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1 for the two nested bindings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (com.aldania.core.databinding.LayoutCardBackViewBinding) bindings[3]
            , (com.aldania.core.databinding.LayoutCardFontViewBinding) bindings[2]
            );
        this.cardContainer.setTag(null);
        // Registers each nested binding as a child of this one.
        setContainedBinding(this.backCardBinding);
        setContainedBinding(this.fontCardBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit, kept separate from the child-change bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also restyles both card sides.
        fontCardBinding.invalidateAll();
        backCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work.
        if (fontCardBinding.hasPendingBindings()) {
            return true;
        }
        if (backCardBinding.hasPendingBindings()) {
            return true;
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
        // Field 0 is the front binding and field 1 the back binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFontCardBinding((com.aldania.core.databinding.LayoutCardFontViewBinding) object, fieldId);
            case 1 :
                return onChangeBackCardBinding((com.aldania.core.databinding.LayoutCardBackViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeFontCardBinding(com.aldania.core.databinding.LayoutCardFontViewBinding FontCardBinding, int fieldId) {
        // Returning true reports that this binding is now dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the front handler, but sets bit 0x2 for the back binding.
     */
    private boolean onChangeBackCardBinding(com.aldania.core.databinding.LayoutCardBackViewBinding BackCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both children so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        fontCardBinding.setLifecycleOwner(lifecycleOwner);
        backCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because there are no values of its own to
            // apply and every pass simply runs both children.
            mDirtyFlags = 0;
        }
        // Front binding first, then back.
        executeBindingsOn(fontCardBinding);
        executeBindingsOn(backCardBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
