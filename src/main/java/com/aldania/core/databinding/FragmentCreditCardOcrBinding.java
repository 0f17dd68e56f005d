/*
 * Declares the binding type for the fragment_credit_card_ocr layout. It keeps the camera preview,
 * the graphic overlay and three text views, and holds a theme that only subclasses set. Static
 * helpers inflate the layout or bind an existing view through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.ocr.common.CameraSourcePreview;
import com.aldania.core.features.ocr.common.GraphicOverlay;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentCreditCardOcrBinding extends ViewDataBinding {

    public static final int defaultState;
    public final AppCompatTextView titleText;
    public final TextView statusText;
    public final TextView counterText;
    /**
     * Set from the graphicOverlay constructor parameter; firePreview below is set from preview.
     */
    public final GraphicOverlay fireFaceOverlay;
    public final CameraSourcePreview firePreview;
    /**
     * Public and read by getTheme. Only the abstract setTheme is expected to write it.
     */
    public Theme mTheme;

    static {
        defaultState = 0;
    }

    /**
     * Of the six views passed in, all but loadingView are stored.
     */
    public FragmentCreditCardOcrBinding(Object bindingComponent, View root, int localFieldCount
        , GraphicOverlay graphicOverlay
        , CameraSourcePreview preview
        , AppCompatTextView titleText
        , TextView statusText
        , TextView counterText
        , ConstraintLayout loadingView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.statusText = statusText;
        this.counterText = counterText;
        this.fireFaceOverlay = graphicOverlay;
        this.firePreview = preview;
    }
    /**
     * The abstract setter is where subclasses store the theme and schedule its binding.
     */
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * With attachToRoot true the layout joins root; with false, root only supplies layout
     * parameters.
     */
    public static FragmentCreditCardOcrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCreditCardOcrBinding>inflateInternal(inflater, R.layout.fragment_credit_card_ocr, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false, so the result is a detached view.
     */
    public static FragmentCreditCardOcrBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCreditCardOcrBinding>inflateInternal(inflater, R.layout.fragment_credit_card_ocr, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must have been inflated from fragment_credit_card_ocr, or the cast fails.
     */
    public static FragmentCreditCardOcrBinding bind(View view) {
        return (FragmentCreditCardOcrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_credit_card_ocr);
    }
}
