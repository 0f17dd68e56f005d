/*
 * Binds a theme object onto a landing layout. The constructor finds the layout's views once; after
 * that, every time a theme is set or the binding is invalidated, the theme's colors and fonts are
 * read and applied to the root background and four text views. State passes through mDirtyFlags:
 * setTheme and invalidateAll set bits and ask the base class for a rebind. executeBindings takes
 * those bits under the same lock and applies the styles. No observable fields are registered, so a
 * change made inside an already-set theme object is not picked up until setTheme or invalidateAll
 * runs again.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentAchLandingBindingImpl extends FragmentAchLandingBinding {

    /**
     * Maps view ids to slots of the bindings array, so mapBindings finds these views by id instead
     * of by binding tag. Slots 5 to 7 are filled this way.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ach_img, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.link_bank_account_btn, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: theme changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentAchLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 8 slots, 0 to 7. Slot 0 is the root ConstraintLayout, and the
        // id-mapped views fill slots 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAchLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            );
        // Clears the binding tags that the tagged views carried for mapBindings, so their tags are
        // free afterwards. The id-mapped views in slots 5 to 7 are not touched.
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        this.headerView.setTag(null);
        this.linkView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set. This call narrows the flags to the
        // rebind-everything bit and schedules the first pass, so the views are styled even if no
        // theme is ever set; in that case every value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That does no harm, because 0x2
                // alone already passes the 0x3 check in executeBindings.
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
        // Only the theme variable is accepted. Any other id returns false so the caller knows it
        // was not applied, and a non-Theme object throws ClassCastException at the cast.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        // The field is written before the flag is set under the lock, so a pass started by this
        // flag reads this theme or a newer one.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setTheme that arrives while views are being
            // styled sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = this.theme;
        java.lang.String ThemeColorsAdaptive5 = null;
        java.lang.String ThemeColorsViewBackground = null;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        com.aldania.themelib.model.base.Fonts ThemeGlobalFont = null;
        com.aldania.themelib.model.base.Colors ThemeColors = null;
        com.aldania.themelib.model.base.GlobalFont ThemeGlobalFontSmallText = null;
        com.aldania.themelib.model.base.GlobalFont ThemeGlobalFontSmallTitleEmphasis = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the chain is guarded, so a null theme, style, font set or color set
                // leaves the later values null instead of throwing.
                if (Theme != null) {
                    // read Theme.globalStyle
                    ThemeGlobal = Theme.getGlobalStyle();
                }

                if (ThemeGlobal != null) {
                    // read Theme.globalStyle.font
                    ThemeGlobalFont = ThemeGlobal.getFont();
                    // read Theme.globalStyle.color
                    ThemeColors = ThemeGlobal.getColor();
                }

                if (ThemeGlobalFont != null) {
                    // read Theme.globalStyle.font.smallText
                    ThemeGlobalFontSmallText = ThemeGlobalFont.getSmallText();
                    // read Theme.globalStyle.font.smallTitleEmphasis
                    ThemeGlobalFontSmallTitleEmphasis = ThemeGlobalFont.getSmallTitleEmphasis();
                }
                if (ThemeColors != null) {
                    // read Theme.globalStyle.color.adaptive5
                    ThemeColorsAdaptive5 = ThemeColors.getAdaptive5();
                    // read Theme.globalStyle.color.viewBackground
                    ThemeColorsViewBackground = ThemeColors.getViewBackground();
                }
        }

        // Example: after only setTheme the snapshot is 0x1, and 0x1 & 0x3 = 1, so the root and all
        // four text views are restyled. Body, footer and header share smallText with adaptive5,
        // the link view uses smallTitleEmphasis, and the helpers receive null for any value the
        // chain could not reach.
        if ((dirtyFlags & 0x3L) != 0) {
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, ThemeColorsViewBackground);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bodyView, ThemeGlobalFontSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bodyView, ThemeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.footerView, ThemeGlobalFontSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.footerView, ThemeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.headerView, ThemeGlobalFontSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.headerView, ThemeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.linkView, ThemeGlobalFontSmallTitleEmphasis);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.linkView, ThemeColorsAdaptive5);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the base is 0.
        return false;
    }
}
