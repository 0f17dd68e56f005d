/*
 * Binds a Theme to the direct-deposit add-on layout. The constructor maps the view tree into an
 * index array, passes the views to the base class, clears their tags and calls invalidateAll.
 * setTheme and invalidateAll record bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later takes and clears those bits. Bit 0x2 enables the input fields and sets their label
 * behavior, while either bit re-reads the theme and reapplies margins and background. mDirtyFlags
 * is read and written only under the instance lock.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class FragmentAutoPayAddOnDirectDepositBindingImpl extends FragmentAutoPayAddOnDirectDepositBinding  {

    /**
     * Lists the views found by id rather than by binding tag: the child-fragment container goes
     * into slot 6 of the array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_direct_deposit_child_fragment, 6);
    }
    // 0x1: theme changed, 0x2: all bindings invalidated
    public long mDirtyFlags = -1L;

    /**
     * Generic assignment by variable id. Only 65, the same id setTheme reports, is accepted; any
     * other id returns false and changes nothing. A non-Theme value passed with 65 fails the cast.
     */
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

    public FragmentAutoPayAddOnDirectDepositBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6: the root layout and the five tagged fields fill 0 to 5, and slot 6
        // comes from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAutoPayAddOnDirectDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, altAmountField is slot 1 and
        // amountField is slot 4, so renumbering views in the layout must be matched here.
        super(bindingComponent, root, 0
                , (com.aldania.baseuilib.extension.GEditListField) bindings[2]
                , (com.aldania.baseuilib.extension.GEditAmountField) bindings[4]
                , (com.aldania.baseuilib.extension.GEditPercentField) bindings[3]
                , (com.aldania.baseuilib.extension.GEditAmountField) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.aldania.baseuilib.extension.GEditDateField) bindings[5]
        );
        // Clears the tags mapBindings used to find these views, after the base class has stored
        // them.
        this.directDepositListField.setTag(null);
        this.amountField.setTag(null);
        this.percentField.setTag(null);
        this.altAmountField.setTag(null);
        this.contentLayout.setTag(null);
        this.dateField.setTag(null);
        // Links root back to this binding so that a later lookup on root returns this instance.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings enables every field and applies theme values.
        // Those values are null if no theme has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because 0x2 alone
        // already passes the 0x3 theme check.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a request has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored and reports
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTheme(Theme Theme) {
        // The field is written before the flag and the rebind request, so the scheduled pass reads
        // this theme. Example: after the constructor's 0x2, setTheme makes the flags 0x3. A later
        // setTheme on its own yields 0x1, which reruns the theme block but does not re-enable the
        // fields.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a request that arrives during this
        // pass sets fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double marginNormal = null;
        com.aldania.themelib.Theme theme = this.theme;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        java.lang.Double marginMedium = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        java.lang.String themeGlobalColorContentBackground = null;
        com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;

        // Walks theme, then globalStyle, then dimen and color, stopping at the first null link.
        // Values below a null link stay null and are still passed to the apply calls.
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


            // The local names are offset from the getters: marginNormal holds the medium margin
            // and marginMedium the large margin.
            if (themeGlobalDimen != null) {
                // read theme.globalStyle.dimen.mediumMargin
                marginNormal = themeGlobalDimen.getMediumMargin();
                // read theme.globalStyle.dimen.largeMargin
                marginMedium = themeGlobalDimen.getLargeMargin();
            }


            if (themeGlobalColor != null) {
                // read theme.globalStyle.color.viewBackground
                themeGlobalColorContentBackground = themeGlobalColor.getViewBackground();
            }
        }
        // Runs only on full invalidation (from the constructor or invalidateAll), not on a
        // theme-only change.
        if ((dirtyFlags & 0x2L) != 0) {

            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.directDepositListField, true);
            GDExtensionUtilsKt.setViewEnabled(this.directDepositListField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.amountField, true);
            GDExtensionUtilsKt.setViewEnabled(this.amountField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.setViewEnabled(this.percentField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.setViewEnabled(this.altAmountField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.dateField, true);
            GDExtensionUtilsKt.setViewEnabled(this.dateField, java.lang.Boolean.TRUE);
        }
        // Runs for either bit. percentField gets the large margin and dateField the medium margin,
        // each as the first layout argument.
        if ((dirtyFlags & 0x3L) != 0) {

            GDExtensionUtilsKt.applyThemeLayoutParams(this.percentField, marginMedium, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeBackground(this.contentLayout, themeGlobalColorContentBackground);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.dateField, marginNormal, null, null, null, null, null);
        }
    }
}
