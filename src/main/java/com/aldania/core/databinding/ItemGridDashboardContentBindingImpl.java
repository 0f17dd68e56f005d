/*
 * Styles the dashboard's activate-card tile and capabilities grid from a Theme. setTheme stores
 * the theme, marks bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * and walks theme, home, activateCardGrid and capabilitiesGrid with a null check at every step. It
 * collects image contents, label text, font, color and leading and trailing values, then applies
 * backgrounds, text and layout parameters to the icon, background layout, title, arrows and
 * recycler view in one batch.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class ItemGridDashboardContentBindingImpl extends ItemGridDashboardContentBinding  {

    /**
     * Puts the content group in slot 6 and the fragment container in slot 7, located by id; slots
     * 0 to 5 are found by tag and hold the container, background layout, icon, title, arrows and
     * recycler view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_content_group, 6);
        sViewsWithIds.put(R.id.fragmentTransactionDashboard, 7);
    }
    // views
    public final android.widget.ImageView arrowsView;
    public final android.widget.TextView titleView;
    /**
     * Bit 0x1 is the theme and 0x2 a full refresh; the constructor's invalidateAll replaces the
     * all-ones start with 0x2.
     */
    public long dirtyFlags = -1L;
    public ItemGridDashboardContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemGridDashboardContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the binding tags on the six tag-located views; the group and frame in slots 6 and
        // 7 were found by id, so their tags are left as they are.
        this.iconView.setTag(null);
        this.backgroundLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.arrowsView = (android.widget.ImageView) bindings[4];
        this.arrowsView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first pass applies the current theme, or nulls
        // everywhere when none has been set.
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
        // Only id 65 sets the theme; any other id returns false and leaves the binding unchanged.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme theme) {
        this.mTheme = theme;
        // Flags change only under this object's lock, which executeBindings also takes when it
        // swaps them out, so a theme set during a pass is rebound on the next one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so only setTheme or invalidateAll
     * lead to a rebind.
     */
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
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.Grid themeHomeCapabilitiesGrid = null;
        com.aldania.themelib.model.base.Image themeHomeActivateCardGridBackgroundImage = null;
        com.aldania.themelib.model.base.Composite themeHomeActivateCardGridActivateCardLabelComposite = null;
        com.aldania.themelib.model.base.Image themeHomeActivateCardGridIconImage = null;
        java.lang.Double themeHomeCapabilitiesGridViewTrailing = null;
        java.lang.Double themeHomeCapabilitiesGridViewLeading = null;
        java.lang.Double themeHomeActivateCardGridIconImageTrailing = null;
        com.aldania.themelib.model.ThemeHome themeHomeModel = null;
        java.lang.String themeHomeActivateCardGridIconImageContent = null;
        com.aldania.themelib.model.base.Tile themeHomeActivateCardGrid = null;
        java.lang.Object themeHomeActivateCardGridActivateCardLabelCompositeFont = null;
        com.aldania.themelib.model.base.Image themeHomeActivateCardGridArrowsImage = null;
        com.aldania.themelib.model.base.View themeHomeCapabilitiesGridView = null;
        java.lang.String themeHomeActivateCardGridBackgroundImageContent = null;
        java.lang.String themeHomeActivateCardGridArrowsImageContent = null;
        java.lang.Double themeHomeActivateCardGridArrowsImageTrailing = null;
        java.lang.Double themeHomeActivateCardGridIconImageLeading = null;
        java.lang.String themeHomeActivateCardGridActivateCardLabelCompositeColor = null;
        com.aldania.themelib.model.base.Label themeHomeActivateCardGridActivateCardLabel = null;
        java.lang.String themeHomeActivateCardGridActivateCardLabelContent = null;

        // Mask 0x3 covers both defined bits, so any pending change recomputes and reapplies every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.home
                    themeHomeModel = theme.getHome();
                }


                // The two grids are read independently; for example, a home without an
                // activateCardGrid still yields the capabilities grid's leading and trailing,
                // while every activate-card value (images, label text, font, color, spacing) stays
                // null.
                if (themeHomeModel != null) {
                    // read theme.home.activateCardGrid
                    themeHomeActivateCardGrid = themeHomeModel.getActivateCardGrid();
                    // read theme.home.capabilitiesGrid
                    themeHomeCapabilitiesGrid = themeHomeModel.getCapabilitiesGrid();
                }


                if (themeHomeActivateCardGrid != null) {
                    // read theme.home.activateCardGrid.backgroundImage
                    themeHomeActivateCardGridBackgroundImage = themeHomeActivateCardGrid.getBackgroundImage();
                    // read theme.home.activateCardGrid.arrowsImage
                    themeHomeActivateCardGridArrowsImage = themeHomeActivateCardGrid.getArrowsImage();
                    // read theme.home.activateCardGrid.activateCardLabel
                    themeHomeActivateCardGridActivateCardLabel = themeHomeActivateCardGrid.getActivateCardLabel();
                    // read theme.home.activateCardGrid.iconImage
                    themeHomeActivateCardGridIconImage = themeHomeActivateCardGrid.getIconImage();
                }
                if (themeHomeCapabilitiesGrid != null) {
                    // read theme.home.capabilitiesGrid.view
                    themeHomeCapabilitiesGridView = themeHomeCapabilitiesGrid.getView();
                }


                if (themeHomeActivateCardGridBackgroundImage != null) {
                    // read theme.home.activateCardGrid.backgroundImage.content
                    themeHomeActivateCardGridBackgroundImageContent = themeHomeActivateCardGridBackgroundImage.getContent();
                }
                if (themeHomeActivateCardGridArrowsImage != null) {
                    // read theme.home.activateCardGrid.arrowsImage.content
                    themeHomeActivateCardGridArrowsImageContent = themeHomeActivateCardGridArrowsImage.getContent();
                    // read theme.home.activateCardGrid.arrowsImage.trailing
                    themeHomeActivateCardGridArrowsImageTrailing = themeHomeActivateCardGridArrowsImage.getTrailing();
                }
                if (themeHomeActivateCardGridActivateCardLabel != null) {
                    // read theme.home.activateCardGrid.activateCardLabel.content
                    themeHomeActivateCardGridActivateCardLabelContent = themeHomeActivateCardGridActivateCardLabel.getContent();
                    // read theme.home.activateCardGrid.activateCardLabel.composite
                    themeHomeActivateCardGridActivateCardLabelComposite = themeHomeActivateCardGridActivateCardLabel.getComposite();
                }
                // The icon image supplies three values: its content and leading value style the
                // icon itself, while its trailing value is applied to the title view below.
                if (themeHomeActivateCardGridIconImage != null) {
                    // read theme.home.activateCardGrid.iconImage.leading
                    themeHomeActivateCardGridIconImageLeading = themeHomeActivateCardGridIconImage.getLeading();
                    // read theme.home.activateCardGrid.iconImage.content
                    themeHomeActivateCardGridIconImageContent = themeHomeActivateCardGridIconImage.getContent();
                    // read theme.home.activateCardGrid.iconImage.trailing
                    themeHomeActivateCardGridIconImageTrailing = themeHomeActivateCardGridIconImage.getTrailing();
                }
                if (themeHomeCapabilitiesGridView != null) {
                    // read theme.home.capabilitiesGrid.view.trailing
                    themeHomeCapabilitiesGridViewTrailing = themeHomeCapabilitiesGridView.getTrailing();
                    // read theme.home.capabilitiesGrid.view.leading
                    themeHomeCapabilitiesGridViewLeading = themeHomeCapabilitiesGridView.getLeading();
                }


                if (themeHomeActivateCardGridActivateCardLabelComposite != null) {
                    // read theme.home.activateCardGrid.activateCardLabel.composite.font
                    themeHomeActivateCardGridActivateCardLabelCompositeFont = themeHomeActivateCardGridActivateCardLabelComposite.getFont();
                    // read theme.home.activateCardGrid.activateCardLabel.composite.color
                    themeHomeActivateCardGridActivateCardLabelCompositeColor = themeHomeActivateCardGridActivateCardLabelComposite.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Background images reach the icon, background layout and arrows view as content
            // strings, each null when a step of its chain was missing.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.iconView, themeHomeActivateCardGridIconImageContent);
            // applyThemeLayoutParams takes six values after the view; here only the third is
            // filled, with the icon's leading value, and the others are null.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.iconView, null, null, themeHomeActivateCardGridIconImageLeading, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.backgroundLayout, themeHomeActivateCardGridBackgroundImageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, themeHomeActivateCardGridActivateCardLabelContent);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleView, themeHomeActivateCardGridActivateCardLabelCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleView, themeHomeActivateCardGridActivateCardLabelCompositeColor);
            // The title receives the icon image's trailing value in the same third slot the icon
            // used for its leading value.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.titleView, null, null, themeHomeActivateCardGridIconImageTrailing, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.arrowsView, themeHomeActivateCardGridArrowsImageContent);
            // The arrows view gets its trailing value in the fourth slot, and the recycler view
            // takes the capabilities grid view's leading in the third slot and its trailing in the
            // fourth.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.arrowsView, null, null, null, themeHomeActivateCardGridArrowsImageTrailing, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.recyclerView, null, null, themeHomeCapabilitiesGridViewLeading, themeHomeCapabilitiesGridViewTrailing, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
