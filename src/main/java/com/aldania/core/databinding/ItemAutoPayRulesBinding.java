/*
 * Defines the base binding for the item_auto_pay_rules layout: it holds the bound views as final
 * fields and the current Theme, and its static inflate and bind helpers create it through the
 * default DataBindingComponent. Subclasses supply setTheme and the code that applies the theme.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class ItemAutoPayRulesBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatButton deleteButton;
    public final ImageView dragIcon;
    public final ImageView ruleIcon;
    public final RelativeLayout ruleItem;
    public final AppCompatTextView ruleTitle;
    public final AppCompatImageView ruleStatusIcon;
    public final TextView ruleSubtitle;
    public final LinearLayout ruleContainer;
    public final TextView ruleDetail;
    public final AppCompatImageView ruleImage;
    /**
     * Written by the subclass in setTheme and returned by getTheme; it stays null until a theme is
     * set.
     */
    protected Theme theme;

    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of watched observables.
     */
    public ItemAutoPayRulesBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton deleteButton,
                                   ImageView dragIcon, ImageView dragger, View itemFiller, ImageView ruleIcon, RelativeLayout ruleItem,
                                   AppCompatTextView ruleTitle, AppCompatImageView ruleStatusIcon, TextView ruleSubtitle,
                                   LinearLayout ruleContainer, TextView ruleDetail, AppCompatImageView ruleImage) {

            super(bindingComponent, root, localFieldCount);
            this.deleteButton = deleteButton;
            this.dragIcon = dragIcon;
            this.ruleIcon = ruleIcon;
            this.ruleItem = ruleItem;
            this.ruleTitle = ruleTitle;
            this.ruleStatusIcon = ruleStatusIcon;
            this.ruleSubtitle = ruleSubtitle;
            this.ruleContainer = ruleContainer;
            this.ruleDetail = ruleDetail;
            this.ruleImage = ruleImage;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates item_auto_pay_rules, attaching it to root only when attachToRoot is true, and
     * returns the binding created for it.
     */
    public static ItemAutoPayRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAutoPayRulesBinding>inflateInternal(inflater, R.layout.item_auto_pay_rules, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent the layout is not attached, and its root layout params are not resolved
     * against a parent.
     */
    public static ItemAutoPayRulesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ItemAutoPayRulesBinding>inflateInternal(inflater, R.layout.item_auto_pay_rules, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast assumes the view came from item_auto_pay_rules.
     */
    public static ItemAutoPayRulesBinding bind(View view) {
        return (ItemAutoPayRulesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_pay_rules);
    }
}
