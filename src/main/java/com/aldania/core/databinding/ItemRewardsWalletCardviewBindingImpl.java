/*
 * Binds a rewards wallet card layout to a `Theme` and styles its text from that theme.
 * `mapBindings` fills one array with the layout's views, using the two static tables, and the
 * private constructor hands that array to the base class. `setTheme` and `invalidateAll` set bits
 * in `mDirtyFlags` and schedule a rebind. `executeBindings` then reads `globalStyle` font and
 * color from the theme, stopping at the first null, and applies them to three text views. Theme
 * changes, invalidation, lifecycle owner and execution are each passed on to the included barcode
 * card binding.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;

public class ItemRewardsWalletCardviewBindingImpl extends ItemRewardsWalletCardviewBinding  {

    /**
     * Fifteen binding slots are used. The view at slot 1 holds an include of
     * `item_barcode_card_content_design`, and that include's binding lands at slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are mapped to fixed slots 6 to 14. The
     * constructor reads them from exactly these positions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1, new String[] {"item_barcode_card_content_design"},
            new int[] {5}, new int[] { R.layout.item_barcode_card_content_design });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_item_card, 6);
        sViewsWithIds.put(R.id.wallet_item_front, 7);
        sViewsWithIds.put(R.id.wallet_item_refresh_layout, 8);
        sViewsWithIds.put(R.id.wallet_item_refresh_button, 9);
        sViewsWithIds.put(R.id.wallet_item_refresh_count, 10);
        sViewsWithIds.put(R.id.clBottom, 11);
        sViewsWithIds.put(R.id.wallet_item_detail_image, 12);
        sViewsWithIds.put(R.id.wallet_item_delete_button, 13);
        sViewsWithIds.put(R.id.wallet_item_credit_card_button, 14);
    }
    /**
     * Binding of the included barcode layout. Theme, invalidation, pending checks, lifecycle owner
     * and execution are each forwarded to it, so it must be set before `invalidateAll` runs at the
     * end of the constructor.
     */
    public final com.aldania.core.databinding.ItemBarcodeCardContentDesignBinding itemBarcodeCardContentContainer;

    public ItemRewardsWalletCardviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The view tree is walked once to fill a 15-element array: slots 0 to 4 are tagged views,
        // slot 5 is the include, and slots 6 to 14 come from `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRewardsWalletCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Swapping two indexes would
        // hand a view to the wrong field, or fail on the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that `mapBindings` used to find these views are cleared once they are held in
        // fields.
        this.linearLayoutContainer.setTag(null);
        this.itemBarcodeCardContentContainer = (com.aldania.core.databinding.ItemBarcodeCardContentDesignBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.itemBarcodeCardContentContainer);
        
        this.linearLayoutTransaction.setTag(null);
        this.walletItemContent.setTag(null);
        this.linearLayoutDescription.setTag(null);
        this.linearLayoutDescription1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets a dirty bit, so the first `executeBindings` runs the theme block even if `setTheme`
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces whatever was pending, including the all-ones start
                // value. Bit 0x2 falls inside the 0x3 mask that `executeBindings` tests, so the
                // theme is reapplied.
                mDirtyFlags = 0x2L;
        }
        // The included card is invalidated too, so both layouts repaint together.
        itemBarcodeCardContentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding's flags or the included binding's flags
        // are not yet applied.
        if (itemBarcodeCardContentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 65 is the theme. Any other id returns false, telling the caller this binding
        // does not take that variable.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // The field is written before the flag is set under the lock, so the rebind that follows
        // reads the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        // Schedules `executeBindings`, which runs the theme block because bit 0x1 is now set.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes on the same lifecycle.
        itemBarcodeCardContentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A `setTheme` that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontMediumText = null;
        com.aldania.themelib.Theme theme = mTheme;
        java.lang.String themeGlobalColorAdaptive5 = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallTitle = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobal = null;

        // The mask covers both the theme bit and the invalidate bit. For example, after
        // `invalidateAll` the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each level is read only when its parent is non-null. A null theme leaves every font
            // and color local null, and those nulls are still passed to the apply helpers below.
            if (theme != null) {
                // read theme.globalStyle
                themeGlobal = theme.getGlobalStyle();
            }
            if (themeGlobal != null) {
                // read theme.globalStyle.font
                themeGlobalFont = themeGlobal.getFont();
                // read theme.globalStyle.color
                themeGlobalColor = themeGlobal.getColor();
            }
            if (themeGlobalFont != null) {
                // read theme.globalStyle.font.smallTitle
                themeGlobalFontSmallTitle = themeGlobalFont.getSmallTitle();
                // read theme.globalStyle.font.mediumText
                themeGlobalFontMediumText = themeGlobalFont.getMediumText();
            }
            if (themeGlobalColor != null) {
                // read theme.globalStyle.color.adaptive5
                themeGlobalColorAdaptive5 = themeGlobalColor.getAdaptive5();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The theme is passed on even when it is null.
            this.itemBarcodeCardContentContainer.setTheme(theme);
            // Transaction and `description1` get the `smallTitle` font, description gets
            // `mediumText`, and all three get the `adaptive5` text color.
            GDExtensionUtilsKt.applyThemeFont(this.linearLayoutTransaction, themeGlobalFontSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.linearLayoutTransaction, themeGlobalColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.linearLayoutDescription, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.linearLayoutDescription, themeGlobalColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.linearLayoutDescription1, themeGlobalFontSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.linearLayoutDescription1, themeGlobalColorAdaptive5);
        }
        // The included binding executes after its theme was set above, so it reflects that theme
        // in the same pass.
        executeBindingsOn(itemBarcodeCardContentContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
