/*
 * Declares the typed binding for the walk-through screen, holding the intro text view and the
 * theme variable. Its inflate and bind entry points use R.layout.fragment_abstract_walk_through
 * with the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldania.baseuilib.extension.CirclePageIndicator;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAbstractWalkThroughBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView introText;

    /**
     * Set by the Impl's setTheme and read back by getTheme; it is null until a theme is set.
     */
    public Theme mTheme;

    /**
     * Takes the start button, page indicator, intro text and view pager in that order; the Impl
     * passes slots 2, 3, 1 and 4.
     */
    public FragmentAbstractWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ThemeButton appIntroductionStartButton, CirclePageIndicator appIntroductionPageIndicator, TextView introText, ViewPager appIntroductionViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introText = introText;
    }
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }

    public static FragmentAbstractWalkThroughBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAbstractWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_abstract_walk_through, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned view is unattached.
     */
    public static FragmentAbstractWalkThroughBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAbstractWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_abstract_walk_through, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAbstractWalkThroughBinding bind(View view) {
        return (FragmentAbstractWalkThroughBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_abstract_walk_through);
    }
}
