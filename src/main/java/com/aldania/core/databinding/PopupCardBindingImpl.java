/*
 * Styles the popup card from a Theme: the constructor maps three tagged views and schedules a
 * first pass, and setTheme or setVariable with id 65 stores a new theme, sets the theme bit and
 * schedules a pass. executeBindings takes and clears the dirty bits under the lock, reads a small
 * font and two colors from the theme's global style with null checks at each level, and applies
 * one color as the inner layout's background and the other with the font to the title.
 */
package com.aldania.core.databinding;

import android.view.View;

public class PopupCardBindingImpl extends PopupCardBinding {

    // views
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.LinearLayout linearLayout;

    // bit 0: theme changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    public PopupCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the outer frame layout, 1 the inner linear layout, 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PopupCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 goes to the base class; a local field count of 0 matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Comes last so the first pass sees every view field set; it replaces the -1 start value
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the field ends as exactly 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 65 is the only one accepted and is routed through setTheme; other ids return false
        // with no change.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // OR keeps a pending 0x2, so 0x2 becomes 0x3 and one pass serves both.
            dirtyFlags |= 0x1L;
        }
        // The notification runs outside the lock, and requestRebind only schedules the binding
        // work.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a theme set during this pass raises a bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont smallText = null;
        com.aldania.themelib.model.base.Colors color = null;
        java.lang.String app = null;
        com.aldania.themelib.model.base.Fonts font = null;
        java.lang.String adaptive5 = null;
        com.aldania.themelib.model.ThemeGlobal GlobalStyle = null;

        // Either bit triggers the reads; with a snapshot of 0 nothing is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme, style, font or color object leaves the values below it null
                // instead of throwing.
                if (Theme != null) {
                    // read Theme.getGlobalStyle()
                    GlobalStyle = Theme.getGlobalStyle();
                }


                if (GlobalStyle != null) {
                    // read Theme.getGlobalStyle().getFont()
                    font = GlobalStyle.getFont();
                    // read Theme.getGlobalStyle().getColor()
                    color = GlobalStyle.getColor();
                }


                if (font != null) {
                    // read Theme.getGlobalStyle().getFont().getSmallText()
                    smallText = font.getSmallText();
                }


                // Two colors come from the same color object: one for the title text and the one
                // held in app for the background.
                if (color != null) {
                    // read Theme.getGlobalStyle().getColor().getAdaptive5()
                    adaptive5 = color.getAdaptive5();
                    // read Theme.getGlobalStyle().getColor().getAdaptive2()
                    app = color.getAdaptive2();
                }
        }
        // The three calls run even without a theme, receiving null values; the outer frame layout
        // gets no styling here.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.linearLayout, app);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, smallText);
        }
    }
}
