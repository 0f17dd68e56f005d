/*
 * Binds the create-goal-vault form's views to a CreateGoalVaultViewModel, a
 * CreateGoalVaultFragment and a Theme. It pushes LiveData values, fonts and colors into the views,
 * and copies edits from seven text views back into seven of the view model's text LiveData.
 * Setters and LiveData observers record each change as a bit in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose masks match.
 * Clicks and focus changes arrive through indexed callback objects and are forwarded to the
 * fragment. The confirm click builds a GoalWithVaultData and navigates to the confirmation
 * destination.
 */
package com.aldania.core.databinding;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.CreateGoalVaultFragment;
import com.aldania.core.features.vaults.EndDateSelectedListener;
import com.aldania.core.features.vaults.data.GoalWithVaultData;
import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment;
import com.aldania.core.features.vaults.viewmodel.CreateGoalVaultViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.generated.callback.OnFocusChangeListener;
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements both callback listener interfaces so the indexed OnClickListener and
 * OnFocusChangeListener objects built in the constructor can route view events back into
 * _internalCallbackOnClick and onViewFocusChange, carrying their index.
 */
public class FragmentCreateGoalVaultBindingImpl extends FragmentCreateGoalVaultBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    /**
     * Views held only by this class, taken from the mapped bindings array by position; the input
     * widgets, error label and confirm button used below are inherited fields and are not
     * redeclared here.
     */
    public final ConstraintLayout rootLayout;
    public final TextView titleLabel;
    public final TextView nameLabel;
    public final View nameDivider;
    public final TextView goalLabel;
    public final TextView goalHintLabel;
    public final TextView goalValueText;
    public final View goalDivider;
    public final TextView targetLabel;
    public final TextView targetValueText;
    public final TextView frequencyLabel;
    public final View frequencyDivider;
    public final TextView dateLabel;
    public final TextView dateValueText;
    public final View dateDivider;
    public final TextView endDateLabel;
    public final TextView endDateValueText;
    public final View endDateDivider;
    public final LinearLayout recurringLayout;
    public final TextView recurringValueText;
    public final View amountDivider;
    public final TextView amountLabel;
    public final TextView amountValueText;
    public final View notesDivider;
    /**
     * Indexed event forwarders. Each carries a fixed id that selects a branch in
     * _internalCallbackOnClick or onViewFocusChange, so changing an id here without changing the
     * matching branch sends the event to the wrong action.
     */
    public final View.OnClickListener createGoalClickListener;
    public final View.OnClickListener endDateClickListener;
    public final View.OnClickListener nameClickListener;
    public final View.OnFocusChangeListener targetFocusListener;
    public final View.OnClickListener goalClickListener;
    public final View.OnClickListener targetClickListener;
    public final View.OnFocusChangeListener goalFocusListener;
    /**
     * Inverse-binding listeners for the two-way text fields. Each reads one widget's current text
     * and stores it into one MutableLiveData on the current view model, and does nothing when the
     * view model or that LiveData is null. They are attached to their views only in a pass that
     * carries bit 16.
     */
    public InverseBindingListener nameTextListener;
    public InverseBindingListener goalTextListener;
    public InverseBindingListener descriptionTextListener;
    public InverseBindingListener targetTextListener;
    public InverseBindingListener frequencyTextListener;
    public InverseBindingListener dateTextListener;
    public InverseBindingListener nameInputListener;
    /**
     * Pending-change bitmask, read and written under this object's lock. Bits 0 to 12 match the
     * local field ids of the observed LiveData, bit 13 the fragment, bit 14 the theme, bit 15 the
     * view model and bit 16 a full invalidate. executeBindings adds higher bits only to its own
     * local copy, to record which way a Boolean went.
     */
    public long mDirtyFlags;

    public FragmentCreateGoalVaultBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the root view hierarchy and collects 30 view slots, which the private
        // constructor then hands out by index.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 30, null, null));
    }

    private FragmentCreateGoalVaultBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of local observable field slots, ids 0 to 12, which
        // updateLiveDataRegistration and onFieldChange use; six of the mapped views go to the
        // superclass constructor.
        super(dataBindingComponent, root, 13, (com.aldania.baseuilib.extension.themeButton.ThemeButton)bindings[29], (android.widget.EditText)bindings[3], (com.aldania.baseuilib.extension.GDEditText)bindings[8], (android.widget.TextView)bindings[5], (com.aldania.baseuilib.extension.GDEditText)bindings[16], (android.widget.TextView)bindings[11]);
        // Copies nameInput's text into viewModel.startDateText. The reverse direction is the
        // setText on nameInput guarded by bit 9 in executeBindings.
        this.nameTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textNameTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateGoalVaultBindingImpl.this.nameInput);
                // The view model is read from the field on every change rather than captured, so
                // an edit goes to whichever view model is bound at that moment; a missing view
                // model or LiveData drops the edit silently.
                CreateGoalVaultViewModel viewModel = FragmentCreateGoalVaultBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    MutableLiveData<String> startDateText = viewModel.startDateText;
                    if ((startDateText != null)) {
                        startDateText.setValue(textNameTextValue);
                    }
                }
            }
        };
        // Copies targetValueText's text into viewModel.goalNameText; its counterpart is the bit 7
        // setText on the same view.
        this.goalTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textGoalTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateGoalVaultBindingImpl.this.targetValueText);
                CreateGoalVaultViewModel viewModel = FragmentCreateGoalVaultBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    MutableLiveData<String> goalName = viewModel.goalNameText;
                    if ((goalName != null)) {
                        goalName.setValue(textGoalTextValue);
                    }
                }
            }
        };
        // Copies dateValueText's text into viewModel.targetDateText; paired with the bit 12
        // setText.
        this.descriptionTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textDescriptionTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateGoalVaultBindingImpl.this.dateValueText);
                CreateGoalVaultViewModel viewModel = FragmentCreateGoalVaultBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    MutableLiveData<String> targetDate = viewModel.targetDateText;
                    if ((targetDate != null)) {
                        targetDate.setValue(textDescriptionTextValue);
                    }
                }
            }
        };
        // Copies endDateValueText's text into viewModel.monthlyDayText; paired with the bit 11
        // setText.
        this.targetTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textTargetTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateGoalVaultBindingImpl.this.endDateValueText);
                CreateGoalVaultViewModel viewModel = FragmentCreateGoalVaultBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    MutableLiveData<String> monthlyDay = viewModel.monthlyDayText;
                    if ((monthlyDay != null)) {
                        monthlyDay.setValue(textTargetTextValue);
                    }
                }
            }
        };
        // Copies descriptionInput's text into viewModel.totalGoalText; paired with the bit 10
        // setText.
        this.frequencyTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textFrequencyTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateGoalVaultBindingImpl.this.descriptionInput);
                CreateGoalVaultViewModel viewModel = FragmentCreateGoalVaultBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    MutableLiveData<String> totalGoal = viewModel.totalGoalText;
                    if ((totalGoal != null)) {
                        totalGoal.setValue(textFrequencyTextValue);
                    }
                }
            }
        };
        // Copies amountInput's text into viewModel.amountPerPeriodText; paired with the bit 0
        // setText.
        this.dateTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textDateTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateGoalVaultBindingImpl.this.amountInput);
                CreateGoalVaultViewModel viewModel = FragmentCreateGoalVaultBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    MutableLiveData<String> amountPerPeriod = viewModel.amountPerPeriodText;
                    if ((amountPerPeriod != null)) {
                        amountPerPeriod.setValue(textDateTextValue);
                    }
                }
            }
        };
        // Copies hintLabel's text into viewModel.endDateText; paired with the bit 4 setText.
        this.nameInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textNameInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentCreateGoalVaultBindingImpl.this.hintLabel);
                CreateGoalVaultViewModel viewModel = FragmentCreateGoalVaultBindingImpl.this.viewModel;
                if ((viewModel != null)) {
                    MutableLiveData<String> endDateText = viewModel.endDateText;
                    if ((endDateText != null)) {
                        endDateText.setValue(textNameInputValue);
                    }
                }
            }
        };
        // Starting with every bit set is replaced moments later by invalidateAll, which leaves
        // only bit 16; either way hasPendingBindings reports true until the first pass runs.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag removes the markers mapBindings used to locate the view,
        // leaving the tag free once binding is set up.
        this.confirmButton.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel = (android.widget.TextView)bindings[1];
        this.titleLabel.setTag(null);
        this.nameLabel = (android.widget.TextView)bindings[10];
        this.nameLabel.setTag(null);
        this.nameDivider = (android.view.View)bindings[12];
        this.nameDivider.setTag(null);
        this.goalLabel = (android.widget.TextView)bindings[13];
        this.goalLabel.setTag(null);
        this.goalHintLabel = (android.widget.TextView)bindings[14];
        this.goalHintLabel.setTag(null);
        this.goalValueText = (android.widget.TextView)bindings[15];
        this.goalValueText.setTag(null);
        this.goalDivider = (android.view.View)bindings[17];
        this.goalDivider.setTag(null);
        this.targetLabel = (android.widget.TextView)bindings[18];
        this.targetLabel.setTag(null);
        this.targetValueText = (android.widget.TextView)bindings[19];
        this.targetValueText.setTag(null);
        this.frequencyLabel = (android.widget.TextView)bindings[2];
        this.frequencyLabel.setTag(null);
        this.frequencyDivider = (android.view.View)bindings[20];
        this.frequencyDivider.setTag(null);
        this.dateLabel = (android.widget.TextView)bindings[21];
        this.dateLabel.setTag(null);
        this.dateValueText = (android.widget.TextView)bindings[22];
        this.dateValueText.setTag(null);
        this.dateDivider = (android.view.View)bindings[23];
        this.dateDivider.setTag(null);
        this.endDateLabel = (android.widget.TextView)bindings[24];
        this.endDateLabel.setTag(null);
        this.endDateValueText = (android.widget.TextView)bindings[25];
        this.endDateValueText.setTag(null);
        this.endDateDivider = (android.view.View)bindings[26];
        this.endDateDivider.setTag(null);
        this.recurringLayout = (android.widget.LinearLayout)bindings[27];
        this.recurringLayout.setTag(null);
        this.recurringValueText = (android.widget.TextView)bindings[28];
        this.recurringValueText.setTag(null);
        this.amountDivider = (android.view.View)bindings[4];
        this.amountDivider.setTag(null);
        this.amountLabel = (android.widget.TextView)bindings[6];
        this.amountLabel.setTag(null);
        this.amountValueText = (android.widget.TextView)bindings[7];
        this.amountValueText.setTag(null);
        this.notesDivider = (android.view.View)bindings[9];
        this.notesDivider.setTag(null);
        this.descriptionInput.setTag(null);
        this.errorLabel.setTag(null);
        this.amountInput.setTag(null);
        this.hintLabel.setTag(null);
        // setRootTag links this binding to the root view so the root can be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        this.createGoalClickListener = new OnClickListener(this, 7);
        // Ids 1 to 7 select the handler branch; 1 and 3 are focus callbacks, the rest are clicks.
        // The first executeBindings pass assigns them: 7 to the confirm button, 2 to hintLabel, 4
        // to targetValueText, 5 to dateValueText, 6 to endDateValueText, 1 to descriptionInput and
        // 3 to amountInput.
        this.endDateClickListener = new OnClickListener(this, 6);
        this.nameClickListener = new OnClickListener(this, 2);
        this.targetFocusListener = new OnFocusChangeListener(this, 3);
        this.goalClickListener = new OnClickListener(this, 4);
        this.targetClickListener = new OnClickListener(this, 5);
        this.goalFocusListener = new OnFocusChangeListener(this, 1);
        // Invalidate logic
        invalidateAll();
    }

    /**
     * Dispatches a click by forwarder id through nested inequality checks. Id 2 opens the end-date
     * calendar, ids 4, 5 and 6 open selection dialogs 1, 2 and 3, and id 7 submits the form; other
     * ids do nothing. Every branch reads the fragment field once and does nothing when no fragment
     * is bound, so clicks before setFragment are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        CreateGoalVaultFragment fragment = this.fragment;
        if (index != 2) {
            if (index != 4) {
                if (index != 5) {
                    if (index != 6) {
                        if (index == 7) {
                            if ((fragment != null)) {
                                // Collect the entered goal and open the confirmation screen
                                NavController nav = NavHostFragment.findNavController(fragment);
                                kotlin.Pair[] pairs = new kotlin.Pair[2];
                                GoalWithVaultData data = new GoalWithVaultData();
                                // String.valueOf turns a null LiveData value into the four-letter
                                // text null rather than failing, so an unset value travels as that
                                // text; the same holds for the other valueOf calls below.
                                data.setStartDate(String.valueOf(fragment.getViewModel().startDateText.getValue()));
                                // Amounts go from text to BigDecimal to a currency-formatted
                                // string; what happens with blank or malformed text is decided
                                // inside parseBigDecimal and formatCurrency.
                                data.setTotalGoalAmount(app.core.AmountFormatter.INSTANCE.formatCurrency(GDExtensionUtilsKt.parseBigDecimal(String.valueOf(fragment.getViewModel().totalGoalText.getValue()))));
                                data.setEndDate(String.valueOf(fragment.getViewModel().endDateText.getValue()));
                                // The exact end timestamp is added only when the end-date text
                                // differs, case-sensitively, from the default placeholder string
                                // and the fragment holds a Date; otherwise endDateTime is left
                                // unset.
                                if (!kotlin.text.StringsKt.equals(data.getEndDate(), fragment.getString(R.string.vault_goal_date_default), false)) {
                                    Date endDate = fragment.endDate;
                                    if (endDate != null) {
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(endDate);
                                        // Calendar.getInstance uses the default time zone, and the
                                        // formatter is given that same zone. The pattern has no
                                        // offset field, so a result such as one ending in
                                        // T09:05:03.007 carries no zone information.
                                        TimeZone timeZone = cal.getTimeZone();
                                        // Locale.US keeps the digits and separators in ASCII
                                        // whatever the device language is.
                                        Locale locale = Locale.US;
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", locale);
                                        format.setTimeZone(timeZone);
                                        String formattedEndDate = format.format(cal.getTime());
                                        data.setEndDateTime(formattedEndDate);
                                    }
                                }
                                data.setAmountPerPeriod(app.core.AmountFormatter.INSTANCE.formatCurrency(GDExtensionUtilsKt.parseBigDecimal(String.valueOf(fragment.getViewModel().amountPerPeriodText.getValue()))));
                                data.setGoalName(String.valueOf(fragment.getViewModel().goalNameText.getValue()));
                                // prefixTitles is indexed by frequencyType below, so frequencyType
                                // must stay within that resource array's length or the lookup
                                // throws ArrayIndexOutOfBoundsException.
                                String[] prefixTitles = fragment.getResources().getStringArray(R.array.frequency_prefix_label_title);
                                int frequencyType = fragment.frequencyType;
                                String frequencyDescription;
                                // Worked cases: type 2 with repeatDay 31 uses the fixed last-day
                                // string and ignores the prefix. Type 2 with repeatDay 15 builds a
                                // day title from "15" and the month title, then wraps it with
                                // prefixTitles[2]. Type 0 and every other type combine the
                                // target-date text with prefixTitles[type].
                                if (frequencyType == 2 && fragment.repeatDay == 31) {
                                    frequencyDescription = fragment.getString(R.string.vault_goal_the_last_day_on);
                                } else if (frequencyType == 2) {
                                    Object[] dayArgs = new Object[2];
                                    dayArgs[0] = String.valueOf(fragment.repeatDay);
                                    CreateGoalVaultViewModel model = fragment.getViewModel();
                                    int repeatDay = fragment.repeatDay;
                                    Context context = fragment.requireContext();
                                    // getMonthTitle receives the day number and a context; its
                                    // result fills the second placeholder of the day title.
                                    dayArgs[1] = model.getMonthTitle(repeatDay, context);
                                    String dayTitle = fragment.getString(R.string.vault_goal_create_on_title, dayArgs);
                                    frequencyDescription = fragment.getString(R.string.vaults_goal_on_title, dayTitle, prefixTitles[fragment.frequencyType]);
                                } else if (frequencyType == 0) {
                                    frequencyDescription = fragment.getString(R.string.vaults_goal_without_of,
                                            String.valueOf(fragment.getViewModel().targetDateText.getValue()), prefixTitles[fragment.frequencyType]);
                                } else {
                                    frequencyDescription = fragment.getString(R.string.vaults_goal_without_of,
                                            String.valueOf(fragment.getViewModel().targetDateText.getValue()), prefixTitles[fragment.frequencyType]);
                                }
                                data.setFrequencyDescription(frequencyDescription);
                                // Both the form's monthly-day text and the raw repeatDay number
                                // are stored; only repeatDay feeds the frequency description
                                // above.
                                data.setMonthlyDay(String.valueOf(fragment.getViewModel().monthlyDayText.getValue()));
                                data.setFrequencyIndex(fragment.frequencyType);
                                // utilTypeIndex 0 maps to ReachGoalAmount and any other value to
                                // DeleteOrPause; name() stores the enum constant's identifier as
                                // text.
                                data.setRuleCondition(fragment.utilTypeIndex == 0 ? AddRuleRequest.RuleCondition.ReachGoalAmount.name()
                                        : AddRuleRequest.RuleCondition.DeleteOrPause.name());
                                String[] requestTypes = fragment.requireContext().getResources()
                                        .getStringArray(R.array.vaults_frequency_request_type_title);
                                // Converting to a List and calling get throws
                                // IndexOutOfBoundsException when frequencyType is outside the
                                // request-type array, so this array and the prefix array must both
                                // cover every frequency index.
                                data.setFrequencyRequestType((String) kotlin.collections.ArraysKt.toList(requestTypes).get(fragment.frequencyType));
                                data.setRepeatDay(fragment.repeatDay);
                                // bundleOf builds the destination arguments from the two pairs:
                                // the goal data under intent_goal_vault_value_key and page type 1
                                // under intent_page_type. navigate is called with null options.
                                pairs[0] = new kotlin.Pair<>("intent_goal_vault_value_key", data);
                                Integer pageType = 1;
                                pairs[1] = new kotlin.Pair<>("intent_page_type", pageType);
                                nav.navigate(R.id.vault_create_goal_start_confirm_fragment, androidx.core.os.BundleKt.bundleOf(pairs), null);
                            }
                        }
                    } else {
                        // Id 6, the endDateValueText click, opens selection dialog 3.
                        if ((fragment != null)) {
                            fragment.showSelectDialog(3);
                        }
                    }
                } else {
                    if ((fragment != null)) {
                        // Id 5, the dateValueText click, opens selection dialog 2.
                        fragment.showSelectDialog(2);
                    }
                }
            } else {
                if ((fragment != null)) {
                    // Id 4, the targetValueText click, opens selection dialog 1.
                    fragment.showSelectDialog(1);
                }
            }
        } else {
            if ((fragment != null)) {
                // Id 2, the hintLabel click. Field focus is cleared before the calendar dialog is
                // built and shown on the parent fragment manager.
                fragment.clearFieldFocus();
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                VaultCalendarChooseDialogFragment.Builder builder = new VaultCalendarChooseDialogFragment.Builder(parentFragmentManager);
                // The calendar starts from fragment.endDate, which is null until a date has been
                // stored there. A chosen date is reported to an EndDateSelectedListener wrapping
                // the fragment.
                builder.setInitialDate(fragment.endDate);
                builder.setListener(new EndDateSelectedListener(fragment));
                builder.build().showDialog();
            }
        }
    }

    /**
     * Both focus forwarders, id 1 on descriptionInput and id 3 on amountInput, call the same
     * onAmountFocusChanged, so the view argument is the only thing that distinguishes them. Other
     * ids are ignored, and nothing happens without a fragment.
     */
    @Override
    public final void onViewFocusChange(int index, View view, boolean focused) {
        CreateGoalVaultFragment fragment = this.fragment;
        if (index != 1) {
            if (index == 3) {
                if ((fragment != null)) {
                    fragment.onAmountFocusChanged(view, focused);
                }
            }
            return;
        }
        if ((fragment != null)) {
            fragment.onAmountFocusChanged(view, focused);
        }
    }

    /**
     * Marks bit 13, which only the fragment-watcher block in executeBindings tests. Variable id 26
     * is the same id setVariable routes to this setter.
     */
    @Override
    public void setFragment(CreateGoalVaultFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Marks bit 14, which drives the theme fonts and colors and the Boolean-dependent color
     * choices that need theme colors; id 65 matches setVariable.
     */
    @Override
    public void setTheme(Theme Theme) {
        this.theme = Theme;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. The dirty bits are taken and cleared under the lock, so a change that
     * arrives during the pass queues a fresh rebind. Inputs are read only for the set bits, and
     * views are written only when their masks match. Each field mask also includes bits 15 and 16,
     * so a new view model or a full invalidate refreshes everything.
     */
    @java.lang.Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied to locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        CreateGoalVaultFragment fragment = this.fragment;
        Theme theme = this.theme;
        CreateGoalVaultViewModel viewModel = this.viewModel;
        String monthlyDayValue = (java.lang.String)null;
        String totalGoalValue = (java.lang.String)null;
        String frequencyRecurringValue = (java.lang.String)null;
        String targetDateValue = (java.lang.String)null;
        String grey6 = null;
        String secondary = null;
        String black = null;
        String errorColor = null;
        String primary = null;
        String grey10 = null;
        int recurringVisible = 0;
        String endDateValue = null;
        TextWatcher transferGDEditTextViewTextChangedAfter2 = null;
        TextWatcher transferGDEditTextViewTextChangedAfter4 = null;
        TextWatcher target = null;
        Fonts globalFont = null;
        String goalNameValue = null;
        String grey9 = null;
        GlobalFont xSmallText = null;
        GlobalFont regularText = null;
        GlobalFont mediumText = null;
        String grey3 = null;
        String grey1 = null;
        String amountPerPeriodValue = null;
        String grey7 = null;
        String startDateValue = null;
        int visible = 0;
        GlobalFont smallTitleEmphasis = null;
        ThemeGlobal globalStyle = null;
        Colors colors = null;
        LiveData amountPerPeriodLiveData = null;
        LiveData isRecurringLiveData = null;
        boolean isRecurringValue = false;
        LiveData isEndDateEnabledLiveData = null;
        boolean isEndDateEnabledValue = false;
        LiveData isGoalVisibleLiveData = null;
        boolean isGoalVisibleValue = false;
        LiveData endDateTextLiveData = null;
        LiveData frequencyTextLiveData = null;
        LiveData isLoadingLiveData = null;
        boolean isLoadingValue = false;
        LiveData goalNameTextLiveData = null;
        LiveData isValidLiveData = null;
        boolean isValidValue = false;
        LiveData startDateTextLiveData = null;
        LiveData totalGoalTextLiveData = null;
        LiveData monthlyDayTextLiveData = null;
        LiveData targetDateTextLiveData = null;
        // 0x14000 means theme or full invalidate. All fonts and base colors are fetched here, and
        // any of them stays null when the theme, its global style, its colors or its fonts are
        // missing.
        if ((((dirtyFlags & 0x14000) != 0))) {
            if ((theme != null)) {
                globalStyle = theme.getGlobalStyle();
            }
            if ((globalStyle != null)) {
                colors = globalStyle.getColor();
                globalFont = globalStyle.getFont();
            }
            if ((colors != null)) {
                primary = colors.getPrimary();
                grey9 = colors.getGrey9();
                black = colors.getBlack();
                grey7 = colors.getGrey7();
                grey3 = colors.getGrey3();
                grey1 = colors.getGrey1();
                errorColor = colors.getError();
                secondary = colors.getSecondary();
                grey6 = colors.getGrey6();
            }
            if ((globalFont != null)) {
                mediumText = globalFont.getMediumText();
                regularText = globalFont.getRegularText();
                xSmallText = globalFont.getXSmallText();
                smallTitleEmphasis = globalFont.getSmallTitleEmphasis();
            }
        }
        // 0x1dfff covers every LiveData bit plus theme, view model and invalidate; only bit 13 is
        // excluded, so a fragment-only change skips all LiveData reads.
        if ((((dirtyFlags & 0x1dfff) != 0))) {
            if ((((dirtyFlags & 0x18001) != 0))) {
                if ((viewModel != null)) {
                    amountPerPeriodLiveData = viewModel.amountPerPeriodText;
                }
                // Registration runs even with a null LiveData, so a previously observed one is
                // dropped when the view model goes away. The id passed here is the one
                // onFieldChange later switches on.
                updateLiveDataRegistration(0, amountPerPeriodLiveData);
                if ((amountPerPeriodLiveData != null)) {
                    // A null value stays null and reaches setText unchanged; the other String
                    // reads below behave the same way.
                    amountPerPeriodValue = (java.lang.String)amountPerPeriodLiveData.getValue();
                }
            }
            // isRecurring's mask also includes bit 14 because the amount divider's color for
            // either Boolean value comes from the theme.
            if ((((dirtyFlags & 0x1c002) != 0))) {
                if ((viewModel != null)) {
                    isRecurringLiveData = viewModel.isRecurring;
                }
                updateLiveDataRegistration(1, isRecurringLiveData);
                // safeUnbox turns a null Boolean into false, so an unset flag behaves as false
                // here and in the other Boolean reads.
                isRecurringValue = ViewDataBinding.safeUnbox(isRecurringLiveData != null ? (Boolean) isRecurringLiveData.getValue() : null);
                // The Boolean's value is recorded as extra local bits: 20 for true and 19 for
                // false under 0x18002, and 24 and 23 under 0x1c002. The 0x7e00000 block uses bits
                // 23 and 24 to fetch only the color that branch needs.
                if ((((dirtyFlags & 0x18002) != 0))) {
                    if (isRecurringValue) {
                        dirtyFlags |= 1048576;
                    }
                    else {
                        dirtyFlags |= 524288;
                    }
                }
                if ((((dirtyFlags & 0x1c002) != 0))) {
                    if (isRecurringValue) {
                        dirtyFlags |= 16777216;
                    }
                    else {
                        dirtyFlags |= 8388608;
                    }
                }
                // errorLabel is hidden when recurring is true and shown otherwise. For example,
                // isRecurring false gives VISIBLE and sets bit 23, so the divider below is painted
                // with the error color.
                recurringVisible = ((((dirtyFlags & 0x18002) != 0)) && isRecurringValue) ? View.GONE : View.VISIBLE;
            }
            if ((((dirtyFlags & 0x1c004) != 0))) {
                if ((viewModel != null)) {
                    isEndDateEnabledLiveData = viewModel.isEndDateEnabled;
                }
                updateLiveDataRegistration(2, isEndDateEnabledLiveData);
                isEndDateEnabledValue = ViewDataBinding.safeUnbox(isEndDateEnabledLiveData != null ? (Boolean) isEndDateEnabledLiveData.getValue() : null);
                // End date enabled sets bit 26, disabled sets bit 25; the second color block reads
                // grey6 or grey10 from them.
                if ((((dirtyFlags & 0x1c004) != 0))) {
                    if (isEndDateEnabledValue) {
                        dirtyFlags |= 67108864;
                    }
                    else {
                        dirtyFlags |= 33554432;
                    }
                }
            }
            if ((((dirtyFlags & 0x1c008) != 0))) {
                if ((viewModel != null)) {
                    isGoalVisibleLiveData = viewModel.isSummaryVisible;
                }
                updateLiveDataRegistration(3, isGoalVisibleLiveData);
                isGoalVisibleValue = ViewDataBinding.safeUnbox(isGoalVisibleLiveData != null ? (Boolean) isGoalVisibleLiveData.getValue() : null);
                // Summary visible sets bit 22, hidden sets bit 21; these select grey6 or grey10 in
                // the second color block.
                if ((((dirtyFlags & 0x1c008) != 0))) {
                    if (isGoalVisibleValue) {
                        dirtyFlags |= 4194304;
                    }
                    else {
                        dirtyFlags |= 2097152;
                    }
                }
            }
            if ((((dirtyFlags & 0x18010) != 0))) {
                if ((viewModel != null)) {
                    endDateTextLiveData = viewModel.endDateText;
                }
                updateLiveDataRegistration(4, endDateTextLiveData);
                if ((endDateTextLiveData != null)) {
                    endDateValue = (java.lang.String)endDateTextLiveData.getValue();
                }
            }
            if ((((dirtyFlags & 0x18020) != 0))) {
                if ((viewModel != null)) {
                    frequencyTextLiveData = viewModel.frequencyText;
                }
                updateLiveDataRegistration(5, frequencyTextLiveData);
                if ((frequencyTextLiveData != null)) {
                    frequencyRecurringValue = (java.lang.String)frequencyTextLiveData.getValue();
                }
            }
            if ((((dirtyFlags & 0x18040) != 0))) {
                if ((viewModel != null)) {
                    isLoadingLiveData = viewModel.isLoading;
                }
                updateLiveDataRegistration(6, isLoadingLiveData);
                isLoadingValue = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
            }
            if ((((dirtyFlags & 0x18080) != 0))) {
                if ((viewModel != null)) {
                    goalNameTextLiveData = viewModel.goalNameText;
                }
                updateLiveDataRegistration(7, goalNameTextLiveData);
                if ((goalNameTextLiveData != null)) {
                    goalNameValue = (java.lang.String)goalNameTextLiveData.getValue();
                }
            }
            if ((((dirtyFlags & 0x18100) != 0))) {
                if ((viewModel != null)) {
                    isValidLiveData = viewModel.isValid;
                }
                updateLiveDataRegistration(8, isValidLiveData);
                isValidValue = ViewDataBinding.safeUnbox(isValidLiveData != null ? (Boolean) isValidLiveData.getValue() : null);
                if ((((dirtyFlags & 0x18100) != 0))) {
                    if (isValidValue) {
                        dirtyFlags |= 262144;
                    }
                    else {
                        dirtyFlags |= 131072;
                    }
                }
                // recurringLayout is shown only when isValid is true; a null isValid unboxes to
                // false and hides it.
                visible = isValidValue ? View.VISIBLE : View.GONE;
            }
            if ((((dirtyFlags & 0x18200) != 0))) {
                if ((viewModel != null)) {
                    startDateTextLiveData = viewModel.startDateText;
                }
                updateLiveDataRegistration(9, startDateTextLiveData);
                if ((startDateTextLiveData != null)) {
                    startDateValue = (java.lang.String)startDateTextLiveData.getValue();
                }
            }
            if ((((dirtyFlags & 0x18400) != 0))) {
                if ((viewModel != null)) {
                    totalGoalTextLiveData = viewModel.totalGoalText;
                }
                updateLiveDataRegistration(10, totalGoalTextLiveData);
                if ((totalGoalTextLiveData != null)) {
                    totalGoalValue = (java.lang.String)totalGoalTextLiveData.getValue();
                }
            }
            if ((((dirtyFlags & 0x18800) != 0))) {
                if ((viewModel != null)) {
                    monthlyDayTextLiveData = viewModel.monthlyDayText;
                }
                updateLiveDataRegistration(11, monthlyDayTextLiveData);
                if ((monthlyDayTextLiveData != null)) {
                    monthlyDayValue = (java.lang.String)monthlyDayTextLiveData.getValue();
                }
            }
            if ((((dirtyFlags & 0x19000) != 0))) {
                if ((viewModel != null)) {
                    targetDateTextLiveData = viewModel.targetDateText;
                }
                updateLiveDataRegistration(12, targetDateTextLiveData);
                if ((targetDateTextLiveData != null)) {
                    targetDateValue = (java.lang.String)targetDateTextLiveData.getValue();
                }
            }
        }
        // A second color pass, keyed on the branch bits. It runs even when the theme is unchanged,
        // because a Boolean change alone needs the color for its new branch. Example:
        // isSummaryVisible turns true, bit 3 leads to bit 22, 0x4400000 matches and only grey6 is
        // read.
        if ((((dirtyFlags & 0x7e00000) != 0))) {
            if ((theme != null)) {
                globalStyle = theme.getGlobalStyle();
            }
            if ((globalStyle != null)) {
                colors = globalStyle.getColor();
            }
            // 0x2200000 is end date disabled or summary hidden, both painted grey10; 0x4400000 is
            // the enabled and visible cases using grey6; bit 24 gives the divider grey3 and bit 23
            // the error color.
            if ((((dirtyFlags & 0x2200000) != 0))) {
                if ((colors != null)) {
                    grey10 = colors.getGrey10();
                }
            }
            if ((((dirtyFlags & 0x1000000) != 0))) {
                if ((colors != null)) {
                    grey3 = colors.getGrey3();
                }
            }
            if ((((dirtyFlags & 0x800000) != 0))) {
                if ((colors != null)) {
                    errorColor = colors.getError();
                }
            }
            if ((((dirtyFlags & 0x4400000) != 0))) {
                if ((colors != null)) {
                    grey6 = colors.getGrey6();
                }
            }
        }
        if ((((dirtyFlags & 0x18040) != 0))) {
            this.confirmButton.setEnabled(isLoadingValue);
        }
        // Bit 16 alone, so click listeners and inverse text watchers are attached only on a full
        // invalidate, which the constructor triggers. Each setTextWatcher fills only the
        // change-notification slot, which calls the paired InverseBindingListener when the text
        // changes.
        if ((((dirtyFlags & 0x10000) != 0))) {
            this.confirmButton.setOnClickListener(this.createGoalClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameTextListener);
            this.targetValueText.setOnClickListener(this.goalClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.targetValueText, null, null, null, this.goalTextListener);
            this.dateValueText.setOnClickListener(this.targetClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateValueText, null, null, null, this.descriptionTextListener);
            this.endDateValueText.setOnClickListener(this.endDateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDateValueText, null, null, null, this.targetTextListener);
            // The two focus forwarders are installed through the setInputFocusChangeListener
            // extension; how it attaches them is defined there.
            GDExtensionUtilsKt.setInputFocusChangeListener(this.descriptionInput, this.goalFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.frequencyTextListener);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.amountInput, this.targetFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.dateTextListener);
            this.hintLabel.setOnClickListener(this.nameClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintLabel, null, null, null, this.nameInputListener);
        }
        if ((((dirtyFlags & 0x18200) != 0))) {
            // TextViewBindingAdapter.setText skips the write when the text is already equal, which
            // ends the two-way loop. An edit updates the LiveData, the observer marks bit 9, and
            // this setText then finds the same text and returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, startDateValue);
        }
        // 0x12000 means fragment or invalidate. The fragment's vault-name, target-amount and
        // amount watchers are added to nameInput, descriptionInput and amountInput respectively.
        if ((((dirtyFlags & 0x12000) != 0))) {
            if ((fragment != null)) {
                transferGDEditTextViewTextChangedAfter2 = fragment.amountWatcher;
                transferGDEditTextViewTextChangedAfter4 = fragment.vaultNameWatcher;
                target = fragment.targetAmountWatcher;
            }
            this.nameInput.addTextChangedListener(transferGDEditTextViewTextChangedAfter4);
            this.descriptionInput.addTextChangedListener(target);
            this.amountInput.addTextChangedListener(transferGDEditTextViewTextChangedAfter2);
        }
        // Applies the fonts and colors fetched in the first theme block. Colors that depend on a
        // Boolean are set separately below, so they also update when only that Boolean changes.
        if ((((dirtyFlags & 0x14000) != 0))) {
            GDExtensionUtilsKt.applyThemeFont(this.nameInput, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.nameInput, secondary);
            GDExtensionUtilsKt.applyThemeHintColor(this.nameInput, grey6);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, grey1);
            GDExtensionUtilsKt.applyThemeFont(this.titleLabel, smallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleLabel, black);
            GDExtensionUtilsKt.applyThemeFont(this.nameLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.nameLabel, grey7);
            GDExtensionUtilsKt.applyThemeBackground(this.nameDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.goalLabel, smallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.goalLabel, black);
            GDExtensionUtilsKt.applyThemeFont(this.goalHintLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.goalHintLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.goalValueText, regularText);
            GDExtensionUtilsKt.applyThemeBackground(this.goalDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.targetLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.targetLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.targetValueText, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.targetValueText, grey9);
            GDExtensionUtilsKt.applyThemeFont(this.frequencyLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.frequencyLabel, grey7);
            GDExtensionUtilsKt.applyThemeBackground(this.frequencyDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.dateLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.dateValueText, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.dateValueText, grey9);
            GDExtensionUtilsKt.applyThemeBackground(this.dateDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.endDateLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.endDateLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.endDateValueText, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.endDateValueText, grey9);
            GDExtensionUtilsKt.applyThemeBackground(this.endDateDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.recurringValueText, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.recurringValueText, grey9);
            GDExtensionUtilsKt.applyThemeFont(this.amountLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.amountValueText, regularText);
            GDExtensionUtilsKt.applyThemeBackground(this.notesDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.descriptionInput, regularText);
            GDExtensionUtilsKt.applyThemeHintColor(this.descriptionInput, grey6);
            GDExtensionUtilsKt.applyThemeFont(this.errorLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.errorLabel, errorColor);
            GDExtensionUtilsKt.applyThemeFont(this.amountInput, regularText);
            GDExtensionUtilsKt.applyThemeHintColor(this.amountInput, grey6);
            GDExtensionUtilsKt.applyThemeFont(this.hintLabel, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.hintLabel, primary);
        }
        if ((((dirtyFlags & 0x1c008) != 0))) {
            // Summary visible paints goalValueText and amountInput grey6; hidden paints them
            // grey10.
            GDExtensionUtilsKt.applyThemeTextColor(this.goalValueText, isGoalVisibleValue ? (java.lang.String)grey6 : (java.lang.String)grey10);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountInput, isGoalVisibleValue ? (java.lang.String)grey6 : (java.lang.String)grey10);
        }
        if ((((dirtyFlags & 0x18080) != 0))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetValueText, goalNameValue);
        }
        if ((((dirtyFlags & 0x19000) != 0))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValueText, targetDateValue);
        }
        if ((((dirtyFlags & 0x18800) != 0))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateValueText, monthlyDayValue);
        }
        if ((((dirtyFlags & 0x18100) != 0))) {
            this.recurringLayout.setVisibility(visible);
        }
        if ((((dirtyFlags & 0x18020) != 0))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recurringValueText, frequencyRecurringValue);
        }
        if ((((dirtyFlags & 0x1c002) != 0))) {
            // The divider under the amount shows grey3 when recurring and the theme's error color
            // otherwise, matching errorLabel's visibility set under 0x18002.
            GDExtensionUtilsKt.applyThemeBackground(this.amountDivider, isRecurringValue ? (java.lang.String)grey3 : (java.lang.String)errorColor);
        }
        if ((((dirtyFlags & 0x1c004) != 0))) {
            // End date enabled gives amountValueText and descriptionInput grey6; disabled gives
            // them grey10.
            GDExtensionUtilsKt.applyThemeTextColor(this.amountValueText, isEndDateEnabledValue ? (java.lang.String)grey6 : (java.lang.String)grey10);
            GDExtensionUtilsKt.applyThemeTextColor(this.descriptionInput, isEndDateEnabledValue ? (java.lang.String)grey6 : (java.lang.String)grey10);
        }
        if ((((dirtyFlags & 0x18400) != 0))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, totalGoalValue);
        }
        if ((((dirtyFlags & 0x18002) != 0))) {
            this.errorLabel.setVisibility(recurringVisible);
        }
        if ((((dirtyFlags & 0x18001) != 0))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amountPerPeriodValue);
        }
        if ((((dirtyFlags & 0x18010) != 0))) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintLabel, endDateValue);
        }
    }
    /**
     * Marks bit 15, which every LiveData mask includes, so all values are re-read and each
     * observer is re-registered against the new view model's LiveData; id 71 matches setVariable.
     */
    @Override
    public void setViewModel(CreateGoalVaultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Reports pending work as any nonzero dirty bit; executeBindings clears them all at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the pending bits with bit 16, rather than adding it. Every view-writing mask
     * includes that bit, so the next pass rebinds all views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * Called when a LiveData registered under a local id changes; the id picks the handler that
     * sets the matching dirty bit. Unknown ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    {
                        return onChangeViewModelAmountPerPeriodText((MutableLiveData<String>) object, fieldId);
                    }
                case 1 :
                    {
                        return onChangeViewModelIsRecurring((MutableLiveData<Boolean>) object, fieldId);
                    }
                case 2 :
                    {
                        return onChangeViewModelIsEndDateEnabled((MutableLiveData<Boolean>) object, fieldId);
                    }
                case 3 :
                    {
                        return onChangeViewModelIsSummaryVisible((MutableLiveData<Boolean>) object, fieldId);
                    }
                case 4 :
                    {
                        return onChangeViewModelEndDateText((MutableLiveData<String>) object, fieldId);
                    }
                case 5 :
                    {
                        return onChangeViewModelFrequencyText((MutableLiveData<String>) object, fieldId);
                    }
                case 6 :
                    {
                        return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
                    }
                case 7 :
                    {
                        return onChangeViewModelGoalNameText((MutableLiveData<String>) object, fieldId);
                    }
                case 8 :
                    {
                        return onChangeViewModelIsValid((MutableLiveData<Boolean>) object, fieldId);
                    }
                case 9 :
                    {
                        return onChangeViewModelStartDateText((MutableLiveData<String>) object, fieldId);
                    }
                case 10 :
                    {
                        return onChangeViewModelTotalGoalText((MutableLiveData<String>) object, fieldId);
                    }
                case 11 :
                    {
                        return onChangeViewModelMonthlyDayText((MutableLiveData<String>) object, fieldId);
                    }
                case 12 :
                    {
                        return onChangeViewModelTargetDateText((MutableLiveData<String>) object, fieldId);
                    }
            }
        return false;
    }
    /**
     * Each handler below follows one pattern. Only fieldId 0, the whole-object change that
     * LiveData observers report, sets that field's bit and returns true so a rebind follows; other
     * field ids are ignored. Here it is bit 0, value 1, which refreshes amountInput.
     */
    private boolean onChangeViewModelAmountPerPeriodText(MutableLiveData<String> ViewModelAmountPerPeriodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (1);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1, value 2, feeds the 0x18002 and 0x1c002 masks: errorLabel's visibility and the amount
     * divider's color.
     */
    private boolean onChangeViewModelIsRecurring(MutableLiveData<Boolean> ViewModelIsRecurring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (2);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, value 4, feeds 0x1c004: the grey6 or grey10 choice for amountValueText and
     * descriptionInput.
     */
    private boolean onChangeViewModelIsEndDateEnabled(MutableLiveData<Boolean> ViewModelIsEndDateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (4);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3, value 8, feeds 0x1c008: the grey6 or grey10 choice for goalValueText and amountInput.
     */
    private boolean onChangeViewModelIsSummaryVisible(MutableLiveData<Boolean> ViewModelIsGoalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (8);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4, value 16, refreshes hintLabel from endDateText.
     */
    private boolean onChangeViewModelEndDateText(MutableLiveData<String> ViewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (16);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5, value 32, refreshes recurringValueText from frequencyText, a one-way binding with no
     * inverse listener.
     */
    private boolean onChangeViewModelFrequencyText(MutableLiveData<String> ViewModelFrequencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (32);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6, value 64, re-reads isLoading for the confirm button's enabled state.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (64);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7, value 128, refreshes targetValueText from goalNameText.
     */
    private boolean onChangeViewModelGoalNameText(MutableLiveData<String> ViewModelGoalNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (128);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8, value 256, re-reads isValid for recurringLayout's visibility.
     */
    private boolean onChangeViewModelIsValid(MutableLiveData<Boolean> ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (256);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9, value 512, refreshes nameInput from startDateText.
     */
    private boolean onChangeViewModelStartDateText(MutableLiveData<String> ViewModelStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (512);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10, value 1024, refreshes descriptionInput from totalGoalText.
     */
    private boolean onChangeViewModelTotalGoalText(MutableLiveData<String> ViewModelTotalGoalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (1024);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11, value 2048, refreshes endDateValueText from monthlyDayText.
     */
    private boolean onChangeViewModelMonthlyDayText(MutableLiveData<String> ViewModelMonthlyDayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (2048);
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12, value 4096, refreshes dateValueText from targetDateText through mask 0x19000.
     */
    private boolean onChangeViewModelTargetDateText(MutableLiveData<String> ViewModelTargetDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = (mDirtyFlags) | (4096);
            }
            return true;
        }
        return false;
    }

    /**
     * Generic setter by variable id. Ids 26, 65 and 71 go to setFragment, setTheme and
     * setViewModel through an unchecked cast, so an object of the wrong type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((CreateGoalVaultFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((CreateGoalVaultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
