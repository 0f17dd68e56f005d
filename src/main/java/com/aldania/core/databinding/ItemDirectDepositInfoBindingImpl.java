/*
 * Styles a direct-deposit info card entirely from the theme's globalStyle fonts and colors; it
 * binds no data values. Only the theme variable (id 65) is accepted: setTheme sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both bits under the lock. When either bit is
 * set, it walks theme, globalStyle, then font and color, each behind a null check. It then applies
 * one font and one color to each text view and one background to each box and to the root.
 */
package com.aldania.core.databinding;

import android.view.View;

public class ItemDirectDepositInfoBindingImpl extends ItemDirectDepositInfoBinding  {

    /**
     * The root ConstraintLayout at slot 0 is held here because the base constructor has no
     * parameter for it; it receives the white background.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDirectDepositInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11, all found through layout tags because no id map is passed; slot 0
        // is the root and slots 1 to 11 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private ItemDirectDepositInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each of the eleven casts must match the view type in the layout,
        // and slots 1 to 3 are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on all twelve views once they are held in fields.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.captionOne.setTag(null);
        this.captionTwo.setTag(null);
        this.captionThree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.boxOne.setTag(null);
        this.boxTwo.setTag(null);
        this.boxThree.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        // The constructor ends with an invalidation, so the card is styled once even before a
        // theme is set; with no theme, the apply calls receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 satisfies mask 0x3, forcing the full styling block on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a bit is set that no executeBindings pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Delegates to setTheme; other ids return false and change nothing.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together means a theme set during this pass leaves bit 0x1
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Fonts theFont = null;
        com.aldania.themelib.model.base.GlobalFont theSmallText = null;
        java.lang.String ColorCustomAdaptive5 = null;
        com.aldania.themelib.model.base.GlobalFont theRegularText = null;
        com.aldania.themelib.model.ThemeGlobal theGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont theMediumText = null;
        java.lang.String ColorWhite = null;
        com.aldania.themelib.model.base.Colors theColor = null;
        java.lang.String ColorWhiteTransparency40 = null;
        java.lang.String ColorPrimary = null;
        java.lang.String ColorGrey3 = null;

        // Example: a fresh binding holds 0x2, and 0x2 & 0x3 = 0x2, so the values are read; a pass
        // with no bits set skips both blocks and leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    theGlobalStyle = theme.getGlobalStyle();
                }

                if (theGlobalStyle != null) {
                    // read globalStyle.font
                    theFont = theGlobalStyle.getFont();
                    // read globalStyle.color
                    theColor = theGlobalStyle.getColor();
                }

                // Three font roles are read: smallText for the captions, mediumText for the labels
                // and regularText for the values.
                if (theFont != null) {
                    // read globalStyle.font.smallText
                    theSmallText = theFont.getSmallText();
                    // read globalStyle.font.mediumText
                    theMediumText = theFont.getMediumText();
                    // read globalStyle.font.regularText
                    theRegularText = theFont.getRegularText();
                }

                // The local ColorWhiteTransparency40 holds the grey11Transparency40 value, and
                // ColorCustomAdaptive5 holds adaptive5.
                if (theColor != null) {
                    // read globalStyle.color.white
                    ColorWhite = theColor.getWhite();
                    // read globalStyle.color.adaptive5
                    ColorCustomAdaptive5 = theColor.getAdaptive5();
                    // read globalStyle.color.primary
                    ColorPrimary = theColor.getPrimary();
                    // read globalStyle.color.grey11Transparency40
                    ColorWhiteTransparency40 = theColor.getGrey11Transparency40();
                    // read globalStyle.color.grey3
                    ColorGrey3 = theColor.getGrey3();
                }
        }
        // Each of the twenty calls runs even when its value is null, which happens when any link
        // from theme down to that value is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both labels use the primary color with mediumText.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.labelOne, ColorPrimary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.labelOne, theMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.labelTwo, ColorPrimary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.labelTwo, theMediumText);
            // The three captions use grey11Transparency40 with smallText.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.captionOne, ColorWhiteTransparency40);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.captionOne, theSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.captionTwo, ColorWhiteTransparency40);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.captionTwo, theSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.captionThree, ColorWhiteTransparency40);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.captionThree, theSmallText);
            // The root gets the white background, and the three boxes below get grey3.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, ColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.boxOne, ColorGrey3);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.boxTwo, ColorGrey3);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.boxThree, ColorGrey3);
            // The three values use adaptive5 with regularText.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.valueOne, ColorCustomAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.valueOne, theRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.valueTwo, ColorCustomAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.valueTwo, theRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.valueThree, ColorCustomAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.valueThree, theRegularText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
