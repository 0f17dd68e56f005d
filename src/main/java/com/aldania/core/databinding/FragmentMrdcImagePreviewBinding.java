package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.mrdc.MRDCImagePreviewFragment;
import com.aldania.themelib.Theme;

/**
 * Holds the views of the preview layout plus the fragment and theme variables. Subclasses store
 * the variables and schedule a rebind.
 */
public abstract class FragmentMrdcImagePreviewBinding extends ViewDataBinding {

    public FragmentMrdcImagePreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView previewImage, ThemeButton closeButton,
            TextView takePictureLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.closeButton = closeButton;
        this.takePictureLabel = takePictureLabel;
    }

    public abstract void setFragment(MRDCImagePreviewFragment fragment);

    public abstract void setTheme(Theme theme);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass setters write these two fields. Either may be null: a null theme applies no
     * colours or fonts, and a null fragment makes clicks do nothing.
     */
    public Theme mTheme;
    public MRDCImagePreviewFragment mFragment;
    public final ShapeableImageView previewImage;
    public final ThemeButton closeButton;
    public final TextView takePictureLabel;
}
