/*
 * Styles the ATM PIN change screen from a theme: the root background, the content layout's
 * margins, and the fonts, colors and margins of the two PIN fields, the labels and the error text.
 * The constructor maps nine views, clears their tags and marks everything dirty. setTheme stores
 * the theme, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock, walks the theme's global style into its color, dimension and font
 * groups, and hands the gathered values to extension helpers. A null at any level leaves the
 * dependent values null, and those nulls are still passed on.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.ChangeATMPINInputField;
import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.ChangeATMPINFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentChangeAtmPinBindingImpl extends FragmentChangeAtmPinBinding {

    @NonNull
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Only the submit button is found by id, into slot 8; slots 0 through 7 are filled from
        // layout tags.
        viewIdIndex.put(R.id.btn_change_atm_pin_submit, 8);
    }

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bit 0x2 marks a new theme and bit 0x4 a full rebind; this class never sets bit 0x1, and the
     * 0x6 mask ignores it.
     */
    public long dirtyFlags = -1L;


    public FragmentChangeAtmPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 content layout, 2 error text, 3 confirm field, 4 new field, 5 third
        // label, 6 first label, 7 second label, 8 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , null, viewIdIndex));
    }

    // Receives the views mapped once from the layout's binding tags.
    private FragmentChangeAtmPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: bindings[4] becomes the new PIN field
        // and bindings[3] the confirm field, so swapping them swaps which field gets which margin.
        super(bindingComponent, root, 0
            , (ThemeButton) bindings[8]
            , (ChangeATMPINInputField) bindings[4]
            , (ChangeATMPINInputField) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (GDTextView) bindings[2]
        );
        // Clears the mapping tags on each tagged view; the button, found by id, is left as is.
        this.newPinField.setTag(null);
        this.confirmPinField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.errorText.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first pass runs and styles the views even while the theme
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which drops a pending 0x2, but 0x4 alone passes the 0x6 test.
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
        // Id 12 only checks the value's type, id 65 goes to setTheme, and any other id returns
        // false. A non-null value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            // only type-checked; no binding expression uses the fragment
            ChangeATMPINFragment fragment = (ChangeATMPINFragment) variable;
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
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
            // OR keeps the full-rebind bit: right after construction the flags go from 0x4 to 0x6.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so only the theme drives rebinds.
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
        // theme.getGlobalStyle().getFont().getMediumText()
        GlobalFont themeGetGlobalStyleFontMediumText = null;
        // theme.getGlobalStyle().getColor().getViewBackground()
        String themeGetGlobalStyleColorViewBackground = null;
        // theme.getGlobalStyle().getDimen().getLargeMargin()
        Double themeGetGlobalStyleDimenLargeMargin = null;
        // theme != null
        boolean themeJavaLangObjectNull = false;
        // theme.getGlobalStyle().getFont()
        Fonts themeGetGlobalStyleFont = null;
        // theme.getGlobalStyle().getFont().getSmallTitle()
        GlobalFont themeGetGlobalStyleFontSmallTitle = null;
        // theme.getGlobalStyle().getColor().getAdaptive3()
        String themeGetGlobalStyleColorAdaptive3 = null;
        // theme.getGlobalStyle().getDimen()
        Dimens themeGetGlobalStyleDimen = null;
        // theme.getGlobalStyle().getColor()
        Colors themeGetGlobalStyleColor = null;
        // theme.getGlobalStyle().getColor().getAdaptive5()
        String themeGetGlobalStyleColorAdaptive5 = null;
        // theme.getGlobalStyle().getFont().getRegularText()
        GlobalFont themeGetGlobalStyleFontRegularText = null;
        // theme.getGlobalStyle().getFont().getSmallText()
        GlobalFont themeGetGlobalStyleFontSmallText = null;
        // theme.getGlobalStyle().getDimen().getExtraSmallMargin()
        Double themeGetGlobalStyleDimenExtraSmallMargin = null;
        // theme.getGlobalStyle().getDimen().getDoubleExtraLargeMargin()
        Double themeGetGlobalStyleDimenDoubleExtraLargeMargin = null;
        // theme.getGlobalStyle().getDimen().getSmallMargin()
        Double themeGetGlobalStyleDimenSmallMargin = null;

        // For example, 0x4 & 0x6 = 0x4 is non-zero, so the values are computed; a lone 0x1 would
        // give 0 and skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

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


                    themeGetGlobalStyleColorAdaptive3 = themeGetGlobalStyleColor.getAdaptive3();
                    themeGetGlobalStyleColorAdaptive5 = themeGetGlobalStyleColor.getAdaptive5();
                    themeGetGlobalStyleColorViewBackground = themeGetGlobalStyleColor.getViewBackground();
                }

                // Dimensions are boxed Doubles, so a missing dimension group leaves them null
                // rather than zero.
                themeJavaLangObjectNull = (themeGetGlobalStyleDimen) != (null);
                if (themeJavaLangObjectNull) {


                    themeGetGlobalStyleDimenDoubleExtraLargeMargin = themeGetGlobalStyleDimen.getDoubleExtraLargeMargin();
                    themeGetGlobalStyleDimenExtraSmallMargin = themeGetGlobalStyleDimen.getExtraSmallMargin();
                    themeGetGlobalStyleDimenLargeMargin = themeGetGlobalStyleDimen.getLargeMargin();
                    themeGetGlobalStyleDimenSmallMargin = themeGetGlobalStyleDimen.getSmallMargin();
                }

                themeJavaLangObjectNull = (themeGetGlobalStyleFont) != (null);
                if (themeJavaLangObjectNull) {


                    themeGetGlobalStyleFontMediumText = themeGetGlobalStyleFont.getMediumText();
                    themeGetGlobalStyleFontRegularText = themeGetGlobalStyleFont.getRegularText();
                    themeGetGlobalStyleFontSmallText = themeGetGlobalStyleFont.getSmallText();
                    themeGetGlobalStyleFontSmallTitle = themeGetGlobalStyleFont.getSmallTitle();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Both PIN fields get the same fonts and colors: small text for the bottom label,
                // adaptive 5 for text and adaptive 3 for the hint. They differ only in the first
                // margin argument, which is small for the new field and double extra large for the
                // confirm field.
                GDExtensionUtilsKt.applyBottomLabelFont(this.newPinField, themeGetGlobalStyleFontSmallText);
                GDExtensionUtilsKt.applyThemeFont(this.newPinField, themeGetGlobalStyleFontRegularText);
                GDExtensionUtilsKt.applyThemeFont(this.newPinField, themeGetGlobalStyleFontSmallTitle);
                GDExtensionUtilsKt.applyThemeTextColor(this.newPinField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeHintColor(this.newPinField, themeGetGlobalStyleColorAdaptive3);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.newPinField, themeGetGlobalStyleDimenSmallMargin, themeGetGlobalStyleDimenExtraSmallMargin, null, null, null, null);
                GDExtensionUtilsKt.applyBottomLabelFont(this.confirmPinField, themeGetGlobalStyleFontSmallText);
                GDExtensionUtilsKt.applyThemeFont(this.confirmPinField, themeGetGlobalStyleFontRegularText);
                GDExtensionUtilsKt.applyThemeFont(this.confirmPinField, themeGetGlobalStyleFontSmallTitle);
                GDExtensionUtilsKt.applyThemeTextColor(this.confirmPinField, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeHintColor(this.confirmPinField, themeGetGlobalStyleColorAdaptive3);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.confirmPinField, themeGetGlobalStyleDimenDoubleExtraLargeMargin, themeGetGlobalStyleDimenExtraSmallMargin, null, null, null, null);
                // The root gets the view background color; the content layout takes the large
                // margin in its third and fourth argument slots.
                GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGetGlobalStyleColorViewBackground);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.contentLayout, null, null, themeGetGlobalStyleDimenLargeMargin, themeGetGlobalStyleDimenLargeMargin, null, null);
                // All three labels and the error text use the medium font; only the third label
                // and the error text also get the adaptive 5 color, and only the error text gets a
                // large first margin.
                GDExtensionUtilsKt.applyThemeFont(this.firstLabel, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeFont(this.secondLabel, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeFont(this.thirdLabel, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.thirdLabel, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.errorText, themeGetGlobalStyleFontMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.errorText, themeGetGlobalStyleColorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.errorText, themeGetGlobalStyleDimenLargeMargin, null, null, null, null, null);
        }
    }
    /* flag mapping
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
