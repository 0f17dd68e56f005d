/*
 * Binds a confirmation layout that has no variables and observes nothing, so its only work is
 * holding its views and keeping one included header binding in step. A static table places the
 * header include inside the LinearLayout at binding slot 1, and four views are looked up by id
 * into slots 3 to 6, which go to the base class. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the header, so that the header refreshes
 * whenever this binding does.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentQuavoVikConfirmationBindingImpl extends FragmentQuavoVikConfirmationBinding  {

    /**
     * Sized for the seven binding slots, 0 to 6, that mapBindings fills below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    // ViewDataBinding members
    public long mDirtyFlags = -1L;
    // Included layouts
    @Nullable
    public final IncludeGoBankImageHeaderBinding goBankLayoutHeader;
    static
    {
        // The header include sits inside the view at slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"include_go_bank_image_header"}, new int[]{2}, new int[]{R.layout.include_go_bank_image_header});
        // Views without binding tags are found by id: scroll view at slot 3, sub-header at 4,
        // bullet list at 5, button at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_gbs_confirmation, 3);
        sViewsWithIds.put(R.id.text_view_sub_header, 4);
        sViewsWithIds.put(R.id.text_view_bullet_list, 5);
        sViewsWithIds.put(R.id.btn_confirmation, 6);
    }

    public FragmentQuavoVikConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the slot count above, or the casts below would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuavoVikConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.goBankLayoutHeader = (IncludeGoBankImageHeaderBinding) bindings[2];
        // Registers the header as a child binding so that it is executed along with this one.
        setContainedBinding(this.goBankLayoutHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it marks the full first pass.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, or it would keep stale bindings after a full invalidate.
        goBankLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (goBankLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        goBankLayoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bindings of its own to apply, so clearing the flags only marks this pass as
        // done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, rather than waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(goBankLayoutHeader);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
