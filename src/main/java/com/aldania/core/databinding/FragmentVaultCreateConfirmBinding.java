/*
 * Declares the five text views and the theme of the vault creation confirmation layout, and offers
 * static ways to get a binding for that layout. Both inflate overloads inflate
 * R.layout.fragment_vault_create_confirm through inflateInternal with the default binding
 * component. bind wraps a view already inflated from that layout. The object returned is a
 * subclass that implements setTheme and fills mTheme.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultCreateConfirmBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView mFirstText;
    public final android.widget.TextView mSecondText;
    public final android.widget.TextView mThirdText;
    public final android.widget.TextView mFourthText;
    public final android.widget.TextView mFifthText;
    public com.aldania.themelib.Theme mTheme;

    public FragmentVaultCreateConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton firstButton
        , com.aldania.baseuilib.extension.themeButton.ThemeButton secondButton
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstText = firstText;
        this.mSecondText = secondText;
        this.mThirdText = thirdText;
        this.mFourthText = fourthText;
        this.mFifthText = fifthText;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public static final int sNoLayoutId = 0;

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates under root, attaching the result only when attachToRoot is true. Even when not
     * attaching, root supplies the layout parameters.
     */
    public static FragmentVaultCreateConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultCreateConfirmBinding>inflateInternal(inflater, R.layout.fragment_vault_create_confirm, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
     */
    public static FragmentVaultCreateConfirmBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultCreateConfirmBinding>inflateInternal(inflater, R.layout.fragment_vault_create_confirm, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from fragment_vault_create_confirm, using the default
     * component, and casts the result to this type.
     */
    public static FragmentVaultCreateConfirmBinding bind(View view) {
        return (FragmentVaultCreateConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_create_confirm);
    }
}
