/*
 * Abstract binding for the upload image dialog layout: a LinearLayout root with a title, a close
 * image, header rows, two bullet texts and bottom rows. It keeps only the root as a field; the
 * static inflate and bind methods create or attach a binding for the dialog layout through the
 * default component, and a concrete subclass supplies the views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentQuavoVikUploadImageDialogBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * The root view of the dialog, taken from slot 0 of the subclass's binding array.
     */
    public final LinearLayout rootLayout;

    static {
        NONE = 0;
    }

    /**
     * rootLayout is assigned here, before the subclass constructor body runs, so the subclass can
     * clear its tag right after the super call.
     */
    public FragmentQuavoVikUploadImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView txtViewBottomRow1
        , android.widget.TextView txtViewHeader1
        , android.widget.TextView txtViewHeader2
        , android.widget.TextView txtViewHeaderRow2
        , android.widget.TextView txtViewTitle
        , android.widget.TextView txtViewTopRow1
        , android.widget.LinearLayout txtViewUploadImageLayout
        , android.widget.ImageView imgViewDialogClose
        , android.widget.TextView txtViewBulletOne
        , android.widget.TextView txtViewBulletTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static FragmentQuavoVikUploadImageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentQuavoVikUploadImageDialogBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_upload_image_dialog, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuavoVikUploadImageDialogBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentQuavoVikUploadImageDialogBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_upload_image_dialog, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this dialog layout for the cast to hold.
     */
    public static FragmentQuavoVikUploadImageDialogBinding bind(View view) {
        return (FragmentQuavoVikUploadImageDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_go_bank_shop_upload_image_dialog);
    }
}
