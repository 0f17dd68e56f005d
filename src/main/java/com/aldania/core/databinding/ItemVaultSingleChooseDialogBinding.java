/*
 * Abstract binding for a single-choice dialog item, holding its check box, label, row layout and
 * separator view, plus the current Theme that subclasses set.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemVaultSingleChooseDialogBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final LinearLayout convertLayout;
    public final TextView labelText;
    public final View separator;
    public Theme mTheme;

    /**
     * The parameters come in a different order from the fields; the Impl passes bindings[4], [1],
     * [3] and [2] for the check box, label, layout and separator.
     */
    public ItemVaultSingleChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView labelText, LinearLayout convertLayout, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.convertLayout = convertLayout;
        this.separator = separator;
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
