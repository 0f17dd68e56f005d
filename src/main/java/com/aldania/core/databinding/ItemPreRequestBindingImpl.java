/*
 * Applies a Theme to the pre-request item: a margin on the icon, fonts on the title and subtitle,
 * and one text colour on both. setTheme stores the theme, marks bit 1 and requests a rebind, while
 * invalidateAll marks bit 2. executeBindings clears the bits under the lock and reapplies every
 * theme value when either bit is set. Nothing else is bound, so setVariable accepts only the theme
 * id and onFieldChange never reports a change.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemPreRequestBindingImpl extends ItemPreRequestBinding {
    public long mDirtyFlags;

    public ItemPreRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views: 0 is the root, 1 the subtitle, 2 the title and 3 the
        // icon, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPreRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.icon2.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones flags with bit 2 so the first executeBindings styles every view.
        this.invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Theme theme = this.mTheme;
        // Mask 3 covers both bits: setTheme gives 1 & 3 = 1 and invalidateAll gives 2 & 3 = 2, so
        // either leads to the same full restyle.
        long themeFlags = dirtyFlags & 3L;
        String adaptive5 = null;
        GlobalFont xSmallText = null;
        GlobalFont regularLightText = null;
        Double mediumMargin = null;
        if (themeFlags != 0L) {
            Dimens dimen = null;
            Fonts font = null;
            Colors color = null;
            ThemeGlobal themeGlobal = null;
            // Each lookup is skipped when its parent is null, so a missing theme, global style or
            // section leaves the matching values null, and those nulls are still passed to the
            // apply helpers below.
            if (theme != null) {
                themeGlobal = theme.getGlobalStyle();
            }

            if (themeGlobal != null) {
                dimen = themeGlobal.getDimen();
                font = themeGlobal.getFont();
                color = themeGlobal.getColor();
            }

            if (dimen != null) {
                mediumMargin = dimen.getMediumMargin();
            }

            if (font != null) {
                xSmallText = font.getXSmallText();
                regularLightText = font.getRegularLightText();
            }

            if (color != null) {
                adaptive5 = color.getAdaptive5();
            }
        }

        if (themeFlags != 0L) {
            // The medium margin is the only value given to applyThemeLayoutParams, in the fourth
            // of its six slots after the view; the other five are null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.icon2, null, null, null, mediumMargin, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, xSmallText);
            // Title and subtitle share the adaptive5 colour but take different fonts, extra-small
            // and regular light.
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, adaptive5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (65 == variableId) {
            this.setTheme((Theme) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
