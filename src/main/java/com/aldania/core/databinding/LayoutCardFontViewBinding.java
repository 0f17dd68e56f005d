/*
 * Abstract base for the front side of a card that carries only a Theme variable. The image
 * parameter is accepted but not kept, so the class exposes no view fields of its own.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class LayoutCardFontViewBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setTheme and read back by getTheme.
     */
    public Theme mTheme;

    public LayoutCardFontViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFontCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
