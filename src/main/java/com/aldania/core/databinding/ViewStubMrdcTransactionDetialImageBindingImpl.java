/*
 * Drives the image layout from a view model, a theme and a fragment. setVariable stores each
 * variable and sets its dirty bit. Three LiveData<Boolean> fields of the view model are registered
 * in slots 0 to 2, and their changes return through onFieldChange as bits 0x1, 0x2 and 0x4.
 * executeBindings takes the bits and recomputes only the groups whose masks match. It turns the
 * booleans into VISIBLE or GONE for both progress bars and the status text, and applies theme
 * colors and font. Image clicks reach _internalCallbackOnClick, which reads the fragment's bitmaps
 * at that moment and opens one full screen.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.MutableLiveData;

public class ViewStubMrdcTransactionDetialImageBindingImpl extends ViewStubMrdcTransactionDetialImageBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * The constructor creates both listeners with source ids 2 (mCallback5) and 1 (mCallback4).
     * Each forwards its id to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ViewStubMrdcTransactionDetialImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 6 views. Index 0 is the root ConstraintLayout, kept only in
        // mboundView0. Indexes 1 to 5 become secondaryImage, secondaryProgress, primaryImage,
        // primaryProgress and statusText, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ViewStubMrdcTransactionDetialImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields reserve registration slots 0, 1 and 2 for the imageFallbackLoading,
        // imageLoading and showRetry LiveData that executeBindings observes.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.primaryImage.setTag(null);
        this.primaryProgress.setTag(null);
        this.secondaryProgress.setTag(null);
        this.secondaryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback5 = new com.aldania.core.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.aldania.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x40, the full-rebind bit. Every mask tested in executeBindings
                // (0x67, 0x61, 0x62, 0x64, 0x50, 0x40) contains it, so all groups are recomputed
                // and the listeners are reattached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set counts as pending, including the all-ones starting value that exists
        // before the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id (26 fragment, 65 theme, 71 viewModel) stores its variable, sets its own
        // bit, notifies property observers and requests a rebind. The fragment's bit 0x8 is in no
        // executeBindings mask, so a new fragment changes no view; it is only read at the next
        // click.
        if (26 == variableId) {
            this.fragment = (com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else if (65 == variableId) {
            this.theme = (com.aldania.themelib.Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else if (71 == variableId) {
            this.viewModel = (com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        }
        else {
            // Unknown ids change nothing and return false.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is
        // imageFallbackLoading, 1 is imageLoading and 2 is showRetry. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageFallbackLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelImageLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShowRetry((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageFallbackLoading(MutableLiveData ViewModelImageFallbackLoading, int fieldId) {
        // fieldId 0 signals a change to the LiveData value. Setting bit 0x1 and returning true
        // lets the base class request a rebind, and that bit only enters the 0x61 group, which
        // drives primaryProgress visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for imageLoading: bit 0x2 enters the 0x62 group, which drives
     * secondaryProgress visibility.
     */
    private boolean onChangeViewModelImageLoading(MutableLiveData ViewModelImageLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern for showRetry: bit 0x4 enters the 0x64 group, which drives
     * statusText visibility.
     */
    private boolean onChangeViewModelShowRetry(MutableLiveData ViewModelShowRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageFallbackLoading = null;
        com.aldania.themelib.model.base.GlobalFont xSmallText = null;
        int viewModelShowRetryViewVISIBLEViewGONE = 0;
        boolean viewModelImageFallbackLoadingGetValue = false;
        int viewModelImageFallbackLoadingViewVISIBLEViewGONE = 0;
        java.lang.String textHex = null;
        com.aldania.themelib.model.base.Colors colors = null;
        com.aldania.themelib.model.base.Fonts fonts = null;
        java.lang.String grey1Hex = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRetry = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageLoading = null;
        boolean viewModelShowRetryGetValue = false;
        java.lang.Boolean viewModelShowRetryGetValue1 = null;
        java.lang.String primaryHex = null;
        boolean viewModelImageLoadingGetValue = false;
        java.lang.Boolean viewModelImageLoadingGetValue1 = null;
        int viewModelImageLoadingViewVISIBLEViewGONE = 0;
        java.lang.Integer theme1PrimaryPrimaryColorJavaLangNullableInt = null;
        com.aldania.themelib.model.ThemeGlobal style = null;
        com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel viewModel = this.viewModel;
        com.aldania.themelib.Theme theme = this.theme;
        java.lang.Boolean viewModelImageFallbackLoadingGetValue1 = null;

        // 0x67 combines the three LiveData bits, the viewModel bit 0x20 and the full-rebind bit. A
        // change to the theme alone (0x10) skips every view-model read.
        if ((dirtyFlags & 0x67L) != 0) {


            // Slot 0 is registered again each time this group runs, so the binding follows
            // whichever LiveData instance the current viewModel holds. When viewModel is null, the
            // registration receives null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageFallbackLoading
                        viewModelImageFallbackLoading = viewModel.imageFallbackLoading;
                    }
                    updateLiveDataRegistration(0, viewModelImageFallbackLoading);


                    // A missing LiveData and a null value both reach safeUnbox as null, which
                    // gives false. For example, with no viewModel set, primaryProgress ends up
                    // View.GONE.
                    if (viewModelImageFallbackLoading != null) {
                        // read ViewModel.imageFallbackLoading.getValue()
                        viewModelImageFallbackLoadingGetValue1 = viewModelImageFallbackLoading.getValue();
                    }


                    // read safeUnbox(ViewModel.imageFallbackLoading.getValue())
                    viewModelImageFallbackLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageFallbackLoadingGetValue1);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelImageFallbackLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read safeUnbox(ViewModel.imageFallbackLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelImageFallbackLoadingViewVISIBLEViewGONE = ((viewModelImageFallbackLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageLoading
                        viewModelImageLoading = viewModel.imageLoading;
                    }
                    updateLiveDataRegistration(1, viewModelImageLoading);


                    if (viewModelImageLoading != null) {
                        // read ViewModel.imageLoading.getValue()
                        viewModelImageLoadingGetValue1 = viewModelImageLoading.getValue();
                    }


                    // read safeUnbox(ViewModel.imageLoading.getValue())
                    viewModelImageLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageLoadingGetValue1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelImageLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read safeUnbox(ViewModel.imageLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelImageLoadingViewVISIBLEViewGONE = ((viewModelImageLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showRetry
                        viewModelShowRetry = viewModel.showRetry;
                    }
                    updateLiveDataRegistration(2, viewModelShowRetry);


                    if (viewModelShowRetry != null) {
                        // read ViewModel.showRetry.getValue()
                        viewModelShowRetryGetValue1 = viewModelShowRetry.getValue();
                    }


                    // read safeUnbox(ViewModel.showRetry.getValue())
                    viewModelShowRetryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryGetValue1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowRetryGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(ViewModel.showRetry.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowRetryViewVISIBLEViewGONE = ((viewModelShowRetryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Mask 0x50 is the theme bit or a full rebind, so changes to the view model never restyle.
        if ((dirtyFlags & 0x50L) != 0) {

                if (theme != null) {
                    // read theme.globalStyle
                    style = theme.getGlobalStyle();
                }


                if (style != null) {
                    // read style.color
                    colors = style.getColor();
                    // read style.font
                    fonts = style.getFont();
                }
                // The secondary color becomes the status text color, grey1 becomes the background
                // of both images, and primary becomes the progress tint.
                if (colors != null) {
                    // read color.primary
                    primaryHex = colors.getPrimary();
                    // read color.secondary
                    textHex = colors.getSecondary();
                    // read color.grey1
                    grey1Hex = colors.getGrey1();
                }
                if (fonts != null) {
                    // read font.xSmallText
                    xSmallText = fonts.getXSmallText();
                }
                // theme.getColor turns the primary color string into a nullable Integer; that
                // value stays null when theme is null.
                if (theme != null) {
                    // read theme.getColor(color.primary)
                    theme1PrimaryPrimaryColorJavaLangNullableInt = theme.getColor(primaryHex);
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.primaryImage, grey1Hex);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.secondaryImage, grey1Hex);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.statusText, xSmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.statusText, textHex);
            // setIndeterminateTintList is only available from API 21, and ColorStateList.valueOf
            // needs a non-null int. So below API 21, or when no color was resolved, both bars keep
            // their current tint.
            if(getBuildSdkInt() >= 21 && theme1PrimaryPrimaryColorJavaLangNullableInt != null) {
                this.primaryProgress.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(theme1PrimaryPrimaryColorJavaLangNullableInt));

                this.secondaryProgress.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(theme1PrimaryPrimaryColorJavaLangNullableInt));
            }
        }

        // Only the full-rebind bit gets here, so listeners are attached on the first pass and
        // after invalidateAll, not on variable or LiveData changes. primaryImage gets source id 2
        // and secondaryImage gets source id 1.
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryImage.setOnClickListener(mCallback5);
            this.secondaryImage.setOnClickListener(mCallback4);
        }
        // Each visibility write uses the same mask as the block that computed it. Without that
        // match, the local's default of 0 (View.VISIBLE) would be written.
        if ((dirtyFlags & 0x61L) != 0) {

            this.primaryProgress.setVisibility(viewModelImageFallbackLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.secondaryProgress.setVisibility(viewModelImageLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.statusText.setVisibility(viewModelShowRetryViewVISIBLEViewGONE);
        }
    }

    /**
     * this.fragment is read again on each click, so the fragment current at click time is used.
     * Source id 1 (from secondaryImage) opens the view model's frontImage and id 2 (from
     * primaryImage) opens its backImage. A null fragment or a null bitmap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment fragment = this.fragment;
        // fragment.viewModel.frontImage.getValue()
        android.graphics.Bitmap fragmentViewModelFrontImageGetValue = null;
        // null fragment
        boolean fragmentJavaLangObjectNull = false;
        // fragment.viewModel.backImage.getValue()
        android.graphics.Bitmap fragmentViewModelBackImageGetValue = null;


        switch(sourceId) {
            case 1: {
                // fragment
                fragment = this.fragment;
                // null fragment
                fragmentJavaLangObjectNull = (fragment) == (null);
                if (!fragmentJavaLangObjectNull) {

                    // fragment.viewModel.frontImage.getValue()
                    fragmentViewModelFrontImageGetValue = ((com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel) fragment.getViewModel()).frontImage.getValue();
                    if (fragmentViewModelFrontImageGetValue != null) {



                        fragment.openImageFullScreen(fragmentViewModelFrontImageGetValue);
                    }
                }
                break;
            }
            case 2: {
                // fragment
                fragment = this.fragment;
                // null fragment
                fragmentJavaLangObjectNull = (fragment) == (null);
                if (!fragmentJavaLangObjectNull) {

                    // fragment.viewModel.backImage.getValue()
                    fragmentViewModelBackImageGetValue = ((com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel) fragment.getViewModel()).backImage.getValue();
                    if (fragmentViewModelBackImageGetValue != null) {



                        fragment.openImageFullScreen(fragmentViewModelBackImageGetValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageFallbackLoading
        flag 1 (0x2L): viewModel.imageLoading
        flag 2 (0x4L): viewModel.showRetry
        flag 3 (0x8L): fragment
        flag 4 (0x10L): theme
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.imageLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.imageLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showRetry ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showRetry ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.imageFallbackLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.imageFallbackLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
