/*
 * Styles the front side of a card: the single text view in slot 1 gets the theme's mediumText
 * font. The constructor maps three views and calls invalidateAll. setTheme stores the theme, sets
 * bit 0x1 and requests a rebind. executeBindings clears the bits under the lock, reads
 * globalStyle.font.mediumText with null checks, and applies it when bit 0x1 or 0x2 was set.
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
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutCardFontViewBindingImpl extends LayoutCardFontViewBinding  {

    /**
     * Places the image view with id iv_font_card in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_font_card, 2);
    }
    public final ConstraintLayout mboundView0;
    /**
     * The only view that is styled; it is held here because the base class has no field for it.
     */
    public final TextView mboundView1;

    public LayoutCardFontViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, the styled text view at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutCardFontViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the image on to the base constructor, which does not store it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the font, or null when no theme has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 test in executeBindings still
                // matches.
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
        // 65 is the binding id of the theme variable
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            // Ids other than 65 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Stored before the dirty bit is set so the next pass sees it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setTheme during the pass is
            // not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        Theme Theme = mTheme;
        // theme.globalStyle
        ThemeGlobal themeGlobalStyle = null;
        // theme.globalStyle.font
        Fonts themeGlobalStyleFont = null;
        // theme.globalStyle.font.mediumText
        GlobalFont themeGlobalStyleFontMediumText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Any null along theme, globalStyle and font leaves mediumText null, and that null is
            // still passed to applyThemeFont.
            if (Theme != null) {
                themeGlobalStyle = Theme.getGlobalStyle();
            }
            if (themeGlobalStyle != null) {
                themeGlobalStyleFont = themeGlobalStyle.getFont();
            }
            if (themeGlobalStyleFont != null) {
                themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 0x1 or 0x2 was set.
            GDExtensionUtilsKt.applyThemeFont(this.mboundView1, themeGlobalStyleFontMediumText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
