/*
 * Applies a theme's margins to three form fields and, on a full pass, enables each field and turns
 * on its lost-focus label behaviour. setTheme or setVariable stores the theme, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings runs the enable and label
 * block only for 0x2, and it runs the margin block for either bit.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LayoutAutoPayEditHowLongBindingImpl extends LayoutAutoPayEditHowLongBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAutoPayEditHowLongBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 4 slots: index 0 is the root, and indices 1 to 3 are the three
        // fields.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutAutoPayEditHowLongBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the list field is slot 1, the amount
        // field slot 3 and the date field slot 2.
        super(bindingComponent, root, 0
                , (com.aldania.baseuilib.extension.GEditListField) bindings[1]
                , (com.aldania.baseuilib.extension.GEditAmountField) bindings[3]
                , (com.aldania.baseuilib.extension.GEditDateField) bindings[2]
        );
        this.listField.setTag(null);
        this.amountField.setTag(null);
        this.dateField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor's full invalidation means the fields are enabled and given margins on
        // the first pass, even with a null theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and both of the masks tested in executeBindings include it,
                // so a full pass runs every block.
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
          // Only variable id 65, the theme, is accepted; any other id returns false.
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
            // Setting a theme raises only bit 0x1, so a theme change reapplies the margins without
            // re-running the enable and label calls.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset atomically, so updates that arrive mid-pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.mTheme;
        java.lang.Double themeGlobalStyleDimenRegularMargin = null;
        java.lang.Double themeGlobalStyleDimenMediumMargin = null;
        com.aldania.themelib.model.base.Dimens themeGlobalStyleDimen = null;
        java.lang.Double themeGlobalStyleDimenLargeMargin = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;

        // Each link of the theme-to-dimens chain is null-checked, so a missing theme leaves all
        // three margins null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.getDimen()
                    themeGlobalStyleDimen = themeGlobalStyle.getDimen();
                }


                if (themeGlobalStyleDimen != null) {
                    // read theme.globalStyle.getDimen().getMediumMargin()
                    themeGlobalStyleDimenMediumMargin = themeGlobalStyleDimen.getMediumMargin();
                    // read theme.globalStyle.getDimen().getRegularMargin()
                    themeGlobalStyleDimenRegularMargin = themeGlobalStyleDimen.getRegularMargin();
                    // read theme.globalStyle.getDimen().getLargeMargin()
                    themeGlobalStyleDimenLargeMargin = themeGlobalStyleDimen.getLargeMargin();
                }
        }
        // Runs only on a full invalidation: the fields are enabled and given
        // default-label-on-lost-focus behaviour once, not on every theme change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.listField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.listField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.amountField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.amountField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.dateField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.dateField, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list and amount fields get the medium margin as the first spacing argument,
            // while the date field below gets the regular margin there; all three get the large
            // margin as the third and fourth arguments.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.listField, themeGlobalStyleDimenMediumMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.amountField, themeGlobalStyleDimenMediumMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.dateField, themeGlobalStyleDimenRegularMargin, null, themeGlobalStyleDimenLargeMargin, themeGlobalStyleDimenLargeMargin, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
