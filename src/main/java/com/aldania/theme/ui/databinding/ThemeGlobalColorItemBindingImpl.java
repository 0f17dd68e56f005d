/*
 * Concrete binding for theme_global_color_item. The public constructor maps the tree into three
 * slots, passes the text view, the image view and the root to the base class and requests a first
 * rebind. With no variables or observable fields, only the dirty flag changes: invalidateAll sets
 * it and executeBindings clears it without touching any view.
 */
package com.aldania.theme.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.theme.ui.R;

public class ThemeGlobalColorItemBindingImpl extends ThemeGlobalColorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_view, 1);
        // color_view takes slot 1 and color_name slot 2. In the super call, bindings[2] therefore
        // becomes colorName and bindings[1] becomes colorView, while slot 0 is the root.
        sViewsWithIds.put(R.id.color_name, 2);
    }

    public ThemeGlobalColorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThemeGlobalColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings used the root's layout tag to place it in slot 0. The tag is cleared now,
        // before setRootTag stores this binding on the root.
        this.themeGlobalColorItem.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
