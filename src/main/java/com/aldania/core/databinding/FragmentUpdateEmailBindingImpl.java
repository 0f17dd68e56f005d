/*
 * Applies a theme's fonts and colors to the email update screen's views through Data Binding. The
 * constructor maps six slots, clears the binding tags and calls invalidateAll. setTheme stores
 * mTheme and sets a dirty bit. executeBindings takes and clears the bits under lock, reads
 * theme.globalStyle.font and .color, and pushes the values into the input, the three texts and the
 * root layout.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;

public class FragmentUpdateEmailBindingImpl extends FragmentUpdateEmailBinding {

    /**
     * Only the verify button is placed by id, in slot 5; the views in the other slots are found by
     * their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_update_email_verify, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: theme changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Six slots: the root layout at 0, text views at 1, 2 and 4, the email input at 3 and the
     * button at 5.
     */
    public FragmentUpdateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentUpdateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the label, 1 the hint and 2 the error text. The button in slot 5 has no
        // tag cleared here and receives no theme values.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[5]
            , (com.aldania.baseuilib.extension.EmailInputField) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mEmailInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mEmailLabel.setTag(null);
        this.mEmailHint.setTag(null);
        this.mEmailError.setTag(null);
        setRootTag(root);
        // Sets 0x2, so a first pass runs even before any theme is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending 0x1. Both bits lead to the same work, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the 0x2 left by
        // invalidateAll.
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
        java.lang.String colorAdaptive1 = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleSmallText1 = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleXSmallText1 = null;
        java.lang.String colorPrimary1 = null;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleRegularText1 = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleRegularLightText1 = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleMediumText1 = null;
        java.lang.String colorWhite1 = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.base.Colors color = null;
        com.aldania.themelib.Theme theme = mTheme;

        // Any of 0x1, 0x2 or 0x3 passes the mask. Example: setTheme right after construction gives
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero. Each read waits for its parent, so a null
        // level leaves the values below it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    globalStyle = theme.getGlobalStyle();
                }


                if (globalStyle != null) {
                    // read theme.globalStyle.font
                    font = globalStyle.getFont();
                    // read theme.globalStyle.color
                    color = globalStyle.getColor();
                }


                if (font != null) {
                    // read theme.globalStyle.font.xSmallText
                    TextViewStyleXSmallText1 = font.getXSmallText();
                    // read theme.globalStyle.font.smallText
                    TextViewStyleSmallText1 = font.getSmallText();
                    // read theme.globalStyle.font.regularLightText
                    TextViewStyleRegularLightText1 = font.getRegularLightText();
                    // read theme.globalStyle.font.mediumText
                    TextViewStyleMediumText1 = font.getMediumText();
                    // read theme.globalStyle.font.regularText
                    TextViewStyleRegularText1 = font.getRegularText();
                }
                if (color != null) {
                    // read theme.globalStyle.color.white
                    colorWhite1 = color.getWhite();
                    // read theme.globalStyle.color.adaptive5
                    colorAdaptive1 = color.getAdaptive5();
                    // read theme.globalStyle.color.primary
                    colorPrimary1 = color.getPrimary();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The input takes four values: regularText for its text, regularLightText in the hint
            // call, smallText for its label, and adaptive5 as text color.
            GDExtensionUtilsKt.applyThemeFont(this.mEmailInput, TextViewStyleRegularText1);
            GDExtensionUtilsKt.applyThemeHintColor(this.mEmailInput, TextViewStyleRegularLightText1);
            GDExtensionUtilsKt.applyLabelFont(this.mEmailInput, TextViewStyleSmallText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.mEmailInput, colorAdaptive1);
            // The root layout takes the white color as its background.
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, colorWhite1);
            GDExtensionUtilsKt.applyThemeFont(this.mEmailLabel, TextViewStyleRegularLightText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.mEmailLabel, colorAdaptive1);
            GDExtensionUtilsKt.applyThemeFont(this.mEmailHint, TextViewStyleMediumText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.mEmailHint, colorAdaptive1);
            // Only the error text uses xSmallText, in the primary color.
            GDExtensionUtilsKt.applyThemeFont(this.mEmailError, TextViewStyleXSmallText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.mEmailError, colorPrimary1);
        }
    }
}
