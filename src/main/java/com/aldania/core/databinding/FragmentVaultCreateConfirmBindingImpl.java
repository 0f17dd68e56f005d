/*
 * Binds the vault-creation confirmation screen to a Theme. setTheme stores the theme, raises dirty
 * bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the bits, then walks theme, global style, and the font and color sets. It pushes one
 * background color onto the root and a text color and font onto every text view. Nothing inside
 * the Theme object is watched, so the views are restyled only after setTheme or invalidateAll.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.aldania.amazon.flex.R;

public class FragmentVaultCreateConfirmBindingImpl extends FragmentVaultCreateConfirmBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by resource id rather than by binding tag; the two button ids land
     * in slots 10 and 11 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_vault_create_confirm_complete, 10);
        sViewsWithIds.put(R.id.button_vault_create_confirm_cancel, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views held only by this class, each taken from its fixed slot in the mapped array.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView8;

    public FragmentVaultCreateConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-entry array, one entry per slot index 0 to 11, so the count has
        // to cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVaultCreateConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons (slots 11 and 10) and the text views in slots 5, 7, 9, 3 and 2 go to the
        // base class; the local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[11]
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to find the view during mapping, so each bound view below, including
        // the ones the base class holds, has it cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mFirstText.setTag(null);
        this.mSecondText.setTag(null);
        this.mThirdText.setTag(null);
        this.mFourthText.setTag(null);
        this.mFifthText.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass styles every view even if setTheme is
        // never called; with no theme every looked-up value stays null, and null is what the apply
        // helpers receive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending theme bit, which does no harm
                // because 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only variable id 65 is accepted, and it is routed to setTheme; any other id leaves the
        // binding untouched and returns false.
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
        // The field is written before the bit is raised, so a pass that sees the bit also reads
        // the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setTheme calls before the next pass only OR the same bit, so they are handled
        // together in that pass.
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
            // Bits are copied and cleared under the lock, so a setTheme that arrives mid-pass sets
            // its bit again and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String theme1Adaptive5Color = null;
        java.lang.String theme1Grey1Color = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseMediumText = null;
        com.aldania.themelib.model.base.Fonts theme1FontBase = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseSmallTitleEmphasis = null;
        com.aldania.themelib.model.base.GlobalFont theme1FontBaseRegularText = null;
        com.aldania.themelib.model.base.Colors theme1ColorBase = null;
        com.aldania.themelib.model.ThemeGlobal theme1GlobalStyle = null;

        // The mask 0x3 covers the theme bit and the invalidation bit. For example, after setTheme
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the theme is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each link from theme through global style to the font and color sets is
                // null-checked; a null at any link leaves all later values null rather than
                // throwing.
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
                    // read theme.getGlobalStyle().getFont().getSmallTitleEmphasis()
                    theme1FontBaseSmallTitleEmphasis = theme1FontBase.getSmallTitleEmphasis();
                    // read theme.getGlobalStyle().getFont().getMediumText()
                    theme1FontBaseMediumText = theme1FontBase.getMediumText();
                    // read theme.getGlobalStyle().getFont().getRegularText()
                    theme1FontBaseRegularText = theme1FontBase.getRegularText();
                }


                if (theme1ColorBase != null) {
                    // read theme.getGlobalStyle().getColor().getAdaptive5()
                    theme1Adaptive5Color = theme1ColorBase.getAdaptive5();
                    // read theme.getGlobalStyle().getColor().getGrey1()
                    theme1Grey1Color = theme1ColorBase.getGrey1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root gets grey1 and every text view gets adaptive5. Fonts differ: small title
            // emphasis for mboundView1, regular text for mFirstText to mFourthText, and medium
            // text for mboundView4, 6, 8 and mFifthText.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, theme1Grey1Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView1, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView1, theme1FontBaseSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView4, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView4, theme1FontBaseMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView6, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView6, theme1FontBaseMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView8, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView8, theme1FontBaseMediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mFirstText, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mFirstText, theme1FontBaseRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mSecondText, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mSecondText, theme1FontBaseRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mThirdText, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mThirdText, theme1FontBaseRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mFourthText, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mFourthText, theme1FontBaseRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mFifthText, theme1Adaptive5Color);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mFifthText, theme1FontBaseMediumText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
