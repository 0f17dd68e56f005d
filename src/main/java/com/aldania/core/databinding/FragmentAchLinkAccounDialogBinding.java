/*
 * Abstract base for the link-account dialog binding. It holds the header text view and choice list
 * given by a subclass, and it keeps the current theme, whose setter each subclass must supply so
 * it can trigger restyling.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.themelib.Theme;

public abstract class FragmentAchLinkAccounDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView headerText;
    public final RecyclerView choiceList;
    protected Theme theme;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are stored exactly as passed. The subclass casts them from its bindings array
     * first.
     */
    public FragmentAchLinkAccounDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView headerText, RecyclerView choiceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.choiceList = choiceList;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }
}
