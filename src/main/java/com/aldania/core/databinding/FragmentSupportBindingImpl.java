/*
 * Applies the theme's view-background colour to the support screen's root layout. setTheme and
 * invalidateAll set bits in mDirtyFlags (0x1 theme, 0x2 full invalidation) and request a rebind.
 * executeBindings takes and clears those bits and, if either is set, reads the colour through a
 * null-guarded chain and applies it. The term list is found by id only and receives no bound
 * values.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // term_list is located by id and stored in slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.term_list, 1);
    }
    /**
     * -1L until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSupportBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSupportBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // There are 0 local observable fields, so onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the background even if no theme is ever set; in that
        // case the helper receives null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 65 returns false, because this layout has no other variable.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a theme set during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColor = null;
        java.lang.String themeGlobalStyleColorViewBackground = null;
        com.aldania.themelib.Theme theme = mTheme;

        // A null theme, style or colour set leaves the background string null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (theme != null) {
                    // read Theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }


                if (themeGlobalStyle != null) {
                    // read ThemeGlobal.getColor()
                    themeGlobalStyleColor = themeGlobalStyle.getColor();
                }


                if (themeGlobalStyleColor != null) {
                    // read Colors.getViewBackground()
                    themeGlobalStyleColorViewBackground = themeGlobalStyleColor.getViewBackground();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGlobalStyleColorViewBackground);
        }
    }
}
