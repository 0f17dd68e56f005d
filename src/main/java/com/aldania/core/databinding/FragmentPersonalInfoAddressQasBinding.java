/*
 * Declares the binding for the personal info address Qas layout. It holds the layout's button and
 * recycler view, stores the bound theme for getTheme, and offers static helpers that inflate or
 * bind that layout with the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentPersonalInfoAddressQasBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block below and read nowhere in this class.
     */
    public static final int ZERO;
    public Theme mTheme;
    public final ThemeButton btnPersonalInfoQasSelected;
    public final RecyclerView recyclerViewAddressQas;

    static {
        ZERO = 0;
    }

    /**
     * The local field count goes straight to ViewDataBinding, and both view references are final
     * and set only here.
     */
    public FragmentPersonalInfoAddressQasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton btnPersonalInfoQasSelected
        , RecyclerView recyclerViewAddressQas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPersonalInfoQasSelected = btnPersonalInfoQasSelected;
        this.recyclerViewAddressQas = recyclerViewAddressQas;
    }
    /**
     * Implementations store the value in mTheme, which is what getTheme returns.
     */
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }

    public static FragmentPersonalInfoAddressQasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPersonalInfoAddressQasBinding>inflateInternal(inflater, R.layout.fragment_personal_info_address_qas, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static FragmentPersonalInfoAddressQasBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPersonalInfoAddressQasBinding>inflateInternal(inflater, R.layout.fragment_personal_info_address_qas, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for an already inflated view, using the default component and this
     * layout's id.
     */
    public static FragmentPersonalInfoAddressQasBinding bind(View view) {
        return (FragmentPersonalInfoAddressQasBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_info_address_qas);
    }
}
