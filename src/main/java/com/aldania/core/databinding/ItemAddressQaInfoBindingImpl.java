/*
 * Themes a single info text inside a root LinearLayout, giving it the medium text font and the
 * adaptive5 color from the theme's global style. setTheme sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reapplies both values when either bit is set under mask 0x3.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemAddressQaInfoBindingImpl extends ItemAddressQaInfoBinding  {

    public final LinearLayout rootLayout;

    public ItemAddressQaInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the info text at 1, which is passed up to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAddressQaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and sits inside mask 0x3, so the first pass after
                // construction styles the text even when no theme has been set.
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
        // Only id 65, the theme, is accepted; its cast throws ClassCastException for another type,
        // and any other id returns false.
        boolean variableSet = true;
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
        // The field is set before the flag, so the scheduled pass sees the new theme.
        this.theme = Theme;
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
            // Copy and clear happen under one lock, so a setter running meanwhile marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme Theme = theme;
        String colorAdaptive5 = null;
        Colors Color = null;
        GlobalFont androidFontThemeItemFontMediumText = null;
        ThemeGlobal Global = null;
        Fonts Font = null;

        // A null theme, global style, color set or font set leaves the related value null rather
        // than throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read theme.GlobalStyle
                    Global = ((Theme != null) ? Theme.getGlobalStyle() : null);
                    // read theme.GlobalStyle.Color
                    Color = ((Global != null) ? Global.getColor() : null);
                if((dirtyFlags & 0x3L) != 0) {
                        // read theme.GlobalStyle.Color.adaptive5
                        colorAdaptive5 = ((Color != null) ? Color.getAdaptive5() : null);
                }
            // read theme.GlobalStyle.Font
            Font = ((Global != null) ? Global.getFont() : null);
                if((dirtyFlags & 0x3L) != 0) {
                        // read theme.GlobalStyle.Font.MediumText
                        androidFontThemeItemFontMediumText = ((Font != null) ? Font.getMediumText() : null);
                }
        }
        // The font is applied before the color; both helpers receive null when no theme is set.
        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.infoText, androidFontThemeItemFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.infoText, colorAdaptive5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
