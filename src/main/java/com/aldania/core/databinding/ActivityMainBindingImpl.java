/*
 * Binds a theme to the main activity layout. `setTheme` and `invalidateAll` record a dirty bit and
 * request a rebind. `executeBindings` later takes and clears the bits under the object lock, reads
 * the small-title font and the white color from the theme's global style, and applies both to
 * `smallTitleView`. Bit 1 means a new theme and bit 2 means everything is invalid.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps the ids of views without binding expressions to their slots in the array built by
     * `mapBindings`. Slots 0 and 1 come from the layout's binding tags instead.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` immediately replaces it
     * with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.layout_main, 2);
        viewIndexMap.put(R.id.toolbar, 3);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Receives the mapped views so they can be cast before calling the super constructor.
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (ConstraintLayout) bindings[2], (Toolbar) bindings[3], (GDTextView) bindings[1]);
        // Clears the tags that `mapBindings` used to locate these views.
        this.drawerLayout.setTag(null);
        this.smallTitleView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass styles the title even if `setTheme` is never
        // called.
        this.invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Theme themeValue = this.theme;
        GlobalFont smallTitleCharSequence = null;
        String smallTitleColor = null;
        // Mask 3 is bit 1 (`setTheme`) or bit 2 (`invalidateAll`). For example, right after
        // construction the flags are 2 and 2 & 3 = 2, so the views are styled.
        final long shouldUpdate = dirtyFlags & 3L;
        if (shouldUpdate != 0L) {
            ThemeGlobal global = null;
            // A missing link anywhere in the theme, global, font or color chain leaves the
            // matching value null, and that null is still handed to the apply helpers below.
            if (themeValue != null) {global = themeValue.getGlobalStyle();}

            Fonts font = null;
            Colors color = null;
            if (global != null) {
                font = global.getFont();
                color = global.getColor();
            }

            if (font != null) {smallTitleCharSequence = font.getSmallTitle();}

            GlobalFont fontValue = smallTitleCharSequence;
            if (color != null) {smallTitleColor = color.getWhite();}

            smallTitleCharSequence = fontValue;
        } else {
            smallTitleColor = null;
        }

        if (shouldUpdate != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.smallTitleView, smallTitleCharSequence);
            GDExtensionUtilsKt.applyThemeTextColor(this.smallTitleView, smallTitleColor);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Accepts only variable id 65, which is routed to `setTheme`. Any other id is left alone
        // and reported with false.
        boolean isSwitchValue = true;
        if (65 == variableId) {
            this.setTheme((Theme) variableValue);
            isSwitchValue = true;
        } else {
            isSwitchValue = false;
        }
        return isSwitchValue;
    }

    /**
     * The local field count is 0, so no observable field is registered and no field change can
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
