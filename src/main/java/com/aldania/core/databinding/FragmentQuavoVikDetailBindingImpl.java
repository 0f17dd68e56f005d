/*
 * Binds the detail layout: the constructor walks the inflated tree once through mapBindings, hands
 * the located views to the parent class, keeps the root, the wrapper of the included header and
 * the header's binding, then marks everything dirty. The layout has no variables or observed
 * fields, so a rebind only clears the dirty flag and runs the header's pending bindings through
 * executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the
 * header binding, which keeps parent and header in step.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;

public class FragmentQuavoVikDetailBindingImpl extends FragmentQuavoVikDetailBinding {

    /**
     * Sized 8 to match the binding array; it records that the view at index 1 holds the header
     * include, whose binding goes to index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps view ids to array slots 3 to 7; slots 0 to 2 are the root, the header's wrapper and the
     * header binding.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;
    public final IncludeGoBankImageHeaderBinding imgHeader;

    static {
        sIncludes.setIncludes(1, new String[]{"include_go_bank_image_header"}, new int[]{2},
                new int[]{R.layout.include_go_bank_image_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_gbs_detail, 3);
        sViewsWithIds.put(R.id.text_view_sub_header, 4);
        sViewsWithIds.put(R.id.text_view_first_row, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.progress_spinner, 7);
    }

    public FragmentQuavoVikDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an 8-slot array covering every index in sIncludes and sViewsWithIds,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuavoVikDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.imgHeader = (IncludeGoBankImageHeaderBinding) bindings[2];
        // Links the header binding to this one so that, together with executeBindingsOn below, the
        // header is rebound as part of this binding.
        setContainedBinding(this.imgHeader);
        setRootTag(root);
        // Runs last so that imgHeader is already assigned when invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, stands for the whole binding since there are no variables; from
                // the constructor this also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x1L;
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
        // Own flags are checked first under the lock; the header is asked only after the lock is
        // released.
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
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so an invalidate during that call leaves a
            // fresh pending bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imgHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
