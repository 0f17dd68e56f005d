/*
 * Applies theme values to the email detail layout. Text colours, fonts and backgrounds come from
 * theme.globalStyle colors and fonts, and spacing comes from its dimens, which are passed to
 * layout-parameter helpers. No observable fields are registered, so only setTheme and
 * invalidateAll raise dirty bits. Any pass with a bit set reapplies every themed property at once.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNotificationEmailDetailBindingImpl extends FragmentNotificationEmailDetailBinding  {

    // views
    public final android.widget.LinearLayout headerLayout;
    /**
     * The header and content containers live only in this subclass and are filled from slots 0 and
     * 1.
     */
    public final android.widget.LinearLayout contentLayout;
    // bit 0: theme, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FragmentNotificationEmailDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots with no id map; each of slots 0 to 6 is used below and has its tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentNotificationEmailDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange answers false. Slot order: 2 icon, 4
        // subject, 6 date, 5 body, 3 sender.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.subjectText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.senderText.setTag(null);
        // Runs after every view is assigned, so the first pass can reach all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x2. Either bit passes the 0x3 checks in executeBindings,
                // so a theme change and a full rebind do the same work.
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
        // Only the theme id 65 is accepted; any other id returns false with no side effects.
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
        // The field is stored before bit 0x1 is raised under the lock, so the pass that sees the
        // bit reads this theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as a local field, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a theme set during the pass triggers a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        java.lang.String viewBackground = null;
        java.lang.String error = null;
        java.lang.String adaptive5 = null;
        com.aldania.themelib.model.ThemeGlobal globalStyle = null;
        com.aldania.themelib.model.base.Colors theme = null;
        java.lang.String black = null;
        java.lang.Double extraSmallMargin = null;
        java.lang.Double smallMargin = null;
        java.lang.Double largeMargin = null;
        com.aldania.themelib.model.base.Dimens Dimen = null;
        com.aldania.themelib.model.base.Fonts typography = null;
        com.aldania.themelib.model.base.GlobalFont smallText = null;
        com.aldania.themelib.model.base.GlobalFont regularText = null;

        // Walks theme.globalStyle to its color, dimen and font groups. Each null link leaves the
        // values below it null; with a null theme, every colour, margin and font handed to the
        // helpers is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Theme != null) {
                    // read theme.globalStyle
                    globalStyle = Theme.getGlobalStyle();
                }


                if (globalStyle != null) {
                    // read theme.globalStyle.color
                    theme = globalStyle.getColor();
                    // read theme.globalStyle.dimen
                    Dimen = globalStyle.getDimen();
                    // read theme.globalStyle.font
                    typography = globalStyle.getFont();
                }


                if (theme != null) {
                    // read theme.globalStyle.color.viewBackground
                    viewBackground = theme.getViewBackground();
                    // read theme.globalStyle.color.error
                    error = theme.getError();
                    // read theme.globalStyle.color.adaptive5
                    adaptive5 = theme.getAdaptive5();
                    // read theme.globalStyle.color.black
                    black = theme.getBlack();
                }
                if (Dimen != null) {
                    // read theme.globalStyle.dimen.extraSmallMargin
                    extraSmallMargin = Dimen.getExtraSmallMargin();
                    // read theme.globalStyle.dimen.smallMargin
                    smallMargin = Dimen.getSmallMargin();
                    // read theme.globalStyle.dimen.largeMargin
                    largeMargin = Dimen.getLargeMargin();
                }
                if (typography != null) {
                    // read theme.globalStyle.font.smallText
                    smallText = typography.getSmallText();
                    // read theme.globalStyle.font.regularText
                    regularText = typography.getRegularText();
                }
        }
        // The same 0x3 mask, so every view is restyled whenever any bit is dirty. Margins are
        // Doubles passed in the helpers' argument order, and null marks a slot this layout leaves
        // unthemed. Example: the icon gets extraSmallMargin in its first three slots and
        // smallMargin in the fourth.
        if ((dirtyFlags & 0x3L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.icon, extraSmallMargin,extraSmallMargin,extraSmallMargin,smallMargin, null,null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.headerLayout, viewBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.contentLayout, largeMargin, null,null,null, null,null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subjectText, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subjectText, black);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.subjectText, null, null,extraSmallMargin,extraSmallMargin, null,null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.dateText, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.dateText, regularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.dateText, smallMargin, null,null,null, null,null);
            // The body text takes the theme's error colour, while the subject and sender use black
            // and the date uses adaptive5.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bodyText, error);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bodyText, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.bodyText, extraSmallMargin, null,extraSmallMargin,extraSmallMargin, null,null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.senderText, regularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.senderText, black);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.senderText, null, null,extraSmallMargin,smallMargin, null,null);
        }
    }
}
