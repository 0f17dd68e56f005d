/*
 * Styles a debit card item from a single Theme: margins for both icons and both card layouts, and
 * the font and color of the two texts. setVariable stores the theme and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings runs its one read-and-apply path whenever either bit
 * is set, so every rebind restyles all six views.
 */
package com.aldania.core.databinding;

import android.view.View;

public class ItemManageDebitCardBindingImpl extends ItemManageDebitCardBinding {

    public ItemManageDebitCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six tagged views are collected; slot 0 holds bottomCardLayout and the left icon sits in
        // the last slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemManageDebitCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 1, 2, 0, 3 and 4 go to the left icon, right icon, top layout, bottom layout,
        // top text and bottom text, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.bottomCardLayout.setTag(null);
        this.leftIconImage.setTag(null);
        this.rightIconImage.setTag(null);
        this.topCardLayout.setTag(null);
        this.topText.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit covered by mask 0x3, so the first pass styles
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted; the theme bit 0x1 plus requestRebind schedules a restyle, and
        // any other id returns false.
        if (65 == variableId) {
            this.mTheme = (com.aldania.themelib.Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // There are no local fields, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a theme set during this pass
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        java.lang.String ThemeColorAdaptive5 = null;
        java.lang.Double ThemeDimenSmallMargin = null;
        java.lang.Double ThemeDimenMediumMargin = null;
        java.lang.Double ThemeDimenSmallerMargin = null;
        java.lang.Double ThemeDimenLargeMargin = null;
        com.aldania.themelib.model.base.GlobalFont ThemeFontRegularText = null;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        com.aldania.themelib.model.base.Dimens ThemeDimen = null;
        com.aldania.themelib.model.base.Fonts ThemeFont = null;
        com.aldania.themelib.model.base.Colors ThemeColor = null;

        // Each level is null-checked, so a missing theme, style or group leaves its values null
        // rather than failing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Theme != null) {
                    // read theme.globalStyle
                    ThemeGlobal = Theme.getGlobalStyle();
                }


                if (ThemeGlobal != null) {
                    // read theme.globalStyle.dimen
                    ThemeDimen = ThemeGlobal.getDimen();
                    // read theme.globalStyle.font
                    ThemeFont = ThemeGlobal.getFont();
                    // read theme.globalStyle.color
                    ThemeColor = ThemeGlobal.getColor();
                }


                if (ThemeDimen != null) {
                    // read theme.globalStyle.dimen.smallMargin
                    ThemeDimenSmallMargin = ThemeDimen.getSmallMargin();
                    // read theme.globalStyle.dimen.mediumMargin
                    ThemeDimenMediumMargin = ThemeDimen.getMediumMargin();
                    // read theme.globalStyle.dimen.smallerMargin
                    ThemeDimenSmallerMargin = ThemeDimen.getSmallerMargin();
                    // read theme.globalStyle.dimen.largeMargin
                    ThemeDimenLargeMargin = ThemeDimen.getLargeMargin();
                }


                if (ThemeFont != null) {
                    // read theme.globalStyle.font.regularText
                    ThemeFontRegularText = ThemeFont.getRegularText();
                }


                if (ThemeColor != null) {
                    // read theme.globalStyle.color.adaptive5
                    ThemeColorAdaptive5 = ThemeColor.getAdaptive5();
                }
        }
        // This step shares mask 0x3 with the read step, so values are always applied right after
        // they are read: dirtyFlags 0x1 & 0x3 = 0x1 runs both.
        if ((dirtyFlags & 0x3L) != 0) {

            // The left icon takes the medium margin in the fourth slot and the right icon takes it
            // in the third; the top layout takes the large margin in three slots and the small
            // margin in the fourth, and the bottom layout takes the large margin then the smaller
            // one.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.leftIconImage, null, null, null, ThemeDimenMediumMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.rightIconImage, null, null, ThemeDimenMediumMargin, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.topCardLayout, ThemeDimenLargeMargin, ThemeDimenLargeMargin, ThemeDimenLargeMargin, ThemeDimenSmallMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.bottomCardLayout, ThemeDimenLargeMargin, ThemeDimenSmallerMargin, null, null, null, null);
            // Both texts take the adaptive5 color and the regular font.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.topText, ThemeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.topText, ThemeFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bottomText, ThemeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bottomText, ThemeFontRegularText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (null)
    flag mapping end*/
}
