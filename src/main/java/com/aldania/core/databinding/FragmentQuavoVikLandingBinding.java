/*
 * Abstract binding for the landing layout with a list and a progress spinner; its static inflate
 * and bind methods create or attach a binding for that layout through ViewDataBinding's default
 * component, and a concrete subclass supplies the views to the constructor.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentQuavoVikLandingBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The view arguments arrive in the order the subclass unpacks them from its binding array;
     * ViewDataBinding receives the component, root and field count.
     */
    public FragmentQuavoVikLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GDProgressSpinner quavoVikProgressSpinner
        , RecyclerView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public static FragmentQuavoVikLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentQuavoVikLandingBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_landing, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuavoVikLandingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentQuavoVikLandingBinding>inflateInternal(inflater, R.layout.fragment_go_bank_shop_landing, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the landing layout for the cast to succeed.
     */
    public static FragmentQuavoVikLandingBinding bind(View view) {
        return (FragmentQuavoVikLandingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_go_bank_shop_landing);
    }
}
