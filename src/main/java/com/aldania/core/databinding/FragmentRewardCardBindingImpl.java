/*
 * Styles the text views of a reward-card layout from a Theme. setTheme and invalidateAll each set
 * a bit in mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and
 * clears those bits, then gives each text view the shared label color and one of three fonts. No
 * observable fields are tracked, so setting a new theme is the only thing that restyles the card
 * after construction.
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

public class FragmentRewardCardBindingImpl extends FragmentRewardCardBinding  {

    /**
     * Views that have ids but no bound expressions get slots 8 to 10, after the slots used by
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_back_card_top, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.ivBarcode, 10);
    }

    public FragmentRewardCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots and no included layouts. The constructor below pulls each view out of this
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentRewardCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            );
        // Each bound view loses the tag that was used to find it while the bindings were mapped.
        this.emphasisText.setTag(null);
        this.firstSmallText.setTag(null);
        this.secondSmallText.setTag(null);
        this.firstMediumText.setTag(null);
        this.thirdSmallText.setTag(null);
        this.fourthSmallText.setTag(null);
        this.secondMediumText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit, and it falls inside the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The card has no included bindings, so only its own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 65 is the variable id of the theme
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        this.theme = theme;
        synchronized(this) {
            // Bit 0x1 marks a theme change. Either bit triggers the single styling branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setTheme sets its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;

        // setTheme gives 0x1 & 0x3 = 1 and invalidateAll gives 0x2 & 0x3 = 2. Both are non-zero,
        // so either one restyles every text.
        if ((dirtyFlags & 0x3L) != 0) {
            String labelColor = null;
            GlobalFont smallTextEmphasis = null;
            GlobalFont smallText = null;
            GlobalFont mediumText = null;
            // With a null theme all four locals stay null, and the apply helpers below are still
            // called, with null.
            if(null != theme) {
                ThemeGlobal themeGlobal = theme.getGlobalStyle();
                if(null != themeGlobal) {
                    Fonts fonts = themeGlobal.getFont();
                    // Fonts and colors are null-checked separately, so a theme with colors but no
                    // fonts still sets the text color.
                    Colors colors = themeGlobal.getColor();
                    if(null != fonts) {
                        smallTextEmphasis = fonts.getSmallTextEmphasis();
                        smallText = fonts.getSmallText();
                        mediumText = fonts.getMediumText();
                    }
                    if(null != colors) {
                        // This single color is shared by all seven text views.
                        labelColor = colors.getAdaptive5();
                    }
                }
            }
            // Font assignment: the emphasis text gets smallTextEmphasis, the two medium texts get
            // mediumText, and the four small texts get smallText.
            GDExtensionUtilsKt.applyThemeFont(this.emphasisText, smallTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.emphasisText, labelColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstSmallText, labelColor);
            GDExtensionUtilsKt.applyThemeFont(this.firstSmallText, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondSmallText, labelColor);
            GDExtensionUtilsKt.applyThemeFont(this.secondSmallText, smallText);
            GDExtensionUtilsKt.applyThemeFont(this.firstMediumText, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstMediumText, labelColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.thirdSmallText, labelColor);
            GDExtensionUtilsKt.applyThemeFont(this.thirdSmallText, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.fourthSmallText, labelColor);
            GDExtensionUtilsKt.applyThemeFont(this.fourthSmallText, smallText);
            GDExtensionUtilsKt.applyThemeFont(this.secondMediumText, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondMediumText, labelColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
