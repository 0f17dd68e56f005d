/*
 * Abstract binding for a settings header that holds fifteen views plus three variables: a
 * fragment, a theme model and a theme. The constructor stores each view in a final field; setting
 * the variables is left to abstract setters, and the getters return the stored fields.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingsHeaderBinding extends ViewDataBinding {

    public ItemSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout avatarContainer
        , android.widget.ImageView avatarImage
        , android.widget.ImageView profileBadge
        , android.widget.RelativeLayout editAvatar
        , android.widget.TextView nameText
        , android.widget.RelativeLayout profileLayout
        , android.widget.ImageView editImage
        , android.widget.ImageView settingsIcon
        , android.widget.LinearLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.ImageView arrowImage
        , com.aldania.core.features.settings.ProfileView profileView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
        ) {
        // Views are stored in the order the subclass passes them, but two parameters land under
        // other names.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        // The `profileBadge` parameter is stored in the field `badge`.
        this.badge = profileBadge;
        this.editAvatar = editAvatar;
        this.nameText = nameText;
        this.profileLayout = profileLayout;
        this.editImage = editImage;
        // The same `settingsIcon` view is stored in both `settingsButton` and `settingsIcon`.
        this.settingsButton = settingsIcon;
        this.settingsIcon = settingsIcon;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.profileView = profileView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    public final android.widget.FrameLayout avatarContainer;

    public final android.widget.ImageView avatarImage;

    public final android.widget.ImageView badge;

    public final android.widget.RelativeLayout editAvatar;

    public final android.widget.TextView nameText;

    public final android.widget.RelativeLayout profileLayout;

    public final android.widget.ImageView editImage;

    // The settings icon under the name the Impl uses.
    public final android.widget.ImageView settingsIcon;

    /**
     * Refers to the same `ImageView` as `settingsIcon`, so a change made through either field
     * affects one view.
     */
    public final android.widget.ImageView settingsButton;

    public final android.widget.LinearLayout infoLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final android.widget.ImageView arrowImage;

    /**
     * Custom profile view from the settings feature.
     */
    public final com.aldania.core.features.settings.ProfileView profileView;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView detailText;

    /**
     * Set only by the subclass `setFragment`; read back through `getFragment`.
     */
    protected com.aldania.core.features.settings.AccountDashboardFragment fragment;

    /**
     * Set by `setThemeModel`; `getThemeModel` returns it unchanged.
     */
    protected com.aldania.core.features.settings.model.AccountThemeModel themeModel;

    protected com.aldania.themelib.Theme theme;

    /**
     * Each setter is left to the subclass, which stores the value and is expected to trigger a
     * rebind.
     */
    public abstract void setFragment(com.aldania.core.features.settings.AccountDashboardFragment Fragment);

    public abstract void setThemeModel(com.aldania.core.features.settings.model.AccountThemeModel ThemeModel);

    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.core.features.settings.AccountDashboardFragment getFragment() {
        return fragment;
    }

    public com.aldania.core.features.settings.model.AccountThemeModel getThemeModel() {
        return themeModel;
    }

    /**
     * Returns the last theme stored by the subclass, or null if none was set.
     */
    public com.aldania.themelib.Theme getTheme() {
        return theme;
    }
}
