/*
 * Applies a Theme to a spend-edit-rule form: the constructor maps five tagged views, keeps two of
 * them here and passes three to the base class, then schedules a first pass. Setting the theme,
 * directly or through setVariable with id 65, marks it dirty and schedules a pass. executeBindings
 * snapshots and clears the dirty bits under the lock, reads margins, three font styles and one
 * color along null-checked steps of the theme's global style, and applies them to two input
 * layouts and two edit texts.
 */
package com.aldania.core.databinding;

import android.view.View;

public class LayoutSpendEditRuleBindingImpl extends LayoutSpendEditRuleBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final com.google.android.material.textfield.TextInputLayout inputLayout3;

    // bit 0: theme changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    public LayoutSpendEditRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The dirty field starts at -1 and keeps that value until invalidateAll runs at the end of
        // construction. mapBindings collects the tagged views under root into five slots, indices
        // 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutSpendEditRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes firstEditText, slot 1 inputLayout and slot 4 secondEditText, following
        // the base constructor's parameter order; slots 0 and 3 stay in this class.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker the view was found by once its slot has been read.
        this.constraintLayout.setTag(null);
        this.inputLayout3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.inputLayout3.setTag(null);
        this.firstEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.secondEditText.setTag(null);
        // The first pass is requested only after all five fields are set, so it never reads an
        // unassigned view field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: whatever was pending, including -1, becomes exactly 0x2, the
                // full-rebind bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, which after construction holds until the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 65 is the only variable this class takes, and it is routed through setTheme; any
        // other id reports false with no state change.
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
        this.mTheme = Theme;
        synchronized(this) {
            // OR preserves a pending 0x2: starting from 0x2 the field becomes 0x3, still one pass.
            dirtyFlags |= 0x1L;
        }
        // The notification is sent after the lock is released, and requestRebind defers the actual
        // binding work.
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
        // Reading and zeroing in one locked block means bits set during this pass are left for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont smallText = null;
        com.aldania.themelib.model.base.GlobalFont regularText = null;
        com.aldania.themelib.model.base.GlobalFont mediumText = null;
        com.aldania.themelib.model.ThemeGlobal GlobalStyle = null;
        com.aldania.themelib.model.base.Dimens dimen = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.base.Colors color = null;
        java.lang.String adaptive5 = null;
        java.lang.Double regularMargin = null;
        java.lang.Double largeMargin = null;

        // Both bits lead to identical work; a snapshot of 0 skips all reads and every apply call.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any level stops the chain there, leaving all later values null rather
                // than throwing.
                if (Theme != null) {
                    // read Theme.getGlobalStyle()
                    GlobalStyle = Theme.getGlobalStyle();
                }


                if (GlobalStyle != null) {
                    // read Theme.getGlobalStyle().getDimen()
                    dimen = GlobalStyle.getDimen();
                    // read Theme.getGlobalStyle().getFont()
                    font = GlobalStyle.getFont();
                    // read Theme.getGlobalStyle().getColor()
                    color = GlobalStyle.getColor();
                }


                if (dimen != null) {
                    // read Theme.getGlobalStyle().getDimen().getRegularMargin()
                    regularMargin = dimen.getRegularMargin();
                    // read Theme.getGlobalStyle().getDimen().getLargeMargin()
                    largeMargin = dimen.getLargeMargin();
                }


                // Unlike the save-rule form, mediumText is read here and used as the label font on
                // both layouts.
                if (font != null) {
                    // read Theme.getGlobalStyle().getFont().getSmallText()
                    smallText = font.getSmallText();
                    // read Theme.getGlobalStyle().getFont().getMediumText()
                    mediumText = font.getMediumText();
                    // read Theme.getGlobalStyle().getFont().getRegularText()
                    regularText = font.getRegularText();
                }


                if (color != null) {
                    // read Theme.getGlobalStyle().getColor().getAdaptive5()
                    adaptive5 = color.getAdaptive5();
                }
        }
        // The apply calls run whether or not the theme is set, with null values when it is not.
        // Both layouts get regularMargin first, null second, largeMargin third and fourth, and
        // null last; text uses smallText, labels mediumText, and the edit texts regularText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.inputLayout3, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.inputLayout3, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.inputLayout3, mediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.inputLayout3, regularMargin, null, largeMargin, largeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstEditText, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstEditText, regularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.inputLayout, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.inputLayout, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.inputLayout, mediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.inputLayout, regularMargin, null, largeMargin, largeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondEditText, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondEditText, regularText);
        }
    }
}
