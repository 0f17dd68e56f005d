/*
 * Declares the views and variables of a location list row binding. The constructor stores the four
 * views it is given, and the setters are left to a subclass. The getters return mFragment,
 * mLocation and mTheme, which stay null until a subclass setter fills them.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.location.LocationDetailFragment;
import com.aldania.networkcorelib.connections.locations.data.Location;
import com.aldania.themelib.Theme;

public abstract class ItemLocationListBinding extends ViewDataBinding {

    public LocationDetailFragment mFragment;
    public Location mLocation;
    public Theme mTheme;
    public final ConstraintLayout container;
    public final AppCompatTextView nameText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView addressText;
    /**
     * The views arrive already resolved from the inflated layout. They are final and assigned only
     * here.
     */
    public ItemLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatTextView nameText
        , AppCompatTextView distanceText
        , AppCompatTextView addressText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.distanceText = distanceText;
        this.addressText = addressText;
    }
    public abstract void setFragment(LocationDetailFragment fragment);

    public abstract void setLocation(Location location);

    public abstract void setTheme(Theme theme);

    public LocationDetailFragment getFragment() {
        return mFragment;
    }

    public Location getLocation() {
        return mLocation;
    }

    public Theme getTheme() {
        return mTheme;
    }
}
