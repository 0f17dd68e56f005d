/*
 * Declares the binding contract for an amount input with a label on each side. It keeps the anchor
 * view, the GDEditText input and the two TextViews passed in by a generated subclass, and stores a
 * theme and an amount limit in protected fields. Both setters are abstract, so the subclass
 * decides how each value reaches the views; the getters return whatever was stored.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.themelib.Theme;

public abstract class LayoutAmountInputWithLeftLabelBinding extends ViewDataBinding {
    protected Theme theme;
    /**
     * Boxed Integer, so it stays null until setAmountLimit stores a value.
     */
    protected Integer amountLimit;

    public final View anchorView;
    public final GDEditText amountInput;
    public final TextView leftLabel;
    public final TextView rightLabel;

    public LayoutAmountInputWithLeftLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 View anchorView, GDEditText amountInput, TextView leftLabel, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.amountInput = amountInput;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    public abstract void setAmountLimit(Integer amountLimit);

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    public Integer getAmountLimit() {
        return amountLimit;
    }
}
