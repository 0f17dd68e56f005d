/*
 * Declares the abstract binding for a confirmation layout that has no variables and no observed
 * fields, which is why LOCAL_FIELD_COUNT is 0. It offers static inflate and bind factories that
 * all use the default binding component. The constructor accepts four views but passes only the
 * component, root and field count to the base class.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentQuavoVikConfirmationBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public FragmentQuavoVikConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirmation
        , android.widget.ScrollView scrollViewGbsConfirmation
        , android.widget.TextView textViewBulletList
        , android.widget.TextView textViewSubHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates into the given parent; attachToRoot decides whether the new view is added to that
     * parent.
     */
    public static FragmentQuavoVikConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentQuavoVikConfirmationBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_confirmation, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no layout params from a parent are
     * applied.
     */
    public static FragmentQuavoVikConfirmationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentQuavoVikConfirmationBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_confirmation, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the result is cast to this type.
     */
    public static FragmentQuavoVikConfirmationBinding bind(View view) {
        return (FragmentQuavoVikConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_go_bank_shop_confirmation);
    }
}
