/*
 * Binds the add-spend-rule fragment layout to a Theme. It locates the layout's views, then reads
 * colors and margins from the theme's global style and applies them to the root layout and the
 * list field. It does this whenever the theme variable is set or everything is invalidated. State
 * is shared through mDirtyFlags: setVariable records a theme change as bit 0x1 and invalidateAll
 * records a full refresh as bit 0x2. requestRebind schedules executeBindings, which consumes those
 * bits. Settings that do not depend on the theme, such as label behavior and enabled state, are
 * applied only on a full refresh.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.model.ThemeGlobal;

public class FragmentAutoPayAddSpendRuleBindingImpl extends FragmentAutoPayAddSpendRuleBinding  {

    /**
     * Maps the layout ids of views that have no binding tag to their slot in the bindings array,
     * so mapBindings can find the child fragment container at slot 3 and the contact list at slot
     * 4.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.payment_rule_spend_child_fragment, 3);
        viewIds.put(R.id.contact_list, 4);
    }

    public FragmentAutoPayAddSpendRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 5-slot array: slots 0 to 2 hold the tagged
        // root, text field and list field, and slots 3 and 4 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private FragmentAutoPayAddSpendRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields. Each cast must match the
        // view type actually found at that array slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aldania.baseuilib.extension.GEditListField) bindings[2]
            , (com.aldania.baseuilib.extension.GEditTextField) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.listField.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies both the theme values
        // and the fixed settings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. Because 0x2 lies inside both masks
     * tested in executeBindings, every binding step runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setVariable or invalidateAll and
     * the executeBindings that clears the flags.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: theme variable id
        if (65 == variableId) {
            this.theme = (com.aldania.themelib.Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A theme set while bindings are running
        // therefore leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.theme;
        ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors colorColor = null;
        com.aldania.themelib.model.base.Dimens dimenDimen = null;
        java.lang.Double dimenExtraSmallMargin = null;
        java.lang.String colorContentBackground = null;

        // Each lookup step is null-guarded. A null theme, global style, dimen or color object
        // leaves the dependent values null, and they are still passed to the apply calls below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.dimen
                    dimenDimen = themeGlobalStyle.getDimen();
                    // read theme.globalStyle.color
                    colorColor = themeGlobalStyle.getColor();
                }


                if (dimenDimen != null) {
                    // read theme.globalStyle.dimen.extraSmallMargin
                    dimenExtraSmallMargin = dimenDimen.getExtraSmallMargin();
                }
                if (colorColor != null) {
                    // read theme.globalStyle.color.contentBackground
                    colorContentBackground = colorColor.getContentBackground();
                }
        }
        // Mask 0x3 covers both bits. After setVariable the flags are 0x1: 0x1 & 0x3 = 0x1, so the
        // background and margin are reapplied, while 0x1 & 0x2 = 0 skips the block below.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, colorContentBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.listField, dimenExtraSmallMargin, null, null, null, null, null);
        }
        // Runs only on a full refresh (bit 0x2), that is, after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.listField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.listField, true);
            com.aldania.core.extension.GDExtensionUtilsKt.setViewEnabled(this.textField, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
