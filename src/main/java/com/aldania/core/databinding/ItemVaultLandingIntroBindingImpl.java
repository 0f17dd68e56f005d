/*
 * Styles the vault landing intro row from the Theme: the container's background, one text view's
 * colour and font, and a plain View's background. setTheme marks bit 0x1, and invalidateAll
 * replaces the flags with 0x4. executeBindings clears the flags under the lock and reapplies all
 * four styles when either bit is present. A view model is accepted through setVariable but never
 * stored.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemVaultLandingIntroBindingImpl extends ItemVaultLandingIntroBinding {

    public final TextView mboundView1;
    public final View mboundView2;

    public ItemVaultLandingIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No view is looked up by id, so the id map is null and all three slots (root container,
        // text view, plain View) come from tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemVaultLandingIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 full-rebind bit alone satisfies the 0x5 mask, so the first pass styles
                // every view.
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
        boolean variableSet = true;
        // Id 65 is cast to Theme. Id 71 is consumed and reported as set, though nothing is kept.
        // Any other id returns false.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            // The view model is accepted but nothing in this layout binds to it.
            VaultsLandingItemViewModel viewModel = (VaultsLandingItemViewModel) variable;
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
            // ORing keeps a pending 0x4, so a theme change never cancels the initial full rebind.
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
        // The flags are read and zeroed atomically, so a change made during binding triggers a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        ThemeGlobal globalStyle = null;
        Fonts fonts = null;
        GlobalFont font = null;
        Colors colors = null;
        String background = null;
        String grey11Transparency90 = null;
        String grey2 = null;

        // 0x5 is the theme bit 0x1 plus the full-rebind bit 0x4; for example, flags of 0x1 give
        // 0x1 & 0x5 = 0x1, and styling runs. A null anywhere along the theme, global style, fonts
        // or colours chain leaves the dependent values null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (theme != null) {
                    globalStyle = theme.getGlobalStyle();
                }

                if (globalStyle != null) {
                    fonts = globalStyle.getFont();
                    colors = globalStyle.getColor();
                }

                if (fonts != null) {
                    font = fonts.getMediumText();
                }

                if (colors != null) {
                    background = colors.getWhite();
                    grey11Transparency90 = colors.getGrey11Transparency90();
                    grey2 = colors.getGrey2();
                }
            }
        if ((dirtyFlags & 0x5L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.container, background);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, grey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView1, font);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView2, grey2);
        }
    }
    // Dirty flags: 0x1L theme, 0x4L full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
