package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldania.baseuilib.extension.CirclePageIndicator;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;

/**
 * Holds the intro text view and the current theme for the walkthrough screen. Subclasses must
 * implement setTheme.
 */
public abstract class FragmentAbstractWalkThroughBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView introText;

    public Theme mTheme;

    public FragmentAbstractWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ThemeButton appIntroductionStartButton, CirclePageIndicator appIntroductionPageIndicator, TextView introText, ViewPager appIntroductionViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introText = introText;
    }
    public abstract void setTheme(Theme theme);
}
