/*
 * Binds a Theme to the scheduled-date add-on layout. The constructor maps seven views, passes them
 * to the base class, clears the tags of the tagged ones and invalidates. setTheme and
 * invalidateAll mark mDirtyFlags under the instance lock and request a rebind. executeBindings
 * consumes the flags: bit 0x2 enables the four input fields and sets label behavior on two of
 * them, and either bit reapplies the margins and background from the theme.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class FragmentAutoPayAddOnScheduledDateBindingImpl extends FragmentAutoPayAddOnScheduledDateBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two views lack binding tags and are found by id: the child-fragment frame goes to slot 5
        // and the separator to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_scheduled_child_fragment, 5);
        sViewsWithIds.put(R.id.payment_rule_name_view, 6);
    }

    // 0x1: theme changed, 0x2: all bindings invalidated
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentAutoPayAddOnScheduledDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6: the root layout at 0, the tagged fields at 1 to 4, and the two
        // id-mapped views at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAutoPayAddOnScheduledDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (com.aldania.baseuilib.extension.GEditDateField) bindings[1]
                , (com.aldania.baseuilib.extension.GEditAmountField) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.aldania.baseuilib.extension.GEditListField) bindings[2]
                , (com.aldania.baseuilib.extension.GEditTextField) bindings[4]
                , (android.view.View) bindings[6]
        );
        // Only the five views located by tag are cleared; slots 5 and 6 were found by id.
        this.dateField.setTag(null);
        this.amountField.setTag(null);
        this.contentLayout.setTag(null);
        this.listField.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass enables the fields and applies theme values,
        // which are null without a theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1; the 0x3 mask still runs the theme block for
                // 0x2.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so notifications never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Example: 0x2 from the constructor plus setTheme gives 0x3. A later setTheme alone gives
        // 0x1, which restyles the views without re-enabling them.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so later requests are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double marginNormal = null;
        com.aldania.themelib.Theme theme = this.theme;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        java.lang.String themeGlobalColorViewBackground = null;
        java.lang.Double marginExtraMini = null;
        com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;

        // A null theme, style, dimen or color leaves the dependent values null, and those nulls
        // still reach the apply calls.
        if ((dirtyFlags & 0x3L) != 0) {

            if (theme != null) {
                // read theme.globalStyle
                themeGlobal = theme.getGlobalStyle();
            }


            if (themeGlobal != null) {
                // read theme.globalStyle.dimen
                themeGlobalDimen = themeGlobal.getDimen();
                // read theme.globalStyle.color
                themeGlobalColor = themeGlobal.getColor();
            }


            // marginExtraMini takes the extra-small margin and marginNormal the medium margin.
            if (themeGlobalDimen != null) {
                // read theme.globalStyle.dimen.extraSmallMargin
                marginExtraMini = themeGlobalDimen.getExtraSmallMargin();
                // read theme.globalStyle.dimen.mediumMargin
                marginNormal = themeGlobalDimen.getMediumMargin();
            }


            if (themeGlobalColor != null) {
                // read theme.globalStyle.color.viewBackground
                themeGlobalColorViewBackground = themeGlobalColor.getViewBackground();
            }
        }
        // Enables all four input fields but sets label-on-focus-loss only for dateField and
        // listField.
        if ((dirtyFlags & 0x2L) != 0) {

            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.dateField, true);
            GDExtensionUtilsKt.setViewEnabled(this.dateField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.setViewEnabled(this.amountField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.listField, true);
            GDExtensionUtilsKt.setViewEnabled(this.listField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.setViewEnabled(this.textField, java.lang.Boolean.TRUE);
        }
        // dateField gets the medium margin and listField the extra-small margin, each as the first
        // layout argument.
        if ((dirtyFlags & 0x3L) != 0) {

            GDExtensionUtilsKt.applyThemeLayoutParams(this.dateField, marginNormal, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeBackground(this.contentLayout, themeGlobalColorViewBackground);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.listField, marginExtraMini, null, null, null, null, null);
        }
    }
}
