/*
 * Abstract base for a cashback pie-chart layout. It keeps the chart view and three text labels,
 * plus a Theme variable that the subclass sets. Of the seven views passed in, the image, the
 * linear layout and the plain PieChartView are dropped.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.PieChartView;
import com.aldania.core.features.cashbackrewards.view.CBRPieChartView;
import com.aldania.themelib.Theme;

public abstract class LayoutCbrPieChartViewBinding extends ViewDataBinding {
    /**
     * Holds the CBRPieChartView parameter pieChart, not the parameter named pieChartView.
     */
    public final CBRPieChartView pieChartView;
    public final TextView tvLabelInfo;
    public final TextView tvLabelMediumText;
    public final TextView tvLabelSmallText;

    /**
     * Written by the subclass's setTheme and read by getTheme.
     */
    public Theme mTheme;

    public LayoutCbrPieChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CBRPieChartView pieChart
        , ImageView ivAscendOrDescendFrom
        , LinearLayout llAscendOrDescendFrom
        , PieChartView pieChartView
        , TextView tvLabelInfo
        , TextView tvLabelMediumText
        , TextView tvLabelSmallText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChartView = pieChart;
        this.tvLabelInfo = tvLabelInfo;
        this.tvLabelMediumText = tvLabelMediumText;
        this.tvLabelSmallText = tvLabelSmallText;
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
