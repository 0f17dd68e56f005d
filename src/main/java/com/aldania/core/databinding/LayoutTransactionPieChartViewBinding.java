/*
 * Base binding for a transaction pie chart layout: it holds the chart view, three text views and a
 * public theme field. A subclass supplies the views from its mapped slots and implements the theme
 * setter.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LayoutTransactionPieChartViewBinding extends androidx.databinding.ViewDataBinding {
    public com.aldania.themelib.Theme mTheme;

    // views
    public final com.aldania.core.features.transactions.view.TransactionPieChartView pieChartView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * The subclass passes seven views in a fixed order, and only four of them are assigned to
     * fields here.
     */
    public LayoutTransactionPieChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAscendOrDescendFrom
        , android.widget.LinearLayout llAscendOrDescendFrom
        , com.aldania.baseuilib.extension.PieChartView pieChartViewReplacement
        , com.aldania.core.features.transactions.view.TransactionPieChartView pieChartView
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        , android.widget.TextView tertiaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChartView = pieChartView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * The implementation must store the theme and schedule a binding pass for the fonts and color
     * to be reapplied.
     */
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }
}
