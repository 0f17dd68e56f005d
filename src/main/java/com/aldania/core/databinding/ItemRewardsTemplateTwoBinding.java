/*
 * Declares the second rewards row template binding, with the merchant logo, title, card and image
 * views, the theme and a RewardsThemeModel. The subclass below applies theme styles, plus the
 * model's card width, card height and margin, to these views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.rewards.thememodel.RewardsThemeModel;
import com.aldania.themelib.Theme;

public abstract class ItemRewardsTemplateTwoBinding extends ViewDataBinding {
    public Theme mTheme;
    public RewardsThemeModel mRewardsThemeModel;
    public final ImageView merchantLogo;
    public final TextView titleText;
    public final CardView cardView;
    public final ImageView imageView;

    /**
     * Each view field is final and assigned once here from the position the subclass passes it in.
     */
    public ItemRewardsTemplateTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView merchantLogo, TextView titleText, View line, CardView cardView, ImageView imageView, RelativeLayout pctWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantLogo = merchantLogo;
        this.titleText = titleText;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setRewardsThemeModel(RewardsThemeModel rewardsThemeModel);

    public abstract void setTheme(Theme theme);

    /**
     * Returns the stored variable, which is null before its setter has run.
     */
    public Theme getTheme() {
        return mTheme;
    }

    public RewardsThemeModel getRewardsThemeModel() {
        return mRewardsThemeModel;
    }
}
