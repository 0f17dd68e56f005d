/*
 * Binds the personal info address Qas layout to a Theme. setTheme stores the theme and sets bit
 * 0x1, and executeBindings reads the theme's white color and applies it as the root layout's
 * background. No LiveData is observed, so the local field count is 0 and onFieldChange returns
 * false for every input.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;

public class FragmentPersonalInfoAddressQasBindingImpl extends FragmentPersonalInfoAddressQasBinding {

    /**
     * Maps the recycler view and button ids to array slots 1 and 2 for mapBindings; the super call
     * then reads the button from slot 2 and the list from slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view_address_qas, 1);
        sViewsWithIds.put(R.id.btn_personal_info_qas_selected, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalInfoAddressQasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root ConstraintLayout, 1 and 2 filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPersonalInfoAddressQasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x2 and requests the
        // first bind.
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
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        String colorsWhite = null;
        com.aldania.themelib.model.base.Colors colors = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;

        // Mask 0x3 covers theme (0x1) and full invalidation (0x2), and the apply step below uses
        // the same mask, so the color is always read and applied in the same pass. A null theme,
        // global style or color set leaves colorsWhite null, and that null is still applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read theme.globalStyle.color
                    colors = themeGlobal.getColor();
                }


                if (colors != null) {
                    // read theme.globalStyle.color.white
                    colorsWhite = colors.getWhite();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, colorsWhite);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
