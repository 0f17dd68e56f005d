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

public abstract class FragmentChooseProfilePictureBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ConstraintLayout rootLayout;
    public Theme theme;

    /**
     * Only firstTextView, secondTextView and rootLayout are kept as fields. The other view
     * arguments are not stored, so those views can only be reached through the view tree.
     */
    public FragmentChooseProfilePictureBinding(Object bindingComponent, View view, int index, TextView firstTextView, ConstraintLayout relativeLayoutUploadImage, TextView secondTextView, ThemeButton purchaseCardButton, ConstraintLayout relativeLayout, FrameLayout copyContainer, FrameLayout creditCardContainer, FrameLayout verticalContainer, FrameLayoutWithHole frameMask, ImageView copyImageView, ImageView creditCardImageView, GestureImageView verticalImageView, FrameLayout linearLayoutVertical, ConstraintLayout rootLayout, View snapView, View whiteBackgroundView) {
        super(bindingComponent, view, index);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the theme and schedule a rebind that applies its fonts.
     */
    public abstract void setTheme(Theme theme);
}
