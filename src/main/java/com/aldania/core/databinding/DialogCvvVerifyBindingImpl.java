/*
 * Binds a CVV verification dialog's views to a theme and reacts to focus changes on its input. A
 * setter stores the theme or dialog and sets a bit in mDirtyFlags. executeBindings later reads and
 * clears those bits, walks the theme's global colours, dimensions and fonts, and hands them to
 * GDExtensionUtilsKt helpers for each view. The focus listener is attached on the first pass.
 * onViewFocusChange reads the dialog and its theme at event time, posts a text colour to the
 * dialog and tints the focused view's background. The flag word is the shared state and is guarded
 * by synchronized(this).
 */
package com.aldania.core.databinding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.common.VerifyCvvDialog;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;

public class DialogCvvVerifyBindingImpl extends DialogCvvVerifyBinding implements com.aldania.core.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Views that have ids but take no bound values, mapped to slots 11 to 14 of the 15-entry
     * bindings array so that mapBindings fills those slots too.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDialogCVVVerifyHeader, 11);
        sViewsWithIds.put(R.id.image_dialog_verify_cvv_close, 12);
        sViewsWithIds.put(R.id.image_dialog_verify_cvv_help, 13);
        sViewsWithIds.put(R.id.rlDialogCVVVerifyButton, 14);
    }
    // dirty flags: 0x1L theme, 0x2L dialog, 0x4L initial binding
    public long mDirtyFlags = -1L;
    /**
     * One focus listener instance, created in the constructor and reused; it is attached to
     * cvvInput only on a pass where the initial bit 0x4 is set.
     */
    public final android.view.View.OnFocusChangeListener mCallback1;

    public DialogCvvVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 15 view slots from root, both the tagged views and those listed
        // in sViewsWithIds, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogCvvVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to route. A slot cast to the wrong view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            );
        // mapBindings has already found the views by their layout tags, so each bound view's tag
        // is reset to null.
        this.cvvInput.setTag(null);
        this.cvvContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.helpText.setTag(null);
        this.errorText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.aldania.core.generated.callback.OnFocusChangeListener(this, 1);
        // Replaces the -1 start value with the initial bit 0x4 alone and schedules the first pass.
        // Because 0x4 lies inside mask 0x5, that pass both applies the theme and attaches the
        // focus listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (65 == variableId) {

            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (24 == variableId) {

            setDialog((VerifyCvvDialog) variable);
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
    public void setDialog(VerifyCvvDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
        java.lang.Double dimenSemiMediumMargin = null;
        java.lang.String colorPrimary = null;
        java.lang.String colorAdaptive4 = null;
        com.aldania.themelib.model.base.Colors colors = null;
        java.lang.Double dimenMediumMargin = null;
        java.lang.String colorAdaptive5 = null;
        java.lang.String colorTertiary = null;
        java.lang.Double dimenBigMargin = null;
        com.aldania.themelib.model.base.Dimens dimens = null;
        java.lang.Double dimenExtraLargeMargin = null;
        java.lang.String colorAdaptive2 = null;
        com.aldania.themelib.model.base.Fonts fonts = null;
        com.aldania.themelib.model.base.GlobalFont fontMediumText = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        com.aldania.themelib.model.base.GlobalFont fontMediumTextEmphasis = null;
        com.aldania.themelib.model.base.GlobalFont fontSubTitle = null;
        java.lang.Double dimenLargeMargin = null;

        // Both bit 0x1 (theme) and bit 0x4 (initial) require the theme to be read, so the first
        // pass runs the theming calls even if no theme was ever set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (theme != null) {
                    // read Theme.GlobalStyle
                    themeGlobal = theme.getGlobalStyle();
                }


                if (themeGlobal != null) {
                    // read Theme.GlobalStyle.Color
                    colors = themeGlobal.getColor();
                    // read Theme.GlobalStyle.Dimen
                    dimens = themeGlobal.getDimen();
                    // read Theme.GlobalStyle.Font
                    fonts = themeGlobal.getFont();
                }


                if (colors != null) {
                    // read Theme.GlobalStyle.Color.primary
                    colorPrimary = colors.getPrimary();
                    // read Theme.GlobalStyle.Color.adaptive5
                    colorAdaptive5 = colors.getAdaptive5();
                    // read Theme.GlobalStyle.Color.adaptive4
                    colorAdaptive4 = colors.getAdaptive4();
                    // read Theme.GlobalStyle.Color.adaptive2
                    colorAdaptive2 = colors.getAdaptive2();
                    // read Theme.GlobalStyle.Color.tertiary
                    colorTertiary = colors.getTertiary();
                }


                if (dimens != null) {
                    // read Theme.GlobalStyle.Dimen.mediumMargin
                    dimenMediumMargin = dimens.getMediumMargin();
                    // read Theme.GlobalStyle.Dimen.bigMargin
                    dimenBigMargin = dimens.getBigMargin();
                    // read Theme.GlobalStyle.Dimen.extraLargeMargin
                    dimenExtraLargeMargin = dimens.getExtraLargeMargin();
                    // read Theme.GlobalStyle.Dimen.semiMediumMargin
                    dimenSemiMediumMargin = dimens.getSemiMediumMargin();
                    // read Theme.GlobalStyle.Dimen.largeMargin
                    dimenLargeMargin = dimens.getLargeMargin();
                }


                if (fonts != null) {
                    // read Theme.GlobalStyle.Font.mediumTextEmphasis
                    fontMediumTextEmphasis = fonts.getMediumTextEmphasis();
                    // read Theme.GlobalStyle.Font.mediumText
                    fontMediumText = fonts.getMediumText();
                    // read Theme.GlobalStyle.Font.subTitle
                    fontSubTitle = fonts.getSubTitle();
                }
        }
        // Uses the same 0x5 mask as the read block, so every helper call here sees values read in
        // this pass. adaptive2 feeds both the input's hint colour and all three dividers, so
        // changing it in the theme changes them together.
        if ((dirtyFlags & 0x5L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.cvvInput, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.cvvInput, fontSubTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.cvvInput, colorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeMargins(this.cvvContainer, dimenLargeMargin);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.headerLayout, colorPrimary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.footerLayout, dimenExtraLargeMargin, null, dimenLargeMargin, dimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.helpText, colorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.helpText, fontMediumTextEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.helpText, dimenBigMargin, null, dimenLargeMargin, dimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.errorText, colorAdaptive4);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.errorText, fontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.errorText, dimenMediumMargin, dimenSemiMediumMargin, dimenLargeMargin, dimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.dividerTop, colorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.dividerMiddle, colorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.dividerBottom, colorAdaptive2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorTertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, fontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleText, dimenMediumMargin, dimenMediumMargin, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.messageText, colorTertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.messageText, fontMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.messageText, dimenMediumMargin, dimenMediumMargin, null, null, null, null);
        }
        // Runs only on the first pass or after invalidateAll; a theme change alone does not
        // re-attach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setInputFocusChangeListener(this.cvvInput, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onViewFocusChange(int sourceId , android.view.View view, boolean hasFocus) {
        // localize variables for thread safety
        // dialog
        VerifyCvvDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not checked because this class holds a single listener. When no dialog is
        // set, the event is ignored entirely and colour and tint stay as they were.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            // Fallback colour string used whenever a theme link or colour is null; in the
            // unfocused branch it also serves as the tint fallback.
            java.lang.String color = "#ffffff";
            // Example: a theme whose secondary is "#FF9900" posts "#FF9900". If the dialog's theme
            // or any link on the way to secondary is null, the fallback is posted instead.
            if (hasFocus) {
                // focused: secondary theme colour, fixed dark background tint
                Theme dialogTheme = dialog.theme;
                if (dialogTheme != null) {
                    ThemeGlobal globalStyle = dialogTheme.getGlobalStyle();
                    if (globalStyle != null) {
                        Colors colors = globalStyle.getColor();
                        if (colors != null) {
                            java.lang.String secondary = colors.getSecondary();
                            if (secondary != null) {
                                color = secondary;
                            }
                        }
                    }
                }
                dialog.cvvInputColor.postValue(color);
                // The focused tint is this fixed colour, not a theme value. SRC_ATOP paints it
                // only over the drawable's own pixels, so the drawable's shape is kept.
                view.getBackground().setColorFilter(Color.parseColor("#232F3E"), PorterDuff.Mode.SRC_ATOP);
            } else {
                // not focused: adaptive5 colour, background tinted with adaptive2
                Theme dialogTheme = dialog.theme;
                ThemeGlobal globalStyle;
                Colors colors;
                java.lang.String adaptive5;
                // The assignments run left to right and the first null link stops evaluation and
                // takes the fallback, so adaptive5 ends up holding either the theme value or the
                // fallback, never null.
                if (dialogTheme == null || (globalStyle = dialogTheme.getGlobalStyle()) == null
                        || (colors = globalStyle.getColor()) == null || (adaptive5 = colors.getAdaptive5()) == null) {
                    adaptive5 = "#ffffff";
                }
                dialog.cvvInputColor.postValue(adaptive5);
                Drawable background = view.getBackground();
                // The theme is read from the dialog again rather than reusing the chain above. If
                // adaptive2 is missing, the tint falls back to the same colour string as the text.
                Theme currentTheme = dialog.theme;
                if (currentTheme != null) {
                    ThemeGlobal currentGlobalStyle = currentTheme.getGlobalStyle();
                    if (currentGlobalStyle != null) {
                        Colors currentColors = currentGlobalStyle.getColor();
                        if (currentColors != null) {
                            java.lang.String adaptive2 = currentColors.getAdaptive2();
                            if (adaptive2 != null) {
                                color = adaptive2;
                            }
                        }
                    }
                }
                // Example: adaptive5 "#CCCCCC" and adaptive2 "#444444" post "#CCCCCC" and tint
                // with "#444444"; with no theme, both become the fallback string.
                background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
