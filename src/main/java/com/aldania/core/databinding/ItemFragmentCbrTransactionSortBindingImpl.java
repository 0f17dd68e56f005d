/*
 * Styles a sort row from the theme. setTheme stores the theme, sets bit 0x1 and requests a rebind,
 * and executeBindings then reads the global font and colours and applies them to the separator and
 * the title. The check box and the container are only looked up by id and are never changed here.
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
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemFragmentCbrTransactionSortBindingImpl extends ItemFragmentCbrTransactionSortBinding {

    /**
     * Maps the view ids of the container and the check box to binding slots 3 and 4, so
     * mapBindings finds them by id rather than by a binding tag. Slots 0 to 2 hold the root, the
     * title and the separator.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.convert_layout, 3);
        sViewsWithIds.put(R.id.checkButton, 4);
    }

    /**
     * Bits: 0x1 theme, 0x2 full invalidation. invalidateAll in the constructor replaces the
     * starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ItemFragmentCbrTransactionSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemFragmentCbrTransactionSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (LinearLayout) bindings[3], (View) bindings[2],
                (TextView) bindings[1]);
        separatorView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 65 is accepted; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.theme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a setTheme that arrives during
            // the pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        Colors themeGlobalColor = null;
        Fonts themeGlobalFont = null;
        GlobalFont fontTextReg = null;
        String colorPageBkgTrans20 = null;
        String colorTxtReg90 = null;
        // 0x3 matches a theme change or full invalidation. A null theme, style, font or colour
        // leaves the matching values null, and those nulls are still passed to the helpers; for
        // example, a theme without a global style sends null background, font and text colour.
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeGlobal themeThemeGlobal = null;
            if (theme != null) {
                themeThemeGlobal = theme.getGlobalStyle();
            }
            if (themeThemeGlobal != null) {
                themeGlobalFont = themeThemeGlobal.getFont();
                themeGlobalColor = themeThemeGlobal.getColor();
            }
            if (themeGlobalFont != null) {
                fontTextReg = themeGlobalFont.getRegularText();
            }
            if (themeGlobalColor != null) {
                colorPageBkgTrans20 = themeGlobalColor.getGrey11Transparency20();
                colorTxtReg90 = themeGlobalColor.getGrey11Transparency90();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.separatorView, colorPageBkgTrans20);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, fontTextReg);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorTxtReg90);
        }
    }
}
