/*
 * Themes a single-choice dialog row: the label's text colour and medium font, and the separator's
 * background, come from the current Theme. Bit 0x1 marks a theme change and 0x2 a full rebind, and
 * executeBindings consumes both under the object lock before restyling. The check box and row
 * layout are found by id but left unstyled.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemVaultSingleChooseDialogBindingImpl extends ItemVaultSingleChooseDialogBinding {

    /**
     * The row layout goes to slot 3 and the check button id to slot 4. The constructor casts slot
     * 4 to CheckBox, so that id must name one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convert_layout, 3);
        sViewsWithIds.put(R.id.checkButton, 4);
    }
    public final LinearLayout mboundView0;

    public ItemVaultSingleChooseDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the label and 2 the separator, all from tags; 3 and 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemVaultSingleChooseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (View) bindings[2]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag, so the label and separator are styled on the first
        // pass even with a null theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 65 is handled; a value that is not a Theme throws ClassCastException on the
        // cast.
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
        // Taking and zeroing the flags together keeps a concurrent setTheme from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        String theColorString = null;
        ThemeGlobal globalStyle = null;
        Fonts font = null;
        GlobalFont mediumText = null;
        String grey4 = null;
        Colors colors = null;

        // 0x3 matches either the theme bit or the full-rebind bit. Each step is null-guarded, so
        // with no theme the helpers receive a null colour and font.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    globalStyle = theme.getGlobalStyle();
                }

                if (globalStyle != null) {
                    font = globalStyle.getFont();
                    colors = globalStyle.getColor();
                }

                if (font != null) {
                    mediumText = font.getMediumText();
                }

                if (colors != null) {
                    theColorString = colors.getGrey11Transparency90();
                    grey4 = colors.getGrey4();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            GDExtensionUtilsKt.applyThemeTextColor(this.labelText, theColorString);
            GDExtensionUtilsKt.applyThemeFont(this.labelText, mediumText);
            GDExtensionUtilsKt.applyThemeBackground(this.separator, grey4);
        }
    }
    // Dirty flags: 0x1L theme, 0x2L full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
