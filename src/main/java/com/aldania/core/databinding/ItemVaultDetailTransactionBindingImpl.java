/*
 * Applies the current Theme's fonts and one shared text colour to a transaction row's three text
 * views, and reapplies them when the theme changes. setTheme and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, walks from the theme to its global style and on to its fonts and colours, and
 * passes the results to the GDExtensionUtilsKt helpers. The icon and the guideline are looked up
 * but never styled.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemVaultDetailTransactionBindingImpl extends ItemVaultDetailTransactionBinding {

    /**
     * Gives each view that is found by id, not by tag, its binding slot: the icon goes to slot 4
     * and the guideline to slot 5, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_vault_detail_transaction_icon, 4);
        sViewsWithIds.put(R.id.guide_vault_detail_transaction, 5);
    }
    public final ConstraintLayout mboundView0;

    public ItemVaultDetailTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The six-slot array holds the root at 0, the tagged text views at 1 to 3 and the
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemVaultDetailTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.transactionSubTitle.setTag(null);
        this.transactionTitle.setTag(null);
        setRootTag(root);
        // The first pass styles every view even if no theme is ever set; in that case each helper
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x2 alone passes the 0x3 test
                // in executeBindings, so a pending theme bit adds nothing.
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
        // Only id 65, the theme, is handled. A value that is not a Theme throws on the cast, and
        // any other id returns false.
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
        // Reading and zeroing the flags in one locked step means a setTheme that arrives during
        // binding sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        ThemeGlobal globalStyle = null;
        Fonts font = null;
        GlobalFont xSmallText = null;
        GlobalFont smallText = null;
        GlobalFont regularTextEmphasis = null;
        Colors colors = null;
        String theTextColor = null;

        // 0x3 matches either the theme bit or the full-rebind bit; for example, flags of 0x1 after
        // setTheme give 0x1 & 0x3 = 0x1. Every lookup is null-guarded, so a missing link leaves
        // the later values null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    globalStyle = theme.getGlobalStyle();
                }

                if (globalStyle != null) {
                    font = globalStyle.getFont();
                    colors = globalStyle.getColor();
                }

                if (font != null) {
                    xSmallText = font.getXSmallText();
                    smallText = font.getSmallText();
                    regularTextEmphasis = font.getRegularTextEmphasis();
                }

                if (colors != null) {
                    theTextColor = colors.getGrey11Transparency90();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.titleText, regularTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.transactionSubTitle, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.transactionSubTitle, theTextColor);
            GDExtensionUtilsKt.applyThemeFont(this.transactionTitle, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.transactionTitle, theTextColor);
        }
    }
    // Dirty flags: 0x1L theme, 0x2L full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
