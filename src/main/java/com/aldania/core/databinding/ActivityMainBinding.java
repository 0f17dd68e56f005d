/*
 * Declares the binding for the main activity layout: its drawer and small-title view references
 * and a theme variable. A concrete subclass implements `setTheme`, and the bound views are passed
 * in through the constructor.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.themelib.Theme;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final GDTextView smallTitleView;

    /**
     * Returned by `getTheme` and assigned by a subclass's `setTheme`; it stays null until then.
     */
    protected Theme theme;


    /**
     * Only `drawerLayout` and `smallTitleView` are kept as fields of this class.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, ConstraintLayout layoutMain, Toolbar toolbar, GDTextView smallTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.smallTitleView = smallTitleView;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }
}
