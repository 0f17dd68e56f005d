/*
 * Binds the confirm-page layout to a view model, a theme and two click listeners, and forwards
 * values to an included check-info binding. Each setter, and each observed LiveData change, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits,
 * reads the view model's LiveData values and registers observers on them. It then derives
 * visibility and text choices and writes only the views whose input bits are set. Invalidation,
 * pending checks and the lifecycle owner also reach the included binding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.mrdc.viewmodel.MRDCConfirmViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class FragmentMrdcConfirmPageBindingImpl extends FragmentMrdcConfirmPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight slots; the root in slot 0 contains include_mrdc_check_info, whose binding is
        // stored in slot 7. No views are found by id, so null stands in for that table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_mrdc_check_info"}, new int[] {7}, new int[] {R.layout.include_mrdc_check_info});
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentMrdcConfirmPageBindingImpl(@Nullable DataBindingComponent compCompile, @NonNull View root) {
        this(compCompile, root, mapBindings(compCompile, root, 8, sIncludes, null));
    }
    private FragmentMrdcConfirmPageBindingImpl(DataBindingComponent compCompile, View root, Object[] bindings) {
        // Six observed local fields, ids 0 to 5, match the cases in onFieldChange. Id 2 is the
        // included binding and the others are view-model LiveData fields.
        super(compCompile, root, 6
            , (IncludeMrdcCheckInfoBinding) bindings[7]
            , (ThemeButton) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.checkInfoBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionText.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Puts mDirtyFlags at 0x400, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit. It is part of every mask tested in executeBindings
                // except 0x800 and 0x2000, which are only set during the pass itself.
                mDirtyFlags = 0x400L;
        }
        checkInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or if the included check-info binding still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 13, 65, 9 and 71 are routed to the primary listener, the theme, the secondary listener
     * and the view model; any other id stores nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (9 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setViewModel((MRDCConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MRDCConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding is given the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        checkInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReferenceNumber((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCheckInfoBinding((IncludeMrdcCheckInfoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelStatusText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReferenceNumber(MutableLiveData ViewModelReferenceNumber, int fieldId) {
        // Only field id 0 counts here. It sets bit 0x1, so the next pass re-reads the value and
        // redoes the header text and details flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData ViewModelErrorMessage, int fieldId) {
        // Bit 0x2 makes the next pass re-read errorMessage and pass it to the included binding's
        // title text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData ViewModelTitleText, int fieldId) {
        // Bit 0x8 makes the next pass re-read titleText and pass it as the included footer text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(MutableLiveData ViewModelStatusText, int fieldId) {
        // Bit 0x10 makes the next pass redo the included subtitle text and the options flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        // Bit 0x20 makes the next pass redo bodyText's visibility and the subtitleText string.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckInfoBinding(IncludeMrdcCheckInfoBinding CheckInfoBinding, int fieldId) {
        // Bit 0x4 is in no mask tested in executeBindings, so this change leads only to the
        // executeBindingsOn call at the end.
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass mark
        // the next pass. Later steps add bits only to the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one consistent set of
        // inputs.
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        Theme theme = this.theme;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        MRDCConfirmViewModel viewModel = this.viewModel;
        ThemeGlobal themeGlobal = null;
        Colors theme_getGlobalStyle_Color = null;
        Fonts theme_getGlobalStyle_Font = null;
        String theme_getGlobalStyle_Color_White = null;
        String theme_getGlobalStyle_Color_Grey10 = null;
        String theme_getGlobalStyle_Color_Tertiary = null;
        String theme_getGlobalStyle_Color_Black = null;
        String theme_getGlobalStyle_Color_Grey1 = null;
        GlobalFont theme_getGlobalStyle_Font_SmallTitle = null;
        GlobalFont theme_getGlobalStyle_Font_SmallText = null;
        GlobalFont theme_getGlobalStyle_Font_MediumText = null;
        GlobalFont theme_getGlobalStyle_Font_SubTitle = null;
        LiveData<String> viewModelReferenceNumber = null;
        String viewModelReferenceNumberGetValue = null;
        boolean viewModelReferenceNumberIsNull = false;
        boolean viewModelReferenceNumberIsEmpty = false;
        boolean viewModelReferenceNumberIsNullOrEmpty = false;
        LiveData<String> viewModelErrorMessage = null;
        String viewModelErrorMessageGetValue = null;
        LiveData<String> viewModelTitleText = null;
        String viewModelTitleTextGetValue = null;
        LiveData<String> viewModelStatusText = null;
        String viewModelStatusTextGetValue = null;
        boolean viewModelStatusTextIsNull = false;
        boolean viewModelStatusTextIsEmpty = false;
        boolean viewModelStatusTextIsNullOrEmpty = false;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        String subtitleTextResourcesGetString = null;

        // 0x480 is theme (0x80) or catch-all (0x400).
        if ((dirtyFlags & 0x480L) != 0) {
                // Each level is read only when the level above is non-null, so a null theme leaves
                // all colors and fonts null.
                if(theme != null) {
                    themeGlobal = theme.getGlobalStyle();
                }
                if(themeGlobal != null) {
                    theme_getGlobalStyle_Color = themeGlobal.getColor();
                    theme_getGlobalStyle_Font = themeGlobal.getFont();
                }
                if(theme_getGlobalStyle_Color != null) {
                    theme_getGlobalStyle_Color_White = theme_getGlobalStyle_Color.getWhite();
                    theme_getGlobalStyle_Color_Grey10 = theme_getGlobalStyle_Color.getGrey10();
                    theme_getGlobalStyle_Color_Tertiary = theme_getGlobalStyle_Color.getTertiary();
                    theme_getGlobalStyle_Color_Black = theme_getGlobalStyle_Color.getBlack();
                    theme_getGlobalStyle_Color_Grey1 = theme_getGlobalStyle_Color.getGrey1();
                }
                if(theme_getGlobalStyle_Font != null) {
                    theme_getGlobalStyle_Font_SmallTitle = theme_getGlobalStyle_Font.getSmallTitle();
                    theme_getGlobalStyle_Font_SmallText = theme_getGlobalStyle_Font.getSmallText();
                    theme_getGlobalStyle_Font_MediumText = theme_getGlobalStyle_Font.getMediumText();
                    theme_getGlobalStyle_Font_SubTitle = theme_getGlobalStyle_Font.getSubTitle();
                }
        }

        // 0x63b is the catch-all bit plus every view-model bit: 0x400 | 0x200 | 0x20 | 0x10 | 0x8
        // | 0x2 | 0x1. A change to only the theme, a listener or the check-info binding skips this
        // section.
        if ((dirtyFlags & 0x63bL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.referenceNumber
                    viewModelReferenceNumber = viewModel.referenceNumber;
                }
                // Registers slot 0 before the value is read, even when the LiveData is null; a
                // null LiveData drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelReferenceNumber);
                if(viewModelReferenceNumber != null) {
                    // read viewModel.referenceNumber.value
                    viewModelReferenceNumberGetValue = viewModelReferenceNumber.getValue();
                }
                // Picks a local-only bit: 0x4000 when the value is null, 0x2000 when it is not.
                // Only 0x2000 is tested later, to guard the isEmpty call.
                viewModelReferenceNumberIsNull = viewModelReferenceNumberGetValue == null;
                if ((dirtyFlags & 0x601L) != 0) {
                        if(viewModelReferenceNumberIsNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(1, viewModelErrorMessage);
                if(viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.value
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if(viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                }
                updateLiveDataRegistration(3, viewModelTitleText);
                if(viewModelTitleText != null) {
                        // read viewModel.titleText.value
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                updateLiveDataRegistration(4, viewModelStatusText);
                if(viewModelStatusText != null) {
                    // read viewModel.statusText.value
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
                // Same scheme as referenceNumber: 0x1000 when the value is null, 0x800 when it is
                // not, and only 0x800 guards isEmpty later.
                viewModelStatusTextIsNull = viewModelStatusTextGetValue == null;
                if ((dirtyFlags & 0x610L) != 0) {
                        if(viewModelStatusTextIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if(viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(5, viewModelLoading);
                // read viewModel.loading.value
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // true picks mrdc_review_page_title and false picks mrdc_confirm_page_title. For
                // example, false gives the confirm title and GONE for bodyText.
                subtitleTextResourcesGetString = subtitleText.getResources().getString(viewModelLoadingGetValue ? R.string.mrdc_review_page_title : R.string.mrdc_confirm_page_title);
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // Reached only for a non-null status value, so isEmpty never runs on null; in the null
        // case isEmpty stays false.
        if ((dirtyFlags & 0x800L) != 0) {
            if(viewModelStatusTextGetValue != null) {
                viewModelStatusTextIsEmpty = viewModelStatusTextGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if(viewModelReferenceNumberGetValue != null) {
                viewModelReferenceNumberIsEmpty = viewModelReferenceNumberGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // null gives true through the ternary, "" gives true through isEmpty, and "abc" gives
            // false.
            viewModelStatusTextIsNullOrEmpty = viewModelStatusTextIsNull ? true : viewModelStatusTextIsEmpty;
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Same rule as the status flag: null or "" gives true, and any other text gives false.
            viewModelReferenceNumberIsNullOrEmpty = viewModelReferenceNumberIsNull ? true : viewModelReferenceNumberIsEmpty;
        }

        if ((dirtyFlags & 0x480L) != 0) {

            // The included binding receives the theme object itself, while this layout's views
            // receive colors and fonts taken from it; null values are passed to the helpers
            // unchanged.
            this.checkInfoBinding.setTheme(theme);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, theme_getGlobalStyle_Color_Grey1);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.descriptionText, theme_getGlobalStyle_Color_White);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.descriptionText, theme_getGlobalStyle_Font_SmallTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.descriptionText, theme_getGlobalStyle_Color_Tertiary);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.bodyText, theme_getGlobalStyle_Font_SmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.bodyText, theme_getGlobalStyle_Color_Grey10);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, theme_getGlobalStyle_Font_SmallText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, theme_getGlobalStyle_Color_Grey10);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.detailText, theme_getGlobalStyle_Font_MediumText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.detailText, theme_getGlobalStyle_Color_Grey10);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleText, theme_getGlobalStyle_Font_SubTitle);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, theme_getGlobalStyle_Color_Black);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The view model's titleText value becomes the included binding's footer text.
            this.checkInfoBinding.setFooterText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The errorMessage value becomes the included binding's title text.
            this.checkInfoBinding.setTitleText(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The status value and its null-or-empty flag go to the included binding together,
            // since both come from the 0x610 block.
            this.checkInfoBinding.setSubtitleText(viewModelStatusTextGetValue);
            this.checkInfoBinding.setOptionsVisible(viewModelStatusTextIsNullOrEmpty);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The referenceNumber value and its null-or-empty flag go to the included binding
            // together.
            this.checkInfoBinding.setHeaderText(viewModelReferenceNumberGetValue);
            this.checkInfoBinding.setDetailsVisible(viewModelReferenceNumberIsNullOrEmpty);
        }
        // 0x440 is primary listener (0x40) or catch-all; a null listener is set as is.
        if ((dirtyFlags & 0x440L) != 0) {

            this.confirmButton.setOnClickListener(primaryClickListener);
        }
        // 0x500 is secondary listener (0x100) or catch-all; it is attached to descriptionText, not
        // to a button.
        if ((dirtyFlags & 0x500L) != 0) {

            this.descriptionText.setOnClickListener(secondaryClickListener);
        }
        // Both values come from the same loading read in the 0x620 block, so the visibility and
        // the title string always change together.
        if ((dirtyFlags & 0x620L) != 0) {

            this.bodyText.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextResourcesGetString);
        }
        // Runs the included binding's pending work after the values above have been pushed into
        // it.
        executeBindingsOn(checkInfoBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.referenceNumber
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): checkInfo
        flag 3 (0x8L): viewModel.titleText
        flag 4 (0x10L): viewModel.statusText
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): primaryClickListener
        flag 7 (0x80L): theme
        flag 8 (0x100L): secondaryClickListener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.statusText.value != null
        flag 12 (0x1000L): viewModel.statusText.value == null
        flag 13 (0x2000L): viewModel.referenceNumber.value != null
        flag 14 (0x4000L): viewModel.referenceNumber.value == null
        flag 15 (0x8000L): !viewModel.loading.value
        flag 16 (0x10000L): viewModel.loading.value
        flag 17 (0x20000L): !viewModel.loading.value
        flag 18 (0x40000L): viewModel.loading.value
    flag mapping end*/
}
