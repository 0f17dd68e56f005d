/*
 * Styles the rewards header title from the theme. setTheme stores the theme, sets bit 1 and
 * schedules a rebind. executeBindings then follows the theme's rewards, the rewards table, the
 * header title and its composite, and applies the composite's font and color to the title view.
 * Any missing link along that chain yields a null font and a null color.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeReward;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Description;
import com.aldania.themelib.model.base.RewardsTable;

public class ItemRewardsTemplateHeaderBindingImpl extends ItemRewardsTemplateHeaderBinding {

    /**
     * Dirty bits: 1 is the theme and 2 is a full invalidation; mask 3 covers both.
     */
    public long mDirtyFlags;
    /**
     * The root layout from slot 0 of the bindings array, kept so its binding tag can be cleared.
     */
    public final ConstraintLayout mboundView0;

    public ItemRewardsTemplateHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: the root in slot 0 and the header title in slot 1. No view is
        // found by id alone, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ItemRewardsTemplateHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // invalidateAll below overwrites this with 2, which makes the first pass apply the theme
        // styles.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.aldania.core.databinding.ItemRewardsTemplateHeaderBinding
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings cannot clear it
            // unseen.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String color;
        Object font = null;
        long dirtyFlags;
        ThemeReward themeReward;
        RewardsTable rewardsTable;
        Description description;
        Composite composite;
        synchronized (this) {
            // The bits are read and reset together, so a theme set after this point keeps its bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Theme theme = this.mTheme;
        // With neither bit set, nothing is applied, so the null defaults never overwrite the
        // view's current style.
        if ((dirtyFlags & 3) != 0) {
            if (theme != null) {
                themeReward = theme.getRewards();
            } else {
                themeReward = null;
            }
            if (themeReward != null) {
                rewardsTable = themeReward.getRewardsTable();
            } else {
                rewardsTable = null;
            }
            if (rewardsTable != null) {
                description = rewardsTable.getHeaderTitle();
            } else {
                description = null;
            }
            if (description != null) {
                composite = description.getComposite();
            } else {
                composite = null;
            }
            // When the composite is missing, font keeps its initial null, matching color.
            if (composite != null) {
                color = composite.getColor();
                font = composite.getFont();
            } else {
                color = null;
            }
        } else {
            color = null;
        }
        if ((dirtyFlags & 3) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.headerTitle, font);
            GDExtensionUtilsKt.applyThemeTextColor(this.headerTitle, color);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Variable id 65 is the theme.
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every id other than 65 is refused with false. A non-Theme value for id 65 fails the
        // cast.
        if (65 != variableId) {
            return false;
        }
        setTheme((Theme) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is no field change to react to.
        return false;
    }
}
