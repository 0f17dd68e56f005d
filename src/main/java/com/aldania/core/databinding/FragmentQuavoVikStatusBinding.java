/*
 * Abstract binding for the status layout, a header include above a title, bullet list, two buttons
 * and a progress spinner. It keeps only the inner ConstraintLayout and the included header binding
 * as fields; the static inflate and bind methods create or attach a binding for the status layout
 * through the default component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentQuavoVikStatusBinding extends ViewDataBinding {

    public static final int NONE;
    /**
     * The ConstraintLayout that wraps the included header, passed in by the subclass from its
     * binding array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included header; the subclass forwards invalidation, the lifecycle owner and
     * rebinds to it.
     */
    public final IncludeGoBankImageHeaderBinding imgHeader;

    static {
        NONE = 0;
    }

    /**
     * The subclass passes each argument from a fixed slot of its binding array, so reordering
     * these parameters needs matching changes in its constructor.
     */
    public FragmentQuavoVikStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBottom
        , androidx.constraintlayout.widget.ConstraintLayout btnLayout
        , android.widget.Button btnTop
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , IncludeGoBankImageHeaderBinding imgHeader
        , com.aldania.baseuilib.extension.GDProgressSpinner progressSpinner
        , android.widget.TextView txtViewBulletList
        , android.widget.TextView txtViewTitleRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgHeader = imgHeader;
    }

    public static FragmentQuavoVikStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentQuavoVikStatusBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_status, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuavoVikStatusBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentQuavoVikStatusBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_status, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuavoVikStatusBinding bind(View view) {
        return (FragmentQuavoVikStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_go_bank_shop_status);
    }
}
