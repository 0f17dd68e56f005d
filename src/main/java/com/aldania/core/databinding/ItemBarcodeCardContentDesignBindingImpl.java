/*
 * Applies the theme's fonts and its adaptive5 text color to six text views of a barcode card
 * design layout, using the same dirty-bit scheme as ItemBarcodeCardContentBindingImpl.
 * Construction and invalidateAll set 0x2, setTheme sets 0x1, and executeBindings takes both bits,
 * clears them and styles the views. Every read and write of mDirtyFlags in these methods happens
 * inside synchronized(this).
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemBarcodeCardContentDesignBindingImpl extends ItemBarcodeCardContentDesignBinding {

    /**
     * Slots 7 to 10 go to the views with ids bar_code_image, flip_button, field_value_pin_copied
     * and field_value_card_copied, which mapBindings finds by id. The tagged views fill slots 0 to
     * 6.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bar_code_image, 7);
        viewIds.put(R.id.flip_button, 8);
        viewIds.put(R.id.field_value_pin_copied, 9);
        viewIds.put(R.id.field_value_card_copied, 10);
    }
    public ItemBarcodeCardContentDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10, which is the highest slot in the id table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private ItemBarcodeCardContentDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so the root
        // ConstraintLayout from slot 0 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once the views are captured, so the views no longer carry mapping data.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        setRootTag(root);
        // The first pass always runs with bit 0x2 set, so the views are styled even before a theme
        // exists, receiving null values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Any pending 0x1 is still honoured, because the
                // bind pass tests the 0x3 mask.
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
        // Any id other than this one returns false and leaves the binding unchanged.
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
        // The theme is stored first, then bit 0x1 is set under the lock. After that the property
        // change is reported and a rebind is scheduled through the parent.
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
        // A setTheme call after this locked swap sets 0x1 on the now-zero flags, so it triggers a
        // new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String themeColorAdaptive5 = null;
        GlobalFont themeFontXSmallText = null;
        ThemeGlobal themeGlobal = null;
        Fonts themeFont = null;
        Colors themeColor = null;
        GlobalFont themeFontMediumText = null;
        GlobalFont themeFontRegularText = null;
        // mTheme is read only after the flags are cleared. The null locals above make sure that
        // any branch skipped below leaves its values null.
        Theme Theme = mTheme;

        // Nulls short-circuit down the chain of theme, then global style, then font and color
        // sets. For example, a theme with a font set but no color set still yields fonts, while
        // adaptive5 stays null.
        if((dirtyFlags & 0x3L) != 0) {
                if (Theme != null) {
                    themeGlobal = Theme.getGlobalStyle();
                }
                if (themeGlobal != null) {
                    themeFont = themeGlobal.getFont();
                    themeColor = themeGlobal.getColor();
                }
                if (themeFont != null) {
                    themeFontXSmallText = themeFont.getXSmallText();
                    themeFontMediumText = themeFont.getMediumText();
                    themeFontRegularText = themeFont.getRegularText();
                }
                if (themeColor != null) {
                    themeColorAdaptive5 = themeColor.getAdaptive5();
                }
        }
        // Each view gets its color before its font. The first, fifth and sixth views take the
        // medium font, the second and third the extra-small font, and the fourth the regular font.
        // Every one of them uses adaptive5.
        if ((dirtyFlags & 0x3L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstText, themeFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.thirdText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.thirdText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.fourthText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.fourthText, themeFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.fifthText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.fifthText, themeFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sixthText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sixthText, themeFontMediumText);
        }
    }
    // 0x1: theme changed, 0x2: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
