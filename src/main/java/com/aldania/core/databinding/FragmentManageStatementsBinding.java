package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.themelib.Theme;

/**
 * Base binding for the statements layout. Subclasses supply setTheme and hold the bound values.
 */
public abstract class FragmentManageStatementsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public Theme mTheme;
    /**
     * Binding of the nested server-error layout, exposed so callers can reach its views.
     */
    public final FragmentServerErrorBinding serverErrorBinding;
    public final RecyclerView statementsList;
    public final TextView titleText;
    public final TextView balanceText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentManageStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , FragmentServerErrorBinding serverErrorBinding
        , RecyclerView statementsList
        , TextView titleText
        , TextView balanceText
    ) {
        // _localFieldCount is the number of observed slots the subclass reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.serverErrorBinding = serverErrorBinding;
        this.statementsList = statementsList;
        this.titleText = titleText;
        this.balanceText = balanceText;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

}
