/*
 * Styles a dialog layout from a theme. The constructor finds the root LinearLayout, a header text,
 * a plain View and a choice list. Each binding pass sets the header font and the plain View's
 * background from the theme. setTheme and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits under the lock before applying the
 * values.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentAchLinkAccounDialogBindingImpl extends FragmentAchLinkAccounDialogBinding {

    /**
     * Only the choice list in slot 3 is found by id. Slots 0 to 2 are located by binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_dialog_single_choice, 3);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View mboundView2;
    // 0x1: theme changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentAchLinkAccounDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the header text, 2 the plain View and 3 the choice list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAchLinkAccounDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags on the three tagged views after mapping, so their tags are free
        // for other use.
        this.headerText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
        // Id 65 is the only variable routed here. Any other id returns false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the theme property change before the rebind is requested.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear keeps a concurrent setTheme from being lost, because it sets a
            // new bit after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = this.theme;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        com.aldania.themelib.model.base.Fonts ThemeGlobalFont = null;
        com.aldania.themelib.model.base.Colors ThemeColors = null;
        com.aldania.themelib.model.base.GlobalFont ThemeGlobalFontRegularTextEmphasis = null;
        java.lang.String ThemeColorsGrey11Transparency20 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null anywhere in this chain leaves the header font and background color null
                // when they are applied.
                if (Theme != null) {
                    // read Theme.globalStyle
                    ThemeGlobal = Theme.getGlobalStyle();
                }

                if (ThemeGlobal != null) {
                    // read Theme.globalStyle.font
                    ThemeGlobalFont = ThemeGlobal.getFont();
                    // read Theme.globalStyle.color
                    ThemeColors = ThemeGlobal.getColor();
                }

                if (ThemeGlobalFont != null) {
                    // read Theme.globalStyle.font.regularTextEmphasis
                    ThemeGlobalFontRegularTextEmphasis = ThemeGlobalFont.getRegularTextEmphasis();
                }
                if (ThemeColors != null) {
                    // read Theme.globalStyle.color.grey11Transparency20
                    ThemeColorsGrey11Transparency20 = ThemeColors.getGrey11Transparency20();
                }
        }

        // The choice list gets no styling here. The header gets a font but no text color, and the
        // plain View gets only its background.
        if ((dirtyFlags & 0x3L) != 0) {
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.headerText, ThemeGlobalFontRegularTextEmphasis);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView2, ThemeColorsGrey11Transparency20);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }
}
