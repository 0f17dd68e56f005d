/*
 * Applies the rewards search-table row-title font and color to a layout whose only view is a
 * TextView. setTheme sets dirty bit 0x1 and the first pass uses 0x2; executeBindings clears the
 * bits under the lock, walks theme.rewards.searchTable.rowTitle.composite with a null check at
 * each step, and passes the font and color, possibly null, to the theme helpers.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemRewardsSearchResultTextBindingImpl extends ItemRewardsSearchResultTextBinding {

    // Takes note of which property changed to avoid executing unnecessary code.
    public long mDirtyFlags = -1L;

    public ItemRewardsSearchResultTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root itself is rowTitleText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );

        this.rowTitleText.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is full rebind and 0x1 the theme; both fall under the 0x3 mask.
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
        // Theme id 65; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; a Theme edited in place is not noticed until setTheme or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together so a setTheme during this pass re-dirties and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.Composite rowTitleComposite = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Description rowTitle = null;
        java.lang.String colorValue = null;
        java.lang.Object fontValue = null;
        com.aldania.themelib.model.base.SearchTable searchTable = null;
        com.aldania.themelib.model.ThemeReward rewards = null;

        // For example setTheme(null) sets bit 0x1, so this block runs with every value staying
        // null and both helpers receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.rewards
                    rewards = theme.getRewards();
                }

                if (rewards != null) {
                    // read theme.rewards.searchTable
                    searchTable = rewards.getSearchTable();
                }

                if (searchTable != null) {
                    // read theme.rewards.searchTable.rowTitle
                    rowTitle = searchTable.getRowTitle();
                }

                if (rowTitle != null) {
                    // read theme.rewards.searchTable.rowTitle.composite
                    rowTitleComposite = rowTitle.getComposite();
                }

                if (rowTitleComposite != null) {
                    // read theme.rewards.searchTable.rowTitle.composite.font
                    fontValue = rowTitleComposite.getFont();
                    // read theme.rewards.searchTable.rowTitle.composite.color
                    colorValue = rowTitleComposite.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.rowTitleText, fontValue);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.rowTitleText, colorValue);
        }
    }
}
