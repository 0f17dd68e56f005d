package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuavoVikDetailBinding extends ViewDataBinding {

    /**
     * Zero means no field in this layout is observed for changes; the base class receives whatever
     * count the caller passes.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public FragmentQuavoVikDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirmation
        , com.aldania.baseuilib.extension.GDProgressSpinner gdpsBalanceCheckSpinner
        , android.widget.ScrollView scrollViewGbsShopDetail
        , android.widget.TextView textViewDetailNonSar
        , android.widget.TextView textViewDetailSar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
