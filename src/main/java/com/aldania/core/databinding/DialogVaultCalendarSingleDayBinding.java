/*
 * Declares the typed binding for the single-day calendar dialog layout. It holds the title text
 * and the day RecyclerView and keeps the theme variable in mTheme for a subclass to bind. Its
 * static inflate and bind entry points all use R.layout.dialog_vault_calendar_single_day with the
 * default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class DialogVaultCalendarSingleDayBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView titleText;
    public final RecyclerView recyclerCalendarDay;

    /**
     * Written by the subclass's setTheme and returned unchanged by getTheme; it is null until a
     * theme is set.
     */
    public Theme mTheme;

    public DialogVaultCalendarSingleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerView recyclerCalendarDay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerCalendarDay = recyclerCalendarDay;
    }
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * With attachToRoot false, the inflated view is returned unattached and root only supplies its
     * layout parameters.
     */
    public static DialogVaultCalendarSingleDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogVaultCalendarSingleDayBinding>inflateInternal(inflater, R.layout.dialog_vault_calendar_single_day, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static DialogVaultCalendarSingleDayBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DialogVaultCalendarSingleDayBinding>inflateInternal(inflater, R.layout.dialog_vault_calendar_single_day, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this same layout resource.
     */
    public static DialogVaultCalendarSingleDayBinding bind(View view) {
        return (DialogVaultCalendarSingleDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vault_calendar_single_day);
    }
}
