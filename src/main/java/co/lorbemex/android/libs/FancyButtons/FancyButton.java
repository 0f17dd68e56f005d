package co.lorbemex.android.libs.FancyButtons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A flat button with a rounded, bordered background whose colors differ for the normal, pressed or
 * focused, and disabled states, and an optional busy indicator that replaces the text while set.
 */
public class FancyButton extends AppCompatButton {
    private int backgroundColor = 0xFF1A73E8;
    private int focusBackgroundColor = 0xFF1558B0;
    private int disabledBackgroundColor = 0xFFBDBDBD;
    private int textColor = Color.WHITE;
    private int focusTextColor = Color.WHITE;
    private int disabledTextColor = 0xFF757575;
    private int borderColor = 0;
    private int focusBorderColor = 0;
    private int disabledBorderColor = 0;
    private int borderWidth = 0;
    private int radius = 0;
    private CharSequence textBeforeIndicator;
    private boolean indicatorVisible;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        updateBackground();
        updateTextColors();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        updateBackground();
    }

    public void setDisabledBackgroundColor(int color) {
        disabledBackgroundColor = color;
        updateBackground();
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        updateTextColors();
    }

    public void setFocusTextColor(int color) {
        focusTextColor = color;
        updateTextColors();
    }

    public void setDisabledTextColor(int color) {
        disabledTextColor = color;
        updateTextColors();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    public void setFocusBorderColor(int color) {
        focusBorderColor = color;
        updateBackground();
    }

    public void setDisabledBorderColor(int color) {
        disabledBorderColor = color;
        updateBackground();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        updateBackground();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        updateBackground();
    }

    public void setCustomTypeFace(Typeface typeface) {
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * While the indicator shows, the button reads "…" in place of its text; hiding it puts the
     * text back.
     */
    public void setIndicatorVisible(boolean visible) {
        if (visible == indicatorVisible) {
            return;
        }
        indicatorVisible = visible;
        if (visible) {
            textBeforeIndicator = getText();
            setText("\u2026");
        } else {
            setText(textBeforeIndicator);
        }
    }

    public boolean isIndicatorVisible() {
        return indicatorVisible;
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(radius);
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, stroke);
        }
        return drawable;
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledBackgroundColor, disabledBorderColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor, focusBorderColor));
        states.addState(new int[]{android.R.attr.state_focused}, shape(focusBackgroundColor, focusBorderColor));
        states.addState(new int[]{}, shape(backgroundColor, borderColor));
        setBackground(states);
    }

    private void updateTextColors() {
        super.setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{disabledTextColor, focusTextColor, focusTextColor, textColor}));
    }
}
