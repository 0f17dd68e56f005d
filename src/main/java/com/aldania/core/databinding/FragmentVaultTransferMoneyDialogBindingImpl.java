/*
 * Applies a theme to the transfer money dialog: the title's text color and font, and the
 * background of the plain View in slot 2. setTheme sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings reapplies the theme values whenever either bit is set. There are no click
 * callbacks and no observed fields.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.aldania.amazon.flex.R;

public class FragmentVaultTransferMoneyDialogBindingImpl extends FragmentVaultTransferMoneyDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding expression, so it is mapped by id to slot 3.
        sViewsWithIds.put(R.id.recycler_dialog_single_choice, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View mboundView2;

    public FragmentVaultTransferMoneyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: root, title, the plain View and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentVaultTransferMoneyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies inside mask 0x3, so the next pass reapplies the theme.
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
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setTheme during this pass
        // is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String themeGlobalStyleColorGrey4 = null;
        java.lang.String themeGlobalStyleColorGrey11Transparency90 = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontRegularTextEmphasis = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;

        // Each null link in the theme chain leaves the values below it null, and those nulls are
        // still passed to the apply helpers.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read theme.globalStyle
                    themeGlobalStyle = (theme != null) ? theme.getGlobalStyle() : null;


                    if (themeGlobalStyle != null) {
                        // read theme.globalStyle.color
                        themeGlobalStyleColor = themeGlobalStyle.getColor();
                        // read theme.globalStyle.font
                        themeGlobalStyleFont = themeGlobalStyle.getFont();
                    }


                    if (themeGlobalStyleColor != null) {
                        // read theme.globalStyle.color.grey11Transparency90
                        themeGlobalStyleColorGrey11Transparency90 = themeGlobalStyleColor.getGrey11Transparency90();
                        // read theme.globalStyle.color.grey4
                        themeGlobalStyleColorGrey4 = themeGlobalStyleColor.getGrey4();
                    }
                    if (themeGlobalStyleFont != null) {
                        // read theme.globalStyle.font.regularTextEmphasis
                        themeGlobalStyleFontRegularTextEmphasis = themeGlobalStyleFont.getRegularTextEmphasis();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title gets grey11Transparency90 with regularTextEmphasis, and the slot 2 View
            // gets grey4 as its background.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalStyleColorGrey11Transparency90);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalStyleFontRegularTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView2, themeGlobalStyleColorGrey4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
