/*
 * Binds the fourth rewards row template's views to a Theme and a RewardsThemeModel. Each setter
 * stores its variable, sets its dirty bit and schedules a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and restyles only the views those bits cover. Theme changes
 * walk from the theme's rewards to the rewards table, and from there to the small-percentage
 * title, row image, row description and row title, using null at any missing link. Model changes
 * apply the model's margin to the row container. The setters and executeBindings share the dirty
 * bits under the instance lock.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeReward;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Description;
import com.aldania.themelib.model.base.RewardsTable;

public class ItemRewardsTemplateFourBindingImpl extends ItemRewardsTemplateFourBinding {

    /**
     * Gives the views found by id, rather than by binding tag, their fixed slots 6 to 9 in the
     * array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 is the theme, 2 is the rewards theme model and 4 is a full invalidation. The
     * setters, executeBindings, hasPendingBindings and invalidateAll all touch these bits under
     * the instance lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.merchant_logo4, 6);
        sViewsWithIds.put(R.id.merchant_logo4_image, 7);
        sViewsWithIds.put(R.id.parent_layout4, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public ItemRewardsTemplateFourBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten views are collected into slots 0 to 9, and the static id map supplies slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemRewardsTemplateFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the collected views to the superclass by position, with an observable field count
        // of 0 because this binding tracks no observable fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[9], (CardView) bindings[6], (ImageView) bindings[7], (RelativeLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[3]);
        // All bits are set until invalidateAll below replaces them with 4. Since 4 & 5 and 4 & 6
        // are both nonzero, the first pass runs every branch.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.merchantLogo.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.rowContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.aldania.core.databinding.ItemRewardsTemplateFourBinding
    public void setRewardsThemeModel(RewardsThemeModel rewardsThemeModel) {
        this.mRewardsThemeModel = rewardsThemeModel;
        // The bit is set under the lock, so a concurrent executeBindings either includes it in its
        // snapshot or leaves it for the next pass; it never clears the bit unseen.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 falls only in mask 6 (2 & 5 is 0), so the rebind scheduled here reapplies the
        // margin and leaves the theme styles alone.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // com.aldania.core.databinding.ItemRewardsTemplateFourBinding
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Bit 1 falls only in mask 5, so this reapplies the image, fonts and colors but not the
        // margin.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String rowImageContent;
        String percentageColor;
        Object percentageFont;
        Object descriptionFont;
        String descriptionColor;
        Object titleFont;
        String titleColor;
        long dirtyFlags;
        // Takes and resets the bits in one locked step; any bit set after this point stays for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Theme theme = this.mTheme;
        int margin = 0;
        RewardsThemeModel rewardsThemeModel = this.mRewardsThemeModel;
        // Mask 5 means the theme changed or everything was invalidated. Each lookup yields null
        // when its source is null, so a theme without rewards or without a rewards table leaves
        // every style value null.
        if ((dirtyFlags & 5) != 0) {
            ThemeReward themeReward = theme != null ? theme.getRewards() : null;
            RewardsTable rewardsTable = themeReward != null ? themeReward.getRewardsTable() : null;
            Description smallPercentageTitle;
            com.aldania.themelib.model.base.View rowImage;
            Description rowDescription;
            Description rowTitle;
            if (rewardsTable != null) {
                smallPercentageTitle = rewardsTable.getSmallPercentageTitle();
                rowImage = rewardsTable.getRowImage();
                rowDescription = rewardsTable.getRowDescription();
                rowTitle = rewardsTable.getRowTitle();
            } else {
                smallPercentageTitle = null;
                rowImage = null;
                rowDescription = null;
                rowTitle = null;
            }
            Composite composite = smallPercentageTitle != null ? smallPercentageTitle.getComposite() : null;
            rowImageContent = rowImage != null ? rowImage.getContent() : null;
            Composite composite2 = rowDescription != null ? rowDescription.getComposite() : null;
            Composite composite3 = rowTitle != null ? rowTitle.getComposite() : null;
            percentageColor = composite != null ? composite.getColor() : null;
            percentageFont = composite != null ? composite.getFont() : null;
            descriptionFont = composite2 != null ? composite2.getFont() : null;
            descriptionColor = composite2 != null ? composite2.getColor() : null;
            titleFont = composite3 != null ? composite3.getFont() : null;
            titleColor = composite3 != null ? composite3.getColor() : null;
        } else {
            rowImageContent = null;
            percentageColor = null;
            percentageFont = null;
            descriptionFont = null;
            descriptionColor = null;
            titleFont = null;
            titleColor = null;
        }
        // The margin stays 0 when the model is null. For example, flags 2 with a null model still
        // applies a margin of 0 below.
        if ((dirtyFlags & 6) != 0 && rewardsThemeModel != null) {
            margin = rewardsThemeModel.getMargin();
        }
        if ((dirtyFlags & 5) != 0) {
            // The row image content drives the merchant logo. The small-percentage style goes to
            // titleText, the row description style to cardView, and the row title style to
            // imageView.
            GDExtensionUtilsKt.themeImageDrawableBinding(this.merchantLogo, rowImageContent, null);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, percentageFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, percentageColor);
            GDExtensionUtilsKt.applyThemeFont(this.cardView, descriptionFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.cardView, descriptionColor);
            GDExtensionUtilsKt.applyThemeFont(this.imageView, titleFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.imageView, titleColor);
        }
        if ((dirtyFlags & 6) != 0) {
            // Only the margin argument is passed; the other slots are null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.rowContainer, null, null, null, margin, null, null);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // Variable ids: 65 is the theme, 62 the rewards theme model.
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to tell the caller this layout has no such variable. A value
        // of the wrong type for a known id fails the cast.
        if (65 == variableId) {
            setTheme((Theme) variable);
        } else if (62 != variableId) {
            return false;
        } else {
            setRewardsThemeModel((RewardsThemeModel) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so field changes never mark this binding
        // dirty.
        return false;
    }
}
