/*
 * Applies a Theme to a bottom-button layout: a primary button, a secondary button and a message
 * text inside a LinearLayout. The constructor takes four views out of the root, stores them and
 * marks everything dirty. setTheme and setVariable store a new theme and set a dirty bit.
 * executeBindings later reads the bits, walks the theme for margins and a font, and hands them to
 * the GDExtensionUtilsKt helpers. mDirtyFlags is the shared state, guarded by synchronized(this),
 * and it is cleared at the start of each bind so that bits set during a bind are kept for the next
 * one.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.themelib.Theme;

public class ViewBottomButtonBindingImpl extends ViewBottomButtonBinding {

    /**
     * The root LinearLayout from slot 0 of the binding array; it is kept here because the base
     * class stores only the three inner views.
     */
    public final android.widget.LinearLayout rootLayout;

    public ViewBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a four-slot array for this layout, read by the private constructor
        // as: slot 0 root, 1 message text, 2 primary button, 3 secondary button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable field is watched and onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.PrimaryButton) bindings[2]
            , (com.aldania.baseuilib.extension.SecondaryButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every bound view and on the root layout once the array has been
        // cast.
        this.primaryButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the 0x2 bit alone matches the 0x3 mask
                // tested in executeBindings, which forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setTheme or invalidateAll until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the only id this binding routes to setTheme; any other id is ignored, and false
        // tells the caller it was not consumed.
        if (65 == variableId) {
            // The cast throws ClassCastException if a non-Theme object arrives under id 65.
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // The field is written before the dirty bit and the rebind request so that the scheduled
        // executeBindings reads this theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setTheme that races with this pass
            // sets its bit again afterwards and gets its own bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Dimens themeDimen = null;
        java.lang.Double smallerMargin11 = null;
        java.lang.Double smallerMargin = null;
        com.aldania.themelib.model.base.Fonts themeFont = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        java.lang.Double mediumMargin = null;
        com.aldania.themelib.model.base.GlobalFont themeFontSmallText = null;
        java.lang.Double doubleExtraLargeMargin22 = null;
        java.lang.Double doubleExtraLargeMargin = null;

        // Example: a fresh binding has flags 0x2, and after setTheme they are 0x3; 0x3 & 0x3 is
        // non-zero, so the theme is walked. A null theme, or a null link in the chain, skips the
        // later reads and leaves those values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.dimen
                    themeDimen = themeGlobalStyle.getDimen();
                    // read theme.globalStyle.font
                    themeFont = themeGlobalStyle.getFont();
                }
                if (themeDimen != null) {
                    // read theme.globalStyle.dimen.mediumMargin
                    mediumMargin = themeDimen.getMediumMargin();
                    // read theme.globalStyle.dimen.doubleExtraLargeMargin
                    doubleExtraLargeMargin = themeDimen.getDoubleExtraLargeMargin();
                    // doubleExtraLargeMargin22 and smallerMargin11 only hold the same values as
                    // the unsuffixed copies.
                    doubleExtraLargeMargin22 = doubleExtraLargeMargin;
                    // read theme.globalStyle.dimen.smallerMargin
                    smallerMargin = themeDimen.getSmallerMargin();
                    smallerMargin11 = smallerMargin;
                }
                if (themeFont != null) {
                    // read theme.globalStyle.font.smallText
                    themeFontSmallText = themeFont.getSmallText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive whatever the chain produced, including null. The primary button
            // gets smallerMargin, mediumMargin and doubleExtraLargeMargin twice; the secondary
            // button gets only mediumMargin, in the second argument.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryButton, smallerMargin11, mediumMargin, doubleExtraLargeMargin, doubleExtraLargeMargin22, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.secondaryButton, null, mediumMargin, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageView, themeFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.messageView, mediumMargin, null, doubleExtraLargeMargin, doubleExtraLargeMargin, null, null);
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones start is replaced by
     * invalidateAll's 0x2 before any bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
