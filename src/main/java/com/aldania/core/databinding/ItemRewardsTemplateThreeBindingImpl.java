/*
 * Styles two text rows from the theme's rewards table: the row description style goes to firstText
 * and the row title style goes to secondText. setTheme stores the theme and sets dirty bit 1,
 * while invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock. When
 * either bit is set, it walks from the theme's rewards to the rewards table and each description's
 * composite, using null wherever a link is missing.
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

public class ItemRewardsTemplateThreeBindingImpl extends ItemRewardsTemplateThreeBinding {

    /**
     * Bit 1 is the theme and bit 2 is a full invalidation; executeBindings tests both with mask 3.
     */
    public long mDirtyFlags;

    public ItemRewardsTemplateThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are found by tag: container in slot 0, secondText in slot 1 and firstText in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ItemRewardsTemplateThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here: bindings[2] becomes firstText and
        // bindings[1] becomes secondText.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // invalidateAll replaces this with 2 before construction ends, so the first pass styles
        // both texts.
        this.mDirtyFlags = -1L;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.aldania.core.databinding.ItemRewardsTemplateThreeBinding
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        // Set under the lock so a concurrent executeBindings either sees the bit or leaves it for
        // the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Object descriptionFont = null;
        String descriptionColor;
        Object titleFont;
        String titleColor;
        ThemeReward themeReward;
        RewardsTable rewardsTable;
        Description rowDescription;
        Description rowTitle;
        Composite descriptionComposite;
        Composite titleComposite;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Theme theme = this.mTheme;
        // For example, after only setTheme the flags are 1, and 1 & 3 is 1, so both texts are
        // restyled.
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
            // The two descriptions are looked up independently. A table with a row title but no
            // row description still styles secondText and passes null to firstText.
            if (rewardsTable != null) {
                rowDescription = rewardsTable.getRowDescription();
                rowTitle = rewardsTable.getRowTitle();
            } else {
                rowTitle = null;
                rowDescription = null;
            }
            if (rowDescription != null) {
                descriptionComposite = rowDescription.getComposite();
            } else {
                descriptionComposite = null;
            }
            if (rowTitle != null) {
                titleComposite = rowTitle.getComposite();
            } else {
                titleComposite = null;
            }
            if (descriptionComposite != null) {
                descriptionFont = descriptionComposite.getFont();
                descriptionColor = descriptionComposite.getColor();
            } else {
                descriptionColor = null;
                descriptionFont = null;
            }
            if (titleComposite != null) {
                titleFont = titleComposite.getFont();
                titleColor = titleComposite.getColor();
            } else {
                titleFont = null;
                titleColor = null;
            }
        } else {
            // With no bit set these nulls are never used, because the apply step checks the same
            // mask.
            titleFont = null;
            descriptionColor = null;
            titleColor = null;
        }
        if ((dirtyFlags & 3) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.firstText, descriptionFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.firstText, descriptionColor);
            GDExtensionUtilsKt.applyThemeFont(this.secondText, titleFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.secondText, titleColor);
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
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }
}
