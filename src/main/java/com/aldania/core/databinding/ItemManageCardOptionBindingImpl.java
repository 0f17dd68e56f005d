/*
 * Binds a manage-card option row: heading and description text come from a
 * ManageCardOptionViewModel, and fonts and colors come from a Theme. Each setter sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings copies and clears the bits under the lock
 * and reruns only the matching group. No observable fields are registered, so text changes inside
 * the view model reach the views only when setViewModel or invalidateAll runs again.
 */
package com.aldania.core.databinding;

import android.view.View;

public class ItemManageCardOptionBindingImpl extends ItemManageCardOptionBinding {

    /**
     * Maps the ivCarat view id to binding slot 3, so mapBindings finds that view by id, while the
     * other slots are found by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.ivCarat, 3);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ItemManageCardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root RelativeLayout, 1 the heading, 2 the description, 3 the id-mapped
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemManageCardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; slot 2 becomes descriptionText
        // and slot 1 becomes headingText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.headingText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and belongs to both masks 0x5 and 0x6, so the first
                // pass fills both the text and the styling.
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
        // The view model uses id 43 and the theme uses id 65, matching notifyPropertyChanged in
        // the setters; other ids return false.
        if (43 == variableId) {
            setViewModel((com.aldania.core.features.settings.ManageCardOptionViewModel) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldania.core.features.settings.ManageCardOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields, no observable ever reports to this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.core.features.settings.ManageCardOptionViewModel ViewModel = mViewModel;
        com.aldania.themelib.Theme Theme = mTheme;
        java.lang.String ViewModelDescriptionTextGet = null;
        java.lang.String ViewModelHeadingTextGet = null;
        java.lang.String ThemeColorAdaptive5 = null;
        com.aldania.themelib.model.base.GlobalFont ThemeFontXSmallText = null;
        com.aldania.themelib.model.base.GlobalFont ThemeFontRegularLightText = null;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        com.aldania.themelib.model.base.Fonts ThemeFont = null;
        com.aldania.themelib.model.base.Colors ThemeColor = null;

        // Mask 0x5 is the view model bit 0x1 plus the catch-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // Description text comes from getDescription() and heading text from getTitle();
                // checkNotNull throws NullPointerException if either get() returns null, and a
                // null view model leaves both texts null.
                if (ViewModel != null) {
                    // read viewModel.descriptionText.get()!!
                    java.lang.Object descriptionTextValue = ViewModel.getDescription().get();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(descriptionTextValue);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(descriptionTextValue, "descriptionText.get()!!");
                    ViewModelDescriptionTextGet = (java.lang.String) descriptionTextValue;
                    // read viewModel.headingText.get()!!
                    java.lang.Object headingTextValue = ViewModel.getTitle().get();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(headingTextValue);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headingTextValue, "headingText.get()!!");
                    ViewModelHeadingTextGet = (java.lang.String) headingTextValue;
                }
        }
        // Mask 0x6 is the theme bit 0x2 plus 0x4; after setTheme alone, 0x2 & 0x6 runs the styling
        // and 0x2 & 0x5 = 0 skips the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Theme != null) {
                    // read theme.globalStyle
                    ThemeGlobal = Theme.getGlobalStyle();
                }


                if (ThemeGlobal != null) {
                    // read theme.globalStyle.font
                    ThemeFont = ThemeGlobal.getFont();
                    // read theme.globalStyle.color
                    ThemeColor = ThemeGlobal.getColor();
                }


                if (ThemeFont != null) {
                    // read theme.globalStyle.font.xSmallText
                    ThemeFontXSmallText = ThemeFont.getXSmallText();
                    // read theme.globalStyle.font.regularLightText
                    ThemeFontRegularLightText = ThemeFont.getRegularLightText();
                }


                if (ThemeColor != null) {
                    // read theme.globalStyle.color.adaptive5
                    ThemeColorAdaptive5 = ThemeColor.getAdaptive5();
                }
        }
        // The description takes the extra-small font and the heading the regular light font; both
        // take the adaptive5 color.
        if ((dirtyFlags & 0x6L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.descriptionText, ThemeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.descriptionText, ThemeFontXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.headingText, ThemeFontRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.headingText, ThemeColorAdaptive5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, ViewModelDescriptionTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, ViewModelHeadingTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): theme
        flag 2 (null)
    flag mapping end*/
}
