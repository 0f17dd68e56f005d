/*
 * Binds the rewards purchase confirmation layout, which embeds an item_barcode_card_content layout
 * as a child binding, to a Theme. setTheme marks the binding dirty and requests a rebind.
 * executeBindings then applies fonts, text colors, margins and the root background from the
 * theme's global style, and passes the same theme to the child. The child is kept in step:
 * invalidation, pending-binding checks and the lifecycle owner are all forwarded to it, and every
 * pass ends by running the child's own bindings.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentRewardsPurchaseConfirmationBindingImpl extends FragmentRewardsPurchaseConfirmationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots. The layout at slot 3 (purchaseLayout) includes
        // item_barcode_card_content, whose binding is placed in slot 11 and becomes barcodeCard.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"item_barcode_card_content"},
            new int[] {11},
            new int[] {R.layout.item_barcode_card_content});
        // Slots 12 to 14 are views found by id and passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_purchase_product_view, 12);
        sViewsWithIds.put(R.id.merchant_logo, 13);
        sViewsWithIds.put(R.id.self_purchase_barrier1, 14);
    }
    /**
     * Pending-work bits: 0x1 the child binding changed, 0x2 a new theme, 0x4 a full invalidation.
     * The starting value of -1 holds until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentRewardsPurchaseConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsPurchaseConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot count 1: slot 0 tracks the barcode card child binding, whose changes
        // arrive in onChangeBarcodeCard.
        super(bindingComponent, root, 1
            , (com.aldania.baseuilib.extension.PrimaryButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (ItemBarcodeCardContentBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.purchaseLayout.setTag(null);
        this.productCard.setTag(null);
        // The included card is a binding rather than a view, so it is attached as a contained
        // binding instead of having its tag cleared.
        setContainedBinding(this.barcodeCard);
        this.amountText.setTag(null);
        this.rootLayout.setTag(null);
        this.merchantNameText.setTag(null);
        this.headerText.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so a full invalidation reruns the theme block; the
                // child is invalidated too, so it also rebinds fully on its next pass.
                mDirtyFlags = 0x4L;
        }
        barcodeCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings at its end.
        if (barcodeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeBarcodeCard(ItemBarcodeCardContentBinding BarcodeCard, int fieldId) {
        // fieldId 0 marks a change to the whole child. The 0x1 bit it sets is not in mask 0x6, so
        // the pass that follows does nothing except run executeBindingsOn for the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding is given the same lifecycle owner as this one.
        barcodeCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65 is the id setTheme passes to notifyPropertyChanged. This layout takes no other
        // variable, so any other id returns false.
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
        this.theme = Theme;
        synchronized(this) {
            // Sets 0x2, which lies inside mask 0x6 tested by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; calls for other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBarcodeCard((ItemBarcodeCardContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made during binding sets a fresh
        // bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // use local fields for member variables
        Theme theme = this.theme;
        ThemeGlobal themGlobal;
        Colors themGlobalColor;
        GlobalFont fontsSmallTitle = null;
        GlobalFont fontsSubTitle = null;
        GlobalFont fontsMediumText = null;
        GlobalFont fontsLargeNumeral = null;
        Dimens themGlobalDimen;
        java.lang.Double dimenSemiMediumMargin = null;
        java.lang.Double dimenExtraLargeMargin = null;
        java.lang.Double dimenMediumMargin = null;
        java.lang.Double dimenBigMargin = null;
        java.lang.Double dimenDoubleExtraLargeMargin = null;
        java.lang.Double dimenLargeMargin = null;
        java.lang.Double dimenExtraSmallMargin = null;
        java.lang.String colorAdaptive5 = null;
        java.lang.String colorTertiary = null;
        java.lang.String colorViewBackground = null;
        Fonts themGlobalFont;

        // Runs for 0x2 or 0x4. A null theme, or a null level beneath it, leaves every derived
        // value null; those nulls are still passed to the apply calls, and the null theme to the
        // child.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    themGlobal = theme.getGlobalStyle();
                } else {
                    themGlobal = null;
                }


                if (themGlobal != null) {
                    themGlobalColor = themGlobal.getColor();
                    themGlobalDimen = themGlobal.getDimen();
                    themGlobalFont = themGlobal.getFont();
                } else {
                    themGlobalColor = null;
                    themGlobalDimen = null;
                    themGlobalFont = null;
                }


                if (themGlobalColor != null) {
                    colorViewBackground = themGlobalColor.getViewBackground();
                    colorAdaptive5 = themGlobalColor.getAdaptive5();
                    colorTertiary = themGlobalColor.getTertiary();
                }


                if (themGlobalDimen != null) {
                    dimenExtraSmallMargin = themGlobalDimen.getExtraSmallMargin();
                    dimenMediumMargin = themGlobalDimen.getMediumMargin();
                    dimenDoubleExtraLargeMargin = themGlobalDimen.getDoubleExtraLargeMargin();
                    dimenBigMargin = themGlobalDimen.getBigMargin();
                    dimenExtraLargeMargin = themGlobalDimen.getExtraLargeMargin();
                    dimenSemiMediumMargin = themGlobalDimen.getSemiMediumMargin();
                    dimenLargeMargin = themGlobalDimen.getLargeMargin();
                }


                if (themGlobalFont != null) {
                    fontsSmallTitle = themGlobalFont.getSmallTitle();
                    fontsLargeNumeral = themGlobalFont.getLargeNumeral();
                    fontsMediumText = themGlobalFont.getMediumText();
                    fontsSubTitle = themGlobalFont.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                GDExtensionUtilsKt.applyThemeLayoutParams(this.primaryButton,
                        dimenBigMargin,
                        null,
                        dimenDoubleExtraLargeMargin,
                        dimenDoubleExtraLargeMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.purchaseLayout,
                        null,
                        null,
                        dimenLargeMargin,
                        dimenLargeMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.productCard,
                        null,
                        null,
                        dimenLargeMargin,
                        dimenLargeMargin,
                        null,
                        null);
                // The child receives the whole theme rather than the extracted values; its own
                // views are updated when executeBindingsOn runs its pending bindings below.
                this.barcodeCard.setTheme(theme);
                GDExtensionUtilsKt.applyThemeFont(this.amountText,
                        fontsLargeNumeral);
                GDExtensionUtilsKt.applyThemeTextColor(this.amountText,
                        colorAdaptive5);
                // rootLayout is the only view here given a themed background.
                GDExtensionUtilsKt.applyThemeBackground(this.rootLayout,
                        colorViewBackground);
                GDExtensionUtilsKt.applyThemeFont(this.merchantNameText,
                        fontsSubTitle);
                GDExtensionUtilsKt.applyThemeTextColor(this.merchantNameText,
                        colorTertiary);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.merchantNameText,
                        null,
                        dimenDoubleExtraLargeMargin,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.headerText,
                        fontsMediumText);
                GDExtensionUtilsKt.applyThemeTextColor(this.headerText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.headerText,
                        dimenExtraSmallMargin,
                        null,
                        dimenLargeMargin,
                        dimenLargeMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.detailText,
                        fontsSmallTitle);
                GDExtensionUtilsKt.applyThemeTextColor(this.detailText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.detailText,
                        dimenSemiMediumMargin,
                        null,
                        dimenLargeMargin,
                        dimenLargeMargin,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.titleText,
                        fontsSmallTitle);
                GDExtensionUtilsKt.applyThemeTextColor(this.titleText,
                        colorAdaptive5);
                GDExtensionUtilsKt.applyThemeFont(this.priceText,
                        fontsSubTitle);
                GDExtensionUtilsKt.applyThemeTextColor(this.priceText,
                        colorTertiary);
                GDExtensionUtilsKt.applyThemeLayoutParams(this.priceText,
                        dimenExtraLargeMargin,
                        dimenMediumMargin,
                        null,
                        null,
                        null,
                        null);
                GDExtensionUtilsKt.applyThemeFont(this.totalText,
                        fontsLargeNumeral);
                GDExtensionUtilsKt.applyThemeTextColor(this.totalText,
                        colorAdaptive5);
        }
        // Sits outside the mask check, so the child's pending bindings run on every pass,
        // including passes triggered only by the 0x1 bit.
        executeBindingsOn(barcodeCard);
    }
}
