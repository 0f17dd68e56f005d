package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the image header include. It declares no variables, and its constructor passes only
 * the root and field count to the base class.
 */
public abstract class IncludeGoBankImageHeaderBinding extends ViewDataBinding {

    public IncludeGoBankImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , ImageView ivGoBankLogo
        , ImageView ivMessageNotification
        , TextView tvUnreadMessages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
