/*
 * Abstract data binding for the track-card layout. It holds the views the layout exposes (a themed
 * primary button, an included progress binding and a cancel text) and the theme and view model
 * last given to it. The static inflate and bind methods build an instance from the layout resource
 * through the default binding component. A concrete subclass implements the two setters and does
 * the actual view updates.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.TrackCardViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentTrackCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ThemeButton primaryButton;
    public final ItemTrackCardProgressBinding progressBinding;
    public final TextView cancelText;
    /**
     * These hold the last values passed to setTheme and setViewModel; the getters below return
     * them as stored, and both are null until a setter runs.
     */
    public Theme mTheme;
    public TrackCardViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTrackCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemeButton primaryButton, ItemTrackCardProgressBinding progressBinding, ThemeButton secondaryButton, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.progressBinding = progressBinding;
        this.cancelText = cancelText;
    }

    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(TrackCardViewModel viewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public TrackCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under root; with attachToRoot false the new view takes root's layout
     * params but is not added to it.
     */
    public static FragmentTrackCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTrackCardBinding>inflateInternal(inflater, R.layout.fragment_track_card, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * container.
     */
    public static FragmentTrackCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTrackCardBinding>inflateInternal(inflater, R.layout.fragment_track_card, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one; the result
     * is cast to this type.
     */
    public static FragmentTrackCardBinding bind(View view) {
        return (FragmentTrackCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_track_card);
    }
}
