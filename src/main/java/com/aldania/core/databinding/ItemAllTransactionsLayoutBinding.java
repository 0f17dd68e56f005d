/*
 * Base binding for a transaction list row with top and bottom sections, icons, a swipe menu and
 * several text lines. Its variables are theme, title, transaction, icon resource and view model.
 * The setters are abstract, each getter returns the matching public m-field, and a second set of
 * fields points at views already held under other names.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.SwipeMenuLayout;
import com.aldania.core.features.transactions.adapter.ITransactionViewModel;
import com.aldania.networkcorelib.connections.account.data.Transaction;
import com.aldania.themelib.Theme;

public abstract class ItemAllTransactionsLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView leftIcon;
    public final SwipeMenuLayout swipeMenu;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView amountText;
    public final TextView dateText;
    public final ImageView rightIcon;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final TextView statusText;
    public final TextView footerText;
    /**
     * Public backing fields for the getters below; nothing in this class writes them, so each
     * stays null until a subclass sets it.
     */
    public Theme mTheme;
    public String mTitle;
    public Transaction mTransaction;
    public Integer mIconRes;
    public ITransactionViewModel mViewModel;

    // The same views under the names the Impl uses.
    public final TextView payBusinessText;
    public final TextView payPersonalText;
    public final TextView subtitleFooter;
    public final TextView subtitleStatus;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    /**
     * Eighteen views come in but only thirteen are stored; the two checkbox views, the checkbox
     * icon layout and both tick icons are not kept.
     */
    public ItemAllTransactionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View checkboxView
        , View checkboxViewChecked
        , ConstraintLayout topLayout
        , LinearLayout layoutCheckboxIcon
        , ConstraintLayout bottomLayout
        , ImageView checkboxTickIcon
        , ImageView checkboxUntickIcon
        , ImageView leftIcon
        , SwipeMenuLayout swipeMenu
        , TextView primaryText
        , TextView secondaryText
        , TextView amountText
        , TextView dateText
        , ImageView rightIcon
        , LinearLayout actionLayout
        , TextView actionText
        , TextView statusText
        , TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.swipeMenu = swipeMenu;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.rightIcon = rightIcon;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.statusText = statusText;
        this.footerText = footerText;
        // The swipe menu's labels (the Impl themes them, nothing else).
        this.payBusinessText = secondaryText;
        this.payPersonalText = primaryText;
        this.subtitleFooter = statusText;
        this.subtitleStatus = actionText;
        this.contentLayout = actionLayout;
        this.titleText = footerText;
    }
    public abstract void setTheme(Theme Theme);

    /**
     * setChecked has no matching field or getter in this class; where the value goes is decided by
     * the subclass.
     */
    public abstract void setChecked(Boolean Checked);

    public abstract void setTitle(String Title);

    public abstract void setTransaction(Transaction Transaction);

    public abstract void setIconRes(Integer IconRes);

    public abstract void setViewModel(ITransactionViewModel ViewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public String getTitle() {
        return mTitle;
    }

    public Transaction getTransaction() {
        return mTransaction;
    }

    public Integer getIconRes() {
        return mIconRes;
    }

    public ITransactionViewModel getViewModel() {
        return mViewModel;
    }
}
