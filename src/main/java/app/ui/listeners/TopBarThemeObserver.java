/*
 * Applies a Theme delivered through an observer to a top bar fragment. It stores the theme on the
 * fragment, binds it to the toolbar, and wires the back icon. It then builds the bar background
 * and styles the title. The background stacks a flat view-background layer under a top-to-bottom
 * gradient from primary to dark primary, with rounded bottom corners. Every theme lookup tolerates
 * a null at any level, falling back to color 0 or skipping that step.
 */
package app.ui.listeners;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.aldania.core.extension.TopBarFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.core.ThemeFont;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.theme.ThemeUtilsKt;

public final class TopBarThemeObserver implements Observer {
    public final TopBarFragment topBarFragment;

    public TopBarThemeObserver(TopBarFragment topBarFragment) {
        this.topBarFragment = topBarFragment;
    }

    @Override
    public final void onChanged(Object value) {
        TopBarFragment topBarFragment = this.topBarFragment;
        Theme theme = (Theme) value;
        // The theme is stored first because the rest of this method reads it back from the
        // fragment.
        topBarFragment.theme = theme;
        topBarFragment.toolbarBaseBinding.setTheme(theme);
        // Each theme change attaches a fresh back listener, replacing the earlier one.
        topBarFragment.toolbarBaseBinding.iconView.setOnClickListener(new TopBarBackListener(topBarFragment));
        View root = topBarFragment.toolbarBaseBinding.getRoot();
        Theme theme2 = topBarFragment.theme;

        // Gradient from the primary color to the dark primary color, rounded at the bottom
        Integer primaryColor;
        // With no theme, both gradient stops end up as 0, which as an ARGB int is fully
        // transparent.
        if (theme2 == null) {
            primaryColor = null;
        } else {
            primaryColor = ThemeUtilsKt.getPrimaryColor(theme2);
        }
        int[] gradientColors = new int[2];
        int startColor;
        if (primaryColor != null) {
            startColor = primaryColor.intValue();
        } else {
            startColor = 0;
        }
        gradientColors[0] = startColor;
        Number primaryDarkColor;
        if (theme2 == null) {
            primaryDarkColor = null;
        } else {
            ThemeGlobal globalStyle = theme2.getGlobalStyle();
            String primaryDark;
            if (globalStyle != null) {
                Colors colors = globalStyle.getColor();
                if (colors != null) {
                    primaryDark = colors.getPrimaryDark();
                } else {
                    primaryDark = null;
                }
            } else {
                primaryDark = null;
            }
            // A null anywhere in the style chain is passed to getColor as is, and a null result
            // falls back to 0 below.
            primaryDarkColor = theme2.getColor(primaryDark);
        }
        int endColor = 0;
        if (primaryDarkColor != null) {
            endColor = primaryDarkColor.intValue();
        }
        gradientColors[1] = endColor;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        // Type 0 is a linear gradient, so with TOP_BOTTOM the primary color sits at the top and
        // the dark primary at the bottom.
        gradientDrawable.setGradientType(0);
        gradientDrawable.setCornerRadius(0.0f);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two bottom corners are rounded, by 50 pixels; this replaces the
        // zero radius set just above.
        gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 50.0f, 50.0f, 50.0f, 50.0f});

        // Plain view background layered underneath the gradient
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        Number backgroundColor;
        if (theme2 == null) {
            backgroundColor = null;
        } else {
            ThemeGlobal globalStyle2 = theme2.getGlobalStyle();
            String viewBackground;
            if (globalStyle2 != null) {
                Colors colors2 = globalStyle2.getColor();
                if (colors2 != null) {
                    viewBackground = colors2.getViewBackground();
                } else {
                    viewBackground = null;
                }
            } else {
                viewBackground = null;
            }
            backgroundColor = theme2.getColor(viewBackground);
        }
        // When the background color cannot be resolved, this layer keeps no fill and whatever lies
        // behind the root shows through.
        if (backgroundColor != null) {
            gradientDrawable2.setColor(backgroundColor.intValue());
        }
        // LayerDrawable draws in array order, so the flat layer sits under the gradient and fills
        // the area that the rounded bottom corners leave open.
        root.setBackground(new LayerDrawable(new GradientDrawable[]{gradientDrawable2, gradientDrawable}));
        root.requestLayout();

        TextView textView = topBarFragment.toolbarBaseBinding.titleView;
        Theme theme3 = topBarFragment.theme;
        ThemeFont themeFont;
        if (theme3 == null) {
            themeFont = null;
        } else {
            ThemeGlobal globalStyle3 = theme3.getGlobalStyle();
            GlobalFont globalFont;
            if (globalStyle3 != null) {
                Fonts font = globalStyle3.getFont();
                if (font != null) {
                    globalFont = font.getSubTitleLightText();
                } else {
                    globalFont = null;
                }
            } else {
                globalFont = null;
            }
            // The title uses the theme's subtitle-light font; without one, the current typeface
            // and size are kept.
            themeFont = theme3.getFont(globalFont);
        }
        if (themeFont != null) {
            textView.setTypeface(themeFont.getTypeface());
            // setTextSize with a single float reads the value as scaled sp units.
            textView.setTextSize(themeFont.getSize());
            textView.requestLayout();
        }
        Integer white = null;
        if (theme3 != null) {
            // The title color is the theme's white, and if it is unavailable the existing text
            // color stays.
            white = ThemeUtilsKt.getWhiteColor(theme3);
        }
        if (white != null) {
            textView.setTextColor(white.intValue());
        }
        textView.requestLayout();
    }
}
