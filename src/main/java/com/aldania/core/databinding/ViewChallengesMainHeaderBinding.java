/*
 * Declares the typed view fields and the theme slot for the challenges main header layout. It also
 * provides static inflate and bind entry points, all tied to the view_challenges_main_header
 * layout and the default binding component. A subclass supplies setTheme, and getTheme returns the
 * stored mTheme.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class ViewChallengesMainHeaderBinding extends ViewDataBinding {
    /**
     * Set to 0 by the static block below.
     */
    public static final int DEFAULT_FIELD_COUNT;
    public final android.widget.ImageView headerImage;
    public final androidx.constraintlayout.widget.ConstraintLayout accountContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout pointsContainer;
    public final com.aldania.baseuilib.extension.ChallengesProgressView progressView;
    public final android.widget.TextView levelText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView pointsText;

  /**
   * Holds the last theme passed to setTheme; it is read by the subclass's bind and returned by
   * getTheme.
   */
  public com.aldania.themelib.Theme mTheme;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

  /**
   * The view arguments come from the subclass's cast binding array, and _localFieldCount goes
   * straight to the base class.
   */
  public ViewChallengesMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerImage
        , androidx.constraintlayout.widget.ConstraintLayout accountContainer
        , androidx.constraintlayout.widget.ConstraintLayout pointsContainer
        , com.airbnb.lottie.LottieAnimationView imgViewCoins
        , com.aldania.core.features.settings.ProfileView imgViewProfile
        , com.aldania.baseuilib.extension.ChallengesProgressView progressView
        , android.widget.TextView levelText
        , android.widget.TextView nameText
        , android.widget.TextView pointsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.accountContainer = accountContainer;
        this.pointsContainer = pointsContainer;
        this.progressView = progressView;
        this.levelText = levelText;
        this.nameText = nameText;
        this.pointsText = pointsText;
    }


    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates the layout with root as parent; attachToRoot decides whether the result is added to
     * root, as with LayoutInflater.
     */
    public static ViewChallengesMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewChallengesMainHeaderBinding>inflateInternal(inflater, R.layout.view_challenges_main_header, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the root view gets no parent layout params.
     */
    public static ViewChallengesMainHeaderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ViewChallengesMainHeaderBinding>inflateInternal(inflater, R.layout.view_challenges_main_header, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast assumes the view came from
     * view_challenges_main_header.
     */
    public static ViewChallengesMainHeaderBinding bind(View view) {
        return (ViewChallengesMainHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_challenges_main_header);
    }
}
