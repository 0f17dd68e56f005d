/*
 * Applies a Theme to a category title row. setTheme stores the theme, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings then reads the global style's small text font and a grey color and
 * gives both to the label and the value view, so the two always share font and color. mDirtyFlags
 * decides whether a pass does any work: setTheme and invalidateAll change it under the object
 * lock, and executeBindings clears it.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemSpendingCategoryTitleBindingImpl extends ItemSpendingCategoryTitleBinding {

    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x2 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpendingCategoryTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the value view and 2 the label view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSpendingCategoryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor wants the label first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with the full-refresh bit, so both views get a font and
        // color call, null if no theme is set yet.
        invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        // The bit is set under the lock that executeBindings uses to clear the flags, so a change
        // made mid-pass is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 65 is the id that setVariable maps to this setter.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copies and clears the flags together, so bits set afterwards lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Theme theme = this.theme;
        GlobalFont valueViewFont = null;
        String valueVieStringColortextView1 = null;

        // 0x1 (theme change) or 0x2 (full refresh) re-reads the style. Each null link in the chain
        // from theme to style to font or color leaves the matching value null.
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeGlobal globalStyle = null;
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            Fonts font = null;
            Colors color = null;
            if (globalStyle != null) {
                font = globalStyle.getFont();
                // global
                color = globalStyle.getColor();
            }
            if (font != null) {
                // font base
                valueViewFont = font.getSmallText();
            }
            if (color != null) {
                // valueView
                valueVieStringColortextView1 = color.getGrey11Transparency80();
            }
        }
        // The same font and color variables feed both views, so they cannot differ; null values
        // are passed through as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // views
            // set view: (labelView=font)
            GDExtensionUtilsKt.applyThemeFont(this.labelView, valueViewFont);
            // set labelView: textColor=(valueVieStringColortextView1)
            GDExtensionUtilsKt.applyThemeTextColor(this.labelView, valueVieStringColortextView1);
            // set view: (valueView=font)
            GDExtensionUtilsKt.applyThemeFont(this.valueView, valueViewFont);
            // set valueView: textColor=(valueVieStringColortextView1)
            GDExtensionUtilsKt.applyThemeTextColor(this.valueView, valueVieStringColortextView1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains; this binding has no children to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending theme bit with 0x2, which still matches the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the theme id is handled, and a non-Theme value throws ClassCastException. Any other
        // id returns false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so this never requests a rebind.
        return false;
    }
}
