/*
 * Styles a reward template row from the theme's rewards table. The logo image gets the row image
 * entry's content, and the three text views each take a font and colour from a different composite
 * entry. No fields are observed. setTheme (bit 0x1) and invalidateAll (bit 0x2) set dirty bits and
 * request a rebind. executeBindings snapshots and clears them under the lock, then resolves and
 * writes every value when either bit is set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeReward;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Description;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemRewardsTemplateFiveBindingImpl extends ItemRewardsTemplateFiveBinding  {

    /**
     * Maps view ids to slots 5 to 9 of a 10-slot bindings array. Slots 0 to 4 are the tagged views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_cardview, 5);
        sViewsWithIds.put(R.id.result_product_card_amount, 6);
        sViewsWithIds.put(R.id.merchant_logo5_image, 7);
        sViewsWithIds.put(R.id.parent_layout5, 8);
        sViewsWithIds.put(R.id.text_block, 9);
    }
    public long mDirtyFlags = -1L;

    public ItemRewardsTemplateFiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemRewardsTemplateFiveBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0, the root, becomes container and slot 1 logoImage. Through argument order, slot 2
        // becomes titleText, slot 4 descriptionText and slot 3 percentageText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[5]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            );
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.percentageText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone passes the 0x3 mask, so dropping a
                // pending 0x1 loses nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted; any other id returns false and leaves the theme unchanged.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // The field is written before the bit is set, so the scheduled pass sees the new
            // theme.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setTheme arriving mid-pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        final Theme theme = this.theme;
        // variable declaration
        String colorUrl = null;
        ThemeReward rewards = null;
        com.aldania.themelib.model.base.RewardsTable table = null;
        com.aldania.themelib.model.base.View rowImage = null;
        com.aldania.themelib.model.base.Description percentageSmall = null;
        Description rowDescription = null;
        Description rowTitle = null;
        Composite compositeDesc = null;
        Composite compositeTitle = null;
        Composite compositePercentage = null;
        com.aldania.themelib.model.base.GlobalFont fontFunctionDisplay = null;
        GlobalFont fontText = null;
        String colorDesc = null;
        GlobalFont fontTextSmall = null;
        String colorTit = null;
        String colorPer = null;

        // Resolve theme values when the theme is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            if(theme != null) {
                rewards = theme.getRewards();
                if(rewards != null) {
                    table = rewards.getRewardsTable();
                }
                if(table != null) {
                    percentageSmall = table.getSmallPercentageTitle();
                    rowImage = table.getRowImage();
                    rowDescription = table.getRowDescription();
                    rowTitle = table.getRowTitle();
                }
                if(rowImage != null) {
                    colorUrl = rowImage.getContent();
                }
                if(rowDescription != null) {
                    compositeDesc = rowDescription.getComposite();
                }
                if(rowTitle != null) {
                    compositePercentage = rowTitle.getComposite();
                }
                if(percentageSmall != null) {
                    compositeTitle = percentageSmall.getComposite();
                }
                if(compositePercentage != null) {
                    fontText = compositePercentage.getFont();
                    colorDesc = compositePercentage.getColor();
                }
                if(compositeDesc != null) {
                    fontFunctionDisplay = compositeDesc.getFont();
                    colorTit = compositeDesc.getColor();
                }
                if(compositeTitle != null) {
                    fontTextSmall = compositeTitle.getFont();
                    colorPer = compositeTitle.getColor();
                }
            }
        }
        // Set values in XML
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the content string is supplied; the third argument is always null here.
            com.aldania.core.extension.GDExtensionUtilsKt.themeImageDrawableBinding(this.logoImage, colorUrl, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, fontTextSmall);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, colorPer);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.descriptionText, fontFunctionDisplay);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.descriptionText, colorTit);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.percentageText, fontText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.percentageText, colorDesc);
        }
    }
}
