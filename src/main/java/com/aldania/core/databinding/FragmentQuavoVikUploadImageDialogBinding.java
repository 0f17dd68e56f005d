package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the upload image dialog binding. Only the root layout is kept as a field.
 */
public abstract class FragmentQuavoVikUploadImageDialogBinding extends ViewDataBinding {

    public static final int NONE;
    public final LinearLayout rootLayout;

    static {
        NONE = 0;
    }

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
        // The subclass calls rootLayout.setTag right after this, so it must be assigned here
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
