/*
 * Binds a credit-card OCR screen layout to a theme. The constructor pulls seven views out of the
 * inflated hierarchy, and each later change is recorded as a bit in mDirtyFlags. setVariable and
 * setTheme store the theme and request a rebind. executeBindings then takes a snapshot of the bits
 * and clears them, reads colors and fonts from the theme's global style, and pushes them onto the
 * root layout and three text views. The setter path and the binding path share the flag bits, so
 * both touch them only inside synchronized(this).
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;

public class FragmentCreditCardOcrBindingImpl extends FragmentCreditCardOcrBinding {

    /**
     * Maps view ids to their slot in the bindings array, so mapBindings puts the preview at slot
     * 4, the overlay at slot 5 and the OCR text container at slot 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firePreview, 4);
        sViewsWithIds.put(R.id.fireFaceOverlay, 5);
        sViewsWithIds.put(R.id.ocr_text, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCreditCardOcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (indices 0 to 6). Slots 4 to 6 come from
        // sViewsWithIds and the rest from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentCreditCardOcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match both the view's slot and the position of the superclass
        // constructor parameter. A wrong index can throw a ClassCastException or hand over the
        // wrong view.
        super(bindingComponent, root, 0
            , (com.aldania.core.features.ocr.common.GraphicOverlay) bindings[5]
            , (com.aldania.core.features.ocr.common.CameraSourcePreview) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the tagged views are cleared once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings call applies the theme even if none
        // has been set; all style values are then passed as null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 is the same id that setTheme passes to notifyPropertyChanged. Returning false for
        // any other id tells the caller that nothing was set.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (5 == variableId) {
            // The fragment variable is accepted but not used by this layout's bindings.
            com.aldania.core.features.p2p.P2PCardDetailsFragment fragment = (com.aldania.core.features.p2p.P2PCardDetailsFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // The OR keeps a pending full invalidation (0x4) alongside the theme bit. For example,
            // a theme set before the first bind leaves 0x5, and executeBindings still runs its
            // block once.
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
        // The flags are read and zeroed in one locked step. A setTheme call that lands during
        // binding therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTheme is read once, after the lock. A null theme, or any null link in the chain below
        // it, leaves the dependent locals null, and those nulls are still passed to the apply
        // calls.
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String themeGlobalStyleColorViewBackground = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallText = null;
        java.lang.String themeGlobalStyleColorAdaptive5 = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitle = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        java.lang.String themeGlobalStyleColorTertiary = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitleEmphasis = null;

        // The mask 0x5 matches either the theme bit (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                    if (theme != null) {
                        // read theme.getGlobalStyle()
                        themeGlobalStyle = theme.getGlobalStyle();
                    }

                    if (themeGlobalStyle != null) {
                        // read themeGlobalStyle.getColor()
                        themeGlobalStyleColor = themeGlobalStyle.getColor();
                        // read themeGlobalStyle.getFont()
                        themeGlobalStyleFont = themeGlobalStyle.getFont();
                    }

                    if (themeGlobalStyleColor != null) {
                        // read themeGlobalStyleColor.getViewBackground()
                        themeGlobalStyleColorViewBackground = themeGlobalStyleColor.getViewBackground();
                        // read themeGlobalStyleColor.getAdaptive5()
                        themeGlobalStyleColorAdaptive5 = themeGlobalStyleColor.getAdaptive5();
                        // read themeGlobalStyleColor.getTertiary()
                        themeGlobalStyleColorTertiary = themeGlobalStyleColor.getTertiary();
                    }

                    if (themeGlobalStyleFont != null) {
                        // read themeGlobalStyleFont.getSmallTitle()
                        themeGlobalStyleFontSmallTitle = themeGlobalStyleFont.getSmallTitle();
                        // read themeGlobalStyleFont.getSmallText()
                        themeGlobalStyleFontSmallText = themeGlobalStyleFont.getSmallText();
                        // read themeGlobalStyleFont.getSmallTitleEmphasis()
                        themeGlobalStyleFontSmallTitleEmphasis = themeGlobalStyleFont.getSmallTitleEmphasis();
                    }
        }
        // Each text view gets a font and a text color. The adaptive5 color is shared by the title
        // and the counter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalStyleFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalStyleColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.statusText, themeGlobalStyleFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.statusText, themeGlobalStyleColorTertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.counterText, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.counterText, themeGlobalStyleColorAdaptive5);
        }
    }
    // dirty flags: 0x1L theme changed, 0x4L everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
