package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuavoVikConfirmationBinding extends ViewDataBinding {

    /**
     * Zero means this layout observes no LiveData or observable fields, so nothing is registered
     * for field changes.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public FragmentQuavoVikConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirmation
        , android.widget.ScrollView scrollViewGbsConfirmation
        , android.widget.TextView textViewBulletList
        , android.widget.TextView textViewSubHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
