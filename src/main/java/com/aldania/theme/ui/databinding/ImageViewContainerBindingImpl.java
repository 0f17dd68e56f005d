/*
 * Concrete binding for image_view_container. The public constructor walks the inflated hierarchy
 * into a three-slot array, hands the views to the base class and schedules a first rebind. The
 * layout has no variables or observable fields, so the dirty flag is the only state. invalidateAll
 * sets it, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether that clear is still due.
 */
package com.aldania.theme.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.theme.ui.R;

public class ImageViewContainerBindingImpl extends ImageViewContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id'd children take slots 1 and 2 and the root takes slot 0, which is why
        // mapBindings is asked for three entries. For example, drawable_image_view lands in
        // bindings[1] and becomes drawableImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawable_image_view, 1);
        sViewsWithIds.put(R.id.lottie_animation_view, 2);
    }

    public ImageViewContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageViewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.themeWidgetImageView.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and every id is reported as set.
     */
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
