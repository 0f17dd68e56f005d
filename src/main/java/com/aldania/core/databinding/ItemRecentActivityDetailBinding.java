/*
 * Declares the views and variables of a recent-activity detail row and maps two adapter-facing
 * setter names onto the abstract position and type setters that a subclass implements. Two view
 * fields are aliases: rowLayout holds the same ConstraintLayout as icon, and typeText the same
 * TextView as statusText.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.extension.TransactionIconView;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemRecentActivityDetailBinding extends ViewDataBinding {
    public final ConstraintLayout icon;
    public final TransactionIconView transactionIcon;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView nameText;
    public P2PTransactionViewModel mViewModel;
    public Integer mPosition;
    public String mType;
    public Theme mTheme;

    // The same views under the names the Impl uses.
    public final ConstraintLayout rowLayout;
    public final TextView typeText;

    /**
     * The root argument is what both icon and rowLayout hold, and the statusText argument is what
     * both statusText and typeText hold.
     */
    public ItemRecentActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout icon, ConstraintLayout root, ConstraintLayout icon2, TransactionIconView transactionIcon, TextView amountText, TextView dateText, TextView statusText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = root;
        this.transactionIcon = transactionIcon;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.rowLayout = root;
        this.typeText = statusText;
    }

    public abstract void setViewModel(P2PTransactionViewModel viewModel);

    public abstract void setPosition(Integer position);

    public abstract void setType(String type);

    /** P2PTransactionListAdapter passes the row position under this name. */
    public void setIconRes(Integer iconRes) {
        // The value is forwarded as is, so a null Integer reaches setPosition unchanged.
        setPosition(iconRes);
    }

    /** P2PTransactionListAdapter passes the transfer type under this name. */
    public void setDescription(String description) {
        // Forwarded unchanged to setType, null included.
        setType(description);
    }

    public abstract void setTheme(Theme theme);

    public Integer getPosition() {
        return mPosition;
    }

    public String getType() {
        return mType;
    }

    public P2PTransactionViewModel getViewModel() {
        return mViewModel;
    }

    public Theme getTheme() {
        return mTheme;
    }
}
