/*
 * Concrete binding for tab_bar_layout_container. The public constructor maps the inflated tree
 * into three slots, passes the inner container and the indicator to the base class, keeps the root
 * FrameLayout privately and requests an initial rebind. No variables or observable fields exist,
 * so the only state is the dirty flag. invalidateAll sets it and executeBindings clears it without
 * changing any view.
 */
package com.aldania.theme.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.theme.ui.R;

public class TabBarLayoutContainerBindingImpl extends TabBarLayoutContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator takes slot 1 and the inner container slot 2, leaving slot 0 for the root.
        // The super call below reads them in the order the base constructor expects, container
        // first.
        sViewsWithIds.put(R.id.tab_bar_layout_indicator, 1);
        sViewsWithIds.put(R.id.tab_bar_layout_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TabBarLayoutContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabBarLayoutContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.aldania.theme.ui.widgets.imageview.ImageView) bindings[1]
            );
        // The root FrameLayout in slot 0 is held here because the base class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then leaves this binding
        // as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings runs, because both the initial flag value
     * and invalidateAll leave it nonzero.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
