/*
 * Applies global theme spacing and color to the contact list row. Only the theme variable (id 65)
 * is accepted: setTheme stores it, sets bit 0x1 and schedules a rebind, while invalidateAll sets
 * bit 0x2. executeBindings clears the bits under the lock and, if either bit is set (mask 0x3),
 * reads globalStyle dimensions and colors through null checks and applies them to three views.
 */
package com.aldania.core.databinding;

import android.view.View;

import com.aldania.amazon.flex.R;

public class ItemContactListBindingImpl extends ItemContactListBinding  {

    /**
     * Slots 4 to 6 are found by id. The name id comes from co.lorbemex.android.R, so the layout must
     * use that exact resource id for slot 5 to resolve.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_contact_list_add, 4);
        sViewsWithIds.put(co.lorbemex.android.R.id.name, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
    }
    /**
     * The LinearLayout at slot 3 has no field in the base class, so it is kept here to receive the
     * right-side layout value.
     */
    public final android.widget.LinearLayout mboundView3;

    public ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 come from layout tags and 4 to 6 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 3 is assigned after super returns because the base constructor takes no parameter
        // for it.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Only the tag-located views are cleared; the id-mapped views at slots 4 to 6 are left as
        // they are.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies mask 0x3, so the next pass reapplies every theme value.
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
        // Routes through setTheme so that direct calls and variable-id calls share the same flag
        // and notification steps; a non-Theme value throws ClassCastException at the cast.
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
        // The base constructor received 0 observed fields, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a theme set during a pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.Double theContentLayoutTop = null;
        com.aldania.themelib.model.base.Dimens theDimen = null;
        java.lang.Double theInnerLayoutRight = null;
        com.aldania.themelib.model.ThemeGlobal theGlobalStyle = null;
        com.aldania.themelib.model.base.Colors theColor = null;
        java.lang.String ColorWhite = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    theGlobalStyle = theme.getGlobalStyle();
                }

                if (theGlobalStyle != null) {
                    // read globalStyle.dimen
                    theDimen = theGlobalStyle.getDimen();
                    // read globalStyle.color
                    theColor = theGlobalStyle.getColor();
                }

                // smallerMargin feeds both the first and second layout positions of contentLayout,
                // and largeMargin feeds the third position of mboundView3.
                if (theDimen != null) {
                    // read globalStyle.dimen.smallerMargin
                    theContentLayoutTop = theDimen.getSmallerMargin();
                    // read globalStyle.dimen.largeMargin
                    theInnerLayoutRight = theDimen.getLargeMargin();
                }
                if (theColor != null) {
                    // read globalStyle.color.white
                    ColorWhite = theColor.getWhite();
                }
        }
        // With a null theme every value here is null and is still passed on, so clearing the theme
        // still runs these calls.
        if ((dirtyFlags & 0x3L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.mboundView3, null, null, theInnerLayoutRight, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.contentLayout, theContentLayoutTop, theContentLayoutTop, null, null, null, null);
            // subtitleView takes the globalStyle white color; the other text views get no theme
            // styling in this binding.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleView, ColorWhite);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
