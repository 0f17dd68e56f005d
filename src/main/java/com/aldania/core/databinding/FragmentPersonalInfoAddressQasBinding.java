package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;

/**
 * Base binding for the address selection layout. It exposes the selection button and the recycler
 * view; the subclass implements setTheme.
 */
public abstract class FragmentPersonalInfoAddressQasBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int ZERO;
    public Theme mTheme;
    public final ThemeButton btnPersonalInfoQasSelected;
    public final RecyclerView recyclerViewAddressQas;

    static {
        ZERO = 0;
    }

    public FragmentPersonalInfoAddressQasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton btnPersonalInfoQasSelected
        , RecyclerView recyclerViewAddressQas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPersonalInfoQasSelected = btnPersonalInfoQasSelected;
        this.recyclerViewAddressQas = recyclerViewAddressQas;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);
}
