package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GEditDateField;
import com.aldania.themelib.Theme;

/**
 * Base binding for the purchase add-on layout. The Impl subclass fills in the views and applies
 * the theme.
 */
public abstract class FragmentAutoPayAddOnPurchaseBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public final ImageView iconView;

    public final AppCompatTextView titleText;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final GEditDateField dateField;

    public Theme theme;

    /**
     * iconText is stored as titleText. onPurchaseChildFragment is accepted but not stored in a
     * field.
     */
    public FragmentAutoPayAddOnPurchaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView, AppCompatTextView iconText, FrameLayout onPurchaseChildFragment, ConstraintLayout rootLayout,
            RecyclerView recyclerView, GEditDateField dateField) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.titleText = iconText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.dateField = dateField;
    }

    /**
     * Implementations store the theme and request a rebind.
     */
    public abstract void setTheme(Theme theme);

}
