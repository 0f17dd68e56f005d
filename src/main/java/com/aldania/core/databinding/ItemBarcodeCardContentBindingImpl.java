/*
 * Pushes the current theme's fonts and text colors into the text views of a barcode card layout.
 * The constructor maps the views, clears their tags and calls invalidateAll. setTheme and
 * setVariable store a Theme, set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits and applies the theme values. mDirtyFlags is the state these methods share, and
 * each of them reads or changes it only inside synchronized(this).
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

public class ItemBarcodeCardContentBindingImpl extends ItemBarcodeCardContentBinding {

    /**
     * Gives three layout ids fixed slots (8, 9, 10) in the array that mapBindings fills. Slots 0
     * to 7 are filled from the views' binding tags instead.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wallet_back_card_top, 8);
        viewIds.put(R.id.bar_code_image, 9);
        viewIds.put(R.id.flip_button, 10);
    }
    public ItemBarcodeCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private ItemBarcodeCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Each mapped view's tag is reset to null once the view is captured, so the mapping tag
        // does not stay on it. setRootTag links the root back to this binding.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass styles the views even if no theme is ever set.
        // With mTheme still null, every view is then given null font and color values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so a pending 0x1 is replaced by 0x2.
                // Nothing is lost, because executeBindings tests both bits with the same 0x3 mask.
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
        // Only this id is accepted, the same one that setTheme reports to notifyPropertyChanged.
        // Any other id changes nothing and returns false, so the caller can tell the variable was
        // not taken.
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
        // Example: with mDirtyFlags at 0, this call leaves it at 1, and the next executeBindings
        // sees 1 & 0x3 = 1 and reapplies every theme value.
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
        // Copying and zeroing the flags in one locked step means a setTheme that arrives
        // afterwards sets 0x1 again and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme Theme = mTheme;
        String themeColorAdaptive5 = null;
        GlobalFont themeFontSmallTitle = null;
        ThemeGlobal themeGlobal = null;
        Fonts themeFont = null;
        Colors themeColor = null;
        GlobalFont themeFontXSmallText = null;
        GlobalFont themeFontMediumText = null;

        // Each getter runs only when the object above it is non-null. A missing theme, global
        // style, font set or color set leaves everything below it null instead of throwing.
        if((dirtyFlags & 0x3L) != 0) {
                if (Theme != null) {
                    themeGlobal = Theme.getGlobalStyle();
                }
                if (themeGlobal != null) {
                    themeFont = themeGlobal.getFont();
                    themeColor = themeGlobal.getColor();
                }
                if (themeFont != null) {
                    themeFontSmallTitle = themeFont.getSmallTitle();
                    themeFontXSmallText = themeFont.getXSmallText();
                    themeFontMediumText = themeFont.getMediumText();
                }
                if (themeColor != null) {
                    themeColorAdaptive5 = themeColor.getAdaptive5();
                }
        }
        // Both bits lead here. The first five text views take the extra-small font, the sixth the
        // small title font and the seventh the medium font, all with adaptive5 as text color.
        // Nulls from the block above are passed to the helpers unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.thirdText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.thirdText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.fourthText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.fourthText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.fifthText, themeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.fifthText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sixthText, themeFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sixthText, themeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.seventhText, themeFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.seventhText, themeColorAdaptive5);
        }
    }
    // 0x1: theme changed, 0x2: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
