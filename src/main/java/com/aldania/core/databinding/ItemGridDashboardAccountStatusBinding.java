/*
 * Declares the binding for the dashboard's account status tile. It holds six views (header and
 * tile layouts, title and description texts, star and footer images) and two inputs, the hosting
 * GridDashboardFragment and a theme. A subclass implements the setters, and the getters return the
 * last values set.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.dashboard.GridDashboardFragment;
import com.aldania.themelib.Theme;

public abstract class ItemGridDashboardAccountStatusBinding extends ViewDataBinding {

    public final LinearLayout accountStatusLayout;
    public final AppCompatTextView descriptionText;
    public final ImageView footerImage;
    public final LinearLayout headerLayout;
    public final ImageView starImage;
    public final AppCompatTextView titleText;

    /**
     * Held so a subclass can reach the fragment when the footer is clicked.
     */
    protected GridDashboardFragment fragment;

    protected Theme theme;

    /**
     * The parameter order differs from the field order, so callers must pass each view in its own
     * position.
     */
    public ItemGridDashboardAccountStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView starImage, LinearLayout headerLayout, LinearLayout accountStatusLayout,
                                                    ImageView footerImage, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starImage = starImage;
        this.headerLayout = headerLayout;
        this.accountStatusLayout = accountStatusLayout;
        this.footerImage = footerImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setFragment(GridDashboardFragment fragment);
    public abstract void setTheme(Theme theme);

    public GridDashboardFragment getFragment() {
        return fragment;
    }

    public Theme getTheme() {
        return theme;
    }
}
