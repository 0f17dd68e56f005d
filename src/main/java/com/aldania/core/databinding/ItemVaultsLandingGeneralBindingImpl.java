/*
 * Binds one vault list row to a VaultsLandingItemViewModel and a Theme. The setters and the
 * LiveData change callbacks record what changed as bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, then pushes only the affected theme styling
 * and text into the row's views. Four LiveData string fields are observed through local slots 0–3,
 * and four InverseBindingListeners write typed text back into the same LiveData, so each text is
 * two-way. Reads and writes of dirtyFlags in this class happen under synchronized(this).
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.viewmodel.VaultsLandingItemViewModel;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemVaultsLandingGeneralBindingImpl extends ItemVaultsLandingGeneralBinding
{
    public ItemVaultsLandingGeneralBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 6 views from the inflated layout into an array, and the private
        // constructor picks them out by index, with index 5 kept here as backgroundView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ItemVaultsLandingGeneralBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // The 4 is the number of local observable slots, matching the four
        // updateLiveDataRegistration ids (0–3) in executeBindings and the four cases of
        // onFieldChange.
        super(bindingComponent, view, 4, (LinearLayout)objArray[0], (TextView)objArray[1], (TextView)objArray[3], (TextView)objArray[4], (TextView)objArray[2]);
        this.backgroundView = (View)objArray[5];
        this.backgroundView.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(view);
        // Sets dirtyFlags to exactly 0x40, replacing the -1 start value, so the first
        // executeBindings applies theme, text and watchers in a single pass.
        this.invalidateAll();
    }

    public final View backgroundView;
    /**
     * Copies titleText's current text into viewModel.balance, and does nothing if the view model
     * or balance is null; executeBindings attaches it only on a full (0x40) pass.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String balance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemVaultsLandingGeneralBindingImpl.this.titleText);
            VaultsLandingItemViewModel viewModel = ItemVaultsLandingGeneralBindingImpl.this.viewModel;
            {
                if (viewModel != null) {
                    MutableLiveData<String> balanceViewModel = viewModel.balance;
                    if (balanceViewModel != null) {
                        balanceViewModel.setValue(balance);
                    }
                }
            }
        }
    };

    /**
     * Copies subtitleText's text into viewModel.vaultName, skipping silently when either is null.
     */
    public InverseBindingListener subtitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String subtitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemVaultsLandingGeneralBindingImpl.this.subtitleText);
            VaultsLandingItemViewModel viewModel = ItemVaultsLandingGeneralBindingImpl.this.viewModel;
            {
                if (viewModel != null) {
                    MutableLiveData<String> subtitleViewModel = viewModel.vaultName;
                    if (subtitleViewModel != null) {
                        subtitleViewModel.setValue(subtitle);
                    }
                }
            }
        }
    };

    /**
     * Copies detailText's text into viewModel.subtitle, skipping silently when either is null.
     */
    public InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemVaultsLandingGeneralBindingImpl.this.detailText);
            VaultsLandingItemViewModel viewModel = ItemVaultsLandingGeneralBindingImpl.this.viewModel;
            {
                if (viewModel != null) {
                    MutableLiveData<String> valueViewModel = viewModel.subtitle;
                    if (valueViewModel != null) {
                        valueViewModel.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Copies footerText's text into viewModel.typeLabel, skipping silently when either is null.
     */
    public InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String detail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemVaultsLandingGeneralBindingImpl.this.footerText);
            VaultsLandingItemViewModel viewModel = ItemVaultsLandingGeneralBindingImpl.this.viewModel;
            {
                if (viewModel != null) {
                    MutableLiveData<String> detailViewModel = viewModel.typeLabel;
                    if (detailViewModel != null) {
                        detailViewModel.setValue(detail);
                    }
                }
            }
        }
    };

    // 0x1 vaultName, 0x2 subtitle, 0x4 balance, 0x8 typeLabel, 0x10 theme, 0x20 view model, 0x40 everything
    public long dirtyFlags = -1L;

    /**
     * Stores the theme, marks bit 0x10, notifies id 65 (the id setVariable routes here) and
     * requests a rebind; the views change only later, in executeBindings.
     */
    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Marks bit 0x20, which lies inside the masks 0x61–0x68 but not inside 0x50, so a new view
     * model re-reads all four LiveData texts while the theme styling is left untouched.
     */
    @Override
    public void setViewModel(VaultsLandingItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under one lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Theme theme = this.theme;
        VaultsLandingItemViewModel viewModel = this.viewModel;
        String containerWhite = null;
        String titleTextBlack = null;
        String viewModelVaultNameGetValue = null;
        String viewModelSubtitleGetValue = null;
        String triviewModelTypeLabelGetValue = null;
        String viewModelBalanceGetValue = null;
        ThemeGlobal themeGetGlobalStyle = null;

        LiveData viewModelVaultName = null;
        LiveData viewModelSubtitle = null;
        LiveData viewModelBalance = null;
        LiveData viewModelTypeLabel = null;

        Colors themeGetGlobalStyleColor = null;
        Fonts themeGetGlobalStyleFont = null;
        GlobalFont themeGetGlobalStyleFontMediumText = null;
        GlobalFont themeGetGlobalStyleFontMainTextEmphasis = null;
        String themeGetGlobalStyleColorPrimaryDark = null;

        String titleTextGrey9 = null;

        String titleTextGrey2 = null;

        // 0x50 is the theme bit 0x10 plus the full-rebind bit 0x40; any null link in theme →
        // global style → colour/font leaves the values null, and those nulls are still handed to
        // the apply helpers below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (theme != null) {
                themeGetGlobalStyle = theme.getGlobalStyle();
            }
            if (themeGetGlobalStyle != null) {
                themeGetGlobalStyleColor = themeGetGlobalStyle.getColor();
                themeGetGlobalStyleFont = themeGetGlobalStyle.getFont();
            }
            if (themeGetGlobalStyleColor != null) {
                containerWhite = themeGetGlobalStyleColor.getWhite();
                themeGetGlobalStyleColorPrimaryDark = themeGetGlobalStyleColor.getPrimaryDark();
                titleTextGrey9 = themeGetGlobalStyleColor.getGrey9();
                titleTextBlack = themeGetGlobalStyleColor.getBlack();
                titleTextGrey2 = themeGetGlobalStyleColor.getGrey2();
            }
            if (themeGetGlobalStyleFont != null) {
                themeGetGlobalStyleFontMediumText = themeGetGlobalStyleFont.getMediumText();
                themeGetGlobalStyleFontMainTextEmphasis = themeGetGlobalStyleFont.getMainTextEmphasis();
            }

        }

        // 0x6f covers the four LiveData bits, the view-model bit and the full bit, and each inner
        // mask adds one LiveData bit to 0x60. For example, a balance change sets 0x4 via slot 2,
        // so only the 0x64 block runs and only titleText's text is set.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelVaultName = viewModel.vaultName;
                }
                // Called even when the LiveData is null, so slot 0 follows whatever the current
                // view model exposes, including nothing.
                updateLiveDataRegistration(0, viewModelVaultName);
                if (viewModelVaultName != null) {
                    viewModelVaultNameGetValue = (String) viewModelVaultName.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelBalance = viewModel.balance;
                }
                updateLiveDataRegistration(2, viewModelBalance);
                if (viewModelBalance != null) {
                    viewModelBalanceGetValue = (String) viewModelBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelTypeLabel = viewModel.typeLabel;
                }
                updateLiveDataRegistration(3, viewModelTypeLabel);
                if (viewModelTypeLabel != null) {
                    triviewModelTypeLabelGetValue = (String) viewModelTypeLabel.getValue();
                }
            }
        }

        // backgroundView gets grey2, container gets white, titleText gets the emphasis font in
        // black, subtitle and detail get the medium font in grey9, and footer gets the medium font
        // in primaryDark.
        if ((dirtyFlags & 0x50L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.backgroundView, titleTextGrey2);
            GDExtensionUtilsKt.applyThemeBackground(this.container, containerWhite);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGetGlobalStyleFontMainTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, titleTextBlack);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, themeGetGlobalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, titleTextGrey9);
            GDExtensionUtilsKt.applyThemeFont(this.detailText, themeGetGlobalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.detailText, titleTextGrey9);
            GDExtensionUtilsKt.applyThemeFont(this.footerText, themeGetGlobalStyleFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.footerText, themeGetGlobalStyleColorPrimaryDark);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBalanceGetValue);
        }
        // Watchers are attached only when the full bit is set, that is after invalidateAll, not
        // after each theme or data change.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, subtitleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailText, null, null, null, valueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.footerText, null, null, null, detailListener);
        }
        // The texts cross over: vaultName shows in subtitleText, subtitle in detailText and
        // typeLabel in footerText, matching the inverse listeners above.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelVaultNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, triviewModelTypeLabelGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean setVariableSet = false;
        if (65 == variableId) {
            setTheme((Theme) variable);
            setVariableSet = true;
        } else if (71 == variableId) {
            setViewModel((VaultsLandingItemViewModel) variable);
            setVariableSet = true;
        }
        return setVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onChangeViewModelVaultName((MutableLiveData<String>) observable, fieldId);
        }
        case 1: {
            return onChangeViewModelSubtitle((MutableLiveData<String>) observable, fieldId);
        }
        case 2: {
            return onChangeViewModelBalance((MutableLiveData<String>) observable, fieldId);
        }
        case 3: {
            return onChangeViewModelTypeLabel((MutableLiveData<String>) observable, fieldId);
        }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it marks 0x1 so the next pass refreshes subtitleText alone, and
     * returns true to report the change.
     */
    private boolean onChangeViewModelVaultName(MutableLiveData<String> ViewModelVaultName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so the next pass refreshes detailText alone.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 so the next pass refreshes titleText alone.
     */
    private boolean onChangeViewModelBalance(MutableLiveData<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 so the next pass refreshes footerText alone.
     */
    private boolean onChangeViewModelTypeLabel(MutableLiveData<String> ViewModelTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
