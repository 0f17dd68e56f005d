/*
 * Binds the second rewards row template to a Theme and a RewardsThemeModel, and keeps the card
 * size live by listening to the model's observable width and height. Setters and field listeners
 * each set a dirty bit. executeBindings takes and clears the bits, then recomputes only the values
 * those bits cover. Theme bits restyle the merchant logo and the title; model bits reapply margin,
 * width and height; a change to only the width or height field reapplies just that dimension.
 * updateRegistration ties the two observable fields to local slots 0 and 1, which onFieldChange
 * maps back to dirty bits.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeReward;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Description;
import com.aldania.themelib.model.base.RewardsTable;

public class ItemRewardsTemplateTwoBindingImpl extends ItemRewardsTemplateTwoBinding {

    /**
     * Views found only by id get slots 4 and 5 of the six-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 means the card width field changed, 2 the card height field changed, 4 the theme, 8
     * the rewards theme model, and 16 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pct_wrapper, 4);
        sViewsWithIds.put(R.id.line2, 5);
    }

    public ItemRewardsTemplateTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemRewardsTemplateTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two slots that updateRegistration uses for the
        // width and height fields.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[5], (CardView) bindings[0], (ImageView) bindings[1], (RelativeLayout) bindings[4]);
        // invalidateAll below sets 16, and every mask in executeBindings (20, 24, 25, 26, 27)
        // includes 16.
        this.mDirtyFlags = -1L;
        this.merchantLogo.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.aldania.core.databinding.ItemRewardsTemplateTwoBinding
    public void setRewardsThemeModel(RewardsThemeModel rewardsThemeModel) {
        this.mRewardsThemeModel = rewardsThemeModel;
        synchronized (this) {
            // Bit 8 is in masks 24, 25 and 26, so a new model reapplies margin, width and height
            // and moves the field listeners to the new model's fields.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // com.aldania.core.databinding.ItemRewardsTemplateTwoBinding
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            // Bit 4 is only in mask 20, so this restyles the logo, font and color but changes no
            // size.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int cardWidth = 0;
        int cardHeight;
        int margin;
        String rowImageContent;
        String color;
        Object font;
        ThemeReward themeReward;
        RewardsTable rewardsTable;
        Description description;
        com.aldania.themelib.model.base.View rowImage;
        Composite composite;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Theme theme = this.mTheme;
        RewardsThemeModel rewardsThemeModel = this.mRewardsThemeModel;
        // Mask 20 means the theme changed or everything was invalidated. Any null link yields null
        // image content, font and color.
        if ((dirtyFlags & 20) != 0) {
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
                description = rewardsTable.getSmallPercentageTitle();
                rowImage = rewardsTable.getRowImage();
            } else {
                rowImage = null;
                description = null;
            }
            if (description != null) {
                composite = description.getComposite();
            } else {
                composite = null;
            }
            if (rowImage != null) {
                rowImageContent = rowImage.getContent();
            } else {
                rowImageContent = null;
            }
            if (composite != null) {
                color = composite.getColor();
                font = composite.getFont();
            } else {
                font = null;
                color = null;
            }
        } else {
            rowImageContent = null;
            font = null;
            color = null;
        }
        // Mask 27 is any model-related bit. The margin reads the model only for bits 8 or 16; a
        // change to a field alone leaves it 0, but in that case it is not applied either.
        if ((dirtyFlags & 27) != 0) {
            margin = ((dirtyFlags & 24) == 0 || rewardsThemeModel == null) ? 0 : rewardsThemeModel.getMargin();
            if ((dirtyFlags & 25) != 0) {
                ObservableField<Integer> cardWidthField;
                if (rewardsThemeModel != null) {
                    cardWidthField = rewardsThemeModel.getCardWidth();
                } else {
                    cardWidthField = null;
                }
                // Points listener slot 0 at the current model's width field, or drops it when
                // there is none, so a replaced model's field no longer dirties this binding.
                updateRegistration(0, cardWidthField);
                // safeUnbox turns a missing model, field or value into 0. For example, a field
                // holding 320 gives a cardWidth of 320.
                cardWidth = ViewDataBinding.safeUnbox(cardWidthField != null ? cardWidthField.get() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<Integer> cardHeightField;
                if (rewardsThemeModel != null) {
                    cardHeightField = rewardsThemeModel.getCardHeight();
                } else {
                    cardHeightField = null;
                }
                // Same handling for the height field in slot 1.
                updateRegistration(1, cardHeightField);
                cardHeight = ViewDataBinding.safeUnbox(cardHeightField != null ? cardHeightField.get() : null);
            } else {
                cardHeight = 0;
            }
        } else {
            cardHeight = 0;
            margin = 0;
        }
        if ((dirtyFlags & 20) != 0) {
            GDExtensionUtilsKt.themeImageDrawableBinding(this.merchantLogo, rowImageContent, null);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, font);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, color);
        }
        if ((dirtyFlags & 25) != 0) {
            // The width goes to both the card and the image as a double; with a null model both
            // get 0.
            double width = cardWidth;
            GDExtensionUtilsKt.setViewWidth(this.cardView, width);
            GDExtensionUtilsKt.setViewWidth(this.imageView, width);
        }
        // Example: the height field changes and onFieldChange sets bit 2. This pass then sees
        // flags of 2, so only the height block runs, because 2 & 20, 2 & 25 and 2 & 24 are all 0.
        if ((dirtyFlags & 26) != 0) {
            double height = cardHeight;
            GDExtensionUtilsKt.setViewHeight(this.cardView, height);
            GDExtensionUtilsKt.setViewHeight(this.imageView, height);
        }
        if ((dirtyFlags & 24) != 0) {
            // The margin is applied to the card view only.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.cardView, null, null, null, margin, null, null);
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
            // Replaces all bits with 16 so that every section runs on the next pass.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    // Variable ids: 65 is the theme, 62 the rewards theme model.
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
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
        boolean z = false;
        // Slot 0 is the width field and slot 1 the height field, as registered in executeBindings.
        // Field id 0 is the whole-value change that an ObservableField reports when it is set.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    z = true;
                }
                // Returning true tells the framework that this binding is now dirty, so it
                // schedules a rebind.
                return z;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    z = true;
                }
                return z;
            default:
                // Only slots 0 and 1 are ever registered by this binding.
                return false;
        }
    }
}
