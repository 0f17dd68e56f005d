/*
 * Applies a Theme to one tab's text: the constructor maps two tagged views and schedules a first
 * pass, and setVariable with id 65 stores the theme, sets the theme bit and schedules another.
 * executeBindings snapshots and clears the dirty bits under the lock, reads the small font and a
 * text color from the theme's global style with a null check at each step, and applies both to the
 * tab text.
 */
package com.aldania.core.databinding;

import android.view.View;

public class LayoutTabBindingImpl extends LayoutTabBinding {

    // views
    public final android.widget.RelativeLayout rootLayout;

    // bit 0: theme changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    public LayoutTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root layout and index 1 the tab text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the base class; the local field count of 0 matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees both view fields assigned; it replaces the -1
        // start value of the dirty field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits and leaves only 0x2, which executeBindings
                // treats like a theme change.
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
        if (65 == variableId) {
            // setVariable is the path here that both stores the theme and marks it dirty; writing
            // the public mTheme field directly sets no bit and schedules nothing. A non-Theme
            // value for id 65 fails the cast.
            this.mTheme = (com.aldania.themelib.Theme) variable;
            synchronized(this) {
                // OR keeps a pending 0x2, turning it into 0x3 for a single pass.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a theme set mid-pass raises a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont smallText = null;
        com.aldania.themelib.model.ThemeGlobal GlobalStyle = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.base.Colors color = null;
        java.lang.String adaptive5 = null;

        // Either bit, or both, triggers the reads; a snapshot of 0 reads nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme, style, font or color object leaves the values below it null rather
                // than throwing.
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


                if (color != null) {
                    // read Theme.getGlobalStyle().getColor().getAdaptive5()
                    adaptive5 = color.getAdaptive5();
                }
        }
        // The two apply calls run even with null values when no theme is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tabText, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tabText, smallText);
        }
    }
}
