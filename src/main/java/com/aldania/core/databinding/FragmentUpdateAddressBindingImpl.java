/*
 * Applies the fonts, colors and one margin of a theme to the address update screen's views, using
 * the Android Data Binding library. The constructor maps the inflated tree into a 21-slot array,
 * hands the views to the parent class, clears their binding tags and calls invalidateAll to
 * schedule a first pass. setTheme stores the theme and sets a dirty bit. executeBindings later
 * takes and clears the bits under the object's lock, walks theme → globalStyle → color, dimen and
 * font, and pushes each value into its view. mDirtyFlags is the state shared between the setters
 * and the binding pass.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;

public class FragmentUpdateAddressBindingImpl extends FragmentUpdateAddressBinding {

    /**
     * Gives the slots, 15 to 20, where mapBindings places views found by id rather than by binding
     * tag. These numbers must agree with the indexes cast in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_verify_layout, 15);
        sViewsWithIds.put(R.id.address_zip_code_layout, 16);
        sViewsWithIds.put(R.id.ll_state, 17);
        sViewsWithIds.put(R.id.ll_zip, 18);
        sViewsWithIds.put(R.id.edt_address_bottom_line, 19);
        sViewsWithIds.put(R.id.btn_update_address_start_verify, 20);
    }
    // views
    public final android.widget.LinearLayout mboundView13;

    // 0x1: theme changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Scans root once and fills 21 slots. Each view listed in sViewsWithIds goes to the slot given
     * there.
     */
    public FragmentUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * The views must be passed in the parent constructor's order. The 0 passed first means no
     * observable fields are tracked, so onFieldChange has nothing to react to.
     */
    private FragmentUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[20]
            , (com.aldania.baseuilib.extension.EditTextWithClear) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.aldania.baseuilib.extension.EditTextWithClear) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Removes the tag each bound view carried for mapBindings, so the view's tag no longer
        // holds binding data.
        this.addressInput.setTag(null);
        this.addressLine1Edit.setTag(null);
        this.cityInput.setTag(null);
        this.stateEdit.setTag(null);
        this.zipEdit.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.scrollContainer.setTag(null);
        this.titleLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.title2.setTag(null);
        this.title2Inst.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvImportant.setTag(null);
        this.tvMust.setTag(null);
        // Attaches this binding to root, so the binding can be looked up again from the view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings runs even if no theme has been
        // set yet.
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
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks for id 65 before the rebind is scheduled.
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
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        java.lang.Double TextViewStyleRegularMargin1 = null;
        com.aldania.themelib.model.base.Colors color = null;
        java.lang.String colorAdaptive1 = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleSmallTitle2 = null;
        java.lang.String colorViewBackground1 = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleRegularText1 = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleXSmallText2 = null;
        java.lang.String colorTertiary1 = null;
        java.lang.String colorPrimary1 = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleSmallText2 = null;
        com.aldania.themelib.model.base.Dimens dimen = null;
        com.aldania.themelib.model.base.GlobalFont TextViewStyleMediumText2 = null;
        java.lang.String colorError1 = null;
        // Reads the field once, so the whole pass uses one theme even if setTheme runs meanwhile.
        com.aldania.themelib.Theme theme1 = theme;

        // The mask 0x3 admits 0x1, 0x2 or 0x3 and skips only 0. Each level is read only when its
        // parent is non-null, so a missing theme, globalStyle, color, dimen or font leaves every
        // value beneath it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme1 != null) {
                    // read theme.globalStyle
                    globalStyle = theme1.getGlobalStyle();
                }


                if (globalStyle != null) {
                    // read theme.globalStyle.color
                    color = globalStyle.getColor();
                    // read theme.globalStyle.dimen
                    dimen = globalStyle.getDimen();
                    // read theme.globalStyle.font
                    font = globalStyle.getFont();
                }


                if (color != null) {
                    // read theme.globalStyle.color.viewBackground
                    colorViewBackground1 = color.getViewBackground();
                    // read theme.globalStyle.color.error
                    colorError1 = color.getError();
                    // read theme.globalStyle.color.primary
                    colorPrimary1 = color.getPrimary();
                    // read theme.globalStyle.color.adaptive5
                    colorAdaptive1 = color.getAdaptive5();
                    // read theme.globalStyle.color.tertiary
                    colorTertiary1 = color.getTertiary();
                }
                if (dimen != null) {
                    // read theme.globalStyle.dimen.regularMargin
                    TextViewStyleRegularMargin1 = dimen.getRegularMargin();
                }


                if (font != null) {
                    // read theme.globalStyle.font.smallTitle
                    TextViewStyleSmallTitle2 = font.getSmallTitle();
                    // read theme.globalStyle.font.xSmallText
                    TextViewStyleXSmallText2 = font.getXSmallText();
                    // read theme.globalStyle.font.smallText
                    TextViewStyleSmallText2 = font.getSmallText();
                    // read theme.globalStyle.font.mediumText
                    TextViewStyleMediumText2 = font.getMediumText();
                    // read theme.globalStyle.font.regularText
                    TextViewStyleRegularText1 = font.getRegularText();
                }
        }

        // Same mask as the read block, so values are applied exactly when they were read. Every
        // view receives its value on each pass, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            GDExtensionUtilsKt.applyThemeFont(this.addressInput, TextViewStyleRegularText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.addressInput, colorAdaptive1);
            GDExtensionUtilsKt.applyThemeFont(this.addressLine1Edit, TextViewStyleRegularText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.addressLine1Edit, colorAdaptive1);
            GDExtensionUtilsKt.applyThemeFont(this.cityInput, TextViewStyleRegularText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.cityInput, colorAdaptive1);
            GDExtensionUtilsKt.applyThemeFont(this.stateEdit, TextViewStyleRegularText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.stateEdit, colorAdaptive1);
            GDExtensionUtilsKt.applyThemeFont(this.zipEdit, TextViewStyleRegularText1);
            GDExtensionUtilsKt.applyThemeTextColor(this.zipEdit, colorAdaptive1);
            // Only the second of the four padding arguments gets a value, regularMargin; the other
            // three are null.
            GDExtensionUtilsKt.applyThemePadding(this.mboundView13, null, TextViewStyleRegularMargin1, null, null);
            // The scroll container sits in slot 0 of the bindings and takes viewBackground.
            GDExtensionUtilsKt.applyThemeBackground(this.scrollContainer, colorViewBackground1);
            GDExtensionUtilsKt.applyThemeFont(this.titleLabel, TextViewStyleMediumText2);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleLabel, colorAdaptive1);
            // The only view given the error color.
            GDExtensionUtilsKt.applyThemeTextColor(this.errorLabel, colorError1);
            GDExtensionUtilsKt.applyThemeFont(this.errorLabel, TextViewStyleSmallText2);
            // subtitleLabel, title2, tvErrorTitle, tvImportant and tvMust all get xSmallText in
            // the primary color. title2Inst alone takes smallTitle and tertiary.
            GDExtensionUtilsKt.applyThemeFont(this.subtitleLabel, TextViewStyleXSmallText2);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleLabel, colorPrimary1);
            GDExtensionUtilsKt.applyThemeFont(this.title2, TextViewStyleXSmallText2);
            GDExtensionUtilsKt.applyThemeTextColor(this.title2, colorPrimary1);
            GDExtensionUtilsKt.applyThemeFont(this.title2Inst, TextViewStyleSmallTitle2);
            GDExtensionUtilsKt.applyThemeTextColor(this.title2Inst, colorTertiary1);
            GDExtensionUtilsKt.applyThemeFont(this.tvErrorTitle, TextViewStyleXSmallText2);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvErrorTitle, colorPrimary1);
            GDExtensionUtilsKt.applyThemeFont(this.tvImportant, TextViewStyleXSmallText2);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvImportant, colorPrimary1);
            GDExtensionUtilsKt.applyThemeFont(this.tvMust, TextViewStyleXSmallText2);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvMust, colorPrimary1);
        }
    }
}
