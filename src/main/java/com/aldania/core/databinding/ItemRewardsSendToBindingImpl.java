/*
 * Applies theme styling to a row made of a root LinearLayout, a logo image, three stacked text
 * views, a name text view and a divider, using one text colour, one font and one margin from the
 * theme's global style. The constructor finds the views through mapBindings, clears their tags and
 * calls invalidateAll, so the first executeBindings runs the full styling pass. setTheme and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, resolves the style values and pushes them to the views.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;

public class ItemRewardsSendToBindingImpl extends ItemRewardsSendToBinding  {

    /**
     * Maps view ids to slots 5 to 8 of the bindings array. Slots 0 to 4 are the tagged views whose
     * tags the constructor clears, which makes up the 9 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.parentLayoutSearch, 7);
        sViewsWithIds.put(R.id.vwDivider, 8);
    }
    /**
     * Bit 0x1 marks a theme change and bit 0x2 a full invalidation. The field starts with every
     * bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemRewardsSendToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 9-slot array, indexed by tag or by
        // the id map above, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemRewardsSendToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless,
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the only variable id this binding accepts. Any other id leaves the theme untouched
        // and returns false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new theme.
        this.mTheme = Theme;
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
        // Snapshot and clear under the lock, so a setTheme arriving during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        final com.aldania.themelib.Theme theme = mTheme;
        // variable declaration
        String stringColor = null;
        com.aldania.themelib.model.base.GlobalFont fontTextSmallMedium = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        com.aldania.themelib.model.base.Dimens dimen = null;
        com.aldania.themelib.model.base.Colors color = null;
        java.lang.Double valDimenLargeMarginStart24dp = null;

        // Resolve theme values when the theme is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            if(theme != null) {
                globalStyle = theme.getGlobalStyle();
                if(globalStyle != null) {
                        dimen = globalStyle.getDimen();
                        font = globalStyle.getFont();
                        color = globalStyle.getColor();
                }
                if(dimen != null) {
                    valDimenLargeMarginStart24dp = dimen.getLargeMargin();
                }
                if(font != null) {
                    fontTextSmallMedium = font.getMediumText();
                }
                if(color != null) {
                    stringColor = color.getAdaptive5();
                }
            }
        }
        // Set values in XML
        if ((dirtyFlags & 0x3L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryText, stringColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryText, fontTextSmallMedium);
            // Only the third slot of the layout-param call gets a value, here the large margin;
            // the other five are null.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryText, null, null, valDimenLargeMarginStart24dp, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondaryText, stringColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondaryText, fontTextSmallMedium);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.secondaryText, null, null, valDimenLargeMarginStart24dp, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tertiaryText, stringColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tertiaryText, fontTextSmallMedium);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.tertiaryText, null, null, valDimenLargeMarginStart24dp, null, null, null);
            // tvName gets the colour and font but, unlike the three text views above, no
            // layout-param call.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.tvName, stringColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.tvName, fontTextSmallMedium);
        }
    }
}
