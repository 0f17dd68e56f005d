/*
 * Binds a security settings auth device row to a `Theme`. The root layout, a button and a text
 * view are found through `mapBindings` and kept in fields. `setTheme` stores the theme, sets dirty
 * bit 0x1 and schedules a rebind, while `invalidateAll` sets bit 0x2. `executeBindings` snapshots
 * and clears the flags, reads the fonts and colors from `theme.globalStyle` with a null check at
 * each level, and applies them as background, font and text color. There is no included layout, so
 * nothing is passed on to child bindings.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class ItemSecuritySettingsAuthDevicesBindingImpl extends ItemSecuritySettingsAuthDevicesBinding  {

    /**
     * The root layout is kept here because the base class has no field for it, and
     * `executeBindings` paints its background.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSecuritySettingsAuthDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are used and there are no include or id tables, so only tagged views 0 to 2
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSecuritySettingsAuthDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button and slot 1 is the text view; the order must match the base
        // constructor.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deviceButton.setTag(null);
        this.deviceText.setTag(null);
        // Stores this binding on the root view for a later bind lookup.
        setRootTag(root);
        // Forces a first pass, so the views are styled from whatever theme is present, even a null
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the all-ones start value, and bit 0x2 is inside the 0x3
                // mask checked in `executeBindings`.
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
        // Id 65 is the theme variable; any other id returns false.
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
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of variable 65, then schedules a rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a concurrent `setTheme`
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeGlobalColorWhite = null;
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontMediumText = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallText = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        java.lang.String themeGlobalColorAdaptive5 = null;

        // Runs when either the theme bit or the invalidate bit is set; after `invalidateAll`, 0x2
        // & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (theme != null) {
                // read theme.globalStyle
                themeGlobal = theme.getGlobalStyle();
            }
            if (themeGlobal != null) {
                // read theme.globalStyle.font
                themeGlobalFont = themeGlobal.getFont();
                // read theme.globalStyle.color
                themeGlobalColor = themeGlobal.getColor();
            }
            if (themeGlobalFont != null) {
                // read theme.globalStyle.font.mediumText
                themeGlobalFontMediumText = themeGlobalFont.getMediumText();
                // read theme.globalStyle.font.smallText
                themeGlobalFontSmallText = themeGlobalFont.getSmallText();
            }
            // Both `white` and `adaptive5` stay null when the theme, its global style or its color
            // is null, and the helpers still receive those nulls.
            if (themeGlobalColor != null) {
                // read theme.globalStyle.color.white
                themeGlobalColorWhite = themeGlobalColor.getWhite();
                // read theme.globalStyle.color.adaptive5
                themeGlobalColorAdaptive5 = themeGlobalColor.getAdaptive5();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // `white` serves as both the row background and the button text color. The text view
            // instead gets the `smallText` font with the `adaptive5` color.
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalColorWhite);
            GDExtensionUtilsKt.applyThemeFont(this.deviceButton, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.deviceButton, themeGlobalColorWhite);
            GDExtensionUtilsKt.applyThemeFont(this.deviceText, themeGlobalFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.deviceText, themeGlobalColorAdaptive5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
