/*
 * Applies a Theme to the send-as-gift success screen. bindTheme stores the theme, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * copies and clears the bits under the object lock; when either bit is set, it walks theme to
 * globalStyle to font and color with null checks. It then passes the chosen colors and fonts to
 * the theming helpers for the root layout and ten views. setVariable accepts only the theme id,
 * and onFieldChange ignores every change, since no observable fields are registered.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentRewardsSendAsGiftSuccessBindingImpl extends FragmentRewardsSendAsGiftSuccessBinding {

    /**
     * Id-only views go to slots 11 to 15; slots 0 to 10 hold the root and the ten themed views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_logo, 11);
        sViewsWithIds.put(R.id.layout_error, 12);
        sViewsWithIds.put(R.id.rewards_error, 13);
        sViewsWithIds.put(R.id.send_as_gift_layout, 14);
        sViewsWithIds.put(R.id.send_as_gift_busy, 15);
    }
    /**
     * Held in this class and filled from slot 0 after super returns; it must be assigned before
     * its tag is cleared below.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRewardsSendAsGiftSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots, one for each index 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentRewardsSendAsGiftSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The other views go to the base constructor by slot index, in
        // the order it expects.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root; the cast assumes that root is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these eleven views.
        this.rootLayout.setTag(null);
        this.sendAsGiftApplyGiftAmount.setTag(null);
        this.sendAsGiftApplyGiftMessage.setTag(null);
        this.sendAsGiftContactAddedInfo2.setTag(null);
        this.sendAsGiftContactAddedInfo3.setTag(null);
        this.sendAsGiftInvitationSentPrompt.setTag(null);
        this.sendAsGiftInvitationSentCounterText.setTag(null);
        this.sendAsGiftQuickTap.setTag(null);
        this.sendAsGiftQuickTapErrorMessage.setTag(null);
        this.sendAsGiftRewardAmount.setTag(null);
        this.sendAsGiftTitle.setTag(null);
        // Records this binding on the root view, so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first pass, so colors and fonts are applied once even if bindTheme is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) lies inside mask 0x3, so a full refresh runs the same theme block as
                // a theme change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; checked under the lock the writers also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 65 is the theme
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id, a fragment included, is rejected with false and changes nothing.
        if (65 == variableId) {
            bindTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindTheme(com.aldania.themelib.Theme Theme) {
        // The field is written before the bit is set, so a pass that sees the bit also sees this
        // theme.
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0: 0x1 & 0x3 = 0x1, so the theme block runs on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 65 before the rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so every field change is ignored and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a change arriving mid-pass set a fresh bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Colors colorsThemeGlobalStyle = null;
        java.lang.String viewBackgroundColorsThemeGlobalStyle = null;
        java.lang.String adaptive5ColorsThemeGlobalStyle = null;
        java.lang.String adaptive2ColorsThemeGlobalStyle = null;
        com.aldania.themelib.model.ThemeGlobal globalStyleTheme = null;
        com.aldania.themelib.model.base.GlobalFont regularTextFontsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont largeNumeralFontsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.Fonts fontsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont smallTitleFontsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont mediumTextFontsThemeGlobalStyle = null;
        java.lang.String whiteColorsThemeGlobalStyle = null;

        // 0x3 is the theme bit 0x1 or the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any step leaves the dependent locals null. For example, with no theme
                // set, every color and font passed on below is null.
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    globalStyleTheme = theme.getGlobalStyle();
                }


                if (globalStyleTheme != null) {
                    // read theme.globalStyle.font
                    fontsThemeGlobalStyle = globalStyleTheme.getFont();
                    // read theme.globalStyle.color
                    colorsThemeGlobalStyle = globalStyleTheme.getColor();
                }


                // largeNumeral goes to the reward amount and the title, smallTitle to the gift
                // amount and the error message, mediumText to the gift message, and regularText to
                // the rest.
                if (fontsThemeGlobalStyle != null) {
                    // read theme.globalStyle.font.smallTitle
                    smallTitleFontsThemeGlobalStyle = fontsThemeGlobalStyle.getSmallTitle();
                    // read theme.globalStyle.font.regularText
                    regularTextFontsThemeGlobalStyle = fontsThemeGlobalStyle.getRegularText();
                    // read theme.globalStyle.font.largeNumeral
                    largeNumeralFontsThemeGlobalStyle = fontsThemeGlobalStyle.getLargeNumeral();
                    // read theme.globalStyle.font.mediumText
                    mediumTextFontsThemeGlobalStyle = fontsThemeGlobalStyle.getMediumText();
                }
                // adaptive2 is used only for the reward amount's text and white only for the
                // quick-tap error message; the other texts use adaptive5.
                if (colorsThemeGlobalStyle != null) {
                    // read theme.globalStyle.color.viewBackground
                    viewBackgroundColorsThemeGlobalStyle = colorsThemeGlobalStyle.getViewBackground();
                    // read theme.globalStyle.color.adaptive5
                    adaptive5ColorsThemeGlobalStyle = colorsThemeGlobalStyle.getAdaptive5();
                    // read theme.globalStyle.color.adaptive2
                    adaptive2ColorsThemeGlobalStyle = colorsThemeGlobalStyle.getAdaptive2();
                    // read theme.globalStyle.color.white
                    whiteColorsThemeGlobalStyle = colorsThemeGlobalStyle.getWhite();
                }
        }
        // Same mask as the lookup block, so only values computed in this pass are applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // The root is the only view given a background color.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, viewBackgroundColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftApplyGiftAmount, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftApplyGiftAmount, smallTitleFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftApplyGiftMessage, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftApplyGiftMessage, mediumTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftContactAddedInfo2, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftContactAddedInfo2, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftContactAddedInfo3, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftContactAddedInfo3, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftInvitationSentPrompt, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftInvitationSentPrompt, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftInvitationSentCounterText, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftInvitationSentCounterText, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftQuickTap, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftQuickTap, regularTextFontsThemeGlobalStyle);
            // The error message uses white text, unlike the other texts here, which use adaptive5
            // or adaptive2.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftQuickTapErrorMessage, whiteColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftQuickTapErrorMessage, smallTitleFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftRewardAmount, adaptive2ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftRewardAmount, largeNumeralFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftTitle, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftTitle, largeNumeralFontsThemeGlobalStyle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
