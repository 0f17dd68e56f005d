/*
 * Abstract binding for the image upload layout, which has buttons, vertical and horizontal image
 * frames with gesture image views, a copy preview, a credit card frame and a progress spinner. The
 * static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding's default component; a concrete subclass locates the twenty views and passes
 * them to the constructor.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.GestureImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentQuavoVikUploadImageBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The subclass fills these twenty parameters from numbered slots of its binding array;
     * linearLayoutHorizontal and linearLayoutVertical are typed FrameLayout, so the views in those
     * slots must be FrameLayouts for the casts to succeed.
     */
    public FragmentQuavoVikUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnImageGuidelines
        , Button btnImageRotate
        , ConstraintLayout btnLayoutUploadImage
        , Button btnPickImage
        , Button btnPurchaseCard
        , ConstraintLayout constraintLayout
        , FrameLayout frameLayoutCopyContainer
        , FrameLayout frameLayoutCreditCard
        , FrameLayout frameLayoutHorizontalContainer
        , FrameLayout frameLayoutVerticalContainer
        , ImageView imgViewCopy
        , ImageView imgViewCreditCard
        , GestureImageView imgViewHorizontal
        , GestureImageView imgViewVertical
        , FrameLayout linearLayoutHorizontal
        , FrameLayout linearLayoutVertical
        , GDProgressSpinner progressSpinner
        , View viewSnapView
        , View viewWhiteBackgroundHorizontal
        , View viewWhiteBackgroundVertical
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * attachToRoot false lets the caller add the view later while still taking layout params from
     * root.
     */
    public static FragmentQuavoVikUploadImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentQuavoVikUploadImageBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_upload_image, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuavoVikUploadImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentQuavoVikUploadImageBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_upload_image, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the upload image layout for the cast to hold.
     */
    public static FragmentQuavoVikUploadImageBinding bind(View view) {
        return (FragmentQuavoVikUploadImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_go_bank_shop_upload_image);
    }
}
