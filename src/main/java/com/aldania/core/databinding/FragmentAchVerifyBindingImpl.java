/*
 * Applies theme colors and fonts to the verification screen. The constructor finds the root
 * LinearLayout, three text views, the code input and the send button. Each binding pass paints the
 * root background and styles the text views. setTheme and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes the bits under the same lock before it reads the
 * theme.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentAchVerifyBindingImpl extends FragmentAchVerifyBinding {

    /**
     * The code input in slot 4 and the send button in slot 5 are found by id. executeBindings does
     * not style either of them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_filed_ach_mfa, 4);
        sViewsWithIds.put(R.id.button_send_verify_code, 5);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView subtitleText;
    // 0x1: theme changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentAchVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 3 are text views found by tag, and 4 and 5 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAchVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[5]
            , (com.aldania.baseuilib.extension.MFAInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their binding tags cleared. The id-mapped input and button
        // keep their tags.
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendText.setTag(null);
        // subtitleText is held in this subclass, not in the base, so only this class can reach and
        // style it.
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x2 and schedules the first pass.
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
        // Only id 65 is handled. Other ids return false, and a non-Theme value throws
        // ClassCastException.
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
        // The property-change notice goes out first, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTheme during the pass triggers another
            // pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = this.theme;
        java.lang.String ThemeColorsAdaptive5 = null;
        java.lang.String ThemeColorsGrey1 = null;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        com.aldania.themelib.model.base.Fonts ThemeGlobalFont = null;
        com.aldania.themelib.model.base.Colors ThemeColors = null;
        com.aldania.themelib.model.base.GlobalFont ThemeGlobalFontMediumText = null;
        com.aldania.themelib.model.base.GlobalFont ThemeGlobalFontRegularText = null;

        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 = 2, so the chain is
        // read and every view is restyled. With a null theme, every applied value is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Theme != null) {
                    // read Theme.globalStyle
                    ThemeGlobal = Theme.getGlobalStyle();
                }

                if (ThemeGlobal != null) {
                    // read Theme.globalStyle.font
                    ThemeGlobalFont = ThemeGlobal.getFont();
                    // read Theme.globalStyle.color
                    ThemeColors = ThemeGlobal.getColor();
                }

                if (ThemeGlobalFont != null) {
                    // read Theme.globalStyle.font.mediumText
                    ThemeGlobalFontMediumText = ThemeGlobalFont.getMediumText();
                    // read Theme.globalStyle.font.regularText
                    ThemeGlobalFontRegularText = ThemeGlobalFont.getRegularText();
                }
                if (ThemeColors != null) {
                    // read Theme.globalStyle.color.adaptive5
                    ThemeColorsAdaptive5 = ThemeColors.getAdaptive5();
                    // read Theme.globalStyle.color.grey1
                    ThemeColorsGrey1 = ThemeColors.getGrey1();
                }
        }

        // subtitleText and resendText share mediumText, and infoText uses regularText. resendText
        // gets no text color from this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, ThemeColorsGrey1);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, ThemeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleText, ThemeGlobalFontMediumText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.infoText, ThemeGlobalFontRegularText);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.infoText, ThemeColorsAdaptive5);
                com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.resendText, ThemeGlobalFontMediumText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
