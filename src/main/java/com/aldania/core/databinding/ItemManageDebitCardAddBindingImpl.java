/*
 * Styles an add-debit-card item from a single Theme variable: margins for the card, icon and
 * content layout, the background of an inner ConstraintLayout, and the label's color and font.
 * setVariable stores the theme, sets bit 0x1 and requests a rebind. executeBindings then reads the
 * theme's global style and pushes its values into the views. No view model data is bound and
 * nothing is observed.
 */
package com.aldania.core.databinding;

import android.view.View;

public class ItemManageDebitCardAddBindingImpl extends ItemManageDebitCardAddBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemManageDebitCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views by tag: slot 0 the card, 1 the ConstraintLayout, 2 the
        // icon, 3 the content layout, 4 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemManageDebitCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        // The ConstraintLayout is held only in this class and receives the content background
        // color.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; mask 0x3 covers it and the theme bit, so the first
                // pass styles every view.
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
        // Only id 65 is accepted; a non-Theme value fails the cast, and a null theme is stored as
        // is, which leaves every themed value null on the next pass.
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
        // The bits are copied and cleared under the lock, so a theme set during this pass starts
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        java.lang.String ThemeColorAdaptive5 = null;
        java.lang.String ThemeColorContentBackground = null;
        java.lang.Double ThemeDimenSmallMargin = null;
        java.lang.Double ThemeDimenMediumMargin = null;
        java.lang.Double ThemeDimenSmallerMargin = null;
        java.lang.Double ThemeDimenLargeMargin = null;
        com.aldania.themelib.model.base.GlobalFont ThemeFontRegularText = null;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        com.aldania.themelib.model.base.Dimens ThemeDimen = null;
        com.aldania.themelib.model.base.Fonts ThemeFont = null;
        com.aldania.themelib.model.base.Colors ThemeColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme, style or group leaves its values null instead of failing; those
                // nulls are still passed to the apply helpers.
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
                    // read theme.globalStyle.color.contentBackground
                    ThemeColorContentBackground = ThemeColor.getContentBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card gets the large margin in the first slot and the smaller margin in the
            // second, the icon gets the medium margin in the third slot, and the content layout
            // gets the large margin in three slots and the small margin in the fourth.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.cardView, ThemeDimenLargeMargin, ThemeDimenSmallerMargin, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.iconImage, null, null, ThemeDimenMediumMargin, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.contentLayout, ThemeDimenLargeMargin, ThemeDimenLargeMargin, ThemeDimenLargeMargin, ThemeDimenSmallMargin, null, null);
            // The background goes on the inner ConstraintLayout, not on the card.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.constraintLayout, ThemeColorContentBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.labelText, ThemeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.labelText, ThemeFontRegularText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (null)
    flag mapping end*/
}
