/*
 * Styles a rewards search-result card from a Theme: image content, card background, and the font
 * and color of the header, row title, percentage and amount texts. Setting the theme or
 * invalidating sets a dirty bit; executeBindings walks theme.rewards down two branches,
 * searchTable and rewardsTable, null-checking each link, and applies every value in one pass. The
 * theme is the only variable bound.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;

public class ItemRewardsSearchResultProductBindingImpl extends ItemRewardsSearchResultProductBinding {

    /**
     * Layout ids for views that carry no binding tag, mapped to slots 7, 8 and 9 so mapBindings
     * can place them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Takes note of which property changed to avoid executing unnecessary code.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 7);
        sViewsWithIds.put(R.id.merchant_logo, 8);
        sViewsWithIds.put(R.id.parent_layout2, 9);
    }

    public ItemRewardsSearchResultProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 1 to 6 are tagged views and 7 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemRewardsSearchResultProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not index order; slots 7 to 9 only go
        // to the base class and get no tag clearing below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rowImage.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.smallPercentageText.setTag(null);
        this.rowTitleText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2; setTheme uses 0x1 and the only mask used is 0x3, so any
                // change restyles every view.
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
        // 65 is the theme id; any other id returns false.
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
        // No observed fields, so edits inside the Theme object are picked up only when setTheme or
        // invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.Composite rowTitleComposite = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Description rowTitle = null;
        com.aldania.themelib.model.base.Description smallPercentageTitle = null;
        java.lang.String themeRowImageContent = null;
        // colorValue through colorValue3 hold the header, small percentage, row title and amount
        // colors in that order.
        java.lang.String colorValue = null;
        java.lang.String colorValue1 = null;
        java.lang.String colorValue2 = null;
        java.lang.String colorValue3 = null;
        // Fonts are typed Object and passed to applyThemeFont as they are.
        java.lang.Object headerFont = null;
        java.lang.Object smallPercentageFont = null;
        java.lang.Object rowTitleFont = null;
        com.aldania.themelib.model.base.SearchTable searchTable = null;
        com.aldania.themelib.model.ThemeReward rewards = null;
        com.aldania.themelib.model.base.Description headerTitle = null;
        com.aldania.themelib.model.base.RewardsTable rewardsTable = null;
        // Holds searchTable.view.content, which becomes the card background.
        java.lang.String themeCardLayoutStyleLayoutContentBackground = null;
        com.aldania.themelib.model.base.Composite smallPercentageComposite = null;
        com.aldania.themelib.model.base.Description amountTitle = null;
        com.aldania.themelib.model.base.View view = null;
        // Holds the rewardsTable's rowImage theme View, not the ImageView widget.
        com.aldania.themelib.model.base.View rowImageView = null;
        com.aldania.themelib.model.base.Composite amountComposite = null;
        com.aldania.themelib.model.base.Composite headerComposite = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.rewards
                    rewards = theme.getRewards();
                }

                // The two branches are independent: a missing searchTable still lets the
                // rewardsTable values apply, and the reverse.
                if (rewards != null) {
                    // read theme.rewards.searchTable
                    searchTable = rewards.getSearchTable();
                    // read theme.rewards.rewardsTable
                    rewardsTable = rewards.getRewardsTable();
                }

                if (searchTable != null) {
                    // read theme.rewards.searchTable.view
                    view = searchTable.getView();
                    // read theme.rewards.searchTable.rowTitle
                    rowTitle = searchTable.getRowTitle();
                    // read theme.rewards.searchTable.headerTitle
                    headerTitle = searchTable.getHeaderTitle();
                }
                if (rewardsTable != null) {
                    // read theme.rewards.rewardsTable.smallPercentageTitle
                    smallPercentageTitle = rewardsTable.getSmallPercentageTitle();
                    // read theme.rewards.rewardsTable.rowImage
                    rowImageView = rewardsTable.getRowImage();
                    // read theme.rewards.rewardsTable.amountTitle
                    amountTitle = rewardsTable.getAmountTitle();
                }

                if (view != null) {
                    // read theme.rewards.searchTable.view.content
                    themeCardLayoutStyleLayoutContentBackground = view.getContent();
                }
                if (rowTitle != null) {
                    // read theme.rewards.searchTable.rowTitle.composite
                    rowTitleComposite = rowTitle.getComposite();
                }
                if (headerTitle != null) {
                    // read theme.rewards.searchTable.headerTitle.composite
                    headerComposite = headerTitle.getComposite();
                }
                if (smallPercentageTitle != null) {
                    // read theme.rewards.rewardsTable.smallPercentageTitle.composite
                    smallPercentageComposite = smallPercentageTitle.getComposite();
                }
                if (rowImageView != null) {
                    // read theme.rewards.rewardsTable.rowImage.content
                    themeRowImageContent = rowImageView.getContent();
                }
                if (amountTitle != null) {
                    // read theme.rewards.rewardsTable.amountTitle.composite
                    amountComposite = amountTitle.getComposite();
                }

                if (rowTitleComposite != null) {
                    // read theme.rewards.searchTable.rowTitle.composite.font
                    rowTitleFont = rowTitleComposite.getFont();
                    // read theme.rewards.searchTable.rowTitle.composite.color
                    colorValue2 = rowTitleComposite.getColor();
                }
                if (headerComposite != null) {
                    // read theme.rewards.searchTable.headerTitle.composite.font
                    headerFont = headerComposite.getFont();
                    // read theme.rewards.searchTable.headerTitle.composite.color
                    colorValue = headerComposite.getColor();
                }
                if (smallPercentageComposite != null) {
                    // read theme.rewards.rewardsTable.smallPercentageTitle.composite.color
                    colorValue1 = smallPercentageComposite.getColor();
                    // read theme.rewards.rewardsTable.smallPercentageTitle.composite.font
                    smallPercentageFont = smallPercentageComposite.getFont();
                }
                // Only a color is read for the amount title, so amountText gets no font here.
                if (amountComposite != null) {
                    // read theme.rewards.rewardsTable.amountTitle.composite.color
                    colorValue3 = amountComposite.getColor();
                }
        }
        // Same mask as the read block, so reading and applying always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Any value may be null if a link above was missing; nulls are passed straight to the
            // helpers.
            com.aldania.core.extension.GDExtensionUtilsKt.themeImageDrawableBinding(this.rowImage, themeRowImageContent, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.cardLayout, themeCardLayoutStyleLayoutContentBackground);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.amountText, colorValue3);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.smallPercentageText, smallPercentageFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.smallPercentageText, colorValue1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.rowTitleText, rowTitleFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.rowTitleText, colorValue2);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.headerText, headerFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.headerText, colorValue);
        }
    }
}
