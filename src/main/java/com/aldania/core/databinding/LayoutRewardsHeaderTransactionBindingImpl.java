/*
 * Binds the rewards transaction header: a TextView styled with the theme's primary color and
 * mediumText font, hidden while the view model's isLoading2 LiveData is true, and wired to open
 * the fragment's sort dialog on click. Variable setters and the LiveData callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the instance lock and
 * runs only the groups whose mask they hit. Clicks come back through _internalCallbackOnClick,
 * which reads the fragment at that moment.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class LayoutRewardsHeaderTransactionBindingImpl extends LayoutRewardsHeaderTransactionBinding implements OnClickListener.Listener {

    // dirty bits: 0x1 isLoading2, 0x2 fragment, 0x4 theme, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView1;
    /**
     * Click callback with source id 1, attached once on a full rebind.
     */
    public final View.OnClickListener mCallback5;

    public LayoutRewardsHeaderTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutRewardsHeaderTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is viewModel.isLoading2, matching onFieldChange and
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is in every mask (0x14, 0x19, 0x10), so the next pass
                // redoes all bindings.
                mDirtyFlags = 0x10L;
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
        if (26 == variableId) {
            this.mFragment = (CBRActivePurchaseSummaryFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else if (65 == variableId) {
            this.mTheme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else if (71 == variableId) {
            this.mViewModel = (CBRActivePurchaseSummaryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading2((MutableLiveData<Boolean>) object, fieldId);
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that lands mid-pass sets bits for a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = mTheme;
        CBRActivePurchaseSummaryViewModel viewModel = mViewModel;
        String colorsPrimary = null;
        GlobalFont fontsMediumText = null;
        ThemeGlobal modelGlobalStyle = null;
        Colors colorsGlobalStyleColor = null;
        int viewModelIsLoading2ViewVISIBLEViewGONE = 0;
        Fonts fontsGlobalStyleFont = null;
        LiveData<Boolean> viewModelIsLoading2 = null;
        boolean safeUnboxViewModelIsLoading2 = false;

        // Theme group, mask 0x14 = theme 0x4 | full 0x10. A null link in the chain leaves the
        // color and font null.
        if ((dirtyFlags & 0x14L) != 0) {


                if (theme != null) {
                    // read theme.globalStyle
                    modelGlobalStyle = theme.getGlobalStyle();
                }


                if (modelGlobalStyle != null) {
                    // read theme.globalStyle.font
                    fontsGlobalStyleFont = modelGlobalStyle.getFont();
                    // read theme.globalStyle.color
                    colorsGlobalStyleColor = modelGlobalStyle.getColor();
                }


                if (fontsGlobalStyleFont != null) {
                    // read theme.globalStyle.font.mediumText
                    fontsMediumText = fontsGlobalStyleFont.getMediumText();
                }
                if (colorsGlobalStyleColor != null) {
                    // read theme.globalStyle.color.primary
                    colorsPrimary = colorsGlobalStyleColor.getPrimary();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {



                // Mask 0x19 = isLoading2 0x1 | view model 0x8 | full 0x10, so both a new LiveData
                // value and a new view model re-read the flag and re-register slot 0.
                if (viewModel != null) {
                    // read viewModel.isLoading2
                    viewModelIsLoading2 = viewModel.isLoading2();
                }
                // Re-points slot 0 at the current view model's LiveData, or at null when there is
                // no view model.
                updateLiveDataRegistration(0, viewModelIsLoading2);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading2.getValue())
                safeUnboxViewModelIsLoading2 = ViewDataBinding.safeUnbox(viewModelIsLoading2 != null ? viewModelIsLoading2.getValue() : null);
                // Example: a null view model or a null value unboxes to false and gives
                // View.VISIBLE, while a value of true gives View.GONE, hiding the header text
                // while loading.
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxViewModelIsLoading2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read viewModel.isLoading2 ? View.GONE : View.VISIBLE
            viewModelIsLoading2ViewVISIBLEViewGONE = ((safeUnboxViewModelIsLoading2) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind, since mCallback5 never changes and reads mFragment
            // itself.
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelIsLoading2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            GDExtensionUtilsKt.applyThemeFont(this.mboundView1, fontsMediumText);
            // The text color goes through setTextColorFromString with the primary color string.
            GDExtensionUtilsKt.setTextColorFromString(this.mboundView1, colorsPrimary);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        CBRActivePurchaseSummaryFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Without a fragment, the click does nothing.
        if (fragmentJavaLangObjectNull) {



            fragment.showSortDialog();
        }
    }
}
