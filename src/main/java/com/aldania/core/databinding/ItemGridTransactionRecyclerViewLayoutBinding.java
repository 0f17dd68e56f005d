/*
 * Holds the views and variables of a transaction row in a recycler grid: three image views and
 * four text views are kept, and three of them are exposed under a second name too. The variables
 * (transaction, selected state, view model, theme, position and label) are plain public fields,
 * with no setters or getters in this class, so they are read and written directly.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.networkcorelib.connections.account.data.Transaction;
import com.aldania.themelib.Theme;

public abstract class ItemGridTransactionRecyclerViewLayoutBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView statusIcon;
    public final ImageView arrowIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView amountText;
    public final TextView dateText;

    /**
     * The constructor assigns none of these, so each starts null until something writes it.
     */
    public Transaction mTransaction;
    public Boolean mSelected;
    public TransactionViewModel mViewModel;
    public Theme mTheme;
    public Integer mPosition;
    public String mLabel;

    // The same views under the names the Impl uses.
    public final android.widget.ImageView stub;
    public final android.widget.TextView textView20;
    public final android.widget.TextView textView33;

    public ItemGridTransactionRecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Barrier barrier2
        , android.widget.ImageView leftIcon
        , android.widget.ImageView statusIcon
        , android.widget.ImageView arrowIcon
        , android.view.View separatorView
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView amountText
        , android.widget.TextView dateText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.amountText = amountText;
        this.dateText = dateText;
        // Each alias holds the same view object as its counterpart (stub is arrowIcon, textView20
        // is amountText, textView33 is dateText), so anything done through one name acts on the
        // same view.
        this.stub = arrowIcon;
        this.textView20 = amountText;
        this.textView33 = dateText;
    }
}
