/*
 * Binds one dashboard grid tile from a GridItem: the title label's text, font and color go to a
 * text view, and the icon image's content goes to an image view. setGridItem stores the item,
 * marks bit 0x1 and requests a rebind. executeBindings takes and clears the flags, walks the
 * item's nested objects with a null check at each step, and applies all four view updates whenever
 * any bit was set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class ItemGridDashboardBindingImpl extends ItemGridDashboardBinding  {

    /**
     * Maps the static background's view id to slot 3 so mapBindings places it by id even though no
     * binding here touches it; slots 0 to 2 hold the root layout, icon and title, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.static_background, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final android.widget.TextView titleView;
    /**
     * Bit 0x1 marks the grid item as changed and 0x2 a full refresh; the all-ones start is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ItemGridDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemGridDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.iconView.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees the full-refresh bit and binds even if setGridItem is
        // never called, in which case every view receives null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted; any other id returns false and leaves the binding unchanged.
        if (29 == variableId) {
            setGridItem((com.aldania.themelib.model.base.GridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGridItem(com.aldania.themelib.model.base.GridItem gridItem) {
        this.mGridItem = gridItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldania.themelib.model.base.GridItem gridItem = mGridItem;
        com.aldania.themelib.model.base.Label gridItemTitleLabel = null;
        com.aldania.themelib.model.base.Composite gridItemTitleLabelComposite = null;
        java.lang.Object gridItemTitleLabelCompositeFont = null;
        java.lang.String gridItemTitleLabelContent = null;
        com.aldania.themelib.model.base.Image gridItemIconImage = null;
        java.lang.String gridItemTitleLabelCompositeColor = null;
        java.lang.String gridItemIconImageContent = null;

        // Mask 0x3 covers both defined bits, so any pending change recomputes everything; for
        // example, an item whose title label is null still yields the icon content, while text,
        // font and color stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gridItem != null) {
                    // read gridItem.titleLabel
                    gridItemTitleLabel = gridItem.getTitleLabel();
                    // read gridItem.iconImage
                    gridItemIconImage = gridItem.getIconImage();
                }


                if (gridItemTitleLabel != null) {
                    // read gridItem.titleLabel.content
                    gridItemTitleLabelContent = gridItemTitleLabel.getContent();
                    // read gridItem.titleLabel.composite
                    gridItemTitleLabelComposite = gridItemTitleLabel.getComposite();
                }
                if (gridItemIconImage != null) {
                    // read gridItem.iconImage.content
                    gridItemIconImageContent = gridItemIconImage.getContent();
                }


                if (gridItemTitleLabelComposite != null) {
                    // read gridItem.titleLabel.composite.font
                    gridItemTitleLabelCompositeFont = gridItemTitleLabelComposite.getFont();
                    // read gridItem.titleLabel.composite.color
                    gridItemTitleLabelCompositeColor = gridItemTitleLabelComposite.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image helper's third argument is always null here, and all four updates run
            // together under the same mask as the reads above.
            com.aldania.core.extension.GDExtensionUtilsKt.themeImageDrawableBinding(this.iconView, gridItemIconImageContent, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, gridItemTitleLabelContent);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleView, gridItemTitleLabelCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleView, gridItemTitleLabelCompositeColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gridItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
