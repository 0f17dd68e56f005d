/*
 * Binds an item layout whose only content is an included image header binding. This binding has no
 * inputs of its own and forwards invalidation, pending checks, the lifecycle owner and execution
 * to the header.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;

public class ItemQuavoVikBindingImpl extends ItemQuavoVikBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two binding slots: slot 0 is the root, and the include_go_bank_image_header layout is
        // mapped into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"include_go_bank_image_header"},
                new int[] {1}, new int[] {R.layout.include_go_bank_image_header});
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final IncludeGoBankImageHeaderBinding headerBinding;

    public ItemQuavoVikBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ItemQuavoVikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        headerBinding = (IncludeGoBankImageHeaderBinding) bindings[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.headerBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so a full rebind here redraws it as well.
        headerBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as this binding's own, so callers waiting for settled
        // bindings also wait for the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's own bits carry no work, so a pass only clears them and then runs the
        // header's pending bindings.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
