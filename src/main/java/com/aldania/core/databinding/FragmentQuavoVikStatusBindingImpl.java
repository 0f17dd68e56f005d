/*
 * Binds the status layout and observes its included header. The constructor maps nine views,
 * passes them to the parent, links the header as a contained binding and marks everything dirty.
 * Bit 0x2 of mDirtyFlags means a full invalidation and bit 0x1 a change reported by the header as
 * local field 0; executeBindings clears both and runs the header's own pending bindings.
 * Pending-state checks, invalidation and the lifecycle owner are all forwarded to the header as
 * well.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;

public class FragmentQuavoVikStatusBindingImpl extends FragmentQuavoVikStatusBinding {

    /**
     * Nine slots, matching the array from mapBindings; the view in slot 1 holds the header include
     * whose binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    // views
    public final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(1, new String[]{"include_go_bank_image_header"}, new int[]{2},
                new int[]{R.layout.include_go_bank_image_header});
        // Ids fill slots 3 to 8; slot 0 is the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_view_title_row, 3);
        sViewsWithIds.put(R.id.txt_view_bullet_list, 4);
        sViewsWithIds.put(R.id.btn_layout, 5);
        sViewsWithIds.put(R.id.btn_top, 6);
        sViewsWithIds.put(R.id.btn_bottom, 7);
        sViewsWithIds.put(R.id.progress_spinner, 8);
    }

    public FragmentQuavoVikStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuavoVikStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered, the id 0 handled in onFieldChange; rootLayout comes from
        // slot 1, the header's wrapper.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (IncludeGoBankImageHeaderBinding) bindings[2]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout was already assigned by the parent constructor, so its tag can be cleared
        // here before mboundView0 is set.
        this.rootLayout.setTag(null);
        setContainedBinding(this.imgHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after imgHeader is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, leaving 0x1 free for header changes; from the
                // constructor this also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        imgHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header alone is enough to report true.
        if (imgHeader.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imgHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding, so the object is cast to its type.
            case 0 :
                return onChangeImgHeader((IncludeGoBankImageHeaderBinding) object, fieldId);
        }
        return false;
    }
    // marks the included header as changed when field id 0 is reported
    private boolean onChangeImgHeader(IncludeGoBankImageHeaderBinding ImgHeader, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
        // flags alone, so flags of 0x2 become 0x3 after such a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared at once since neither drives a separate expression here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imgHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
