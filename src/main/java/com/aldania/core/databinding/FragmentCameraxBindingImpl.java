package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.mrdc.camera.viewmodel.CameraXViewModel;

/**
 * Binds the check capture camera layout. No view has a binding expression: the variables are held
 * for CameraXFragment, which drives the views itself.
 */
public class FragmentCameraxBindingImpl extends FragmentCameraxBinding {

    /**
     * Every view is found by id; slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.scan_area, 2);
        sViewsWithIds.put(R.id.captured_image_layout, 3);
        sViewsWithIds.put(R.id.control_txt_auto, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentCameraxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCameraxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (PreviewView) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.container.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the cameraXViewModel id; the app bar and the callback have no id of their own.
        if (8 == variableId) {
            setCameraxVm((CameraXViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAppBar(Object appBar) {
        this.mAppBar = appBar;
    }

    @Override
    public void setCameraxVm(CameraXViewModel cameraxVm) {
        this.mCameraxVm = cameraxVm;
        notifyPropertyChanged(8);
    }

    @Override
    public void setCameraxCallback(Object cameraxCallback) {
        this.mCameraxCallback = cameraxCallback;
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
}
