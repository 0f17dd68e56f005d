/*
 * Applies a Theme's global style to a P2P payment method row: margins on the icon, and a color, a
 * font and margins on the label, value and detail texts. setTheme and setVariable store the theme
 * and set bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * a lock, then walks theme.globalStyle into dimen, font and color, checking each link for null,
 * before calling the GDExtensionUtilsKt helpers.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.themelib.Theme;

public class ViewP2pPaymentMethodBindingImpl extends ViewP2pPaymentMethodBinding {

    /**
     * The root ConstraintLayout from slot 0, not stored by the base class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewP2pPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 detail text, 2 icon, 3 value text, 4 label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewP2pPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on all five views, including the root.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the bit that alone satisfies the 0x3 mask, forcing a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted and routed to setTheme; others return false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Stored before the bit and the rebind request so that the scheduled pass reads it.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock, so a concurrent setTheme's bit survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double smallerMargin1110 = null;
        java.lang.Double smallerMargin11 = null;
        com.aldania.themelib.model.base.GlobalFont themeFontSmallTitle = null;
        java.lang.String themeColorsAdaptive5 = null;
        com.aldania.themelib.model.base.Fonts themeFont = null;
        java.lang.Double doubleExtraLargeMargin11 = null;
        com.aldania.themelib.model.base.Colors themeColor = null;
        java.lang.Double largeMargin = null;
        com.aldania.themelib.model.base.GlobalFont themeFontXSmallText = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.Double smallerMargin = null;
        com.aldania.themelib.model.base.Dimens themeDimen = null;
        java.lang.Double extraSmallMargin = null;
        java.lang.Double extraSmallMargin11 = null;
        java.lang.Double doubleExtraLargeMargin1 = null;

        // Example: the constructor leaves flags at 0x2, and 0x2 & 0x3 is non-zero, so even a null
        // theme gets a pass, with every value left null.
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
                    // read theme.globalStyle.color
                    themeColor = themeGlobalStyle.getColor();
                }
                if (themeDimen != null) {
                    // read theme.globalStyle.dimen.smallerMargin
                    smallerMargin = themeDimen.getSmallerMargin();
                    // smallerMargin11 and smallerMargin1110 both equal smallerMargin; the other
                    // suffixed copies likewise mirror their source.
                    smallerMargin11 = smallerMargin;
                    smallerMargin1110 = smallerMargin;
                    // read theme.globalStyle.dimen.extraSmallMargin
                    extraSmallMargin = themeDimen.getExtraSmallMargin();
                    extraSmallMargin11 = extraSmallMargin;
                    // read theme.globalStyle.dimen.doubleExtraLargeMargin
                    doubleExtraLargeMargin1 = themeDimen.getDoubleExtraLargeMargin();
                    doubleExtraLargeMargin11 = doubleExtraLargeMargin1;
                    // read theme.globalStyle.dimen.largeMargin
                    largeMargin = themeDimen.getLargeMargin();
                }
                if (themeFont != null) {
                    // read theme.globalStyle.font.smallTitle
                    themeFontSmallTitle = themeFont.getSmallTitle();
                    // read theme.globalStyle.font.xSmallText
                    themeFontXSmallText = themeFont.getXSmallText();
                }
                if (themeColor != null) {
                    // read theme.globalStyle.color.adaptive5
                    themeColorsAdaptive5 = themeColor.getAdaptive5();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon gets smallerMargin in the first two layout arguments and nothing else.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.iconView, smallerMargin1110, smallerMargin11, null, null, null, null);
            // labelText gets adaptive5, the extra-small text font, extraSmallMargin in the first
            // layout argument and largeMargin in the third.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.labelText, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.labelText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.labelText, extraSmallMargin11, null, largeMargin, null, null, null);
            // valueText and detailText share adaptive5 and the small title font; value gets
            // largeMargin in the third layout argument, and detail gets doubleExtraLargeMargin in
            // the first.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.valueText, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.valueText, themeFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.valueText, null, null, largeMargin, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.detailText, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.detailText, themeFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.detailText, doubleExtraLargeMargin11, null, null, null, null, null);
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
