/*
 * Applies theme values to the end-page layout. A new theme sets bit 1 and `invalidateAll` sets bit
 * 2. When either bit is present, `executeBindings` reads the global style's colors and fonts and
 * styles the root background, the title and the subtitle. Both text views share the black color;
 * the title takes the regular-text font and the subtitle takes the small-title emphasis font.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class CommonEndPageFragmentBindingImpl extends CommonEndPageFragmentBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;
    /**
     * Kept by this subclass because the abstract binding holds no reference to the root; it
     * receives the view-background color.
     */
    public final ConstraintLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        // The icon and both buttons take slots 3 to 5. Slots 0 to 2 (root, subtitle, title) come
        // from the layout's binding tags.
        viewIndexMap.put(R.id.image_common_icon, 3);
        viewIndexMap.put(R.id.button_common, 4);
        viewIndexMap.put(R.id.button_common_secondary, 5);
    }

    public CommonEndPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    // Receives the mapped views so they can be cast before calling the super constructor.
    private CommonEndPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as `titleText` and slot 1 as `subtitleText`, so swapping them here
        // swaps which view gets which font.
        super(bindingComponent, root, 0, (ThemeButton) bindings[4], (ThemeButton) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Leaves only bit 2 set, replacing the initial -1, so the first pass styles every view.
        this.invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Theme themeValue;
        GlobalFont smallTitleEmphasis = null;
        String viewBackgroundColor = null;
        String adaptiveColor = null;
        GlobalFont regularText = null;
        // Mask 3 is bit 1 or bit 2. After construction the word is 2 and 2 & 3 = 2, so the first
        // pass runs even when no theme has been set.
        if (((dirtyFlags & 3L) != 0L)) {
            themeValue = this.theme;
            ThemeGlobal global = null;
            // A missing link anywhere in the chain leaves the derived values null, and those nulls
            // still reach the apply helpers.
            if (themeValue != null) {global = themeValue.getGlobalStyle();}

            Colors color = null;
            Fonts font = null;
            if (global != null) {
                font = global.getFont();
                color = global.getColor();
            }
            if (font!= null) {
                smallTitleEmphasis = font.getSmallTitleEmphasis();
                regularText = font.getRegularText();
            }
            if (color!= null) {
                viewBackgroundColor = color.getViewBackground();
                adaptiveColor = color.getBlack();
            }

        }

        if ((dirtyFlags & 3L) != 0L) {
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, viewBackgroundColor);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, adaptiveColor);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText,smallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText,adaptiveColor);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only id 65 is handled, through `setTheme`; any other id returns false without touching
        // state.
        boolean isSwitchVariableValue = true;
        if (65 == variableId) {
            this.setTheme((Theme)variableValue);
        } else {
            isSwitchVariableValue = false;
        }

        return isSwitchVariableValue;
    }

    /**
     * The local field count is 0, so no observable field is tracked and this always reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
