/*
 * Applies a theme to a row made of a root LinearLayout, a title TextView and a divider View: a
 * white background on the root, the primary color and regular font on the title, and grey2 on the
 * divider. setTheme sets bit 0x1 and invalidateAll sets 0x4, and executeBindings handles both
 * through mask 0x5. The view-model variable this binding also accepts never changes the output.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemAddVaultsBindingImpl extends ItemAddVaultsBinding  {

    public final TextView titleText;
    public final View divider;

    public ItemAddVaultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots, all found by tag: the root at 0, the title at 1 and the divider at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAddVaultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside mask 0x5, so it reapplies every
                // theme value.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 65 sets the theme and id 71 is acknowledged with true; any other id returns false.
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            // the view model is accepted but not bound by this layout
            VaultsLandingItemViewModel viewModel = (VaultsLandingItemViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.theme = Theme;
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
        // The flags are copied and cleared in one locked step; a setTheme during the pass marks
        // bit 0x1 again for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme Theme = theme;
        GlobalFont androidFontThemeItemFontRegularText = null;
        String colorGrey2 = null;
        String colorPrimary = null;
        Colors Color = null;
        Fonts Font = null;
        String colorWhite = null;
        ThemeGlobal Global = null;

        // Each lookup tolerates a null theme, GlobalStyle, Color or Font and leaves the matching
        // value null; the inner checks reuse the same mask and pass whenever this one does.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read theme.GlobalStyle
                    Global = ((Theme != null) ? Theme.getGlobalStyle() : null);
                    // read theme.GlobalStyle.Color
                    Color = ((Global != null) ? Global.getColor() : null);
                if((dirtyFlags & 0x5L) != 0) {
                        // read theme.GlobalStyle.Color.grey2
                        colorGrey2 = ((Color != null) ? Color.getGrey2() : null);
                        // read theme.GlobalStyle.Color.white
                        colorWhite = ((Color != null) ? Color.getWhite() : null);
                        // read theme.GlobalStyle.Color.primary
                        colorPrimary = ((Color != null) ? Color.getPrimary() : null);
                }
            // read theme.GlobalStyle.Font
            Font = ((Global != null) ? Global.getFont() : null);
                if((dirtyFlags & 0x5L) != 0) {
                        // read theme.GlobalStyle.Font.RegularText
                        androidFontThemeItemFontRegularText = ((Font != null) ? Font.getRegularText() : null);
                }
        }
        // Only the theme drives the views, so with no theme set each helper receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, colorWhite);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorPrimary);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, androidFontThemeItemFontRegularText);
            GDExtensionUtilsKt.applyThemeBackground(this.divider, colorGrey2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
