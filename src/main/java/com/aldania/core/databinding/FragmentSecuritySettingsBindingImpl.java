/*
 * Binds the security settings layout to a Theme. It styles the scroll root, four radio buttons and
 * the text views from the theme's global colors and fonts, and wires the fingerprint checkbox
 * listener. The constructor maps the inflated views into a 24-slot array, hands them to the
 * parent, sets tags and calls invalidateAll, which marks a full rebind. setTheme, or setVariable
 * with id 65, stores the theme and sets a dirty bit; requestRebind then leads to executeBindings,
 * which consumes the bits and applies the styling. mDirtyFlags is the state the setters and
 * executeBindings share, and every access to it here is guarded by the instance lock.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;

public class FragmentSecuritySettingsBindingImpl extends FragmentSecuritySettingsBinding {

    /**
     * Maps layout view ids to slots 14 through 23 of the array that mapBindings fills; none of
     * these views is styled in executeBindings. The lower slots, 0 to 13, are located by
     * mapBindings without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_security_settings_password, 14);
        sViewsWithIds.put(R.id.image_security_settings_change_password, 15);
        sViewsWithIds.put(R.id.linear_security_settings_auto_logout, 16);
        sViewsWithIds.put(R.id.image_security_settings_auto_logout, 17);
        sViewsWithIds.put(R.id.rg_security_settings_logout, 18);
        sViewsWithIds.put(R.id.linear_security_settings_device, 19);
        sViewsWithIds.put(R.id.image_security_settings_devices, 20);
        sViewsWithIds.put(R.id.linear_security_settings_devices_expand, 21);
        sViewsWithIds.put(R.id.list_security_settings_devices, 22);
        sViewsWithIds.put(R.id.linear_security_settings_use_fingerprint, 23);
    }
    /**
     * The NestedScrollView in slot 0, the layout root, which executeBindings gives the theme's
     * view background.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root and returns an array of 24 views, which the private constructor casts
     * slot by slot into the parent's fields; the size 24 must exceed the highest slot in
     * sViewsWithIds, 23.
     */
    public FragmentSecuritySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Local field count 0 tells the parent that no observable objects are tracked, which is why
     * onFieldChange returns false.
     */
    private FragmentSecuritySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.aldania.baseuilib.extension.NestedListView) bindings[22]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the other mapped views, which get a null tag, the four radio buttons each get a
        // fixed string tag: "10", "1", "3" and "5" in button order.
        this.radioButton1.setTag("10");
        this.radioButton2.setTag("1");
        this.radioButton3.setTag("3");
        this.radioButton4.setTag("5");
        this.checkbox.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView9.setTag(null);
        // Links root to this binding before the first rebind is requested; invalidateAll comes
        // last so the first pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so a pending 0x1 is replaced by 0x2. That loses nothing, because
     * the 0x3 mask in executeBindings covers both bits and 0x2 alone also rebinds the checkbox
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; executeBindings resets the flags to 0 at its start, so
     * this turns false once a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 65 and forwards it to setTheme; any other id returns false and
     * changes nothing, so the caller learns the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass that sees bit 0x1 also reads the
     * new theme. notifyPropertyChanged(65) informs property listeners, and requestRebind then
     * schedules the pass; a null theme is accepted and yields null styles throughout
     * executeBindings.
     */
    @Override
    public void setTheme(@Nullable Theme Theme) {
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

    /**
     * Snapshot and clear happen together under the lock, so a setter called during the pass sets
     * fresh bits for the next pass instead of having them wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeColorsViewBackground = null;
        java.lang.String themeColorsAdaptive5 = null;
        com.aldania.themelib.model.base.GlobalFont themeFontsMediumText = null;
        com.aldania.themelib.model.base.GlobalFont themeFontsSmallText = null;
        com.aldania.themelib.model.base.GlobalFont themeFontsRegularLightText = null;
        com.aldania.themelib.model.base.GlobalFont themeFontsXSmallText = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFont = null;
        com.aldania.themelib.Theme theme = mTheme;

        // Walks theme, then globalStyle, then color and font, with a null check at each link; a
        // missing link leaves every value below it null, and those nulls are still passed to the
        // apply calls. Example: a theme whose globalStyle has a color but no font still gets its
        // background and text colors, while every applyThemeFont call receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (theme != null) {
                // read theme.globalStyle
                themeGlobalStyle = theme.getGlobalStyle();
            }


            if (themeGlobalStyle != null) {
                // read theme.globalStyle.color
                themeGlobalStyleColor = themeGlobalStyle.getColor();
                // read theme.globalStyle.font
                themeGlobalStyleFont = themeGlobalStyle.getFont();
            }


            if (themeGlobalStyleColor != null) {
                // read theme.globalStyle.color.viewBackground
                themeColorsViewBackground = themeGlobalStyleColor.getViewBackground();
                // read theme.globalStyle.color.adaptive5
                themeColorsAdaptive5 = themeGlobalStyleColor.getAdaptive5();
            }


            if (themeGlobalStyleFont != null) {
                // read theme.globalStyle.font.mediumText
                themeFontsMediumText = themeGlobalStyleFont.getMediumText();
                // read theme.globalStyle.font.smallText
                themeFontsSmallText = themeGlobalStyleFont.getSmallText();
                // read theme.globalStyle.font.regularLightText
                themeFontsRegularLightText = themeGlobalStyleFont.getRegularLightText();
                // read theme.globalStyle.font.xSmallText
                themeFontsXSmallText = themeGlobalStyleFont.getXSmallText();
            }
        }
        // Runs for a theme change (0x1) or a full rebind (0x2). Every styled text view shares the
        // adaptive5 text color. Fonts: the radio buttons and mboundView3 use smallText,
        // mboundView1 uses mediumText, mboundView5 and mboundView10 use xSmallText, and
        // mboundView2, 6, 7 and 9 use regularLightText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeColorsViewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioButton1, themeFontsSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.radioButton1, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioButton2, themeFontsSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.radioButton2, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioButton3, themeFontsSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.radioButton3, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.radioButton4, themeFontsSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.radioButton4, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView1, themeFontsMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView10, themeFontsXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView10, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView2, themeFontsRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView3, themeFontsSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView3, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView5, themeFontsXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView5, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView6, themeFontsRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView6, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView7, themeFontsRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView7, themeColorsAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView9, themeFontsRegularLightText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView9, themeColorsAdaptive5);
        }
        // Gated on 0x2 alone: setTheme sets only 0x1, so it restyles the views without calling
        // bindCheckBoxListener again. The three strings are read from resources at bind time.
        if ((dirtyFlags & 0x2L) != 0) {
            // bound once: tags for the checked, unchecked and click states of the fingerprint checkbox
            com.aldania.core.extension.GDExtensionUtilsKt.bindCheckBoxListener(checkbox, checkbox.getResources().getString(R.string.tag_switch_view_security_settings_fingerprint_check), checkbox.getResources().getString(R.string.tag_switch_view_security_settings_fingerprint_uncheck), checkbox.getResources().getString(R.string.tag_method_click));
        }
    }
    // pending rebind flags: 0x1 theme changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
