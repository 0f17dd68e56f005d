/*
 * Declares the abstract binding for the show-profile-picture layout. It keeps the title text view
 * and a protected Theme that subclasses set through setTheme and that getTheme returns. The static
 * inflate and bind methods create or attach a binding for R.layout.fragment_show_profile_picture
 * with the default DataBindingComponent.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.ProfileView;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentShowProfilePictureBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView titleText;

    /**
     * Written by the subclass's setTheme and read in its executeBindings; null until a theme is
     * set.
     */
    protected Theme theme;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order must match how FragmentShowProfilePictureBindingImpl passes slots 1 to 5.
     */
    public FragmentShowProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, LinearLayout uploadImageButtonLayout, ThemeButton chooseButton, ConstraintLayout constraintLayout, ProfileView profileView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setTheme(@Nullable Theme theme);

    public Theme getTheme() {
        return theme;
    }

    public static FragmentShowProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentShowProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_show_profile_picture, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentShowProfilePictureBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentShowProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_show_profile_picture, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowProfilePictureBinding bind(View view) {
        return (FragmentShowProfilePictureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_show_profile_picture);
    }
}
