/*
 * Declares the binding for one statement list row. It exposes the row's period TextView and holds
 * three bound inputs: a theme, a statement and a StatementListViewModel. A subclass implements the
 * setters so that each assignment marks work and schedules a rebind, and the getters return the
 * last value set.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.statements.StatementListViewModel;
import com.aldania.networkcorelib.connections.account.data.Statement;
import com.aldania.themelib.Theme;

public abstract class ItemEstatementListBinding extends ViewDataBinding {

    public final TextView periodText;

    protected Theme theme;

    protected Statement statement;

    protected StatementListViewModel viewModel;

    public ItemEstatementListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView periodText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodText = periodText;
    }

    public abstract void setStatement(Statement statement);

    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(StatementListViewModel viewModel);

    public Theme getTheme() {
        return theme;
    }

    public Statement getStatement() {
        return statement;
    }

    public StatementListViewModel getViewModel() {
        return viewModel;
    }
}
