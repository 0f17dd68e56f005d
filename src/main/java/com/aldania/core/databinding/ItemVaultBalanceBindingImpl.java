/*
 * Binds a balance card in both directions. The balance and status texts follow two LiveData
 * strings from the view model, and edits in either TextView are written back into those LiveData
 * by InverseBindingListeners. The theme supplies the fonts, a shared text color from the home
 * header's balance carousel title label, and the container background. Dirty bits are 0x1 for the
 * balance LiveData, 0x2 for the status LiveData, 0x4 for the theme, 0x8 for the view model and
 * 0x10 for a full refresh. executeBindings takes and clears them, then touches only the views
 * whose mask matches.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

public class ItemVaultBalanceBindingImpl extends ItemVaultBalanceBinding {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Balance text, written from balanceText and read back by titleTextValue.
     */
    public final android.widget.TextView mboundView2;
    /**
     * Status text, written from statusText and read back by subtitleTextValue.
     */
    public final android.widget.TextView mboundView3;

    public ItemVaultBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the container at 1, the balance text at 2 and the status text
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemVaultBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for balanceText and slot 1 for statusText.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.balanceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, including the 0x10-only mask that
                // installs the text watchers.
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
        // Unknown ids return false.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.balance.viewmodel.VaultBalanceItemViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.balance.viewmodel.VaultBalanceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes both LiveData reads and both observer registrations follow the new
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler and matches the first argument given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(MutableLiveData<java.lang.String> ViewModelBalanceText, int fieldId) {
        // Only a whole-value change sets bit 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        // Only a whole-value change sets bit 0x2 and triggers a rebind.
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
        // Takes and clears the flags under one lock, so a change made during binding gets its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalanceText = null;
        java.lang.String viewModelBalanceTextGet = null;
        com.aldania.core.features.balance.viewmodel.VaultBalanceItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusText = null;
        com.aldania.themelib.model.base.Carousel themeHomeHeaderBalanceCarouselValue = null;
        com.aldania.themelib.model.base.Header themeHomeHeaderValue = null;
        com.aldania.themelib.model.base.Colors themeGlobalStyleColorValue = null;
        java.lang.String themeGlobalStylePrimaryDarkValue = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallTitle = null;
        com.aldania.themelib.model.base.Label titleLabel = null;
        com.aldania.themelib.model.ThemeHome themeHome = null;
        com.aldania.themelib.model.base.Fonts themeGlobalStyleFontValue = null;
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyleValue = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalStyleFontSmallText = null;
        java.lang.String viewModelSubtitle = null;
        com.aldania.themelib.model.base.Composite titleLabelComposite = null;
        java.lang.String titleLabelCompositeColor = null;

        // Theme mask 0x14. The title color is read along
        // theme.home.header.balanceCarousel.titleLabel.composite.color. A null at any link leaves
        // it null, and that null reaches both text views.
        if ((dirtyFlags & 0x14L) != 0) {



                if (theme != null) {
                    // read theme.home
                    themeHome = theme.getHome();
                    // read theme.globalStyle
                    themeGlobalStyleValue = theme.getGlobalStyle();
                }


                if (themeHome != null) {
                    // read theme.home.header
                    themeHomeHeaderValue = themeHome.getHeader();
                }
                if (themeGlobalStyleValue != null) {
                    // read theme.globalStyle.font
                    themeGlobalStyleFontValue = themeGlobalStyleValue.getFont();
                    // read theme.globalStyle.color
                    themeGlobalStyleColorValue = themeGlobalStyleValue.getColor();
                }


                if (themeHomeHeaderValue != null) {
                    // read theme.home.header.balanceCarousel
                    themeHomeHeaderBalanceCarouselValue = themeHomeHeaderValue.getBalanceCarousel();
                }
                if (themeGlobalStyleFontValue != null) {
                    // read theme.globalStyle.font.smallTitle
                    themeGlobalStyleFontSmallTitle = themeGlobalStyleFontValue.getSmallTitle();
                    // read theme.globalStyle.font.smallText
                    themeGlobalStyleFontSmallText = themeGlobalStyleFontValue.getSmallText();
                }
                if (themeGlobalStyleColorValue != null) {
                    // read theme.globalStyle.color.primaryDark
                    themeGlobalStylePrimaryDarkValue = themeGlobalStyleColorValue.getPrimaryDark();
                }


                if (themeHomeHeaderBalanceCarouselValue != null) {
                    // read theme.home.header.balanceCarousel.titleLabel
                    titleLabel = themeHomeHeaderBalanceCarouselValue.getTitleLabel();
                }


                if (titleLabel != null) {
                    // read theme.home.header.balanceCarousel.titleLabel.composite
                    titleLabelComposite = titleLabel.getComposite();
                }


                if (titleLabelComposite != null) {
                    // read theme.home.header.balanceCarousel.titleLabel.composite.color
                    titleLabelCompositeColor = titleLabelComposite.getColor();
                }
        }
        // Mask 0x1b joins the two LiveData branches. Example: if only statusText changed,
        // dirtyFlags = 0x2. Then 0x2 & 0x19 = 0 skips the balance read, and 0x2 & 0x1a = 0x2
        // rereads the status and re-registers slot 1.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.getBalanceText();
                }
                // Re-registers slot 0 on the current balance LiveData, or clears it when there is
                // none, so a replaced view model stops feeding this view.
                updateLiveDataRegistration(0, viewModelBalanceText);
                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.getValue()
                    viewModelBalanceTextGet = viewModelBalanceText.getValue();
                }
            }
                if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                updateLiveDataRegistration(1, viewModelStatusText);
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelSubtitle = viewModelStatusText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter leaves the view untouched when the text is unchanged. A write-back from
            // the watcher that returns as a LiveData change therefore does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both texts share the title label color. The balance uses the smallTitle font, the
            // status uses smallText, and primaryDark paints the container.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView2, themeGlobalStyleFontSmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, titleLabelCompositeColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.mboundView3, themeGlobalStyleFontSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.mboundView3, titleLabelCompositeColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.balanceContainer, themeGlobalStylePrimaryDarkValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are installed only on a full refresh. The three nulls mean no before, on or
            // after callbacks, and the last argument is the listener that writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, titleTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, subtitleTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or value passes null, which the adapter shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitle);
        }
    }
    // Listeners writing the edited texts back to the view model
    public InverseBindingListener titleTextValue = new InverseBindingListener() {
        // Runs on each text change in mboundView2. It reads the current text and sets it on the
        // view model's balanceText when both the view model and that LiveData exist; otherwise the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.balanceText.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.balanceText != null
            boolean viewModelBalanceTextJavaLangObjectNull = false;
            // viewModel
            com.aldania.core.features.balance.viewmodel.VaultBalanceItemViewModel viewModel = mViewModel;
            // viewModel.balanceText
            MutableLiveData<java.lang.String> viewModelBalanceText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBalanceText = viewModel.getBalanceText();
                viewModelBalanceTextJavaLangObjectNull = (viewModelBalanceText) != (null);
                if (viewModelBalanceTextJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter. It fires the slot-0 observer,
                    // which marks bit 0x1 and brings the same text back through setText.
                    viewModelBalanceText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors titleTextValue for mboundView3 and statusText.
     */
    public InverseBindingListener subtitleTextValue = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.statusText.getValue()
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.statusText != null
            boolean viewModelStatusTextJavaLangObjectNull = false;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.aldania.core.features.balance.viewmodel.VaultBalanceItemViewModel viewModel = mViewModel;
            // viewModel.statusText
            MutableLiveData<java.lang.String> viewModelStatusText = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStatusText = viewModel.getStatusText();
                viewModelStatusTextJavaLangObjectNull = (viewModelStatusText) != (null);
                if (viewModelStatusTextJavaLangObjectNull) {




                    // Triggers the slot-1 observer and bit 0x2 in the same way.
                    viewModelStatusText.setValue(callbackArg_0);
                }
            }
        }
    };
}
