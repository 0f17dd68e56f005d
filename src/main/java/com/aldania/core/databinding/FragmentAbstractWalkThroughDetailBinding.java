/*
 * Declares the typed binding for a walk-through detail page. It holds a root layout, an icon and
 * three text views, each also exposed under alias names, plus theme and visibility variables for a
 * subclass to bind. setMainContentEmpty forwards to setVisible, and getMainContentEmpty and
 * getVisible both read the same visible field. The static inflate and bind methods all use
 * R.layout.fragment_abstract_walk_through_detail.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAbstractWalkThroughDetailBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    // The same views under the names the Impl and AbstractWalkThroughDetailFragment use.
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final ConstraintLayout clRoot;
    public final ImageView imageIcon;
    public final TextView textIntroductionDetailHere;
    public final TextView textMainContent;
    public final TextView textDescription;

    /**
     * Both fields stay null until assigned; the getters below return them unchanged.
     */
    protected Theme theme;
    protected Boolean visible;

    public FragmentAbstractWalkThroughDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        // Each alias holds the same view reference as its primary field, so titleText, title and
        // textIntroductionDetailHere all reach one TextView. The same holds for the subtitle,
        // body, root and icon groups.
        this.title = titleText;
        this.subtitle = subtitleText;
        this.description = bodyText;
        this.clRoot = rootLayout;
        this.imageIcon = iconImage;
        this.textIntroductionDetailHere = titleText;
        this.textMainContent = subtitleText;
        this.textDescription = bodyText;
    }
    public abstract void setTheme(Theme theme);
    public abstract void setVisible(Boolean visible);

    /** AbstractWalkThroughDetailFragment sets the visibility flag under this name. */
    public void setMainContentEmpty(Boolean mainContentEmpty) {
        // Goes straight to setVisible, so this name and setVisible update the same state.
        setVisible(mainContentEmpty);
    }

    /**
     * Returns the same visible field as getVisible.
     */
    public Boolean getMainContentEmpty() {
        return visible;
    }

    public Theme getTheme() {
        return theme;
    }

    public Boolean getVisible() {
        return visible;
    }

    public static FragmentAbstractWalkThroughDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAbstractWalkThroughDetailBinding>inflateInternal(inflater, R.layout.fragment_abstract_walk_through_detail, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAbstractWalkThroughDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAbstractWalkThroughDetailBinding>inflateInternal(inflater, R.layout.fragment_abstract_walk_through_detail, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from R.layout.fragment_abstract_walk_through_detail.
     */
    public static FragmentAbstractWalkThroughDetailBinding bind(View view) {
        return (FragmentAbstractWalkThroughDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_abstract_walk_through_detail);
    }
}
