/*
 * Applies each emitted theme to the main activity. The theme is stored on the activity, its id is
 * saved as the current theme prefix in session preferences, and it is pushed into the activity's
 * data binding. The toolbar background and the custom title's font, size and colour are then
 * reset, and pending bindings run so views show the theme at once. A null theme is ignored.
 */
package app.analytics;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.app.MainActivity;
import com.aldania.core.databinding.ActivityMainBinding;
import com.aldania.themelib.Theme;
import com.aldania.themelib.core.ThemeFont;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.money.SessionPrefs;
import app.theme.ThemeUtilsKt2;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeObserver implements Observer {
    public final MainActivity activity;

    public ThemeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity activity = this.activity;
        Theme theme = (Theme) obj;
        if (theme != null) {
            activity.currentTheme = theme;
            // getInstance runs before the next line reads the static instance field directly.
            SessionPrefs.Companion.getInstance();
            SessionPrefs.instance.setCurrentThemePrefix(theme.getId());
            ActivityMainBinding activityMainBinding = activity.binding;
            if (activityMainBinding == null) {
                // The binding must be set before any theme arrives, or an uninitialized-property
                // exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityMainBinding.setTheme(activity.currentTheme);
            ((Toolbar) activity.findViewById(R.id.toolbar)).setBackground(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.cl_extended_screens_header));
            View view = activity.customTitle;
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.title);
                if (textView != null) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    // Stays null when the theme has no global style or font, and getFont is still
                    // called with that null.
                    GlobalFont globalFont = null;
                    ThemeGlobal globalStyle = theme.getGlobalStyle();
                    if (globalStyle != null) {
                        Fonts font = globalStyle.getFont();
                        if (font != null) {
                            globalFont = font.getSubTitleLightText();
                        }
                    }
                    ThemeFont font2 = theme.getFont(globalFont);
                    if (font2 != null) {
                        textView.setTypeface(font2.getTypeface());
                        textView.setTextSize(font2.getSize());
                        textView.requestLayout();
                    }
                    Integer titleColor = ThemeUtilsKt2.getWhiteColor(theme);
                    // Colour is set only when the theme yields one, so a missing colour keeps the
                    // title's previous colour.
                    if (titleColor != null) {
                        textView.setTextColor(titleColor.intValue());
                    }
                    textView.requestLayout();
                }
            }
            ViewDataBinding viewDataBinding = activity.binding;
            if (viewDataBinding != null) {
                // Makes binding expressions evaluate now instead of on the next frame.
                viewDataBinding.executePendingBindings();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
