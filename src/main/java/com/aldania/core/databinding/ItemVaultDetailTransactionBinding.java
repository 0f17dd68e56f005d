/*
 * Base type for a transaction row with a theme and three TextViews for the title, subtitle and
 * amount. transactionSubTitle and transactionTitle are second names for views already stored: the
 * subtitle view and the amount view respectively.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemVaultDetailTransactionBinding extends ViewDataBinding {

    /**
     * The cast boxes View.VISIBLE and unboxes it again, so the constant equals View.VISIBLE.
     */
    public static final int DEFAULT_VISIBILITY = (Integer) View.VISIBLE;
    public Theme mTheme;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;

    // The same views under the names the Impl uses.
    public final TextView transactionSubTitle;
    public final TextView transactionTitle;

    public ItemVaultDetailTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline2
            , ImageView icon
            , TextView titleText
            , TextView subtitleText
            , TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.transactionSubTitle = subtitleText;
        // transactionTitle points at the amount view, not titleText, so writes through it change
        // the amount text.
        this.transactionTitle = amountText;
    }

    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
