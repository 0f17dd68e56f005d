/*
 * Applies a theme to the views of a barcode dialog layout. The constructor uses mapBindings to
 * find ten views and hands them to the parent binding. setTheme stores the theme and marks it
 * dirty, and executeBindings later reads colours, fonts and margins from it and writes them onto
 * the views through GDExtensionUtilsKt helpers. The methods share mDirtyFlags under the object's
 * lock: bit 0x1 means the theme changed, bit 0x4 means a full rebind was requested, and
 * executeBindings acts when either bit is set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.p2p.P2PeCashBarcodeDialogFragment;
import com.aldania.themelib.Theme;

public class DialogP2pBarcodeBindingImpl extends DialogP2pBarcodeBinding {

    /**
     * Maps the divider view's resource id to slot 9 of the bindings array, so mapBindings finds
     * that view by id; the other slots are found by mapBindings from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_divider_primary, 9);
    }

    public DialogP2pBarcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 must cover the highest slot cast below, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogP2pBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the DialogP2pBarcodeBinding constructor,
        // not the slot order. The local field count is 0 because no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.aldania.baseuilib.extension.GDDialogTitleBar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate these views, now that each one is
        // held in a field. The slot 9 view is not touched here because it was found by id, not by
        // tag.
        this.barcodeImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.titleBar.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.divider.setTag(null);
        // Registers this binding on the root view. invalidateAll then schedules the first pass,
        // which applies the theme.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (54 == variableId) {
            // the fragment is accepted as a variable but not bound to any view
            P2PeCashBarcodeDialogFragment fragment = (P2PeCashBarcodeDialogFragment) variable;
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(Theme theme) {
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
        // Copies and clears the flags in one locked step. A setTheme call that arrives while views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double themeDimenMediumMargin = null;
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String themeColorPrimary = null;
        com.aldania.themelib.model.base.GlobalFont themeFontSmallTitle = null;
        java.lang.Double themeDimenBigMargin = null;
        com.aldania.themelib.model.base.Dimens themeDimen = null;
        java.lang.Double themeDimenExtraLargeMargin = null;
        com.aldania.themelib.model.base.GlobalFont themeFontMediumText = null;
        java.lang.Double themeDimenLargeMargin = null;
        com.aldania.themelib.model.base.Fonts themeFont = null;
        java.lang.String themeColorTertiary = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeColor = null;
        java.lang.String themeColorAdaptive5 = null;
        java.lang.String themeColorAdaptive4 = null;
        java.lang.Double themeDimenRegularMargin = null;

        // Either the theme bit 0x1 or the full bit 0x4 makes this true. For example, flags of 0x4
        // after construction give 0x4 & 0x5 = 0x4. Each theme level is read only when its parent
        // is non-null, so a null theme or a missing global style leaves every value below it null
        // instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    themeColor = themeGlobalStyle.getColor();
                    // read theme.globalStyle.dimen
                    themeDimen = themeGlobalStyle.getDimen();
                    // read theme.globalStyle.font
                    themeFont = themeGlobalStyle.getFont();
                }

                if (themeColor != null) {
                    // read theme.globalStyle.color.Primary
                    themeColorPrimary = themeColor.getPrimary();
                    // read theme.globalStyle.color.Adaptive5
                    themeColorAdaptive5 = themeColor.getAdaptive5();
                    // read theme.globalStyle.color.Adaptive4
                    themeColorAdaptive4 = themeColor.getAdaptive4();
                    // read theme.globalStyle.color.Tertiary
                    themeColorTertiary = themeColor.getTertiary();
                }
                if (themeDimen != null) {
                    // read theme.globalStyle.dimen.MediumMargin
                    themeDimenMediumMargin = themeDimen.getMediumMargin();
                    // read theme.globalStyle.dimen.BigMargin
                    themeDimenBigMargin = themeDimen.getBigMargin();
                    // read theme.globalStyle.dimen.ExtraLargeMargin
                    themeDimenExtraLargeMargin = themeDimen.getExtraLargeMargin();
                    // read theme.globalStyle.dimen.RegularMargin
                    themeDimenRegularMargin = themeDimen.getRegularMargin();
                    // read theme.globalStyle.dimen.LargeMargin
                    themeDimenLargeMargin = themeDimen.getLargeMargin();
                }
                if (themeFont != null) {
                    // read theme.globalStyle.font.SmallTitle
                    themeFontSmallTitle = themeFont.getSmallTitle();
                    // read theme.globalStyle.font.MediumText
                    themeFontMediumText = themeFont.getMediumText();
                }
        }
        // The same mask guards the writes, so views are touched only on passes where the values
        // above were read. With a null theme, each helper receives null for its colour, font or
        // margins.
        if ((dirtyFlags & 0x5L) != 0) {
            GDExtensionUtilsKt.applyThemeLayoutParams(this.barcodeImage, themeDimenMediumMargin, null, themeDimenMediumMargin, themeDimenMediumMargin, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeFontSmallTitle);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, null, null, themeDimenMediumMargin, themeDimenMediumMargin, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, themeColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, themeFontSmallTitle);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.subtitleText, themeDimenBigMargin, null, themeDimenLargeMargin, themeDimenLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.detailText, themeColorTertiary);
            GDExtensionUtilsKt.applyThemeFont(this.detailText, themeFontMediumText);
            // detailText and footerText share MediumMargin in the first slot and ExtraLargeMargin
            // in the third and fourth, but differ in the second slot: MediumMargin here,
            // RegularMargin for footerText.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.detailText, themeDimenMediumMargin, themeDimenMediumMargin, themeDimenExtraLargeMargin, themeDimenExtraLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.footerText, themeColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.footerText, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.footerText, themeDimenMediumMargin, themeDimenRegularMargin, themeDimenExtraLargeMargin, themeDimenExtraLargeMargin, null, null);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleBar, themeColorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.titleBar, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeMargins(this.contentLayout, themeDimenLargeMargin);
            GDExtensionUtilsKt.applyThemeBackground(this.footerLayout, themeColorPrimary);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.divider, themeDimenMediumMargin, null, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set, but Java runs this initializer before the constructor body, whose
     * invalidateAll call then replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
