/*
 * Base binding for the popup card layout: it holds a title text view and a public theme field, and
 * offers static helpers that inflate or bind the popup_card layout with the default binding
 * component, returning this type for the subclass to fill.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

public abstract class PopupCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    /**
     * Read back through getTheme; the subclass writes it in setTheme.
     */
    public com.aldania.themelib.Theme mTheme;

    // views
    public final TextView titleText;

    public PopupCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates popup_card into a new binding; when attachToRoot is true the inflated view is added
     * to root.
     */
    public static PopupCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopupCardBinding>inflateInternal(inflater, R.layout.popup_card, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attaching, so the caller must add the returned root view to a
     * parent itself.
     */
    public static PopupCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<PopupCardBinding>inflateInternal(inflater, R.layout.popup_card, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated popup_card view; the cast assumes the view was inflated from that
     * layout.
     */
    public static PopupCardBinding bind(View view) {
        return (PopupCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_card);
    }
}
