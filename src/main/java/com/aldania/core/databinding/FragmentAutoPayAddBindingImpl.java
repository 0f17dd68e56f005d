/*
 * Applies the theme to the fragment_auto_pay_add views: a background color on the root layout, a
 * margin on the scroll view and four margins on the save button. On each full refresh it also
 * marks the list field read-only and enabled. dirtyFlags holds bit 0x1 for setTheme and 0x2 for
 * invalidateAll; executeBindings copies and clears them under the lock and runs each block whose
 * mask matches. No observable fields are registered, and onFieldChange always returns false.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentAutoPayAddBindingImpl extends FragmentAutoPayAddBinding  {

    /**
     * Views with these ids fill slots 4 to 7 of the 8-slot array, and executeBindings never
     * touches them.
     */
    @NonNull
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.payment_rule_add_fields, 4);
        viewIdMap.put(R.id.rule_payment_condition_detail, 5);
        viewIdMap.put(R.id.payment_rule_child_fragment, 6);
        viewIdMap.put(R.id.payment_rule_busy, 7);
    }

    /**
     * Bits: 0x1 theme set, 0x2 full refresh. Starts at -1, but the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public FragmentAutoPayAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentAutoPayAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed through LiveData registration, which matches
        // the empty onFieldChange.
        super(bindingComponent, root, 0
                , (com.aldania.baseuilib.extension.GEditListField) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.aldania.baseuilib.extension.GDProgressSpinner) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (com.aldania.baseuilib.extension.PrimaryButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        // The root LinearLayout is kept here because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listField.setTag(null);
        this.fieldsScrollView.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // Bit 0x1 alone reapplies the theme values on the next pass without repeating the
            // read-only setup.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.theme;
        java.lang.Double themeDimenBigMarginValue = null;
        java.lang.String themeColorViewBackgroundValue = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyleValue = null;
        java.lang.Double themeDimenXslMarginValue = null;
        com.aldania.themelib.model.base.Colors themeColorValue = null;
        java.lang.Double themeDimenXxlMarginValue = null;
        com.aldania.themelib.model.base.Dimens themeDimenValue = null;
        java.lang.Double themeDimenXsmMarginValue = null;

        // 0x3: theme changed or full refresh. A null theme or a null link leaves the later values
        // null, and those nulls still reach the apply helpers.
        if ((dirtyFlags & 0x3L) != 0) {


            if (theme != null) {
                // read theme.globalStyle
                themeGlobalStyleValue = theme.getGlobalStyle();
            }


            if (themeGlobalStyleValue != null) {
                // read theme.globalStyle.dimen
                themeDimenValue = themeGlobalStyleValue.getDimen();
                // read theme.globalStyle.color
                themeColorValue = themeGlobalStyleValue.getColor();
            }


            if (themeDimenValue != null) {
                // read theme.globalStyle.dimen.smallMargin
                themeDimenXsmMarginValue = themeDimenValue.getSmallMargin();
                // read theme.globalStyle.dimen.doubleExtraLargeMargin
                themeDimenXxlMarginValue = themeDimenValue.getDoubleExtraLargeMargin();
                // read theme.globalStyle.dimen.bigMargin
                themeDimenBigMarginValue = themeDimenValue.getBigMargin();
                // read theme.globalStyle.dimen.extraLargeMargin
                themeDimenXslMarginValue = themeDimenValue.getExtraLargeMargin();
            }

            if (themeColorValue != null) {
                // read theme.globalStyle.color.viewBackground
                themeColorViewBackgroundValue = themeColorValue.getViewBackground();
            }
        }
        // Full refresh only; a later setTheme does not repeat these calls.
        if ((dirtyFlags & 0x2L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setReadOnly(this.listField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.listField, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {


            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeColorViewBackgroundValue);
            // Only the helper's second position receives a value, the small margin.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.fieldsScrollView, null, themeDimenXsmMarginValue, null, null, null, null);
            // Positions one to four take the big margin, the extra-large margin and the
            // double-extra-large margin twice; the last two positions stay null.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.saveButton, themeDimenBigMarginValue, themeDimenXslMarginValue, themeDimenXxlMarginValue, themeDimenXxlMarginValue, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Both masks in executeBindings include 0x2, so a full refresh also reads and
                // reapplies the theme.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the id setTheme passes to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
