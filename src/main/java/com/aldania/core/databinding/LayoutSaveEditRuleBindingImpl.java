/*
 * Styles a save-edit-rule form from a Theme: the constructor collects five tagged views into
 * slots, keeps them as fields and schedules a first binding pass. setTheme, or setVariable with id
 * 65, stores the theme, sets the theme bit and schedules a pass. executeBindings takes and clears
 * the dirty bits under the object lock, reads margins, fonts and a text color down the theme's
 * global style, checking each level for null, and applies them to two input layouts and two text
 * inputs. The theme field and the dirty bits are the state shared between the setters and that
 * pass.
 */
package com.aldania.core.databinding;

import android.view.View;

public class LayoutSaveEditRuleBindingImpl extends LayoutSaveEditRuleBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final com.google.android.material.textfield.TextInputLayout inputLayout2;

    // bit 0: theme changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Before this constructor reaches invalidateAll, the dirty field still holds its start value
     * of -1, so hasPendingBindings reports true. mapBindings fills an array of five slots, indices
     * 0 to 4, from the tagged views under root.
     */
    public LayoutSaveEditRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutSaveEditRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 1 go to the base class as its input views, and slots 0 and 3 are kept
        // here. The local field count of 0 means no observable fields are registered, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag held the marker used to find it; setting the tag to null clears
        // that marker once the slot is filled.
        this.constraintLayout.setTag(null);
        this.inputLayout2 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.inputLayout2.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.inputLayout.setTag(null);
        // invalidateAll comes after every field is assigned, so the first scheduled pass never
        // reads an unset view field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the -1 start value or any earlier bits are
                // replaced by 0x2 alone, which executeBindings handles exactly like a theme
                // change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and it stays so until executeBindings zeroes the
            // field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted, and it goes through setTheme so the dirty bit and notification
        // happen; a non-Theme object passed for 65 fails the cast with ClassCastException, while
        // any other id returns false and changes nothing.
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
            // OR keeps a pending full-rebind bit: flags of 0x2 become 0x3, and the next pass still
            // runs its body once.
            dirtyFlags |= 0x1L;
        }
        // Listeners are told of id 65 outside the lock, and requestRebind only schedules
        // executeBindings rather than running it here.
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
        // Copying and zeroing happen together under the lock, so a setTheme arriving during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont smallText = null;
        com.aldania.themelib.model.base.GlobalFont regularText = null;
        com.aldania.themelib.model.ThemeGlobal GlobalStyle = null;
        com.aldania.themelib.model.base.Dimens dimen = null;
        com.aldania.themelib.model.base.Fonts font = null;
        com.aldania.themelib.model.base.Colors color = null;
        java.lang.String adaptive5 = null;
        java.lang.Double mediumMargin = null;
        java.lang.Double regularMargin = null;
        java.lang.Double largeMargin = null;

        // The mask 0x3 covers both bits, so either one triggers the same reads; with flags of 0
        // nothing is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null: a null theme leaves style,
                // parts and every value below null instead of throwing.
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
                    // read Theme.getGlobalStyle().getDimen().getMediumMargin()
                    mediumMargin = dimen.getMediumMargin();
                    // read Theme.getGlobalStyle().getDimen().getRegularMargin()
                    regularMargin = dimen.getRegularMargin();
                    // read Theme.getGlobalStyle().getDimen().getLargeMargin()
                    largeMargin = dimen.getLargeMargin();
                }


                if (font != null) {
                    // read Theme.getGlobalStyle().getFont().getSmallText()
                    smallText = font.getSmallText();
                    // read Theme.getGlobalStyle().getFont().getRegularText()
                    regularText = font.getRegularText();
                }


                if (color != null) {
                    // read Theme.getGlobalStyle().getColor().getAdaptive5()
                    adaptive5 = color.getAdaptive5();
                }
        }
        // The apply calls run even when the theme or any part is missing, and then receive null
        // values. Both layouts get largeMargin in the third and fourth margin positions and null
        // in the rest; the first position is mediumMargin for inputLayout2 and regularMargin for
        // inputLayout. The layouts take smallText for text and label, and the two inputs take
        // regularText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.inputLayout2, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.inputLayout2, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.inputLayout2, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.inputLayout2, mediumMargin, null, largeMargin, largeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.firstInput, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.firstInput, regularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.secondInput, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.secondInput, regularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.inputLayout, adaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.inputLayout, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyLabelFont(this.inputLayout, smallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.inputLayout, regularMargin, null, largeMargin, largeMargin, null, null);
        }
    }
}
