/*
 * Binds the transfer selection row to a Theme only, applying the theme's medium text font and
 * grey10 colour to vaultsTransferText. setTheme and invalidateAll each set a dirty bit and request
 * a rebind. executeBindings snapshots and clears those bits and restyles the text when either bit
 * is present. No LiveData is observed, so onFieldChange never causes a rebind.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemVaultsTransferSelectionBindingImpl extends ItemVaultsTransferSelectionBinding  {

    /**
     * checkButton has no binding expression, so mapBindings finds it by its view id and stores it
     * in slot 2 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkButton, 2);
    }
    // combined state variables
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout mboundView0;

    public ItemVaultsTransferSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 3 slots: 0 is the root LinearLayout, 1 is vaultsTransferText and
        // 2 is checkButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemVaultsTransferSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vaultsTransferText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 marks a full rebind; together with 0x1 from setTheme it forms the 0x5 mask that
     * executeBindings checks.
     */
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

    /**
     * Returns true for ids 65 and 71 and false for any other id, but only the theme is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            // the view model is accepted but not bound in this layout
            VaultsLandingItemViewModel viewModel = (VaultsLandingItemViewModel) variable;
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
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Always false, because no local field is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        Theme theme = mTheme;
        // Either a theme change (0x1) or a full rebind (0x4) restyles the text. Otherwise both
        // values stay null and nothing is applied.
        long themeFlags = dirtyFlags & 0x5L;
        // theme.globalStyle.color.grey10
        String themeColorGrey10 = null;
        // theme.globalStyle.font.mediumText
        GlobalFont themeFontMediumText = null;

        if (themeFlags != 0L) {
                // read theme.globalStyle
                ThemeGlobal themeGlobalStyle;
                if (theme != null) {
                    themeGlobalStyle = theme.getGlobalStyle();
                } else {
                    themeGlobalStyle = null;
                }
                Fonts themeGlobalStyleFont;
                Colors themeColor;
                if (themeGlobalStyle != null) {
                    themeGlobalStyleFont = themeGlobalStyle.getFont();
                    themeColor = themeGlobalStyle.getColor();
                } else {
                    themeColor = null;
                    themeGlobalStyleFont = null;
                }
                // Any null link in the chain from theme to globalStyle to font or color leaves the
                // matching value null, and that null is passed on unchanged.
                themeFontMediumText = themeGlobalStyleFont != null ? themeGlobalStyleFont.getMediumText() : null;
                if (themeColor != null) {
                    themeColorGrey10 = themeColor.getGrey10();
                }
        }
        if (themeFlags != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.vaultsTransferText, themeFontMediumText);
            // The colour is applied through setTextColorFromString, not the applyThemeTextColor
            // helper that the goal row binding uses.
            GDExtensionUtilsKt.setTextColorFromString(this.vaultsTransferText, themeColorGrey10);
        }
    }
}
