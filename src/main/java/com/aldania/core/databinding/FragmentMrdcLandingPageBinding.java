/*
 * Declares the binding surface for the landing page layout. It keeps final references to the
 * header, body and footer containers, the amount input, front and back images, info and close
 * icons, a divider, a primary button and the text views. Three bindable variables (fragment, theme
 * and view model) have abstract setters, so a concrete subclass decides how a change reaches the
 * views. The static inflate and bind methods all resolve the landing page layout with the default
 * binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.AmountInputFieldWithLeftLabel;
import com.aldania.core.features.mrdc.MRDCLandingFragment;
import com.aldania.core.features.mrdc.viewmodel.MRDCLandingViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentMrdcLandingPageBinding extends ViewDataBinding {

    /**
     * Views arrive already resolved from the inflated hierarchy, in the order the parameters list
     * them, so each field points at the view in the matching position.
     */
    public FragmentMrdcLandingPageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout, AmountInputFieldWithLeftLabel amountInput,
            Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd,
            ShapeableImageView frontImage, ShapeableImageView backImage, ImageView infoIcon,
            ImageView closeIcon, View divider, ThemeButton primaryButton, TextView titleText,
            TextView subtitleText, TextView amountLabel, TextView balanceLabel, TextView noteText,
            TextView errorText, TextView hintText, TextView footerText) {
        // The local field count is passed on so the base class can size its observers for
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.amountInput = amountInput;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.infoIcon = infoIcon;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountLabel = amountLabel;
        this.balanceLabel = balanceLabel;
        this.noteText = noteText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * The getters below just return the stored fields; how a setter marks the views for refresh is
     * left to the subclass.
     */
    public abstract void setFragment(MRDCLandingFragment fragment);

    public abstract void setTheme(Theme theme);

    /**
     * The view model is a third variable beside the fragment and theme that the preview layout
     * also uses.
     */
    public abstract void setViewModel(MRDCLandingViewModel viewModel);

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * These variable fields are public and mutable, but assigning them directly bypasses the
     * setters and any rebind they trigger.
     */
    public Theme mTheme;
    public MRDCLandingFragment mFragment;
    public MRDCLandingViewModel mViewModel;
    /**
     * Container and view references are final and set once in the constructor.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AmountInputFieldWithLeftLabel amountInput;
    public final ShapeableImageView frontImage;
    public final ShapeableImageView backImage;
    public final ImageView infoIcon;
    public final ImageView closeIcon;
    public final View divider;
    public final ThemeButton primaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountLabel;
    public final TextView balanceLabel;
    public final TextView noteText;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView footerText;

    public Theme getTheme() {
        return mTheme;
    }

    public MRDCLandingFragment getFragment() {
        return mFragment;
    }

    public MRDCLandingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root still supplies layout params for the inflated view.
     */
    public static FragmentMrdcLandingPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMrdcLandingPageBinding>inflateInternal(inflater, R.layout.fragment_mrdc_landing_page, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root view gets no layout params from a container until it is added to
     * one.
     */
    public static FragmentMrdcLandingPageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMrdcLandingPageBinding>inflateInternal(inflater, R.layout.fragment_mrdc_landing_page, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_mrdc_landing_page.
     */
    public static FragmentMrdcLandingPageBinding bind(View view) {
        return (FragmentMrdcLandingPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mrdc_landing_page);
    }
}
