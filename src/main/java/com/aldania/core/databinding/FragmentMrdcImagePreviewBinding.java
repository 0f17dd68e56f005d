/*
 * Declares the binding surface for the image preview layout. It holds final references to the
 * preview image, close button and take-picture label, plus fragment and theme variables that a
 * concrete subclass stores and binds. Every inflate and bind method resolves the same layout
 * resource with the default binding component, so callers get an instance without naming the
 * subclass.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.mrdc.MRDCImagePreviewFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentMrdcImagePreviewBinding extends ViewDataBinding {

    /**
     * Views arrive already resolved from the inflated hierarchy and are kept in final fields, so
     * later code reaches them without another lookup.
     */
    public FragmentMrdcImagePreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView previewImage, ThemeButton closeButton,
            TextView takePictureLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.closeButton = closeButton;
        this.takePictureLabel = takePictureLabel;
    }

    /**
     * In the implementation, the fragment is only read when a click happens, to find its
     * navigation controller.
     */
    public abstract void setFragment(MRDCImagePreviewFragment fragment);

    public abstract void setTheme(Theme theme);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * These fields are public, but assigning them directly skips the setters, so no dirty flag is
     * raised and no rebind is scheduled.
     */
    public Theme mTheme;
    public MRDCImagePreviewFragment mFragment;
    public final ShapeableImageView previewImage;
    public final ThemeButton closeButton;
    public final TextView takePictureLabel;

    public Theme getTheme() {
        return mTheme;
    }

    public MRDCImagePreviewFragment getFragment() {
        return mFragment;
    }

    /**
     * When attachToRoot is false, root still supplies layout params for the inflated view.
     */
    public static FragmentMrdcImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMrdcImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_mrdc_image_preview, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root view gets no layout params from a container.
     */
    public static FragmentMrdcImagePreviewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMrdcImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_mrdc_image_preview, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_mrdc_image_preview.
     */
    public static FragmentMrdcImagePreviewBinding bind(View view) {
        return (FragmentMrdcImagePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mrdc_image_preview);
    }
}
