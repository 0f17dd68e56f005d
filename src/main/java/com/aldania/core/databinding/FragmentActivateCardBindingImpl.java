/*
 * Styles the card-activation form from a theme. The constructor puts the root layout, six
 * formatted input fields and many small text views into fields. Each binding pass applies fonts,
 * text colors, hint colors and a background read from the theme. setTheme and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings snapshots and clears the bits
 * under the lock and restyles everything when 0x1 or 0x4 is set. A fragment can be passed through
 * setVariable, but it does not change any view.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.ActivateCardFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentActivateCardBindingImpl extends FragmentActivateCardBinding {

    /**
     * Slots 20 and 21 are found by these two ids. Every other slot is located by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p2p_primary, 20);
        sViewsWithIds.put(R.id.button_active_card_proceed, 21);
    }
    public final LinearLayout mboundView0;
    // 0x1: theme changed, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentActivateCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots, 0 to 21: slot 0 is the root LinearLayout, 1 to 19 are tagged views, and 20 and
        // 21 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentActivateCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[21]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[3]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[18]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[15]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[9]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[6]
            , (com.aldania.baseuilib.extension.FormatEditTextWithClear) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views named below after mapping, so their tags are free
        // for other use. Views not listed keep their tags.
        this.cardNumberEdit.setTag(null);
        this.confirmPinEdit.setTag(null);
        this.createPinEdit.setTag(null);
        this.cvvEdit.setTag(null);
        this.expirationEdit.setTag(null);
        this.ssnEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.p2pPrimaryLayout.setTag(null);
        this.primaryCardNumber.setTag(null);
        this.primaryCvv.setTag(null);
        this.ssnLabel.setTag(null);
        this.primaryExpiration.setTag(null);
        this.primaryPin.setTag(null);
        this.primaryPinConfirm.setTag(null);
        this.textCardNumberError.setTag(null);
        this.textCvvError.setTag(null);
        this.textSsnError.setTag(null);
        this.textView5.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // The initial all-ones value is replaced by 0x4, this layout's rebind-everything bit,
        // before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That is fine, because 0x4 alone
                // passes the 0x5 check in executeBindings.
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
        // Two variables are routed: 65 goes to setTheme and 5 goes to setFragment. Any other id
        // returns false, and a value of the wrong class throws ClassCastException at its cast.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (5 == variableId) {
            setFragment((ActivateCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // The theme is stored before the flag is set under the lock, so the pass that this flag
        // starts reads this theme or a newer one.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the theme property changed, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    // The fragment variable is not used by any binding expression of this layout
    @Override
    public void setFragment(ActivateCardFragment Fragment) {
    }

    @Override
    public void executeBindings() {
        // All locals start as null and keep that value unless the guarded chain below reaches
        // them.
        long dirtyFlags = 0;
        String themeColorsViewBackground = null;
        String themeColorsError = null;
        String themeColorsPrimary = null;
        String themeColorsAdaptive5 = null;
        String themeColorsAdaptive3 = null;
        GlobalFont themeGlobalFontXSmallText = null;
        GlobalFont themeGlobalFontMediumText = null;
        Fonts themeGlobalFont = null;
        ThemeGlobal themeGlobalStyle = null;
        Colors themeColors = null;
        GlobalFont themeGlobalFontRegularText = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTheme that arrives while the form is
            // being styled sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;

        // The mask 0x5 joins the theme bit 0x1 and the rebind-everything bit 0x4. Example: a
        // setTheme after a finished pass leaves 0x1, and 0x1 & 0x5 = 1, so the whole form is
        // restyled. A snapshot of 0 skips both blocks and changes nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each link is guarded, so a null theme, style, color set or font set leaves the
                // later values null instead of throwing.
                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }

                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    themeColors = themeGlobalStyle.getColor();
                    // read theme.globalStyle.font
                    themeGlobalFont = themeGlobalStyle.getFont();
                }
                // Five colors are read: the background, error, primary, adaptive5 for text and
                // adaptive3 for hints.
                if (themeColors != null) {
                    // read theme.globalStyle.color.viewBackground
                    themeColorsViewBackground = themeColors.getViewBackground();
                    // read theme.globalStyle.color.error
                    themeColorsError = themeColors.getError();
                    // read theme.globalStyle.color.primary
                    themeColorsPrimary = themeColors.getPrimary();
                    // read theme.globalStyle.color.adaptive5
                    themeColorsAdaptive5 = themeColors.getAdaptive5();
                    // read theme.globalStyle.color.adaptive3
                    themeColorsAdaptive3 = themeColors.getAdaptive3();
                }
                // Three font sizes are read: xSmallText for the small texts, mediumText for the
                // title and regularText for the input fields.
                if (themeGlobalFont != null) {
                    // read theme.globalStyle.font.xSmallText
                    themeGlobalFontXSmallText = themeGlobalFont.getXSmallText();
                    // read theme.globalStyle.font.mediumText
                    themeGlobalFontMediumText = themeGlobalFont.getMediumText();
                    // read theme.globalStyle.font.regularText
                    themeGlobalFontRegularText = themeGlobalFont.getRegularText();
                }
        }

        // All six input fields get the same treatment: regularText as both their own font and
        // their label font, adaptive5 as text color and adaptive3 as hint color.
        if ((dirtyFlags & 0x5L) != 0) {
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.cardNumberEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.cardNumberEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.cardNumberEdit, themeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.cardNumberEdit, themeColorsAdaptive3);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.confirmPinEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.confirmPinEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.confirmPinEdit, themeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.confirmPinEdit, themeColorsAdaptive3);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.createPinEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.createPinEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.createPinEdit, themeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.createPinEdit, themeColorsAdaptive3);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.cvvEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.cvvEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.cvvEdit, themeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.cvvEdit, themeColorsAdaptive3);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.expirationEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.expirationEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.expirationEdit, themeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.expirationEdit, themeColorsAdaptive3);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.ssnEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.ssnEdit, themeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.ssnEdit, themeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.ssnEdit, themeColorsAdaptive3);
                // The root gets the background color, and the title gets mediumText with
                // adaptive5.
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeColorsViewBackground);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontMediumText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeColorsAdaptive5);
                // Each remaining text uses xSmallText and takes either the primary or the error
                // color, chosen per view. For example, primaryCardNumber gets error and primaryCvv
                // gets primary.
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.p2pPrimaryLayout, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.p2pPrimaryLayout, themeColorsPrimary);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryCardNumber, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryCardNumber, themeColorsError);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryCvv, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryCvv, themeColorsPrimary);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.ssnLabel, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.ssnLabel, themeColorsError);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryExpiration, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryExpiration, themeColorsPrimary);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryPin, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryPin, themeColorsError);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.primaryPinConfirm, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.primaryPinConfirm, themeColorsPrimary);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textCardNumberError, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textCardNumberError, themeColorsError);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textCvvError, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textCvvError, themeColorsError);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textSsnError, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textSsnError, themeColorsPrimary);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textView5, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textView5, themeColorsError);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.textView9, themeGlobalFontXSmallText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.textView9, themeColorsPrimary);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base got a local field count of 0), so field
        // changes never mark this binding dirty.
        return false;
    }
}
