/*
 * Binds the rewards transaction list layout. The ConstraintLayout mboundView1 is hidden while
 * isLoading2 is true, the getShowContent value switches between the TextView mboundView2 and the
 * list with the plain View mboundView4, and the theme styles mboundView2 and mboundView4. Two
 * LiveData fields are observed in slots 0 and 1; their callbacks, like the theme and view model
 * setters, only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the instance lock and reapplies only the groups whose masks they hit.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutRewardsTransactionRecyleViewBindingImpl extends LayoutRewardsTransactionRecyleViewBinding  {

    // dirty bits: 0x1 isLoading2, 0x2 noTransactions, 0x8 theme, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView1;
    public final TextView mboundView2;
    public final View mboundView4;

    public LayoutRewardsTransactionRecyleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views map to indices 0 to 4: 0 is the scroll view, 1 the ConstraintLayout, 2
        // the TextView, 3 the list and 4 the plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutRewardsTransactionRecyleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 holds isLoading2 and slot 1 the getShowContent LiveData.
        // These slot numbers must match onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        this.transactionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Id 26 still makes setVariable return true, but no bit is set and no rebind is requested.
        if (26 == variableId) {
            // the fragment variable is accepted but not used by this layout
            CBRActivePurchaseSummaryFragment fragment = (CBRActivePurchaseSummaryFragment) variable;
        }
        else if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else if (71 == variableId) {
            this.mViewModel = (CBRActivePurchaseSummaryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 marks bit 0x1 and 1 marks bit 0x2, while any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading2((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoTransactions((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading2(MutableLiveData<Boolean> ViewModelIsLoading2, int fieldId) {
        // 0 means any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoTransactions(MutableLiveData<Boolean> ViewModelNoTransactions, int fieldId) {
        // 0 means any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a LiveData change during the pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
        String colorsWhite = null;
        GlobalFont fontsMediumText = null;
        Colors colorsGlobalStyleColor = null;
        int viewModelIsLoading2ViewVISIBLEViewGONE = 0;
        String colorsAdaptive4 = null;
        ThemeGlobal modelGlobalStyle = null;
        Fonts fontsGlobalStyleFont = null;
        int viewModelNoTransactionsViewVISIBLEViewGONE = 0;
        int viewModelNoTransactionsViewVISIBLEViewGONE1 = 0;
        LiveData<Boolean> viewModelIsLoading2 = null;
        LiveData<Boolean> viewModelNoTransactions = null;
        boolean safeUnboxViewModelIsLoading2 = false;
        boolean safeUnboxViewModelNoTransactions = false;

        // Theme group, mask 0x28 = theme 0x8 | full 0x20. Any null in the theme chain leaves its
        // color or font null for the helpers.
        if ((dirtyFlags & 0x28L) != 0) {


            if (theme != null) {
                // read theme.globalStyle
                modelGlobalStyle = theme.getGlobalStyle();
            }


            if (modelGlobalStyle != null) {
                // read theme.globalStyle.color
                colorsGlobalStyleColor = modelGlobalStyle.getColor();
                // read theme.globalStyle.font
                fontsGlobalStyleFont = modelGlobalStyle.getFont();
            }


            if (colorsGlobalStyleColor != null) {
                // read theme.globalStyle.color.white
                colorsWhite = colorsGlobalStyleColor.getWhite();
                // read theme.globalStyle.color.adaptive4
                colorsAdaptive4 = colorsGlobalStyleColor.getAdaptive4();
            }


            if (fontsGlobalStyleFont != null) {
                // read theme.globalStyle.font.mediumText
                fontsMediumText = fontsGlobalStyleFont.getMediumText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading2
                            viewModelIsLoading2 = viewModel.isLoading2();
                        }
                        // Re-points slot 0 at the current view model's LiveData, or at null
                        // without one.
                        updateLiveDataRegistration(0, viewModelIsLoading2);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading2.getValue())
                        safeUnboxViewModelIsLoading2 = ViewDataBinding.safeUnbox(viewModelIsLoading2 != null ? viewModelIsLoading2.getValue() : null);
                    // Example: a true loading value gives View.GONE for mboundView1, while false,
                    // a null value or no view model gives View.VISIBLE.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(safeUnboxViewModelIsLoading2) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewModel.isLoading2.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsLoading2ViewVISIBLEViewGONE = ((safeUnboxViewModelIsLoading2) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // The value comes from getShowContent and is registered in slot 1.
                        if (viewModel != null) {
                            // read viewModel.noTransactions
                            viewModelNoTransactions = viewModel.getShowContent();
                        }
                        updateLiveDataRegistration(1, viewModelNoTransactions);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noTransactions.getValue())
                        safeUnboxViewModelNoTransactions = ViewDataBinding.safeUnbox(viewModelNoTransactions != null ? viewModelNoTransactions.getValue() : null);
            // The two results are opposites. With a true value, mboundView2 is VISIBLE while
            // mboundView4 and transactionList are GONE; false, null or no view model gives the
            // reverse.
            if((dirtyFlags & 0x32L) != 0) {
                if(safeUnboxViewModelNoTransactions) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noTransactions.getValue()) ? View.GONE : View.VISIBLE
            viewModelNoTransactionsViewVISIBLEViewGONE = ((safeUnboxViewModelNoTransactions) ? (View.GONE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noTransactions.getValue()) ? View.VISIBLE : View.GONE
            viewModelNoTransactionsViewVISIBLEViewGONE1 = ((safeUnboxViewModelNoTransactions) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Applied only when slot 0, the view model or a full rebind is dirty.
            this.mboundView1.setVisibility(viewModelIsLoading2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // All three content views change together from the same unboxed value, so after a pass
            // they always agree.
            this.mboundView2.setVisibility(viewModelNoTransactionsViewVISIBLEViewGONE1);
            this.mboundView4.setVisibility(viewModelNoTransactionsViewVISIBLEViewGONE);
            this.transactionList.setVisibility(viewModelNoTransactionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The TextView gets mediumText and adaptive4, and mboundView4's background takes the
            // white color.
            GDExtensionUtilsKt.applyThemeFont(this.mboundView2, fontsMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, colorsAdaptive4);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView4, colorsWhite);
        }
    }
}
