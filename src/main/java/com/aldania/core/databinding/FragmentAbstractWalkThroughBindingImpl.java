/*
 * Applies the theme to the walk-through screen. The constructor maps five views, and setTheme
 * stores the theme, sets bit 0x1 and requests a rebind. executeBindings reads the Grey1 and
 * Tertiary colours and the regular text font, painting the slot 0 layout's background and styling
 * the intro text. invalidateAll sets bit 0x2, and the 0x3 mask lets either bit trigger the update.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class FragmentAbstractWalkThroughBindingImpl extends FragmentAbstractWalkThroughBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager, start button and indicator are found by id, so the constructor does not clear
        // tags on them.
        sViewsWithIds.put(R.id.view_pager_vault_introduction, 4);
        sViewsWithIds.put(R.id.button_vault_introduction_start, 2);
        sViewsWithIds.put(R.id.indicator_vault_introduction, 3);
    }
    /**
     * The slot 0 ConstraintLayout is held here because it receives the Grey1 background and the
     * parent constructor does not take it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAbstractWalkThroughBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentAbstractWalkThroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[2]
            , (com.aldania.baseuilib.extension.CirclePageIndicator) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.introText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping any 0x1 bit; both bits lead to the same full update
                // under the 0x3 mask.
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
        // Only id 65, the theme variable, is accepted; other ids return false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(Theme theme) {
        // The theme is stored before the flag is set, so the pass that follows reads the new
        // value.
        this.mTheme = theme;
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
        // Snapshots and clears the flags under the lock, so a setTheme during the pass sets a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeColorGrey1 = null;
        com.aldania.themelib.model.base.GlobalFont themeFontRegularText = null;
        java.lang.String themeColorTertiary = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Colors themeColor = null;
        com.aldania.themelib.model.base.Fonts themeFont = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;

        // For example, a setTheme after the first pass leaves flags at 0x1, and 0x1 & 0x3 = 0x1,
        // so all three values are read again. Reading stops at the first null level and leaves the
        // rest null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.font
                    themeFont = themeGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    themeColor = themeGlobalStyle.getColor();
                }

                if (themeFont != null) {
                    // read theme.globalStyle.font.regularText
                    themeFontRegularText = themeFont.getRegularText();
                }
                if (themeColor != null) {
                    // read theme.globalStyle.color.Grey1
                    themeColorGrey1 = themeColor.getGrey1();
                    // read theme.globalStyle.color.Tertiary
                    themeColorTertiary = themeColor.getTertiary();
                }
        }
        // Writes happen only on the same passes as the reads; with a null theme, the helpers
        // receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeColorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.introText, themeFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.introText, themeColorTertiary);
        }
    }
    /**
     * The constructor's invalidateAll, which runs after this initializer, overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
