/*
 * Connects the confirm-goal screen's views to a theme, a confirm view model and its fragment.
 * Setters and LiveData change handlers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes the pending bits and updates only the views those bits affect: theme
 * colours and fonts, six LiveData text values, and the visibility driven by isProcessing. Two
 * click callbacks are attached on the first full bind. Both route through
 * _internalCallbackOnClick, which reads the current fragment only when a click happens and then
 * either runs a view-model action or shows a confirmation modal.
 */
package com.aldania.core.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.vaults.CreateGoalConfirmFragment;
import com.aldania.core.features.vaults.CreateGoalConfirmDialogListener;
import com.aldania.core.features.vaults.data.GoalWithVaultData;
import com.aldania.core.features.vaults.viewmodel.CreateGoalConfirmViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Implementing OnClickListener.Listener lets both click callbacks report back here with their
 * source id, so one method handles both clicks.
 */
public class FragmentConfirmGoalVaultBindingImpl extends FragmentConfirmGoalVaultBinding implements OnClickListener.Listener {

    /**
     * Source id 1; executeBindings attaches it to confirmButton. mCallback2 below has source id 2
     * and is attached to bodyText.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider1;
    public final TextView label1;
    public final TextView value1;
    public final View divider2;
    public final TextView label2;
    public final TextView value2;
    public final View divider3;
    public final TextView label3;
    public final TextView value3;
    public final TextView label4;
    public final View divider4;
    public final View divider5;
    public final TextView label5;
    public final TextView value4;
    public final View divider6;
    /**
     * Shown and hidden together with divider1, according to the view model's isProcessing value.
     */
    public final LinearLayout contentContainer;
    public final TextView label6;

    public FragmentConfirmGoalVaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 23 views from the root into an array indexed 0 to 22. The private
        // constructor casts against those positions, so each index must keep matching the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, null));
    }
    private FragmentConfirmGoalVaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of LiveData slots (0 to 6) that executeBindings registers. The
        // views at indices 21, 3 and 22 are handed to the superclass rather than stored here.
        super(bindingComponent, root, 7
            , (ThemeButton) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            );
        // Each mapped view has its tag cleared once it is held in a field; the binding library
        // uses those tags only to locate the views during mapping.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[10];
        this.subtitleView.setTag(null);
        this.divider1 = (View) bindings[11];
        this.divider1.setTag(null);
        this.label1 = (TextView) bindings[12];
        this.label1.setTag(null);
        this.value1 = (TextView) bindings[13];
        this.value1.setTag(null);
        this.divider2 = (View) bindings[14];
        this.divider2.setTag(null);
        this.label2 = (TextView) bindings[15];
        this.label2.setTag(null);
        this.value2 = (TextView) bindings[16];
        this.value2.setTag(null);
        this.divider3 = (View) bindings[17];
        this.divider3.setTag(null);
        this.label3 = (TextView) bindings[18];
        this.label3.setTag(null);
        this.value3 = (TextView) bindings[19];
        this.value3.setTag(null);
        this.label4 = (TextView) bindings[2];
        this.label4.setTag(null);
        this.divider4 = (View) bindings[20];
        this.divider4.setTag(null);
        this.divider5 = (View) bindings[4];
        this.divider5.setTag(null);
        this.label5 = (TextView) bindings[5];
        this.label5.setTag(null);
        this.value4 = (TextView) bindings[6];
        this.value4.setTag(null);
        this.divider6 = (View) bindings[7];
        this.divider6.setTag(null);
        this.contentContainer = (LinearLayout) bindings[8];
        this.contentContainer.setTag(null);
        this.label6 = (TextView) bindings[9];
        this.label6.setTag(null);
        this.bodyText.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask that executeBindings tests
                // (0x500, 0x400 and each 0x6xx), so this single bit makes every branch run. It
                // also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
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
        // The three ids map to the three setters. Any other id returns false and changes nothing,
        // which tells the caller this layout has no such variable.
        if (26 == variableId) {
            setFragment((CreateGoalConfirmFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((CreateGoalConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(CreateGoalConfirmFragment Fragment) {
        // Sets bit 0x80. No branch in executeBindings tests 0x80, so the fragment matters only at
        // click time, when _internalCallbackOnClick reads this.fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        // Sets bit 0x100. Together with 0x400 it forms the 0x500 mask, which re-reads the theme
        // and restyles every themed view.
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CreateGoalConfirmViewModel ViewModel) {
        // Sets bit 0x200. That bit is part of each LiveData mask (0x601 to 0x640), so a new view
        // model makes all seven LiveData be re-read and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Slots 0 to 6 map in order to dirty bits 0x1 to 0x40. Returning true asks for a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAmountText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelGoalName((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsProcessing((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDateText((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData ViewModelSubtitle, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other fieldId returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(MutableLiveData ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalName(MutableLiveData ViewModelGoalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(MutableLiveData ViewModelIsProcessing, int fieldId) {
        // Bit 0x8 drives the visibility of divider1 and contentContainer, not any text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(MutableLiveData ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Theme theme = this.theme;
        CreateGoalConfirmViewModel viewModel = this.viewModel;
        String themeGlobalColorGrey10 = null;
        String themeGlobalColorTertiary = null;
        String themeGlobalColorBlack = null;
        String themeGlobalColorGrey11Transparency90 = null;
        String themeGlobalColorGrey3 = null;
        String themeGlobalColorGrey1 = null;
        GlobalFont themeGlobalFontRegularText = null;
        GlobalFont themeGlobalFontSmallTitle = null;
        GlobalFont themeGlobalFontSmallTitleEmphasis = null;
        GlobalFont themeGlobalFontMediumText = null;
        // 0x500 means the theme was set (0x100) or everything was invalidated (0x400).
        if ((dirtyFlags & 0x500L) != 0) {
                ThemeGlobal themeGlobalStyle = null;
                Colors themeGlobalColor = null;
                Fonts themeGlobalFont = null;
                // Each step of the theme, globalStyle, color/font chain is guarded. A missing link
                // leaves the locals null, and those nulls are still passed to the apply helpers
                // further down.
                if (theme != null) {
                    // read theme.globalStyle
                    themeGlobalStyle = theme.getGlobalStyle();
                }
                if (themeGlobalStyle != null) {
                    // read theme.globalStyle.color
                    themeGlobalColor = themeGlobalStyle.getColor();
                    // read theme.globalStyle.font
                    themeGlobalFont = themeGlobalStyle.getFont();
                }
                if (themeGlobalColor != null) {
                    themeGlobalColorGrey10 = themeGlobalColor.getGrey10();
                    themeGlobalColorTertiary = themeGlobalColor.getTertiary();
                    themeGlobalColorBlack = themeGlobalColor.getBlack();
                    themeGlobalColorGrey11Transparency90 = themeGlobalColor.getGrey11Transparency90();
                    themeGlobalColorGrey3 = themeGlobalColor.getGrey3();
                    themeGlobalColorGrey1 = themeGlobalColor.getGrey1();
                }
                if (themeGlobalFont != null) {
                    themeGlobalFontSmallTitle = themeGlobalFont.getSmallTitle();
                    themeGlobalFontSmallTitleEmphasis = themeGlobalFont.getSmallTitleEmphasis();
                    themeGlobalFontMediumText = themeGlobalFont.getMediumText();
                    themeGlobalFontRegularText = themeGlobalFont.getRegularText();
                }
        }
        int viewModelIsProcessingViewVISIBLEViewGONE = 0;
        String viewModelSubtitleGet = null;
        String viewModelAmountTextGet = null;
        String viewModelGoalNameGet = null;
        String viewModelDescriptionGet = null;
        String viewModelDateTextGet = null;
        String viewModelTitleGet = null;
        // 0x67f combines every LiveData mask, so this whole block is skipped when only the theme
        // or the fragment changed. For example, dirtyFlags of 0x100 gives 0x100 & 0x67f = 0, so
        // nothing here runs.
        if ((dirtyFlags & 0x67fL) != 0) {
            // Each mask is 0x400 or 0x200 plus that field's own bit. Example: a goalName change
            // sets only 0x4, so only the 0x604 branch below runs and only value3 is updated.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                // Registers the slot even when the LiveData is null. This drops the observer on
                // any earlier LiveData in slot 0, so a replaced or cleared view model stops
                // triggering updates.
                updateLiveDataRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.value
                    viewModelSubtitleGet = (String) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData viewModelAmountText = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                }
                updateLiveDataRegistration(1, viewModelAmountText);

                if (viewModelAmountText != null) {
                    // read viewModel.amountText.value
                    viewModelAmountTextGet = (String) viewModelAmountText.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelGoalName = null;
                if (viewModel != null) {
                    // read viewModel.goalName
                    viewModelGoalName = viewModel.goalName;
                }
                updateLiveDataRegistration(2, viewModelGoalName);

                if (viewModelGoalName != null) {
                    // read viewModel.goalName.value
                    viewModelGoalNameGet = (String) viewModelGoalName.getValue();
                }
            }
            long processingFlags = dirtyFlags & 0x608L;
            if (processingFlags != 0) {
                LiveData viewModelIsProcessing = null;
                if (viewModel != null) {
                    // read viewModel.isProcessing
                    viewModelIsProcessing = viewModel.isProcessing;
                }
                updateLiveDataRegistration(3, viewModelIsProcessing);

                // read safeUnbox(viewModel.isProcessing.value)
                boolean viewModelIsProcessingValue = ViewDataBinding.safeUnbox(
                        viewModelIsProcessing != null ? (Boolean) viewModelIsProcessing.getValue() : null);
                if (processingFlags != 0) {
                    if (viewModelIsProcessingValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.isProcessing ? View.VISIBLE : View.GONE
                viewModelIsProcessingViewVISIBLEViewGONE = ((viewModelIsProcessingValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                updateLiveDataRegistration(4, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.value
                    viewModelDescriptionGet = (String) viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelDateText = null;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }
                updateLiveDataRegistration(5, viewModelDateText);

                if (viewModelDateText != null) {
                    // read viewModel.dateText.value
                    viewModelDateTextGet = (String) viewModelDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(6, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleGet = (String) viewModelTitle.getValue();
                }
            }
        }
        // Listeners are attached only when the full-invalidation bit is set, which the constructor
        // sets for the first bind; the callbacks are final, so they never need reattaching.
        if ((dirtyFlags & 0x400L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.bodyText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The title LiveData goes into titleText. It runs on bit 0x40, on a new view model, or
            // on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Every themed view is styled from the same few values: medium fonts with grey11 at
            // 90% for the labelN views, regular fonts with grey10 for the values, and grey3
            // backgrounds for the dividers.
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, themeGlobalColorGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeGlobalColorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.titleView, themeGlobalFontSmallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleView, themeGlobalColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleView, themeGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleView, themeGlobalColorGrey10);
            GDExtensionUtilsKt.applyThemeHintColor(this.subtitleView, themeGlobalColorGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.divider1, themeGlobalColorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.label1, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.label1, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.value1, themeGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.value1, themeGlobalColorGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.divider2, themeGlobalColorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.label2, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.label2, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.value2, themeGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.value2, themeGlobalColorGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.divider3, themeGlobalColorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.label3, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.label3, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.value3, themeGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.value3, themeGlobalColorGrey10);
            GDExtensionUtilsKt.applyThemeFont(this.label4, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.label4, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeBackground(this.divider4, themeGlobalColorGrey3);
            GDExtensionUtilsKt.applyThemeBackground(this.divider5, themeGlobalColorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.label5, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.label5, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.value4, themeGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.value4, themeGlobalColorGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.divider6, themeGlobalColorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.label6, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.label6, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.bodyText, themeGlobalFontSmallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.bodyText, themeGlobalColorTertiary);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // subtitleView shows the description LiveData. The subtitle LiveData goes to value4
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Both views are visible only while isProcessing is true, and gone otherwise.
            this.divider1.setVisibility(viewModelIsProcessingViewVISIBLEViewGONE);
            this.contentContainer.setVisibility(viewModelIsProcessingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Text mapping for the value views: amountText goes to value1, dateText to value2,
            // goalName to value3, and subtitle to value4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, viewModelGoalNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value4, viewModelSubtitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the OnClickListener constructor: 1 is the confirmButton
        // callback and 2 is the bodyText callback.
        switch(sourceId) {
            case 1: {
                CreateGoalConfirmFragment fragment = this.fragment;
                // If the fragment has not been set, the click is ignored.
                if (fragment != null) {
                    Bundle arguments = fragment.getArguments();
                    int pageType;
                    // With no arguments at all, the page type defaults to 1 (create). Arguments
                    // without the key give 0 through Bundle.getInt's default, which matches
                    // neither branch, so the click does nothing.
                    if (arguments == null) {
                        pageType = 1;
                    } else {
                        pageType = arguments.getInt("intent_page_type");
                    }
                    Integer changedType = null;
                    if (pageType == 1) {
                        // page type 1: create the vault
                        CreateGoalConfirmViewModel viewModel = fragment.getViewModel();
                        GoalWithVaultData goal = fragment.goalVaultData;
                        viewModel.createVault(goal);
                    } else if (pageType == 2) {
                        // page type 2: confirm the kind of change passed in the arguments
                        Bundle changeArguments = fragment.getArguments();
                        // A missing key gives 0 here, and 0 matches none of the cases below. Type
                        // 1 edits only the rule and type 2 edits only the vault, each with true.
                        // Type 3 edits both with false.
                        if (changeArguments != null) {
                            changedType = changeArguments.getInt("intent_confirm_changed_type");
                        }
                        if (changedType != null && changedType.intValue() == 1) {
                            fragment.getViewModel().editGoalRule(fragment.goalVaultData, true);
                        } else if (changedType != null && changedType.intValue() == 2) {
                            fragment.getViewModel().editGoalVault(fragment.goalVaultData, true);
                        } else if (changedType != null && changedType.intValue() == 3) {
                            // For type 3 the progress dialog is shown first, and then both edit
                            // calls run back to back.
                            fragment.showProgressDialog(R.string.processing, false, 0, null, null);
                            CreateGoalConfirmViewModel viewModel = fragment.getViewModel();
                            GoalWithVaultData goal = fragment.goalVaultData;
                            viewModel.editGoalRule(goal, false);
                            fragment.getViewModel().editGoalVault(fragment.goalVaultData, false);
                        }
                    }
                }
                break;
            }
            case 2: {
                CreateGoalConfirmFragment fragment = this.fragment;
                if (fragment != null) {
                    // ask for confirmation before cancelling
                    StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                    String title = fragment.getString(R.string.vault_create_goal_dialog_title);
                    String positiveText = fragment.getString(R.string.yes);
                    String negativeText = fragment.getString(R.string.no);
                    StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;
                    CreateGoalConfirmDialogListener onConfirm = new CreateGoalConfirmDialogListener(fragment);
                    StandardThemedModal dialog = new StandardThemedModal(modalType, iconType, null, title, null, positiveText,
                            negativeText, null, null, onConfirm, false);
                    // Not cancelable, so the back key or a touch outside cannot dismiss it; the
                    // user must pick one of the two buttons.
                    dialog.setCancelable(false);
                    // Shown through the host activity's fragment manager, using this fragment's
                    // tag.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
