/*
 * Abstract base for the avatar layout's binding: it holds the avatar image and title views and the
 * current Theme, and leaves setting the theme to the subclass.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class LayoutP2pAvatarViewBinding extends ViewDataBinding {

    public Theme mTheme;
    public final AppCompatImageView avatarImage;
    public final TextView titleText;

    public LayoutP2pAvatarViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarImage
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    /**
     * getTheme returns mTheme as stored, so it reflects a new theme only once the subclass's
     * setTheme has assigned it.
     */
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
