/*
 * Tints the denomination checkbox text with the theme's globalStyle white color. Setting the theme
 * (id 65) sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears both bits
 * under the lock. When either bit is set, it reads theme, globalStyle, color and white, stopping
 * at the first null, then applies the result.
 */
package com.aldania.core.databinding;

import android.view.View;

public class ItemDenominationBindingImpl extends ItemDenominationBinding  {

    public final android.widget.LinearLayout mboundView0;

    public ItemDenominationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: the root LinearLayout (slot 0) and the checkbox (slot 1) are
        // both found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemDenominationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial invalidation guarantees one styling pass even if the theme is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This class has no setTheme method, so id 65 is the only way to set the theme; it stores
        // the value, sets bit 0x1, notifies id 65 and schedules a rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String ColorWhite = null;
        com.aldania.themelib.model.base.Colors theColor = null;
        com.aldania.themelib.model.ThemeGlobal theGlobalStyle = null;

        // Mask 0x3 is the theme bit plus invalidation; with neither bit set, the pass does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    theGlobalStyle = theme.getGlobalStyle();
                }

                if (theGlobalStyle != null) {
                    // read globalStyle.color
                    theColor = theGlobalStyle.getColor();
                }

                if (theColor != null) {
                    // read globalStyle.color.white
                    ColorWhite = theColor.getWhite();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null ColorWhite is still passed, which happens whenever any link from theme down
            // to white is null.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.checkBox, ColorWhite);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
