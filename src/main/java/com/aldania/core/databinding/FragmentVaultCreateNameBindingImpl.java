/*
 * Styles the name step of vault creation from a Theme. This covers the root background, a title
 * and subtitle, the name edit text's font, hint and text colors, and the error text. setTheme
 * raises bit 0x1 and invalidateAll sets bit 0x2. On either bit, executeBindings reads the theme's
 * font and color sets, null-checking each link, and applies them. The theme is the only variable
 * accepted.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;

public class FragmentVaultCreateNameBindingImpl extends FragmentVaultCreateNameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The error container and the continue button are located by resource id, into slots 5 and
        // 6.
        IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linear_vault_create_name_error, 5);
        viewsWithIds.put(R.id.button_vault_create_name_continue, 6);
        sViewsWithIds = viewsWithIds;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public FragmentVaultCreateNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVaultCreateNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the button (6), edit text (3), error container (5) and error
        // text (4), and keeps the edit text as nameEditText and the error text as errorText.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Has to run after super, because nameEditText is only assigned inside the base
        // constructor.
        this.nameEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // The first pass runs even if no theme is ever set, in which case every value passed to
        // the apply helpers is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings.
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
        // Only id 65 is accepted; other ids return false and change nothing.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Written before the bit is raised, so a pass that sees the bit reads the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a mid-pass setTheme from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.mTheme;
        java.lang.String theme1Adaptive3Color = null;
        java.lang.String theme1Adaptive5Color = null;
        java.lang.String theme1Adaptive4Color = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseSmallTitleEmphasis = null;
        com.aldania.themelib.model.base.Fonts theme1FontBase = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseMediumText = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseXSmallText = null;
        java.lang.String theme1Grey1Color = null;
        java.lang.String theme1ErrorColor = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseRegularText = null;
        com.aldania.themelib.model.base.Colors theme1ColorBase = null;
        com.aldania.themelib.model.ThemeGlobal theme1GlobalStyle = null;

        // For example, after setTheme the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll
        // they are 0x2, and 0x2 & 0x3 = 2. Either way the styling block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null at any link leaves every later value null rather than throwing.
                if (theme != null) {
                    // read theme.getGlobalStyle()
                    theme1GlobalStyle = theme.getGlobalStyle();
                }


                if (theme1GlobalStyle != null) {
                    // read theme.getGlobalStyle().getFont()
                    theme1FontBase = theme1GlobalStyle.getFont();
                    // read theme.getGlobalStyle().getColor()
                    theme1ColorBase = theme1GlobalStyle.getColor();
                }


                if (theme1FontBase != null) {
                    // read theme.getGlobalStyle().getFont().getXSmallText()
                    theme1FontBaseXSmallText = theme1FontBase.getXSmallText();
                    // read theme.getGlobalStyle().getFont().getSmallTitleEmphasis()
                    theme1FontBaseSmallTitleEmphasis = theme1FontBase.getSmallTitleEmphasis();
                    // read theme.getGlobalStyle().getFont().getMediumText()
                    theme1FontBaseMediumText = theme1FontBase.getMediumText();
                    // read theme.getGlobalStyle().getFont().getRegularText()
                    theme1FontBaseRegularText = theme1FontBase.getRegularText();
                }


                if (theme1ColorBase != null) {
                    // read the adaptive, error and grey colors of theme.getGlobalStyle().getColor()
                    theme1Adaptive5Color = theme1ColorBase.getAdaptive5();
                    theme1Adaptive4Color = theme1ColorBase.getAdaptive4();
                    theme1ErrorColor = theme1ColorBase.getError();
                    theme1Adaptive3Color = theme1ColorBase.getAdaptive3();
                    theme1Grey1Color = theme1ColorBase.getGrey1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The edit text uses the regular text font, adaptive3 for the hint and adaptive5 for
            // typed text; the subtitle mboundView2 uses medium text in adaptive4.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.nameEditText, theme1FontBaseRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeHintColor(this.nameEditText, theme1Adaptive3Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.nameEditText, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, theme1Grey1Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView1, theme1FontBaseSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView2, theme1FontBaseMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, theme1Adaptive4Color);
            // The error text gets the extra-small font and the error color on every pass; this
            // pass does not change whether it is visible.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.errorText, theme1FontBaseXSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.errorText, theme1ErrorColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
