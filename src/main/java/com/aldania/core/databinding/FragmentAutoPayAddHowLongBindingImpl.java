/*
 * Styles the fragment_auto_pay_add_how_long views from the theme and sets fixed editing states on
 * its four fields. Bit 0x1 marks a new theme and 0x2 a full refresh. executeBindings copies and
 * clears both bits under the lock, reapplies the small margin and the background when either is
 * set, and sets the read-only and enabled states only on a full refresh. No observable fields are
 * registered, and onFieldChange always returns false.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class FragmentAutoPayAddHowLongBindingImpl extends FragmentAutoPayAddHowLongBinding  {

    /**
     * The four divider views are mapped by id into slots 5 to 8 of the 9-slot array; slots 0 to 4
     * hold the root and the four fields.
     */
    @NonNull
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.how_long_view, 5);
        viewIdMap.put(R.id.how_long_end_date_view, 6);
        viewIdMap.put(R.id.how_long_amount_field_view, 7);
        viewIdMap.put(R.id.payment_rule_name_view, 8);
    }

    public FragmentAutoPayAddHowLongBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentAutoPayAddHowLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the slot casts follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (com.aldania.baseuilib.extension.GEditListField) bindings[1]
                , (com.aldania.baseuilib.extension.GEditAmountField) bindings[3]
                , (android.view.View) bindings[7]
                , (com.aldania.baseuilib.extension.GEditDateField) bindings[2]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (com.aldania.baseuilib.extension.GEditTextField) bindings[4]
                , (android.view.View) bindings[8]
        );
        // Layout tags are cleared only on the five views that take bindings; the dividers are left
        // as found.
        this.howLongField.setTag(null);
        this.amountField.setTag(null);
        this.endDateField.setTag(null);
        this.rootLayout.setTag(null);
        this.nameField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // Bit 0x1 alone reapplies the margin and background without repeating the field state
            // setup.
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
        java.lang.Double themeDimenSmallMarginValue = null;
        java.lang.String themeColorViewBackgroundValue = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyleValue = null;
        com.aldania.themelib.model.base.Colors themeColorValue = null;
        com.aldania.themelib.model.base.Dimens themeDimenValue = null;

        // 0x3: theme changed or full refresh. Any null link, from the theme down to dimen or
        // color, leaves the later values null, and the helpers still receive them.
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
                themeDimenSmallMarginValue = themeDimenValue.getSmallMargin();
            }

            if (themeColorValue != null) {
                // read theme.globalStyle.color.viewBackground
                themeColorViewBackgroundValue = themeColorValue.getViewBackground();
            }
        }
        // Full refresh only: the list and date fields become read-only but enabled, while the
        // amount and name fields are only enabled.
        if ((dirtyFlags & 0x2L) != 0) {




            com.aldania.core.extension.GDExtensionUtilsKt.setReadOnly(this.howLongField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.howLongField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.amountField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setReadOnly(this.endDateField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.endDateField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.nameField, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // Only the first position gets the small margin; amountField and nameField get no
            // margin here.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.howLongField, themeDimenSmallMarginValue, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.endDateField, themeDimenSmallMarginValue, null, null, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeColorViewBackgroundValue);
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
                // Both masks in executeBindings include 0x2, so a full refresh also reapplies the
                // theme.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 matches setTheme's notifyPropertyChanged id; any other id returns false.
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
