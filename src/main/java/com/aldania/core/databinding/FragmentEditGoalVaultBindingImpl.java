/*
 * Binds the vault goal edit screen to a CreateGoalVaultViewModel, a Theme and a
 * VaultsEditGoalFragment, and keeps the views in step with fourteen observed LiveData fields. The
 * setters and the LiveData change handlers each store what changed and set bits in mDirtyFlags
 * before asking for a rebind. executeBindings then takes a snapshot of those bits, reads only the
 * values whose bits are set, and pushes them into the views. Two-way text fields write back
 * through InverseBindingListener objects that copy each view's text into a view-model LiveData,
 * which marks that field dirty again. Clicks and focus changes come in through numbered callback
 * wrappers and are routed to the fragment, where the submit path builds a GoalWithVaultData and
 * navigates to the confirm page.
 */
package com.aldania.core.databinding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultsEditGoalFragment;
import com.aldania.core.features.vaults.VaultsEditGoalCancelDialogListener;
import com.aldania.core.features.vaults.data.GoalWithVaultData;
import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment;
import com.aldania.core.features.vaults.viewmodel.CreateGoalVaultViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.generated.callback.OnFocusChangeListener;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultRules;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.core.AmountFormatter;
import app.ui.transition.SimpleTextWatcher;

import kotlin.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FragmentEditGoalVaultBindingImpl extends FragmentEditGoalVaultBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    // Inverse Binding Event Handlers
    public InverseBindingListener startDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // nameInput text -> vm.startDateText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // The outer vm field is read when the callback fires, not when the listener is built,
            // so a view model swapped in later by setVm receives the edits.
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmStartDateText = vm.startDateText;
                if (vmStartDateText != null) {
                    // setValue is the main-thread LiveData setter. That holds here because text
                    // watchers are called on the UI thread.
                    vmStartDateText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to totalLabel. executeBindings also sets that view's text from endConditionText and
     * its visibility from isAmountEdited, so this one view is both written and read by the
     * binding.
     */
    public InverseBindingListener endConditionTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // totalLabel text -> vm.endConditionText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalLabel);
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmEndConditionText = vm.endConditionText;
                if (vmEndConditionText != null) {
                    vmEndConditionText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to statusText, which is also clickable through mCallback4. Text placed there by the
     * option dialog flows into goalNameText through this listener.
     */
    public InverseBindingListener goalNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // statusText text -> vm.goalNameText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(statusText);
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmGoalNameText = vm.goalNameText;
                if (vmGoalNameText != null) {
                    vmGoalNameText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to targetDateText, which also opens an option dialog through mCallback5. Its value
     * is later used in the weekly frequency description built on submit.
     */
    public InverseBindingListener targetDateText2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // targetDateText text -> vm.targetDateText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(targetDateText);
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmTargetDateText = vm.targetDateText;
                if (vmTargetDateText != null) {
                    vmTargetDateText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to monthlyDayText, which also opens an option dialog through mCallback6. On submit,
     * monthlyDayText is copied into the goal data as the monthly day.
     */
    public InverseBindingListener monthlyDayText2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // monthlyDayText text -> vm.monthlyDayText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(monthlyDayText);
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmMonthlyDayText = vm.monthlyDayText;
                if (vmMonthlyDayText != null) {
                    vmMonthlyDayText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to amountInput. The submit path parses and formats the total it stores, so this
     * listener stores the raw typed text unchanged.
     */
    public InverseBindingListener amountTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // amountInput text -> vm.totalGoalText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmTotalGoalText = vm.totalGoalText;
                if (vmTotalGoalText != null) {
                    vmTotalGoalText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to notesInput. The submit path later parses the stored text as the amount per
     * period.
     */
    public InverseBindingListener notesInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // notesInput text -> vm.amountPerPeriodText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesInput);
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmAmountPerPeriodText = vm.amountPerPeriodText;
                if (vmAmountPerPeriodText != null) {
                    vmAmountPerPeriodText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to endDateText. The submit path compares the stored text with the default date
     * label to decide whether an end timestamp is added.
     */
    public InverseBindingListener statusTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // endDateText text -> vm.endDateText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endDateText);
            CreateGoalVaultViewModel vm = FragmentEditGoalVaultBindingImpl.this.vm;
            if (vm != null) {
                MutableLiveData<String> vmEndDateText = vm.endDateText;
                if (vmEndDateText != null) {
                    vmEndDateText.setValue(callbackArg_0);
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * These views are bound in addition to the seven that the parent constructor receives. Each
     * comes from a fixed slot of the array that mapBindings returns, and it is assigned once in
     * the constructor.
     */
    public final TextView textview1;
    public final TextView totalLabel;
    public final TextView dateText;
    public final View targetDateLabel;
    public final TextView appCompatTextView;
    public final TextView dailyGoalLabel;
    public final TextView recurrenceLabel;
    public final View recurrenceDivider;
    public final TextView endConditionLabel;
    public final TextView frequencyTitle;
    public final TextView statusText;
    public final View nameLabel;
    public final TextView endConditionText;
    public final TextView targetDateText;
    public final View endDateLabel;
    public final TextView goalNameText;
    public final TextView monthlyDayText;
    public final View monthlyDayDivider;
    public final LinearLayout summaryLayout;
    public final TextView summaryText;
    public final View goalNameDivider;
    public final TextView goalAmountLabel;
    public final TextView currencySymbolText;
    public final View goalAmountDivider;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Focus wrapper with source id 1. executeBindings attaches it to amountInput, and
     * onViewFocusChange receives that id.
     */
    public final View.OnFocusChangeListener mCallback1;
    /**
     * Click wrapper with id 8, attached to secondaryButton. It opens the cancel confirmation
     * modal.
     */
    public final View.OnClickListener mCallback8;
    /**
     * Click wrapper with id 7, attached to primaryButton. It runs the submit path that builds the
     * goal data and navigates.
     */
    public final View.OnClickListener mCallback7;
    /**
     * Click wrapper with id 6, attached to monthlyDayText. It calls showOptionDialog(3).
     */
    public final View.OnClickListener mCallback6;
    /**
     * Click wrapper with id 5, attached to targetDateText. It calls showOptionDialog(2).
     */
    public final View.OnClickListener mCallback5;
    /**
     * Click wrapper with id 4, attached to statusText. It calls showOptionDialog(1).
     */
    public final View.OnClickListener mCallback4;
    /**
     * Focus wrapper with id 3, attached to notesInput. It shares the fragment focus handler with
     * id 1.
     */
    public final View.OnFocusChangeListener mCallback3;

    /**
     * mapBindings walks the root view tree and returns an array of 32 slots, indexes 0 to 31, in
     * the layout's binding order. The private constructor then casts each slot to the type the
     * layout holds there.
     */
    public FragmentEditGoalVaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, null));
    }

    private FragmentEditGoalVaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the parent is the count of observed local fields. It matches ids 0 to
        // 13 in onFieldChange and in the updateLiveDataRegistration calls, so the three must
        // change together.
        super(bindingComponent, root, 14
            , (ThemeButton) bindings[30]
            , (ThemeButton) bindings[31]
            , (EditText) bindings[3]
            , (GDEditText) bindings[8]
            , (TextView) bindings[5]
            , (GDEditText) bindings[17]
            , (TextView) bindings[12]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for other use.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textview1 = (TextView) bindings[1];
        this.textview1.setTag(null);
        this.totalLabel = (TextView) bindings[10];
        this.totalLabel.setTag(null);
        this.dateText = (TextView) bindings[11];
        this.dateText.setTag(null);
        this.targetDateLabel = (View) bindings[13];
        this.targetDateLabel.setTag(null);
        this.appCompatTextView = (TextView) bindings[14];
        this.appCompatTextView.setTag(null);
        this.dailyGoalLabel = (TextView) bindings[15];
        this.dailyGoalLabel.setTag(null);
        this.recurrenceLabel = (TextView) bindings[16];
        this.recurrenceLabel.setTag(null);
        this.recurrenceDivider = (View) bindings[18];
        this.recurrenceDivider.setTag(null);
        this.endConditionLabel = (TextView) bindings[19];
        this.endConditionLabel.setTag(null);
        this.frequencyTitle = (TextView) bindings[2];
        this.frequencyTitle.setTag(null);
        this.statusText = (TextView) bindings[20];
        this.statusText.setTag(null);
        this.nameLabel = (View) bindings[21];
        this.nameLabel.setTag(null);
        this.endConditionText = (TextView) bindings[22];
        this.endConditionText.setTag(null);
        this.targetDateText = (TextView) bindings[23];
        this.targetDateText.setTag(null);
        this.endDateLabel = (View) bindings[24];
        this.endDateLabel.setTag(null);
        this.goalNameText = (TextView) bindings[25];
        this.goalNameText.setTag(null);
        this.monthlyDayText = (TextView) bindings[26];
        this.monthlyDayText.setTag(null);
        this.monthlyDayDivider = (View) bindings[27];
        this.monthlyDayDivider.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[28];
        this.summaryLayout.setTag(null);
        this.summaryText = (TextView) bindings[29];
        this.summaryText.setTag(null);
        this.goalNameDivider = (View) bindings[4];
        this.goalNameDivider.setTag(null);
        this.goalAmountLabel = (TextView) bindings[6];
        this.goalAmountLabel.setTag(null);
        this.currencySymbolText = (TextView) bindings[7];
        this.currencySymbolText.setTag(null);
        this.goalAmountDivider = (View) bindings[9];
        this.goalAmountDivider.setTag(null);
        this.amountInput.setTag(null);
        this.nameErrorText.setTag(null);
        this.notesInput.setTag(null);
        this.endDateText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnFocusChangeListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnFocusChangeListener(this, 3);
        // Schedules the first full bind. Only that pass attaches the listeners and watchers and
        // applies the theme and data, so until it runs the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x2000 track LiveData fields 0 to 13. 0x4000 marks the fragment, 0x8000 the
     * theme, 0x10000 the view model and 0x20000 a full refresh. Bits from 0x40000 upward are set
     * only inside executeBindings, to record which branch was taken.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every check of input bits in
                // executeBindings includes 0x20000, so this single bit redraws everything.
                mDirtyFlags = 0x20000L;
        }
        // Several changes made before the scheduled pass runs are merged into one executeBindings
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value that is present before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((VaultsEditGoalFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setVm((CreateGoalVaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(VaultsEditGoalFragment fragment) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new fragment. Bit 0x4000 makes that pass add the fragment's text watchers again.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme theme) {
        // Bit 0x8000 reapplies all fonts and theme colors. It also rereads the boolean states
        // whose checks include it, so the state-dependent colors pick up the new palette.
        this.theme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVm(CreateGoalVaultViewModel vm) {
        // Bit 0x10000 appears in every LiveData check, so the next pass rereads every field of the
        // new model and moves each observer registration from the old objects to the new ones.
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmountPerPeriodText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmIsRecurring((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmIsSummaryVisible((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmEndDateText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmFrequencyText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeVmIsAmountEdited((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeVmIsValid((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVmEndConditionText((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeVmStartDateText((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeVmTotalGoalText((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeVmMonthlyDayText((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeVmTargetDateText((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeVmIsLoading((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeVmGoalNameText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps field id n to bit 1 << n, so id 0 maps to 0x1. Only fieldId 0, which
     * stands for the whole value, sets the bit. Any other fieldId returns false and schedules
     * nothing.
     */
    private boolean onChangeVmAmountPerPeriodText(MutableLiveData VmAmountPerPeriodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the name divider color and the visibility of nameErrorText.
     */
    private boolean onChangeVmIsRecurring(MutableLiveData VmIsRecurring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text color of recurrenceLabel and notesInput.
     */
    private boolean onChangeVmIsSummaryVisible(MutableLiveData VmIsSummaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDateText(MutableLiveData VmEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFrequencyText(MutableLiveData VmFrequencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the amount text and divider colors and the visibility of totalLabel.
     */
    private boolean onChangeVmIsAmountEdited(MutableLiveData VmIsAmountEdited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of summaryLayout.
     */
    private boolean onChangeVmIsValid(MutableLiveData VmIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndConditionText(MutableLiveData VmEndConditionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDateText(MutableLiveData VmStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalGoalText(MutableLiveData VmTotalGoalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthlyDayText(MutableLiveData VmMonthlyDayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetDateText(MutableLiveData VmTargetDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the enabled state of primaryButton.
     */
    private boolean onChangeVmIsLoading(MutableLiveData VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoalNameText(MutableLiveData VmGoalNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and schedules another pass, and it is not
        // lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field variables
        VaultsEditGoalFragment fragment = this.fragment;
        Theme theme = this.theme;
        CreateGoalVaultViewModel vm = this.vm;

        // fragment watchers
        SimpleTextWatcher transferAmountWatcher = null;
        SimpleTextWatcher nameWatcher = null;
        SimpleTextWatcher goalAmountWatcher = null;
        // The watchers are read only when the fragment or a full refresh is pending. With a null
        // fragment all three stay null.
        if ((dirtyFlags & 0x24000L) != 0L && fragment != null) {
            transferAmountWatcher = fragment.transferAmountWatcher;
            nameWatcher = fragment.nameWatcher;
            goalAmountWatcher = fragment.targetAmountWatcher;
        }

        // theme values
        ThemeGlobal globalStyle = null;
        Colors color = null;
        String colorPrimary = null;
        String colorSecondary = null;
        String colorGrey1 = null;
        String colorGrey10 = null;
        String colorGrey3 = null;
        String colorError = null;
        String colorGrey6 = null;
        String colorBlack = null;
        String colorGrey7 = null;
        String colorGrey9 = null;
        GlobalFont fontRegularText = null;
        GlobalFont fontSmallTitleEmphasis = null;
        GlobalFont fontXSmallText = null;
        GlobalFont fontMediumText = null;
        // Runs on a theme change or a full refresh. A null theme, style, color set or font set
        // leaves the values that depend on it null, and those nulls are passed to the apply calls
        // below.
        if ((dirtyFlags & 0x28000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            Fonts font = null;
            if (globalStyle != null) {
                color = globalStyle.getColor();
                font = globalStyle.getFont();
            }
            if (color != null) {
                colorPrimary = color.getPrimary();
                colorGrey10 = color.getGrey10();
                colorBlack = color.getBlack();
                colorGrey7 = color.getGrey7();
                colorGrey3 = color.getGrey3();
                colorError = color.getError();
                colorSecondary = color.getSecondary();
                colorGrey9 = color.getGrey9();
                colorGrey1 = color.getGrey1();
                colorGrey6 = color.getGrey6();
            }
            if (font != null) {
                fontMediumText = font.getMediumText();
                fontXSmallText = font.getXSmallText();
                fontSmallTitleEmphasis = font.getSmallTitleEmphasis();
                fontRegularText = font.getRegularText();
            }
        }

        // vm data from sources
        String vmAmountPerPeriodTextValue = null;
        boolean vmIsRecurring = false;
        int nameErrorVisibility = 0;
        boolean vmIsSummaryVisible = false;
        String vmEndDateTextValue = null;
        String vmFrequencyTextValue = null;
        boolean vmIsAmountEdited = false;
        int amountErrorVisibility = 0;
        int summaryVisibility = 0;
        String vmEndConditionTextValue = null;
        String vmStartDateTextValue = null;
        String vmTotalGoalTextValue = null;
        String vmMonthlyDayTextValue = null;
        String vmTargetDateTextValue = null;
        boolean vmIsLoading = false;
        String vmGoalNameTextValue = null;
        // Mask 0x3bfff covers every LiveData bit plus the theme, view model and full-refresh bits,
        // but not 0x4000. A change to the fragment alone skips reading the view model.
        if ((dirtyFlags & 0x3bfffL) != 0L) {
            // Each block tests its own field bit plus 0x10000 and 0x20000.
            // updateLiveDataRegistration observes the LiveData under the same id that
            // onFieldChange switches on, and it replaces or drops the earlier observer when the
            // object changes or is null.
            if ((dirtyFlags & 0x30001L) != 0L) {
                LiveData vmAmountPerPeriodText = vm != null ? vm.amountPerPeriodText : null;
                updateLiveDataRegistration(0, vmAmountPerPeriodText);
                if (vmAmountPerPeriodText != null) {
                    vmAmountPerPeriodTextValue = (String) vmAmountPerPeriodText.getValue();
                }
            }
            // The boolean blocks also test 0x8000, because the theme decides the colors they
            // choose. Example: a change to the theme alone (0x8000) rereads isRecurring, but it
            // skips the visibility step because 0x30002 does not match 0x8000.
            if ((dirtyFlags & 0x38002L) != 0L) {
                LiveData vmIsRecurringData = vm != null ? vm.isRecurring : null;
                updateLiveDataRegistration(1, vmIsRecurringData);
                // safeUnbox turns a null Boolean into false. A missing vm or an unset value
                // therefore behaves like false.
                vmIsRecurring = ViewDataBinding.safeUnbox(vmIsRecurringData != null ? (Boolean) vmIsRecurringData.getValue() : null);
                if ((dirtyFlags & 0x30002L) != 0L) {
                    dirtyFlags |= vmIsRecurring ? 0x200000L : 0x100000L;
                }
                // selects grey3 or error for the name divider below
                dirtyFlags |= vmIsRecurring ? 0x2000000L : 0x1000000L;
                if ((dirtyFlags & 0x30002L) != 0L && vmIsRecurring) {
                    // nameErrorText is hidden when isRecurring is true. Otherwise it keeps the
                    // default 0, which is View.VISIBLE, and that includes the case where vm is
                    // null.
                    nameErrorVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x38004L) != 0L) {
                LiveData vmIsSummaryVisibleData = vm != null ? vm.isSummaryVisible : null;
                updateLiveDataRegistration(2, vmIsSummaryVisibleData);
                vmIsSummaryVisible = ViewDataBinding.safeUnbox(vmIsSummaryVisibleData != null ? (Boolean) vmIsSummaryVisibleData.getValue() : null);
                // selects grey6 or grey10 below
                dirtyFlags |= vmIsSummaryVisible ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData vmEndDateText = vm != null ? vm.endDateText : null;
                updateLiveDataRegistration(3, vmEndDateText);
                if (vmEndDateText != null) {
                    vmEndDateTextValue = (String) vmEndDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData vmFrequencyText = vm != null ? vm.frequencyText : null;
                updateLiveDataRegistration(4, vmFrequencyText);
                if (vmFrequencyText != null) {
                    vmFrequencyTextValue = (String) vmFrequencyText.getValue();
                }
            }
            if ((dirtyFlags & 0x38020L) != 0L) {
                LiveData vmIsAmountEditedData = vm != null ? vm.isAmountEdited : null;
                updateLiveDataRegistration(5, vmIsAmountEditedData);
                vmIsAmountEdited = ViewDataBinding.safeUnbox(vmIsAmountEditedData != null ? (Boolean) vmIsAmountEditedData.getValue() : null);
                // selects error or grey3/grey10 below
                if (vmIsAmountEdited) {
                    dirtyFlags |= 0x800000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x40000000L;
                }
                if ((dirtyFlags & 0x30020L) != 0L) {
                    dirtyFlags |= vmIsAmountEdited ? 0x8000000L : 0x4000000L;
                }
                // totalLabel stays visible only while isAmountEdited is true. A null value unboxes
                // to false and hides it.
                if ((dirtyFlags & 0x30020L) != 0L && !vmIsAmountEdited) {
                    amountErrorVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData vmIsValidData = vm != null ? vm.isValid : null;
                updateLiveDataRegistration(6, vmIsValidData);
                boolean vmIsValid = ViewDataBinding.safeUnbox(vmIsValidData != null ? (Boolean) vmIsValidData.getValue() : null);
                // summaryLayout is visible only when isValid is true. A null value unboxes to
                // false and sets it to GONE.
                dirtyFlags |= vmIsValid ? 0x80000L : 0x40000L;
                if (!vmIsValid) {
                    summaryVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData vmEndConditionText = vm != null ? vm.endConditionText : null;
                updateLiveDataRegistration(7, vmEndConditionText);
                if (vmEndConditionText != null) {
                    vmEndConditionTextValue = (String) vmEndConditionText.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData vmStartDateText = vm != null ? vm.startDateText : null;
                updateLiveDataRegistration(8, vmStartDateText);
                if (vmStartDateText != null) {
                    vmStartDateTextValue = (String) vmStartDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData vmTotalGoalText = vm != null ? vm.totalGoalText : null;
                updateLiveDataRegistration(9, vmTotalGoalText);
                if (vmTotalGoalText != null) {
                    vmTotalGoalTextValue = (String) vmTotalGoalText.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData vmMonthlyDayText = vm != null ? vm.monthlyDayText : null;
                updateLiveDataRegistration(10, vmMonthlyDayText);
                if (vmMonthlyDayText != null) {
                    vmMonthlyDayTextValue = (String) vmMonthlyDayText.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                LiveData vmTargetDateText = vm != null ? vm.targetDateText : null;
                updateLiveDataRegistration(11, vmTargetDateText);
                if (vmTargetDateText != null) {
                    vmTargetDateTextValue = (String) vmTargetDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData vmIsLoadingData = vm != null ? vm.isLoading : null;
                updateLiveDataRegistration(12, vmIsLoadingData);
                // The unboxed value goes straight to the enabled state of primaryButton, so a null
                // value disables the button.
                vmIsLoading = ViewDataBinding.safeUnbox(vmIsLoadingData != null ? (Boolean) vmIsLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData vmGoalNameText = vm != null ? vm.goalNameText : null;
                updateLiveDataRegistration(13, vmGoalNameText);
                if (vmGoalNameText != null) {
                    vmGoalNameTextValue = (String) vmGoalNameText.getValue();
                }
            }
        }

        // theme colors needed by the state-dependent color choices
        if ((dirtyFlags & 0xf3c00000L) != 0L) {
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            if (globalStyle != null) {
                color = globalStyle.getColor();
            }
            // 0x50000000 joins the amount-not-edited and summary-hidden branches, which are the
            // two that use grey10.
            if ((dirtyFlags & 0x50000000L) != 0L && color != null) {
                colorGrey10 = color.getGrey10();
            }
            // 0x2400000 joins the recurring and amount-not-edited branches, which take grey3 for
            // the name or amount divider.
            if ((dirtyFlags & 0x2400000L) != 0L && color != null) {
                colorGrey3 = color.getGrey3();
            }
            // 0x81800000 joins the amount-edited bits and the not-recurring bit, which are the
            // three branches that use the error color.
            if ((dirtyFlags & 0x81800000L) != 0L && color != null) {
                colorError = color.getError();
            }
            if ((dirtyFlags & 0x20000000L) != 0L && color != null) {
                colorGrey6 = color.getGrey6();
            }
        }

        // Each derived color is computed only when its state, the theme, the view model or a full
        // refresh is pending. Otherwise it stays null, its apply block below is skipped, and the
        // view keeps its previous color.
        long amountEditedFlags = dirtyFlags & 0x38020L;
        String amountDividerColor;
        String amountTextColor;
        if (amountEditedFlags != 0L) {
            amountDividerColor = vmIsAmountEdited ? colorError : colorGrey3;
            amountTextColor = vmIsAmountEdited ? colorError : colorGrey10;
        } else {
            amountDividerColor = null;
            amountTextColor = null;
        }
        long recurringFlags = dirtyFlags & 0x38002L;
        // Example: isRecurring true gives grey3 for goalNameDivider, and false or null gives the
        // error color.
        String nameDividerColor = recurringFlags != 0L ? (vmIsRecurring ? colorGrey3 : colorError) : null;
        long summaryVisibleFlags = dirtyFlags & 0x38004L;
        String transferTextColor;
        if (summaryVisibleFlags != 0L) {
            transferTextColor = vmIsSummaryVisible ? colorGrey6 : colorGrey10;
        } else {
            transferTextColor = null;
        }

        if ((dirtyFlags & 0x31000L) != 0L) {
            this.primaryButton.setEnabled(vmIsLoading);
        }
        // Listeners and two-way watchers are attached only on a full refresh, which the
        // constructor's invalidateAll triggers. setTextWatcher with null before, on and after
        // callbacks registers only the inverse listener for each view.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.primaryButton.setOnClickListener(mCallback7);
            this.secondaryButton.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, startDateWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalLabel, null, null, null, endConditionTextAttrChanged);
            this.statusText.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, goalNameWatcher);
            this.targetDateText.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.targetDateText, null, null, null, targetDateText2);
            this.monthlyDayText.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.monthlyDayText, null, null, null, monthlyDayText2);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.amountInput, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountTextTextAttrChanged);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.notesInput, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, notesInputTextAttrChanged);
            this.endDateText.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDateText, null, null, null, statusTextAttrChanged);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // nameInput is the view whose text is set from startDateText, and its inverse listener
            // writes that same field back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, vmStartDateTextValue);
        }
        if ((dirtyFlags & 0x24000L) != 0L) {
            // The fragment's own watchers are added alongside the inverse listeners attached
            // above. addTextChangedListener adds to the view's list and leaves earlier entries in
            // place.
            this.nameInput.addTextChangedListener(nameWatcher);
            this.amountInput.addTextChangedListener(goalAmountWatcher);
            this.notesInput.addTextChangedListener(transferAmountWatcher);
        }
        // Applies fonts, static text colors, hint colors and backgrounds on a theme change or full
        // refresh. The colors that depend on view-model state are applied in the later blocks.
        if ((dirtyFlags & 0x28000L) != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.nameInput, fontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.nameInput, colorSecondary);
            GDExtensionUtilsKt.applyThemeHintColor(this.nameInput, colorGrey6);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, colorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.textview1, fontSmallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.textview1, colorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.totalLabel, fontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.totalLabel, colorError);
            GDExtensionUtilsKt.applyThemeFont(this.dateText, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateText, colorGrey7);
            GDExtensionUtilsKt.applyThemeBackground(this.targetDateLabel, colorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.appCompatTextView, fontSmallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.appCompatTextView, colorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.dailyGoalLabel, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.dailyGoalLabel, colorGrey7);
            GDExtensionUtilsKt.applyThemeFont(this.recurrenceLabel, fontRegularText);
            GDExtensionUtilsKt.applyThemeBackground(this.recurrenceDivider, colorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.endConditionLabel, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.endConditionLabel, colorGrey7);
            GDExtensionUtilsKt.applyThemeFont(this.frequencyTitle, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.frequencyTitle, colorGrey10);
            GDExtensionUtilsKt.applyThemeFont(this.statusText, fontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.statusText, colorGrey9);
            GDExtensionUtilsKt.applyThemeBackground(this.nameLabel, colorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.endConditionText, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.endConditionText, colorGrey7);
            GDExtensionUtilsKt.applyThemeFont(this.targetDateText, fontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.targetDateText, colorGrey9);
            GDExtensionUtilsKt.applyThemeBackground(this.endDateLabel, colorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.goalNameText, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.goalNameText, colorGrey7);
            GDExtensionUtilsKt.applyThemeFont(this.monthlyDayText, fontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.monthlyDayText, colorGrey9);
            GDExtensionUtilsKt.applyThemeBackground(this.monthlyDayDivider, colorGrey3);
            GDExtensionUtilsKt.applyThemeFont(this.summaryText, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.summaryText, colorGrey9);
            GDExtensionUtilsKt.applyThemeFont(this.goalAmountLabel, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.goalAmountLabel, colorGrey7);
            GDExtensionUtilsKt.applyThemeFont(this.currencySymbolText, fontRegularText);
            GDExtensionUtilsKt.applyThemeFont(this.amountInput, fontRegularText);
            GDExtensionUtilsKt.applyThemeHintColor(this.amountInput, colorGrey6);
            GDExtensionUtilsKt.applyThemeFont(this.nameErrorText, fontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.nameErrorText, colorError);
            GDExtensionUtilsKt.applyThemeFont(this.notesInput, fontRegularText);
            GDExtensionUtilsKt.applyThemeHintColor(this.notesInput, colorGrey6);
            GDExtensionUtilsKt.applyThemeFont(this.endDateText, fontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.endDateText, colorPrimary);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, vmEndConditionTextValue);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.totalLabel.setVisibility(amountErrorVisibility);
        }
        // recurrenceLabel and notesInput share one state color: grey6 while the summary is
        // visible, grey10 otherwise.
        if (summaryVisibleFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.recurrenceLabel, transferTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.notesInput, transferTextColor);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vmGoalNameTextValue);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetDateText, vmTargetDateTextValue);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyDayText, vmMonthlyDayTextValue);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            // summaryLayout shows the computed visibility, and summaryText takes the frequency
            // text just below.
            this.summaryLayout.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, vmFrequencyTextValue);
        }
        if (recurringFlags != 0L) {
            GDExtensionUtilsKt.applyThemeBackground(this.goalNameDivider, nameDividerColor);
        }
        // currencySymbolText and amountInput share one text color, while goalAmountDivider uses
        // the divider color from the same isAmountEdited branch.
        if (amountEditedFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.currencySymbolText, amountTextColor);
            GDExtensionUtilsKt.applyThemeBackground(this.goalAmountDivider, amountDividerColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountInput, amountTextColor);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, vmTotalGoalTextValue);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            // Applied only when isRecurring, the view model or a full refresh is pending, so a
            // change to the theme alone keeps the current visibility.
            this.nameErrorText.setVisibility(nameErrorVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, vmAmountPerPeriodTextValue);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, vmEndDateTextValue);
        }
    }
    // callback impls
    @Override
    public final void onViewFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // Both focus wrappers call the same fragment method. The view argument lets the fragment
        // tell amountInput apart from notesInput, and nothing happens while fragment is null.
        switch(sourceId) {
            case 1: {
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onFieldFocusChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onFieldFocusChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id fixed in each click wrapper. An id with no case here, or any click
        // while fragment is null, does nothing.
        switch(sourceId) {
            case 2: {
                // select end date
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    // Focus is cleared before the date picker opens, so the field being edited
                    // does not keep focus behind the dialog.
                    fragment.clearFieldFocus();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    // The picker is shown through the fragment's parent manager. It starts at
                    // fragment.endDate and reports back through a VaultsEditGoalEndDateListener
                    // bound to this fragment.
                    VaultCalendarChooseDialogFragment.Builder builder = new VaultCalendarChooseDialogFragment.Builder(parentFragmentManager);
                    builder.setInitialDate(fragment.endDate);
                    builder.setListener(new VaultsEditGoalFragment.VaultsEditGoalEndDateListener(fragment));
                    builder.build().showDialog();
                }
                break;
            }
            case 4: {
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    // The three option dialogs differ only in the argument passed: 1 from
                    // statusText, 2 from targetDateText and 3 from monthlyDayText.
                    fragment.showOptionDialog(1);
                }
                break;
            }
            case 5: {
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.showOptionDialog(2);
                }
                break;
            }
            case 6: {
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.showOptionDialog(3);
                }
                break;
            }
            case 7: {
                // submit: collect the edited goal and open the confirm page
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    // findNavController is looked up before the data is built. It throws
                    // IllegalStateException if the fragment is not inside a navigation host.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    Pair[] pairs = new Pair[3];
                    GoalWithVaultData data = new GoalWithVaultData();
                    Vault vault = fragment.vault;
                    // The vault id becomes null when the fragment has no vault.
                    data.setVaultId(vault == null ? null : vault.getVaultId());
                    Vault vaultWithRules = fragment.vault;
                    Collection ruleList;
                    boolean hasRules;
                    // hasRules is true only for a non-null vault whose rule collection is non-null
                    // and non-empty. Only then are any rule fields copied into the data.
                    if (vaultWithRules != null && (ruleList = vaultWithRules.getRules()) != null && !ruleList.isEmpty()) {
                        hasRules = true;
                    } else {
                        hasRules = false;
                    }
                    if (hasRules) {
                        Vault currentVault = fragment.vault;
                        VaultRules rules;
                        if (currentVault == null) {
                            rules = null;
                        } else {
                            // getCurrentRule may return null. Each rule field below then becomes
                            // null instead of throwing.
                            rules = currentVault.getCurrentRule();
                        }
                        data.setRuleAmount(rules == null ? null : rules.getFixedTransferAmount());
                        data.setRuleFrequencyValue(rules == null ? null : rules.getRuleFrequency());
                        // The rule's start date goes to setStartdate, which is a separate setter
                        // from setStartDate below, where the edited start text is stored.
                        data.setStartdate(rules == null ? null : rules.getStartDate());
                        data.setRuleId(rules == null ? null : rules.getRuleId());
                        data.setRuleStatus(rules == null ? null : rules.getRuleStatus());
                    }
                    data.setStartDate(String.valueOf(fragment.getViewModel().startDateText.getValue()));
                    // The edited total text is parsed to a BigDecimal by the project helper and
                    // then stored as a formatted currency string, not as the typed text.
                    data.setTotalGoalAmount(AmountFormatter.INSTANCE.formatCurrency(GDExtensionUtilsKt.parseBigDecimal(String.valueOf(fragment.getViewModel().totalGoalText
                            .getValue()))));
                    data.setEndDate(String.valueOf(fragment.getViewModel().endDateText.getValue()));
                    // A timestamp is added only when the end-date text differs from the default
                    // date label, compared case-sensitively, and fragment.endDate is set.
                    // Otherwise setEndDateTime is never called.
                    if (!kotlin.text.StringsKt.equals(data.getEndDate(), fragment.getString(R.string.vault_goal_date_default), false)) {
                        Date endDate = fragment.endDate;
                        if (endDate != null) {
                            Calendar instance = Calendar.getInstance();
                            instance.setTime(endDate);
                            TimeZone timeZone = instance.getTimeZone();
                            Locale locale = Locale.US;
                            // The pattern gives local wall-clock time with milliseconds and no
                            // zone offset. Locale.US keeps the digits ASCII, and the zone comes
                            // from the Calendar, which is the default zone.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", locale);
                            format.setTimeZone(timeZone);
                            data.setEndDateTime(format.format(instance.getTime()));
                        }
                    }
                    // Same parse-and-format step as the total amount, applied to the text bound to
                    // notesInput.
                    data.setAmountPerPeriod(AmountFormatter.INSTANCE.formatCurrency(GDExtensionUtilsKt.parseBigDecimal(String.valueOf(fragment.getViewModel().amountPerPeriodText
                            .getValue()))));
                    data.setGoalName(String.valueOf(fragment.getViewModel().goalNameText.getValue()));
                    // This array is indexed by frequencyType, so it needs an entry at every
                    // frequency value the fragment can hold. A missing entry throws
                    // ArrayIndexOutOfBoundsException.
                    String[] prefixTitles = fragment.getResources().getStringArray(R.array.frequency_prefix_label_title);
                    int ruleFrequency = fragment.frequencyType;
                    String frequencyDescription;
                    // Example: frequencyType 2 with dayOfMonth 31 takes the last-day text. With
                    // dayOfMonth 15, vault_goal_create_on_title is filled with "15" and
                    // getMonthTitle(15, context), and the result is wrapped with prefixTitles[2].
                    if (ruleFrequency == 2 && fragment.dayOfMonth == 31) {
                        // the last day of every month
                        frequencyDescription = fragment.getString(R.string.vault_goal_the_last_day_on);
                    } else if (ruleFrequency == 2) {
                        // e.g. the 1st of every month
                        Object[] args = new Object[2];
                        args[0] = String.valueOf(fragment.dayOfMonth);
                        CreateGoalVaultViewModel model = fragment.getViewModel();
                        int ruleDay = fragment.dayOfMonth;
                        Context context = fragment.requireContext();
                        args[1] = model.getMonthTitle(ruleDay, context);
                        String dayTitle = fragment.getString(R.string.vault_goal_create_on_title, args);
                        frequencyDescription = fragment.getString(R.string.vaults_goal_on_title, dayTitle, prefixTitles[fragment.frequencyType]);
                    } else if (ruleFrequency == 0) {
                        // e.g. Tuesday every week
                        frequencyDescription = fragment.getString(R.string.vaults_goal_without_of,
                                String.valueOf(fragment.getViewModel().targetDateText.getValue()), prefixTitles[fragment.frequencyType]);
                    } else {
                        // e.g. Tuesday every 2 weeks
                        frequencyDescription = fragment.getString(R.string.vaults_goal_without_of,
                                String.valueOf(fragment.getViewModel().targetDateText.getValue()), prefixTitles[fragment.frequencyType]);
                    }
                    // The description is stored as finished text, built from resources in the
                    // fragment's current locale.
                    data.setFrequencyDescription(frequencyDescription);
                    // The monthly day is copied from monthlyDayText for every frequency type, not
                    // just the monthly one.
                    data.setMonthlyDay(String.valueOf(fragment.getViewModel().monthlyDayText.getValue()));
                    data.setFrequencyIndex(fragment.frequencyType);
                    // utilTypeIndex 0 maps to ReachGoalAmount and any other value maps to
                    // DeleteOrPause. name() stores the enum constant's name as a string.
                    data.setRuleCondition(fragment.utilTypeIndex == 0 ? AddRuleRequest.RuleCondition.ReachGoalAmount.name()
                            : AddRuleRequest.RuleCondition.DeleteOrPause.name());
                    String[] requestTypeTitles = fragment.requireContext().getResources()
                            .getStringArray(R.array.vaults_frequency_request_type_title);
                    // The request type is picked by the same frequencyType index. A value past the
                    // end of the array throws IndexOutOfBoundsException.
                    data.setFrequencyRequestType((String) kotlin.collections.ArraysKt.toList(requestTypeTitles).get(fragment.frequencyType));
                    // repeatDay takes dayOfMonth whatever the frequency type.
                    data.setRepeatDay(fragment.dayOfMonth);
                    // The three pairs are keyed by the string literals shown, and the destination
                    // reads its arguments from the resulting bundle.
                    pairs[0] = new Pair<>("intent_goal_vault_value_key", data);
                    Integer pageType = 2;
                    // The page type is fixed at 2 on this path.
                    pairs[1] = new Pair<>("intent_page_type", pageType);
                    // 3: both changed, 1: the saving rule only (the confirm page's rule call),
                    // 2: name, goal or date only (its vault call), 0: nothing
                    int changedType = 1;
                    // A rule change without a vault change keeps the initial 1. isRecurrenceChanged
                    // can be called twice on the way through.
                    if (fragment.isRecurrenceChanged() && fragment.isBasicInfoChanged()) {
                        // Example: with both checks true the type is 3. With the recurrence
                        // unchanged and the basic info changed it is 2. With neither changed it is
                        // 0.
                        changedType = 3;
                    } else if (!fragment.isRecurrenceChanged()) {
                        if (fragment.isBasicInfoChanged()) {
                            changedType = 2;
                        } else {
                            changedType = 0;
                        }
                    }
                    Integer confirmChangedType = changedType;
                    pairs[2] = new Pair<>("intent_confirm_changed_type", confirmChangedType);
                    // bundleOf puts each pair into a Bundle by the value's type and throws
                    // IllegalArgumentException for a type it cannot store, so GoalWithVaultData
                    // must be one of the types it supports.
                    controller.navigate(R.id.vault_edit_goal_start_confirm_fragment, androidx.core.os.BundleKt.bundleOf(pairs), null);
                }
                break;
            }
            case 8: {
                // cancel: ask before leaving the edit
                VaultsEditGoalFragment fragment = this.fragment;
                if (fragment != null) {
                    // The cancel prompt uses the standard modal type with an error icon, the
                    // confirm message and yes and no labels. The remaining null arguments leave
                    // those constructor slots empty.
                    StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                    String message = fragment.getString(R.string.edit_vault_cancel_confirm);
                    String positiveText = fragment.getString(R.string.yes);
                    String negativeText = fragment.getString(R.string.no);
                    StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;
                    // The confirm callback is a VaultsEditGoalCancelDialogListener bound to this
                    // fragment. Building it here ties it to the fragment that was current when the
                    // click happened.
                    VaultsEditGoalCancelDialogListener onConfirm = new VaultsEditGoalCancelDialogListener(fragment);
                    DialogFragment dialog = new StandardThemedModal(modalType, iconType, null, message, null, positiveText, negativeText, null,
                            null, onConfirm, false);
                    // Turning off cancel means a back press or a tap outside does not dismiss the
                    // modal, so only its buttons can close it.
                    dialog.setCancelable(false);
                    // The modal is shown on the activity's support fragment manager and tagged
                    // with the fragment's own tag.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
                }
                break;
            }
        }
    }
}
