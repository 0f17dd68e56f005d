/*
 * Binds a Theme to the save-rule layout. The constructor maps four views, passes them to the base
 * class, clears the tags and invalidates. setTheme and invalidateAll set mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then applies the theme's view background to
 * the root on either bit, and on bit 0x2 alone enables both list fields and sets their label
 * behavior.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class FragmentAutoPayAddSaveRuleBindingImpl extends FragmentAutoPayAddSaveRuleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The child-fragment container has no binding tag, so it is found by id and stored in slot
        // 3.
        sViewsWithIds.put(R.id.payment_rule_vault_child_fragment, 3);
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

    public FragmentAutoPayAddSaveRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, the two list fields at 1 and 2, and the container at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAutoPayAddSaveRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.aldania.baseuilib.extension.GEditListField) bindings[1]
                , (com.aldania.baseuilib.extension.GEditListField) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
        );
        // Clears the tags of the three views located by tag, then ties root to this binding.
        this.rootLayout.setTag(null);
        this.firstListField.setTag(null);
        this.secondListField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; 0x2 alone still passes the 0x3 theme check.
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
        // No observable fields, so every notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Example: constructor 0x2 plus setTheme gives 0x3. A later setTheme alone gives 0x1,
        // which repaints the background without re-enabling the fields.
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
        // Copies and clears the flags atomically, so requests made during the pass wait for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = this.theme;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        java.lang.String themeGlobalColorViewBackground = null;

        // Reads only the color branch of the theme; no dimension is needed here. Any null link
        // leaves the background value null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (theme != null) {
                // read theme.globalStyle
                themeGlobal = theme.getGlobalStyle();
            }


            if (themeGlobal != null) {
                // read theme.globalStyle.color
                themeGlobalColor = themeGlobal.getColor();
            }


            if (themeGlobalColor != null) {
                // read theme.globalStyle.color.viewBackground
                themeGlobalColorViewBackground = themeGlobalColor.getViewBackground();
            }
        }
        // Runs for either bit, before the enable block.
        if ((dirtyFlags & 0x3L) != 0) {

            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGlobalColorViewBackground);
        }
        // Runs only after invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.firstListField, true);
            GDExtensionUtilsKt.setViewEnabled(this.firstListField, java.lang.Boolean.TRUE);
            GDExtensionUtilsKt.applyDefaultLabelOnLostFocus(this.secondListField, true);
            GDExtensionUtilsKt.setViewEnabled(this.secondListField, java.lang.Boolean.TRUE);
        }
    }
}
