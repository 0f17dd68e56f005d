/*
 * Abstract binding for the vault landing intro row: it exposes the root container layout and holds
 * the Theme that a subclass's setTheme stores and getTheme returns.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemVaultLandingIntroBinding extends ViewDataBinding {

    public final LinearLayout container;
    public Theme mTheme;

    public ItemVaultLandingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
