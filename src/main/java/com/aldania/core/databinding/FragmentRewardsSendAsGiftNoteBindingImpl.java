/*
 * Applies a Theme to the note screen's views. bindTheme stores the theme, sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4 for a full refresh. executeBindings takes and
 * clears the bits under the lock; when either bit is set, it walks theme to globalStyle to font
 * and color with null checks. It then hands the resulting colors and fonts to the theming helpers,
 * and paints the card background directly from the white color. setVariable accepts a fragment but
 * binds it to nothing, and no observable fields are registered, so a theme change and a full
 * refresh are the only triggers.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentRewardsSendAsGiftNoteBindingImpl extends FragmentRewardsSendAsGiftNoteBinding {

    /**
     * Maps id-only views to slots 9 to 16 of the bindings array; slots 0 to 8 hold the views the
     * bindings write to.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 9);
        sViewsWithIds.put(R.id.secondary_layout, 10);
        sViewsWithIds.put(R.id.send_as_gift_layout_card, 11);
        sViewsWithIds.put(R.id.reward_logo, 12);
        sViewsWithIds.put(R.id.send_as_gift_busy, 13);
        sViewsWithIds.put(R.id.layout_error, 14);
        sViewsWithIds.put(R.id.error_image_view, 15);
        sViewsWithIds.put(R.id.error_text_view, 16);
    }

    public FragmentRewardsSendAsGiftNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots, one for each index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentRewardsSendAsGiftNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable-field count matches onFieldChange, which never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (com.aldania.baseuilib.extension.GEditTextField) bindings[4]
            , (com.aldania.baseuilib.extension.GEditTextField) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.sendAsGiftFooterDescription.setTag(null);
        this.sendAsGiftIssuedInfo.setTag(null);
        this.sendAsGiftTextInputDescription.setTag(null);
        this.sendAsGiftLayoutCard.setTag(null);
        this.submitButton.setTag(null);
        this.noteRecipient.setTag(null);
        this.noteTitle.setTag(null);
        this.sendToDropdown.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the theme is applied once the views exist, even before
        // bindTheme is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside mask 0x6, so a full refresh reruns the theme block
                // exactly as a theme change does.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; read under the lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 60 is the fragment, 65 the theme
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            // the fragment is accepted but not used by any binding of this layout
            com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment fragment = (com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment) variable;
        }
        else if (65 == variableId) {
            bindTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            // Returning false tells the caller this layout has no such variable.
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
            // Bit 1: 0x2 & 0x6 = 0x2, so the theme block runs on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 65 before the rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this binding, so nothing can arrive here and no rebind
        // follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a theme set during the pass sets the bit again and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Colors colorsThemeGlobalStyle = null;
        java.lang.String viewBackgroundColorsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.Fonts fontsThemeGlobalStyle = null;
        java.lang.String adaptive2ColorsThemeGlobalStyle = null;
        com.aldania.themelib.model.ThemeGlobal globalStyleTheme = null;
        com.aldania.themelib.model.base.GlobalFont xSmallTextFontsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont _smallFontsTitle = null;
        com.aldania.themelib.model.base.GlobalFont mediumTextFontsThemeGlobalStyle = null;
        java.lang.String tertiaryColorsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont mainTitleFontsThemeGlobalStyle = null;
        java.lang.String adaptive5ColorsThemeGlobalStyle = null;
        com.aldania.themelib.model.base.GlobalFont regularTextFontsThemeGlobalStyle = null;
        java.lang.String whiteColorsThemeGlobalStyle = null;

        // 0x6 is the theme bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null at any step leaves the dependent colors and fonts null, and those nulls
                // are what the calls below receive.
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


                // smallTitle goes to the button, mainTitle to the footer description, mediumText
                // to the issued info, xSmallText to the drop-down, and regularText to the input
                // description and both note fields.
                if (fontsThemeGlobalStyle != null) {
                    // read theme.globalStyle.font.smallTitle
                    _smallFontsTitle = fontsThemeGlobalStyle.getSmallTitle();
                    // read theme.globalStyle.font.mediumText
                    mediumTextFontsThemeGlobalStyle = fontsThemeGlobalStyle.getMediumText();
                    // read theme.globalStyle.font.mainTitle
                    mainTitleFontsThemeGlobalStyle = fontsThemeGlobalStyle.getMainTitle();
                    // read theme.globalStyle.font.regularText
                    regularTextFontsThemeGlobalStyle = fontsThemeGlobalStyle.getRegularText();
                    // read theme.globalStyle.font.xSmallText
                    xSmallTextFontsThemeGlobalStyle = fontsThemeGlobalStyle.getXSmallText();
                }
                // white serves as both the card background and the submit button's text color;
                // tertiary is used only for the input description.
                if (colorsThemeGlobalStyle != null) {
                    // read theme.globalStyle.color.white
                    whiteColorsThemeGlobalStyle = colorsThemeGlobalStyle.getWhite();
                    // read theme.globalStyle.color.viewBackground
                    viewBackgroundColorsThemeGlobalStyle = colorsThemeGlobalStyle.getViewBackground();
                    // read theme.globalStyle.color.adaptive5
                    adaptive5ColorsThemeGlobalStyle = colorsThemeGlobalStyle.getAdaptive5();
                    // read theme.globalStyle.color.adaptive2
                    adaptive2ColorsThemeGlobalStyle = colorsThemeGlobalStyle.getAdaptive2();
                    // read theme.globalStyle.color.tertiary
                    tertiaryColorsThemeGlobalStyle = colorsThemeGlobalStyle.getTertiary();
                }
        }
        // Same mask as the lookup block, so only values computed in this pass are applied.
        if ((dirtyFlags & 0x6L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, viewBackgroundColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftFooterDescription, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftFooterDescription, mainTitleFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftIssuedInfo, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftIssuedInfo, mediumTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendAsGiftTextInputDescription, tertiaryColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendAsGiftTextInputDescription, regularTextFontsThemeGlobalStyle);
            // Skips parsing when there is no white color, for example when no theme is set,
            // leaving the card's background as it was.
            if (whiteColorsThemeGlobalStyle != null) {
                try {
                    // Unlike the other views, the card is colored directly. A string
                    // Color.parseColor rejects, such as a misspelled color name, throws
                    // IllegalArgumentException, which is caught below.
                    this.sendAsGiftLayoutCard.setBackgroundColor(android.graphics.Color.parseColor(whiteColorsThemeGlobalStyle));
                } catch (IllegalArgumentException e) {
                    // keep the current background when the color cannot be parsed
                }
            }
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.submitButton, whiteColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.submitButton, _smallFontsTitle);
            // Both note fields get the same treatment: adaptive5 text, an adaptive2 hint and the
            // regular text font.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.noteRecipient, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.noteRecipient, adaptive2ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.noteRecipient, regularTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.noteTitle, adaptive5ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.noteTitle, adaptive2ColorsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.noteTitle, regularTextFontsThemeGlobalStyle);
            // The drop-down gets a font and a text color but no hint color, unlike the two note
            // fields.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.sendToDropdown, xSmallTextFontsThemeGlobalStyle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.sendToDropdown, adaptive5ColorsThemeGlobalStyle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
