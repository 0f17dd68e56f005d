/*
 * Styles the back side of a card with a Theme: three label views get the small font, two value
 * views get the medium font, and all five get colour adaptive5. The constructor maps the views and
 * calls invalidateAll. setTheme stores the theme, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, reads the theme's fonts and colour
 * with a null check at each level, and writes all five views together.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutCardBackViewBindingImpl extends LayoutCardBackViewBinding  {

    /**
     * Maps the image view's id to slot 6 so that mapBindings places it there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_card, 6);
    }
    public final ConstraintLayout mboundView0;

    public LayoutCardBackViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: root at 0, five text views at 1 to 5, and the image at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutCardBackViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, traced through the base constructor: 1 goes to firstLabel, 2 to
        // secondLabel, 3 to fourthValue, 4 to thirdLabel and 5 to fifthValue. Slot 6 is passed but
        // not stored.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the five text views only; the image view's tag is not
        // touched.
        this.mboundView0.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.fourthValue.setTag(null);
        this.fifthValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still falls inside the 0x3 mask, so
                // every view is restyled.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or setTheme until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the binding id of the theme variable
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            // Only variable id 65 is accepted; any other id returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Stored before bit 0x1 is set, so the next executeBindings reads this value.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 65, then schedules a rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setTheme's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        Theme theme = mTheme;
        // theme.globalStyle
        ThemeGlobal themeGlobalStyle = null;
        // theme.globalStyle.font.mediumText
        GlobalFont themeGlobalStyleFontMediumText = null;
        // theme.globalStyle.color.adaptive5
        String themeGlobalStyleColorAdaptive5 = null;
        // theme.globalStyle.font.smallText
        GlobalFont themeGlobalStyleFontSmallText = null;
        // theme.globalStyle.font
        Fonts themeGlobalStyleFont = null;
        // theme.globalStyle.color
        Colors themeGlobalStyleColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null theme, or a null globalStyle, font or colour beneath it, leaves the matching
            // values null, and those nulls are passed on to the apply calls.
            if (theme != null) {
                themeGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeGlobalStyleFont = themeGlobalStyle.getFont();
                themeGlobalStyleColor = themeGlobalStyle.getColor();
            }
            if (themeGlobalStyleFont != null) {
                themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
            }
            if (themeGlobalStyleColor != null) {
                themeGlobalStyleColorAdaptive5 = themeGlobalStyleColor.getAdaptive5();
            }
        }
        // All five views are styled under the same test, so they never mix themes.
        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.firstLabel, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstLabel, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.thirdLabel, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.thirdLabel, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.secondLabel, themeGlobalStyleFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondLabel, themeGlobalStyleColorAdaptive5);
            // The two value views use mediumText, where the three labels use smallText.
            GDExtensionUtilsKt.applyThemeFont(this.fourthValue, themeGlobalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.fourthValue, themeGlobalStyleColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.fifthValue, themeGlobalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.fifthValue, themeGlobalStyleColorAdaptive5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
