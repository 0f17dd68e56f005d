/*
 * Binds a Theme to a settings row that holds a version TextView. setTheme stores the theme, marks
 * a dirty bit and asks for a rebind. executeBindings later reads the theme's global style and
 * applies a text color, a small-title font and two margins to the version text. A single long of
 * dirty bits is shared by the setter, invalidateAll and executeBindings, and every access to it
 * synchronizes on this object, so a theme set at any time is applied on the next binding pass.
 * Missing parts of the theme leave nulls, and those nulls are still handed to the apply helpers.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemSettingsVersionBindingImpl extends ItemSettingsVersionBinding {

    /**
     * Bit 0x1 means the theme changed and 0x2 means a full refresh. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x2 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ItemSettingsVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and fills a two-slot array: slot 0 is the root
        // ConstraintLayout and slot 1 is the version TextView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSettingsVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Clears the binding tags that mapBindings used to find these views, once they are
        // resolved.
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        // setRootTag links this binding to the root view so it can be found from the view later.
        // invalidateAll then schedules a first pass, so null theme values reach the text view even
        // before setTheme is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 65 is the id that setVariable routes to this setter.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copies the flags and clears them in one locked step; a setter that runs after this point
        // sets its bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Theme theme = this.theme;
        Double largeMarginToApply = null;
        Double extraSmallMarginToApply = null;
        ThemeGlobal globalStyle = null;
        String versionTextTextColor = null;
        GlobalFont versionTextFont = null;

        // Either a theme change (0x1) or a full refresh (0x2) re-reads the style. Each link in the
        // chain from theme to global style to dimen, font or color is null-checked, so a partial
        // theme gives null only for the parts that are missing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            Dimens dimen = null;
            Fonts font = null;
            Colors color = null;
            if (globalStyle != null) {
                dimen = globalStyle.getDimen();
                font = globalStyle.getFont();
                // global
                color = globalStyle.getColor();
            }
            if (dimen != null) {
                // dimen base
                extraSmallMarginToApply = dimen.getExtraSmallMargin();
                largeMarginToApply = dimen.getLargeMargin();
            }
            if (font != null) {
                // font base
                versionTextFont = font.getSmallTitle();
            }
            if (color != null) {
                // versionText
                versionTextTextColor = color.getAdaptive2();
            }
        }
        // This uses the same mask as the read block, so the views change only when the values were
        // recomputed. The extra small margin goes in the second argument of applyThemeLayoutParams
        // and the large margin in the fourth; every other slot is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // views
            // set view: (versionText=color)
            GDExtensionUtilsKt.applyThemeTextColor(this.versionText, versionTextTextColor);
            // set view: (versionText=font)
            GDExtensionUtilsKt.applyThemeFont(this.versionText, versionTextFont);
            // set view: (versionText=dimen)
            GDExtensionUtilsKt.applyThemeLayoutParams(this.versionText, extraSmallMarginToApply, null, largeMarginToApply, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit remains; this binding has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending theme bit with the full-refresh bit 0x2, which
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the theme variable is handled here. Any other id returns false so the caller can
        // tell nothing was set, and a value that is not a Theme under id 65 throws
        // ClassCastException.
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
        // The constructor registers zero observable local fields, so no field change can call for
        // a rebind.
        return false;
    }
}
