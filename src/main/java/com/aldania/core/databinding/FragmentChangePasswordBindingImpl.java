/*
 * Styles the password change screen from a theme: the root background, fonts for the title,
 * subtitle and hint, colors and fonts for the error and footer text, and error color, tint, text
 * color, label font and margin for the three password fields. The constructor maps eleven views,
 * clears the tags on the nine it styles and marks everything dirty. setTheme stores the theme,
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock, walks the global style into its color, dimension and font groups, and passes the
 * results, nulls included, to extension helpers.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.ChangePasswordInputField;
import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.baseuilib.extension.TextViewWithinLeftDrawable;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.SecuritySettingsFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @NonNull
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The inner layout and the submit button are found by id into slots 9 and 10; slots 0
        // through 8 come from layout tags.
        viewIdIndex.put(R.id.root_change_password, 9);
        viewIdIndex.put(R.id.btn_change_password_submit, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GDTextView errorText;
    @NonNull
    public final TextView footerText;

    /**
     * 0x1 marks a new theme and 0x4 a full rebind; the 0x5 mask tests both, and this class never
     * sets 0x2.
     */
    public long dirtyFlags = -1L;


    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 error text, 2 new, 3 confirm and 4 current password field, 5 footer, 6
        // title, 7 hint, 8 subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
                , null, viewIdIndex));
    }

    // Receives the views mapped once from the layout's binding tags.
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor; a swapped password-field slot still
        // compiles but exposes and styles the wrong field.
        super(bindingComponent, root, 0
            , (ThemeButton) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextViewWithinLeftDrawable) bindings[7]
            , (ChangePasswordInputField) bindings[4]
            , (ChangePasswordInputField) bindings[2]
            , (ChangePasswordInputField) bindings[3]
            , (LinearLayout) bindings[9]
        );
        // Clears the tags on the nine views this pass styles; the two views found by id are left
        // as they are.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.currentPasswordField.setTag(null);
        this.newPasswordField.setTag(null);
        this.confirmPasswordField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText = (GDTextView) bindings[1];
        this.errorText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);

        setRootTag(root);

        // Ensures the first pass runs, passing null styling values if no theme has arrived yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1, but 0x4 alone still passes the 0x5 test.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 65 goes to setTheme, id 63 only type-checks its value, and any other id returns
        // false. A non-null value of the wrong type throws ClassCastException.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (63 == variableId) {
            // only type-checked; no binding expression uses the fragment
            SecuritySettingsFragment fragment = (SecuritySettingsFragment) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme theme) {
        this.theme = theme;
        synchronized(this) {
            // Right after construction this takes the flags from 0x4 to 0x5.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setTheme arriving mid-pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        Theme theme = this.theme;
        // theme.getGlobalStyle()
        ThemeGlobal themeGetGlobalStyle = null;
        // theme != null
        boolean themeJavaLangObjectNull = false;
        // theme.getGlobalStyle().getFont().getRegularLightText()
        GlobalFont themeGetGlobalStyleFontRegularLightText = null;
        // theme.getGlobalStyle().getFont().getSmallText()
        GlobalFont themeGetGlobalStyleFontSmallText = null;
        // theme.getGlobalStyle().getColor()
        Colors themeGetGlobalStyleColor = null;
        // theme.getGlobalStyle().getFont()
        Fonts themeGetGlobalStyleFont = null;
        // theme.getGlobalStyle().getColor().getViewBackground()
        String themeGetGlobalStyleColorViewBackground = null;
        // theme.getGlobalStyle().getFont().getMediumText()
        GlobalFont themeGetGlobalStyleFontMediumText = null;
        // theme.getGlobalStyle().getColor().getError()
        String themeGetGlobalStyleColorError = null;
        // theme.getGlobalStyle().getColor().getAdaptive5()
        String themeGetGlobalStyleColorAdaptive5 = null;
        // theme.getGlobalStyle().getDimen()
        Dimens themeGetGlobalStyleDimen = null;
        // theme.getGlobalStyle().getDimen().getRegularMargin()
        Double themeGetGlobalStyleDimenRegularMargin = null;

        // For example, 0x4 & 0x5 = 0x4 and 0x1 & 0x5 = 0x1, both non-zero; a lone 0x2 would give 0
        // and skip both blocks.
        if ((dirtyFlags & 0x5L) != 0) {

            themeJavaLangObjectNull = (theme) != (null);
            if (themeJavaLangObjectNull) {
                // theme.getGlobalStyle()
                themeGetGlobalStyle = theme.getGlobalStyle();
            }

            // This check sits outside the theme check but still holds, because the style stays
            // null whenever the theme is null.
            themeJavaLangObjectNull = (themeGetGlobalStyle) != (null);
            if (themeJavaLangObjectNull) {


                themeGetGlobalStyleColor = themeGetGlobalStyle.getColor();
                themeGetGlobalStyleDimen = themeGetGlobalStyle.getDimen();
                themeGetGlobalStyleFont = themeGetGlobalStyle.getFont();

                themeJavaLangObjectNull = (themeGetGlobalStyleColor) != (null);
                if (themeJavaLangObjectNull) {


                    themeGetGlobalStyleColorAdaptive5 = themeGetGlobalStyleColor.getAdaptive5();
                    themeGetGlobalStyleColorError = themeGetGlobalStyleColor.getError();
                    themeGetGlobalStyleColorViewBackground = themeGetGlobalStyleColor.getViewBackground();
                }

                themeJavaLangObjectNull = (themeGetGlobalStyleDimen) != (null);
                if (themeJavaLangObjectNull) {



                    // The regular margin is the only dimension read; it is a boxed Double and
                    // stays null when the dimension group is missing.
                    themeGetGlobalStyleDimenRegularMargin = themeGetGlobalStyleDimen.getRegularMargin();
                }

                themeJavaLangObjectNull = (themeGetGlobalStyleFont) != (null);
                if (themeJavaLangObjectNull) {


                    themeGetGlobalStyleFontMediumText = themeGetGlobalStyleFont.getMediumText();
                    themeGetGlobalStyleFontRegularLightText = themeGetGlobalStyleFont.getRegularLightText();
                    themeGetGlobalStyleFontSmallText = themeGetGlobalStyleFont.getSmallText();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The title, subtitle and hint receive only the medium font, with no color.
                GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeFont(this.subtitleText, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeFont(this.hintText, themeGetGlobalStyleFontMediumText);
                // The three password fields are styled identically: error color, regular light
                // font, adaptive 5 tint and text color, small-text bottom label, and the regular
                // margin in the first argument slot.
                GDExtensionUtilsKt.bindErrorColor(this.currentPasswordField, themeGetGlobalStyleColorError);
                GDExtensionUtilsKt.applyThemeFont(this.currentPasswordField, themeGetGlobalStyleFontRegularLightText);
                GDExtensionUtilsKt.applyThemeTint(this.currentPasswordField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeTextColor(this.currentPasswordField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyBottomLabelFont(this.currentPasswordField, themeGetGlobalStyleFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.currentPasswordField, themeGetGlobalStyleDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.bindErrorColor(this.newPasswordField, themeGetGlobalStyleColorError);
                GDExtensionUtilsKt.applyThemeFont(this.newPasswordField, themeGetGlobalStyleFontRegularLightText);
                GDExtensionUtilsKt.applyThemeTint(this.newPasswordField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeTextColor(this.newPasswordField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyBottomLabelFont(this.newPasswordField, themeGetGlobalStyleFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.newPasswordField, themeGetGlobalStyleDimenRegularMargin, null, null, null, null, null);
                GDExtensionUtilsKt.bindErrorColor(this.confirmPasswordField, themeGetGlobalStyleColorError);
                GDExtensionUtilsKt.applyThemeFont(this.confirmPasswordField, themeGetGlobalStyleFontRegularLightText);
                GDExtensionUtilsKt.applyThemeTint(this.confirmPasswordField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeTextColor(this.confirmPasswordField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyBottomLabelFont(this.confirmPasswordField, themeGetGlobalStyleFontSmallText);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.confirmPasswordField, themeGetGlobalStyleDimenRegularMargin, null, null, null, null, null);
                // The root takes the view background color; the error and footer text each get the
                // adaptive 5 color and the medium font.
                GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGetGlobalStyleColorViewBackground);
                GDExtensionUtilsKt.applyThemeTextColor(this.errorText, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.errorText, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeFont(this.footerText, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.footerText, themeGetGlobalStyleColorAdaptive5);
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
