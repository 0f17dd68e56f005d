/*
 * Binds one location search suggestion row, made of an icon, a title and a subtitle inside two
 * LinearLayouts, styled from a Theme and filled from a LocationAutoCompleteCursorViewModel.
 * Setting either variable, or a change in one of the view model's three LiveData values, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits
 * under the object lock and updates only the views whose bits are set. The three LiveData are
 * registered as local fields 0 to 2, which is how onFieldChange maps their changes back to bits
 * 0x1, 0x2 and 0x4.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public class ItemLocationSearchSuggestionViewBindingImpl extends ItemLocationSearchSuggestionViewBinding {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout suggestionLayout;

    public ItemLocationSearchSuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects up to 5 views into an array indexed by binding slot; the ids table
        // is null, so every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemLocationSearchSuggestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData read in executeBindings;
        // slots 1, 3 and 4 are handed to the base type.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.suggestionLayout = (android.widget.LinearLayout) bindings[2];
        this.suggestionLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single catch-all bit, so the first
        // executeBindings pass reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: each mask in executeBindings (0x37, 0x31, 0x32, 0x34,
                // 0x28) includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 65 and 71 are the ones announced by notifyPropertyChanged in the setters; any other
        // id returns false and changes nothing, while a value of the wrong type fails the cast.
        if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.location.viewmodel.LocationAutoCompleteCursorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            // Only bit 0x8 is set, and executeBindings tests it with mask 0x28, so a new theme
            // reruns the styling calls but not the text or icon updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldania.core.features.location.viewmodel.LocationAutoCompleteCursorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model rereads all three
            // LiveData and moves each registration from the old LiveData to the new one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 for the
        // subtitle source, 1 for the title, 2 for the icon; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData ViewModelSubtitle, int fieldId) {
        // A LiveData change arrives with fieldId 0 and is treated as the whole value changing;
        // returning true tells the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(MutableLiveData ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme Theme = this.theme;
        com.aldania.core.features.location.viewmodel.LocationAutoCompleteCursorViewModel ViewModel = this.viewModel;
        java.lang.String ThemeColorWhite = null;
        java.lang.String ThemeColorAdaptive5 = null;
        java.lang.Double ThemeDimenTinyMargin = null;
        java.lang.Double ThemeDimenExtraSmallMargin = null;
        com.aldania.themelib.model.base.GlobalFont ThemeFontRegularText = null;
        com.aldania.themelib.model.ThemeGlobal ThemeGlobal = null;
        com.aldania.themelib.model.base.Colors ThemeColor = null;
        com.aldania.themelib.model.base.Dimens ThemeDimen = null;
        com.aldania.themelib.model.base.Fonts ThemeFont = null;
        androidx.lifecycle.LiveData ViewModelSubtitle = null;
        java.lang.String ViewModelSubtitleGet = null;
        androidx.lifecycle.LiveData ViewModelTitle = null;
        java.lang.String ViewModelTitleGet = null;
        androidx.lifecycle.LiveData ViewModelIcon = null;
        java.lang.Integer ViewModelIconGet = null;
        int AndroidViewViewSafeUnboxViewModelIconGetVal = 0;

        // 0x37 is every bit except the theme bit 0x8, so this view model block is skipped when
        // only the theme changed.
        if ((dirtyFlags & 0x37L) != 0) {


                // Subtitle text comes from getHintText(), whatever the inline comments call it;
                // with a null view model the subtitle becomes null.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.subtitle
                            ViewModelSubtitle = ViewModel.getHintText();
                        }
                        // Called even with null, so that a previously observed LiveData stops
                        // being observed.
                        updateLiveDataRegistration(0, ViewModelSubtitle);


                        if (ViewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            ViewModelSubtitleGet = (java.lang.String) ViewModelSubtitle.getValue();
                        }
                }
                // Title text comes from getQueryText().
                if ((dirtyFlags & 0x32L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.title
                            ViewModelTitle = ViewModel.getQueryText();
                        }
                        updateLiveDataRegistration(1, ViewModelTitle);


                        if (ViewModelTitle != null) {
                            // read viewModel.title.get()
                            ViewModelTitleGet = (java.lang.String) ViewModelTitle.getValue();
                        }
                }
                // The icon value is the Integer from getSelectedPosition(), later passed on as an
                // image resource.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.icon
                            ViewModelIcon = ViewModel.getSelectedPosition();
                        }
                        updateLiveDataRegistration(2, ViewModelIcon);


                        // If there is no view model, no LiveData or no value yet, safeUnbox below
                        // turns the null into 0, so the image call gets 0 instead of throwing.
                        if (ViewModelIcon != null) {
                            // read viewModel.icon.get()
                            ViewModelIconGet = (java.lang.Integer) ViewModelIcon.getValue();
                        }

                        // read safeUnbox(viewModel.icon.get())
                        AndroidViewViewSafeUnboxViewModelIconGetVal = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIconGet);
                }
        }
        // Example: after setTheme alone dirtyFlags is 0x8, so 0x8 & 0x28 runs this block while 0x8
        // & 0x37 = 0 skips the view model block; each level is null-checked, so a missing theme,
        // style or group leaves its values null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (Theme != null) {
                    // read theme.globalStyle
                    ThemeGlobal = Theme.getGlobalStyle();
                }


                if (ThemeGlobal != null) {
                    // read theme.globalStyle.color
                    ThemeColor = ThemeGlobal.getColor();
                    // read theme.globalStyle.dimen
                    ThemeDimen = ThemeGlobal.getDimen();
                    // read theme.globalStyle.font
                    ThemeFont = ThemeGlobal.getFont();
                }


                if (ThemeColor != null) {
                    // read theme.globalStyle.color.white
                    ThemeColorWhite = ThemeColor.getWhite();
                    // read theme.globalStyle.color.adaptive5
                    ThemeColorAdaptive5 = ThemeColor.getAdaptive5();
                }
                if (ThemeDimen != null) {
                    // read theme.globalStyle.dimen.tinyMargin
                    ThemeDimenTinyMargin = ThemeDimen.getTinyMargin();
                    // read theme.globalStyle.dimen.extraSmallMargin
                    ThemeDimenExtraSmallMargin = ThemeDimen.getExtraSmallMargin();
                }


                if (ThemeFont != null) {
                    // read theme.globalStyle.font.regularText
                    ThemeFontRegularText = ThemeFont.getRegularText();
                }
        }
        // Nulls from a missing theme are still passed on; the extra-small margin feeds both the
        // suggestion layout and the icon, and adaptive5 colors both texts.
        if ((dirtyFlags & 0x28L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, ThemeColorWhite);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.suggestionLayout, null, null, ThemeDimenExtraSmallMargin, null, null, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeMargins(this.icon, ThemeDimenExtraSmallMargin);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, ThemeFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, ThemeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, ThemeColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subtitleText, ThemeFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.subtitleText, null, ThemeDimenTinyMargin, null, null, null, null);
        }
        // The same mask 0x34 gates the read above and this apply step, so the icon is only set
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.aldania.core.extension.GDExtensionUtilsKt.setImageResourceFromRes(this.icon, AndroidViewViewSafeUnboxViewModelIconGetVal);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): theme
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
