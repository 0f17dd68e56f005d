/*
 * Binds a Theme to a page item whose LinearLayout root holds an icon and a text view. setTheme
 * records the theme and requests a rebind. executeBindings then reads the global style's medium
 * text font and white color and applies both to the text view. The dirty bits in mDirtyFlags are
 * the only state shared between these calls: setTheme and invalidateAll set them, and
 * executeBindings swaps them out under the object lock. The icon is found by its view id and is
 * never themed here.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemSimpleViewPageBindingImpl extends ItemSimpleViewPageBinding {

    /**
     * Maps the icon's view id to slot 2 of the bindings array, so mapBindings can find that view
     * by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.img_vault_icon_viewpager, 2);
    }

    public ItemSimpleViewPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the text view and 2 is the icon found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSimpleViewPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and the text view once mapBindings has resolved
        // them.
        this.mboundView0.setTag(null);

        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so the text view is themed, or given
        // nulls, even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a change during a pass survives into the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 65 is the one that setVariable routes to this setter.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copies and clears the flags in one locked step; later setters set new bits and request
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Theme theme = this.theme;
        GlobalFont textViewFont = null;
        String textViewTextColor = null;

        // Either 0x1 (theme change) or 0x2 (full refresh from invalidateAll) re-reads the style. A
        // null theme, style, font or color leaves the matching value null.
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeGlobal globalStyle = null;
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            Fonts font = null;
            Colors color = null;
            if (globalStyle != null) {
                font = globalStyle.getFont();
                // global
                color = globalStyle.getColor();
            }
            if (font != null) {
                // font base
                textViewFont = font.getMediumText();
            }
            if (color != null) {
                // textView
                textViewTextColor = color.getWhite();
            }
        }
        // Both helpers are called even when the values are null; with no theme set, for example,
        // they receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            // views
            // set view: (textView=color)
            GDExtensionUtilsKt.applyThemeTextColor(this.textView, textViewTextColor);
            // set view: (textView=font)
            GDExtensionUtilsKt.applyThemeFont(this.textView, textViewFont);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is left; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment overwrites any theme bit with 0x2, which still matches the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is recognized, and a value of the wrong type throws ClassCastException. Every
        // other id returns false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed to super is 0), so this
        // never asks for a rebind.
        return false;
    }
}
