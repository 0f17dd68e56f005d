/*
 * Applies theme colors, fonts and layout dimensions to the employer-email deposit layout and sets
 * the input length limits. The constructor locates sixteen views into a bindings array, hands
 * fourteen of them to the base class, and keeps the root and an inner LinearLayout itself.
 * setVariable stores the theme and sets bit 0x2, invalidateAll sets bit 0x4, and both request a
 * rebind. executeBindings later takes a snapshot of the bits and clears them under the lock. Theme
 * calls run for either bit, but the max-length setup runs only after a full invalidation.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;

public class FragmentDepositEmailEmployerBindingImpl extends FragmentDepositEmailEmployerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vwCenter is located by id, into slot 15; the other slots come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.vwCenter, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentDepositEmailEmployerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15; every index cast below must stay within this range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentDepositEmailEmployerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match both the view's slot and its parameter position. For example,
        // option3 comes from slot 7 although it is the thirteenth parameter, and option2 comes
        // from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.aldania.baseuilib.extension.AmountInputField) bindings[9]
            , (com.aldania.baseuilib.extension.EmailInputField) bindings[5]
            , (com.aldania.baseuilib.extension.NameInputField) bindings[4]
            , (com.aldania.baseuilib.extension.PercentInputField) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.view.View) bindings[15]
            );
        // The tags of the tagged views are cleared after mapping. vwCenter, found by id, is not
        // touched.
        this.containerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.amountInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.percentInput.setTag(null);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.messageText.setTag(null);
        // The root and the inner LinearLayout are not base-class fields, so this class keeps them
        // itself. They receive the background and layout parameters in executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondaryButton.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass also applies the length limits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any bits already present, since 0x4 already selects both
                // blocks of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids other than 14 and 65.
        boolean variableSet = true;
        if (14 == variableId) {
            // accepted but not used by this layout's bindings
            app.core.SessionConstants sessionConstants = (app.core.SessionConstants) variable;
        }
        else if (65 == variableId) {
            // There is no setTheme call here. The field write, the 0x2 bit, the change
            // notification and the rebind request are done inline, in that order.
            this.mTheme = (com.aldania.themelib.Theme) variable;
            synchronized(this) {
                // The OR keeps a pending 0x4. A theme set before the first bind gives 0x6, and
                // both blocks of executeBindings still run once.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a theme set during binding
            // adds a new bit and another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock. A null theme, or a null link in the style chain, leaves the
        // dependent locals null, and those nulls are passed on to the apply calls.
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String themeGlobalStyleColorViewBackground = null;
        java.lang.Double themeGlobalStyleDimenDoubleExtraLargeMargin = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        java.lang.String themeGlobalStyleColorTertiary = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontMediumTextEmphasis = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSubTitle = null;
        java.lang.Double themeGlobalStyleDimenRegularMargin = null;
        java.lang.Double themeGlobalStyleDimenExtraLargeMargin = null;
        java.lang.Double themeGlobalStyleDimenLargeMargin = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        java.lang.Double themeGlobalStyleDimenBigMargin = null;
        java.lang.String themeGlobalStyleColorWhite = null;
        java.lang.Double themeGlobalStyleDimenMediumMargin = null;
        java.lang.Double themeGlobalStyleDimenSmallerMargin = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontMediumText = null;
        java.lang.String themeGlobalStyleColorBlack = null;
        com.aldania.themelib.model.base.Dimens themeGlobalStyleDimen = null;
        java.lang.Double themeGlobalStyleDimenExtraSmallMargin = null;

        // The mask 0x6 covers the theme bit (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                    if (theme != null) {
                        // read theme.getGlobalStyle()
                        themeGlobalStyle = theme.getGlobalStyle();
                    }

                    if (themeGlobalStyle != null) {
                        // read themeGlobalStyle.getColor()
                        themeGlobalStyleColor = themeGlobalStyle.getColor();
                        // read themeGlobalStyle.getDimen()
                        themeGlobalStyleDimen = themeGlobalStyle.getDimen();
                        // read themeGlobalStyle.getFont()
                        themeGlobalStyleFont = themeGlobalStyle.getFont();
                    }

                    if (themeGlobalStyleColor != null) {
                        // read themeGlobalStyleColor.getViewBackground()
                        themeGlobalStyleColorViewBackground = themeGlobalStyleColor.getViewBackground();
                        // read themeGlobalStyleColor.getTertiary()
                        themeGlobalStyleColorTertiary = themeGlobalStyleColor.getTertiary();
                        // read themeGlobalStyleColor.getWhite()
                        themeGlobalStyleColorWhite = themeGlobalStyleColor.getWhite();
                        // read themeGlobalStyleColor.getBlack()
                        themeGlobalStyleColorBlack = themeGlobalStyleColor.getBlack();
                    }

                    // Each of the eight margins read here is used by at least one
                    // applyThemeLayoutParams call below.
                    if (themeGlobalStyleDimen != null) {
                        // read themeGlobalStyleDimen.getMediumMargin()
                        themeGlobalStyleDimenMediumMargin = themeGlobalStyleDimen.getMediumMargin();
                        // read themeGlobalStyleDimen.getDoubleExtraLargeMargin()
                        themeGlobalStyleDimenDoubleExtraLargeMargin = themeGlobalStyleDimen.getDoubleExtraLargeMargin();
                        // read themeGlobalStyleDimen.getBigMargin()
                        themeGlobalStyleDimenBigMargin = themeGlobalStyleDimen.getBigMargin();
                        // read themeGlobalStyleDimen.getExtraLargeMargin()
                        themeGlobalStyleDimenExtraLargeMargin = themeGlobalStyleDimen.getExtraLargeMargin();
                        // read themeGlobalStyleDimen.getRegularMargin()
                        themeGlobalStyleDimenRegularMargin = themeGlobalStyleDimen.getRegularMargin();
                        // read themeGlobalStyleDimen.getExtraSmallMargin()
                        themeGlobalStyleDimenExtraSmallMargin = themeGlobalStyleDimen.getExtraSmallMargin();
                        // read themeGlobalStyleDimen.getSmallerMargin()
                        themeGlobalStyleDimenSmallerMargin = themeGlobalStyleDimen.getSmallerMargin();
                        // read themeGlobalStyleDimen.getLargeMargin()
                        themeGlobalStyleDimenLargeMargin = themeGlobalStyleDimen.getLargeMargin();
                    }

                    if (themeGlobalStyleFont != null) {
                        // read themeGlobalStyleFont.getMediumText()
                        themeGlobalStyleFontMediumText = themeGlobalStyleFont.getMediumText();
                        // read themeGlobalStyleFont.getMediumTextEmphasis()
                        themeGlobalStyleFontMediumTextEmphasis = themeGlobalStyleFont.getMediumTextEmphasis();
                        // read themeGlobalStyleFont.getSubTitle()
                        themeGlobalStyleFontSubTitle = themeGlobalStyleFont.getSubTitle();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each applyThemeLayoutParams call passes six Double values by position, with explicit
            // nulls in the slots given no theme value. Swapping two arguments moves a margin to a
            // different slot.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.containerLayout, themeGlobalStyleDimenSmallerMargin, themeGlobalStyleDimenMediumMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.logoImage, themeGlobalStyleDimenLargeMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.amountInput, themeGlobalStyleDimenExtraSmallMargin, themeGlobalStyleDimenLargeMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.emailInput, themeGlobalStyleDimenExtraLargeMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.nameInput, themeGlobalStyleDimenExtraLargeMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            // percentInput is the only input with a value in the third slot (the big margin),
            // alongside the regular margin in the first slot.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.percentInput, themeGlobalStyleDimenRegularMargin, (java.lang.Double) null, themeGlobalStyleDimenBigMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            // Texts, buttons and radio options each get a color and a font. Black goes to the
            // title, the message and all three options, white to the primary button, and tertiary
            // to the secondary button.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalStyleColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalStyleFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryButton, themeGlobalStyleColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryButton, themeGlobalStyleFontSubTitle);
            // The two buttons use the same margins with the third and fourth slots swapped.
            // Primary gets medium, medium and double-extra-large in slots 2 to 4, while secondary
            // gets medium, double-extra-large and medium.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryButton, (java.lang.Double) null, themeGlobalStyleDimenMediumMargin, themeGlobalStyleDimenMediumMargin, themeGlobalStyleDimenDoubleExtraLargeMargin, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.messageText, themeGlobalStyleColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageText, themeGlobalStyleFontMediumTextEmphasis);
            // Only the root RelativeLayout gets the view background color.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalStyleColorViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.mboundView1, themeGlobalStyleDimenExtraLargeMargin, (java.lang.Double) null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondaryButton, themeGlobalStyleColorTertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondaryButton, themeGlobalStyleFontSubTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.secondaryButton, (java.lang.Double) null, themeGlobalStyleDimenMediumMargin, themeGlobalStyleDimenDoubleExtraLargeMargin, themeGlobalStyleDimenMediumMargin, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.option1, themeGlobalStyleColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.option1, themeGlobalStyleFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.option1, themeGlobalStyleDimenSmallerMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.option2, themeGlobalStyleColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.option2, themeGlobalStyleFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.option2, themeGlobalStyleDimenSmallerMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.option3, themeGlobalStyleColorBlack);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.option3, themeGlobalStyleFontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.option3, themeGlobalStyleDimenRegularMargin, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null, (java.lang.Double) null);
        }
        // Only the full-invalidation bit reaches this block. For example, a later theme change
        // leaves the flags at 0x2, and 0x2 & 0x4 is 0, so the limits of 10 and 7 are not applied
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.amountInput.setInputMaxLength(10);
            this.percentInput.setInputMaxLength(7);
        }
    }
    // dirty flags: 0x2L theme changed, 0x4L everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
