/*
 * Declares the abstract binding for a spending categories layout. It holds the app bar, the
 * coordinator, the header and summary texts, five radio options, a recycler view and the included
 * pie chart binding. The pie chart binding is exposed under two field names that refer to the same
 * object. Three variables, a fragment, a view model and a Theme, sit in public fields that this
 * class neither sets nor reads.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel;
import com.aldania.themelib.Theme;

public abstract class FragmentSpendingCategories111Binding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView summaryText;

    /**
     * Binding for the included pie chart layout rather than a plain view.
     */
    @NonNull
    public final LayoutTransactionPieChartViewBinding pieChartLayout;
    // The included pie chart under the name the Impl uses.
    public final LayoutTransactionPieChartViewBinding pieChartChartSpending;

    @NonNull
    public final RadioButton radioOption1;

    @NonNull
    public final RadioButton radioOption2;

    @NonNull
    public final RadioButton radioOption3;

    @NonNull
    public final RadioButton radioOption4;

    @NonNull
    public final RadioButton radioOption5;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public fields with no setters here; they stay null unless assigned directly or by a
     * subclass.
     */
    public SpendingCategoriesFragment mFragment;
    public SpendingCategoriesViewModel mViewModel;
    public Theme mTheme;

    /**
     * Parameter order must match the order in which a subclass passes its cast binding slots.
     */
    public FragmentSpendingCategories111Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView imageView,
        TextView headerText,
        TextView summaryText,
        LayoutTransactionPieChartViewBinding pieChartLayout, RadioButton radioOption1,
        RadioButton radioOption2, RadioButton radioOption3, RadioButton radioOption4,
        RadioButton radioOption5, RadioGroup optionGroup, RecyclerView optionList,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerText = headerText;
        this.summaryText = summaryText;
        // The same argument is assigned to pieChartChartSpending on the next line, so both final
        // fields always hold one and the same binding.
        this.pieChartLayout = pieChartLayout;
        this.pieChartChartSpending = pieChartLayout;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
        this.recyclerView = recyclerView;
    }

}
