/*
 * Declares the binding contract for the transfer money dialog layout. It holds one theme variable,
 * the title text and the choice recycler, and offers inflate and bind entry points tied to
 * R.layout.fragment_vault_transfer_money_dialog. A subclass implements setTheme, which fills the
 * field that getTheme returns.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultTransferMoneyDialogBinding extends ViewDataBinding {

    public static final int ZERO;

    public Theme mTheme;

    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView choiceRecycler;

    static {
        ZERO = 0;
    }

    /**
     * Keeps the title and recycler in final fields; _localFieldCount sizes ViewDataBinding's
     * per-field observer slots.
     */
    public FragmentVaultTransferMoneyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView choiceRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.choiceRecycler = choiceRecycler;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates with the default DataBindingComponent; with attachToRoot false, the tree is
     * returned unattached.
     */
    public static FragmentVaultTransferMoneyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultTransferMoneyDialogBinding>inflateInternal(inflater, R.layout.fragment_vault_transfer_money_dialog, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultTransferMoneyDialogBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultTransferMoneyDialogBinding>inflateInternal(inflater, R.layout.fragment_vault_transfer_money_dialog, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this dialog layout.
     */
    public static FragmentVaultTransferMoneyDialogBinding bind(View view) {
        return (FragmentVaultTransferMoneyDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_transfer_money_dialog);
    }
}
