/*
 * Applies a Theme's global style to the row's icon and two text views through generated data
 * binding. setTheme, or setVariable with id 65, stores the theme, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then takes and clears the dirty bits under the object lock. It walks
 * theme to globalStyle to dimen, font and color, and pushes margin, font and text color into the
 * views. No observable fields are registered, so restyling happens only after a new theme or
 * invalidateAll.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewP2pTotalPaymentBindingImpl extends ViewP2pTotalPaymentBinding  {

    public ViewP2pTotalPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, and the array order fixes the fields: index 0 is the
        // container, 1 the value text, 2 the title text and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewP2pTotalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the full-rebind bit, and the 0x3 mask in
                // executeBindings contains it, so every themed value is recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 65 is handled here; any other id leaves state untouched and returns
        // false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no fields are registered (local field count 0), so no change
        // can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared under one lock, so a setTheme that arrives during this
        // pass sets a fresh bit and causes another rebind rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.GlobalFont smallTitle = null;
        com.aldania.themelib.model.base.GlobalFont regularText = null;
        java.lang.String adaptive5Path = null;
        java.lang.Double extraSmallMargin = null;
        com.aldania.themelib.Theme theme = this.theme;
        com.aldania.themelib.model.ThemeGlobal style = null;
        com.aldania.themelib.model.base.Dimens dimen = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.base.Colors color = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each null link leaves the values below it null. For example, a null theme gives
                // a null margin, null fonts and a null color, and those nulls are still passed to
                // the apply calls.
                if (theme != null) {
                    // read theme.globalStyle
                    style = theme.getGlobalStyle();
                }


                if (style != null) {
                    // read style.dimen
                    dimen = style.getDimen();
                    // read style.font
                    font = style.getFont();
                    // read style.color
                    color = style.getColor();
                }
                if (dimen != null) {
                    // read dimen.extraSmallMargin
                    extraSmallMargin = dimen.getExtraSmallMargin();
                }
                if (font != null) {
                    // read font.smallTitle
                    smallTitle = font.getSmallTitle();
                    // read font.regularText
                    regularText = font.getRegularText();
                }
                if (color != null) {
                    // read color.adaptive5
                    adaptive5Path = color.getAdaptive5();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and titleText get extraSmallMargin in the same argument position, with
            // every other layout argument null. valueText gets no layout call.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.icon, null, null, extraSmallMargin, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptive5Path);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, smallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, null, null, extraSmallMargin, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.valueText, adaptive5Path);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.valueText, regularText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
