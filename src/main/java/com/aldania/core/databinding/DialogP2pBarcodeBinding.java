/*
 * Declares the views and the theme variable of a barcode dialog layout. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory uses the default
 * DataBindingComponent and the fixed layout resource, and returns the binding the data binding
 * library maps to that layout. The theme setter is abstract, and the getter returns the stored
 * field.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDDialogTitleBar;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class DialogP2pBarcodeBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public Theme mTheme;
    public final ImageView barcodeImage;
    public final TextView detailText;
    public final View divider;
    public final RelativeLayout footerLayout;
    public final TextView footerText;
    public final GDDialogTitleBar titleBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Stores the views passed in by the subclass and forwards the local field count unchanged to
     * ViewDataBinding.
     */
    public DialogP2pBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView barcodeImage, TextView titleText, TextView subtitleText, TextView detailText
        , TextView footerText, GDDialogTitleBar titleBar, LinearLayout contentLayout, RelativeLayout footerLayout
        , View divider, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeImage = barcodeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates the layout using root's layout params; attachToRoot decides whether the new view is
     * also added to root.
     */
    public static DialogP2pBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogP2pBarcodeBinding>inflateInternal(inflater, R.layout.dialog_p2p_barcode, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static DialogP2pBarcodeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DialogP2pBarcodeBinding>inflateInternal(inflater, R.layout.dialog_p2p_barcode, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static DialogP2pBarcodeBinding bind(View view) {
        // Looks up or creates the binding for a view already inflated from this layout. The cast
        // assumes the view really comes from it.
        return (DialogP2pBarcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_p2p_barcode);
    }
}
