package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.themelib.Theme;

/**
 * Base binding for the save-rule layout: a root layout and two list fields.
 */
public abstract class FragmentAutoPayAddSaveRuleBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public final ConstraintLayout rootLayout;

    public final GEditListField firstListField;

    public final GEditListField secondListField;

    public Theme theme;

    /**
     * paymentRuleVaultChildFragment is accepted but not stored in a field.
     */
    public FragmentAutoPayAddSaveRuleBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, GEditListField firstListField, GEditListField secondListField
            , FrameLayout paymentRuleVaultChildFragment) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.firstListField = firstListField;
        this.secondListField = secondListField;
    }

    /**
     * Implementations store the theme and request a rebind.
     */
    public abstract void setTheme(Theme theme);
}
