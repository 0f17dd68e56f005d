package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.TrackCardViewModel;
import com.aldania.themelib.Theme;

/**
 * Holds the track-card views plus the theme and view model bound to them. Subclasses decide how
 * changes to those two variables reach the views.
 */
public abstract class FragmentTrackCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ThemeButton primaryButton;
    public final ItemTrackCardProgressBinding progressBinding;
    public final TextView cancelText;
    public Theme mTheme;
    public TrackCardViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only primaryButton, progressBinding and cancelText are kept as fields. The secondaryButton
     * argument is accepted but not stored.
     */
    public FragmentTrackCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemeButton primaryButton, ItemTrackCardProgressBinding progressBinding, ThemeButton secondaryButton, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.progressBinding = progressBinding;
        this.cancelText = cancelText;
    }

    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(TrackCardViewModel viewModel);
}
