/*
 * Declares the abstract binding for the profile-picture chooser layout. It keeps references to two
 * text views and the root ConstraintLayout, plus a Theme that the concrete subclass stores and
 * applies. The static inflate and bind methods always resolve to fragment_choose_profile_picture
 * with the library's default binding component, so callers get an instance without naming the
 * implementing class.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GestureImageView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.FrameLayoutWithHole;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentChooseProfilePictureBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ConstraintLayout rootLayout;
    /**
     * Protected so that the subclass's setTheme can assign it; getTheme returns whatever was last
     * set, or null before any call.
     */
    protected Theme theme;

    public FragmentChooseProfilePictureBinding(Object bindingComponent, View view, int index, TextView firstTextView, ConstraintLayout relativeLayoutUploadImage, TextView secondTextView, ThemeButton purchaseCardButton, ConstraintLayout relativeLayout, FrameLayout copyContainer, FrameLayout creditCardContainer, FrameLayout verticalContainer, FrameLayoutWithHole frameMask, ImageView copyImageView, ImageView creditCardImageView, GestureImageView verticalImageView, FrameLayout linearLayoutVertical, ConstraintLayout rootLayout, View snapView, View whiteBackgroundView) {
        // The index goes to the superclass as its third argument; the implementing class passes 0.
        super(bindingComponent, view, index);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract so that the subclass can pair storing the theme with marking the bindings dirty.
     */
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * The root supplies layout parameters; attachToRoot decides whether the inflated view is also
     * added to it.
     */
    public static FragmentChooseProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChooseProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_choose_profile_picture, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated view is left detached, and the caller must add
     * binding.getRoot() to a container.
     */
    public static FragmentChooseProfilePictureBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentChooseProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_choose_profile_picture, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an already inflated fragment_choose_profile_picture layout.
     */
    public static FragmentChooseProfilePictureBinding bind(View view) {
        return (FragmentChooseProfilePictureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_profile_picture);
    }
}
