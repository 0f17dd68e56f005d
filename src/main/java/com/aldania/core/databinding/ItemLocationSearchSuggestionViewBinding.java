/*
 * Declares the views and variables of a location search suggestion binding. The constructor fixes
 * an icon and two texts, and the theme and view model setters are abstract. The getters return the
 * protected fields theme and viewModel, which stay null until a subclass sets them.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.location.viewmodel.LocationAutoCompleteCursorViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemLocationSearchSuggestionViewBinding extends ViewDataBinding {

    protected Theme theme;
    protected LocationAutoCompleteCursorViewModel viewModel;
    public final ImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public ItemLocationSearchSuggestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * The matching getter returns this value only if the subclass stores it in the protected theme
     * field.
     */
    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(LocationAutoCompleteCursorViewModel viewModel);

    public Theme getTheme() {
        return theme;
    }

    public LocationAutoCompleteCursorViewModel getViewModel() {
        return viewModel;
    }
}
