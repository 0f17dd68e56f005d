/*
 * Connects a vault schedule form layout to three variables: a fragment, a theme and a view model.
 * The form covers start date, frequency, time, an amount and an end date. Each change sets a bit
 * in mDirtyFlags. Bits 0–12 stand for the 13 observed LiveData fields, bits 13–15 for the
 * fragment, theme and view model, and bit 16 for a full invalidation. executeBindings takes a
 * snapshot of those bits, clears them and refreshes only the views whose masks match. Five
 * InverseBindingListeners write edited text back into the view model's MutableLiveData. Click and
 * focus callbacks, numbered 1–8, call into the fragment to open pickers, open a calendar dialog,
 * navigate with a serialized bundle, show a cancel-confirm modal, or tidy the amount field when it
 * gains or loses focus.
 */
package com.aldania.core.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultCreateGeneralScheduleFragment;
import com.aldania.core.features.vaults.EditCancelDialogListener;
import com.aldania.core.features.vaults.SelectEndDateListener;
import com.aldania.core.features.vaults.data.GoalWithVaultData;
import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment;
import com.aldania.core.features.vaults.viewmodel.VaultCreateGeneralScheduleViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.generated.callback.OnFocusChangeListener;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.networkcorelib.connections.multivault.data.VaultRules;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.ui.transition.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both callback listener interfaces so that the OnClickListener and
 * OnFocusChangeListener objects built in the constructor can report back here with their numeric
 * source id.
 */
public class FragmentVaultCreateGeneralScheduleBindingImpl extends FragmentVaultCreateGeneralScheduleBinding
        implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    // Two-way binding: pushes the edited view text back into the view model.
    public InverseBindingListener endDateWatcher = new InverseBindingListener() {
        // Runs after each text change on nameEditText, once executeBindings has attached it with
        // setTextWatcher on a full invalidation.
        @Override
        public void onChange() {
            // The text is read from nameEditText, which is also the view that executeBindings
            // fills from endDateText, so edits there round-trip into endDateText.
            String text = TextViewBindingAdapter.getTextString(FragmentVaultCreateGeneralScheduleBindingImpl.this.nameEditText);
            VaultCreateGeneralScheduleViewModel viewModel = FragmentVaultCreateGeneralScheduleBindingImpl.this.viewModel;
            // If there is no view model yet, or its getter returns null, the edit is dropped and
            // the view and view model stay out of step until the next bind.
            if (viewModel != null) {
                MutableLiveData<String> endDateText = viewModel.getEndDateText();
                if (endDateText != null) {
                    endDateText.setValue(text);
                }
            }
        }
    };
    /**
     * Keeps startDateView and the view model's startDateText in step in both directions; the
     * forward direction is the setText in executeBindings under mask 0x18400.
     */
    public InverseBindingListener startDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentVaultCreateGeneralScheduleBindingImpl.this.startDateView);
            VaultCreateGeneralScheduleViewModel viewModel = FragmentVaultCreateGeneralScheduleBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> startDateText = viewModel.getStartDateText();
                if (startDateText != null) {
                    startDateText.setValue(text);
                }
            }
        }
    };
    /**
     * Pushes frequencyView text into frequencyText; executeBindings sets the text the other way
     * under mask 0x18080.
     */
    public InverseBindingListener frequencyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentVaultCreateGeneralScheduleBindingImpl.this.frequencyView);
            VaultCreateGeneralScheduleViewModel viewModel = FragmentVaultCreateGeneralScheduleBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> frequencyText = viewModel.getFrequencyText();
                if (frequencyText != null) {
                    frequencyText.setValue(text);
                }
            }
        }
    };
    /**
     * Pushes timeView text into timeText; the opposite direction is applied under mask 0x18040.
     */
    public InverseBindingListener timeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentVaultCreateGeneralScheduleBindingImpl.this.timeView);
            VaultCreateGeneralScheduleViewModel viewModel = FragmentVaultCreateGeneralScheduleBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> timeText = viewModel.getTimeText();
                if (timeText != null) {
                    timeText.setValue(text);
                }
            }
        }
    };
    /**
     * Pushes the transferAmount text into amountText. This also fires when onViewFocusChange
     * rewrites the field to "0.00", so the view model sees that normalized value.
     */
    public InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentVaultCreateGeneralScheduleBindingImpl.this.transferAmount);
            VaultCreateGeneralScheduleViewModel viewModel = FragmentVaultCreateGeneralScheduleBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> amountText = viewModel.getAmountText();
                if (amountText != null) {
                    amountText.setValue(text);
                }
            }
        }
    };
    /**
     * Pairs helperText with the view model's errorText: executeBindings shows errorText in
     * helperText under mask 0x18008, and this listener copies edits back.
     */
    public InverseBindingListener errorWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentVaultCreateGeneralScheduleBindingImpl.this.helperText);
            VaultCreateGeneralScheduleViewModel viewModel = FragmentVaultCreateGeneralScheduleBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> errorText = viewModel.getErrorText();
                if (errorText != null) {
                    errorText.setValue(text);
                }
            }
        }
    };
    /**
     * Callback id 6, attached to continueButton; it builds the goal data and navigates to the
     * start-confirm destination.
     */
    public final View.OnClickListener startConfirmListener;
    /**
     * Callback id 7, attached to cancelButton; it navigates to the same destination as id 6 but
     * adds edit data: the vault, its rule id and a rule-changed flag.
     */
    public final View.OnClickListener editConfirmListener;
    /**
     * Callback id 8, attached to subtitleText; it opens the non-cancelable cancel-confirm modal.
     */
    public final View.OnClickListener editCancelListener;
    /**
     * Callback id 5, attached to helperText; it opens the end-date calendar dialog.
     */
    public final View.OnClickListener endDateClickListener;
    /**
     * Callback id 1. This is the only focus listener, and it is attached to transferAmount, so
     * onViewFocusChange ignores sourceId.
     */
    public final View.OnFocusChangeListener nameFocusListener;
    /**
     * Callback ids 2, 3 and 4 belong to startDateView, frequencyView and timeView, and call
     * showPicker with 1, 2 and 3 in turn.
     */
    public final View.OnClickListener firstPickerListener;
    public final View.OnClickListener secondPickerListener;
    public final View.OnClickListener thirdPickerListener;
    /**
     * Bit set of pending work, read and written only under synchronized(this). It starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with bit 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views that the parent binding does not expose, each taken from the mapBindings array by a
     * fixed index and kept for the life of the binding.
     */
    public final ConstraintLayout rootLayout;
    public final TextView headingText;
    public final View headingDivider;
    public final LinearLayout scheduleSection;
    public final TextView scheduleLabel;
    public final TextView startDateView;
    public final View startDivider;
    public final LinearLayout endDateSection;
    public final TextView endDateLabel;
    public final TextView frequencyView;
    public final View frequencyDivider;
    public final LinearLayout timeSection;
    public final TextView timeLabel;
    public final TextView timeSecondaryLabel;
    public final TextView timeView;
    public final View timeDivider;
    public final LinearLayout repeatSection;
    public final TextView repeatLabel;
    public final LinearLayout endSection;
    public final View endDivider;
    public final View amountDivider;
    public final LinearLayout amountSection;
    public final TextView amountLabel;
    public final TextView amountView;

    /**
     * mapBindings scans the inflated tree into a 32-slot array, indexed by the binding tags in the
     * layout, which the private constructor then unpacks.
     */
    public FragmentVaultCreateGeneralScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, null));
    }

    /**
     * The value 13 passed to the parent is the number of observable local fields, ids 0–12, that
     * onFieldChange and updateLiveDataRegistration use; eight views from the array also go to the
     * parent.
     */
    private FragmentVaultCreateGeneralScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13, (ThemeButton) bindings[29], (ThemeButton) bindings[30], (EditText) bindings[3],
                (TextView) bindings[5], (TextView) bindings[31], (TextView) bindings[28], (GDEditText) bindings[9],
                (TextView) bindings[25]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // later tag lookups do not mistake it for an unbound view.
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nameEditText.setTag(null);
        this.headingText = (TextView) bindings[1];
        this.headingText.setTag(null);
        this.headingDivider = (View) bindings[10];
        this.headingDivider.setTag(null);
        this.scheduleSection = (LinearLayout) bindings[11];
        this.scheduleSection.setTag(null);
        this.scheduleLabel = (TextView) bindings[12];
        this.scheduleLabel.setTag(null);
        this.startDateView = (TextView) bindings[13];
        this.startDateView.setTag(null);
        this.startDivider = (View) bindings[14];
        this.startDivider.setTag(null);
        this.endDateSection = (LinearLayout) bindings[15];
        this.endDateSection.setTag(null);
        this.endDateLabel = (TextView) bindings[16];
        this.endDateLabel.setTag(null);
        this.frequencyView = (TextView) bindings[17];
        this.frequencyView.setTag(null);
        this.frequencyDivider = (View) bindings[18];
        this.frequencyDivider.setTag(null);
        this.timeSection = (LinearLayout) bindings[19];
        this.timeSection.setTag(null);
        this.timeLabel = (TextView) bindings[2];
        this.timeLabel.setTag(null);
        this.timeSecondaryLabel = (TextView) bindings[20];
        this.timeSecondaryLabel.setTag(null);
        this.timeView = (TextView) bindings[21];
        this.timeView.setTag(null);
        this.timeDivider = (View) bindings[22];
        this.timeDivider.setTag(null);
        this.repeatSection = (LinearLayout) bindings[23];
        this.repeatSection.setTag(null);
        this.repeatLabel = (TextView) bindings[24];
        this.repeatLabel.setTag(null);
        this.endSection = (LinearLayout) bindings[26];
        this.endSection.setTag(null);
        this.endDivider = (View) bindings[27];
        this.endDivider.setTag(null);
        this.amountDivider = (View) bindings[4];
        this.amountDivider.setTag(null);
        this.amountSection = (LinearLayout) bindings[6];
        this.amountSection.setTag(null);
        this.amountLabel = (TextView) bindings[7];
        this.amountLabel.setTag(null);
        this.amountView = (TextView) bindings[8];
        this.amountView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        this.transferAmount.setTag(null);
        this.helperText.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        this.setRootTag(root);
        // The numbers passed here are the source ids that _internalCallbackOnClick and
        // onViewFocusChange switch on; changing one means changing the matching case.
        this.firstPickerListener = new OnClickListener(this, 2);
        this.secondPickerListener = new OnClickListener(this, 3);
        this.nameFocusListener = new OnFocusChangeListener(this, 1);
        this.startConfirmListener = new OnClickListener(this, 6);
        this.thirdPickerListener = new OnClickListener(this, 4);
        this.editConfirmListener = new OnClickListener(this, 7);
        this.endDateClickListener = new OnClickListener(this, 5);
        this.editCancelListener = new OnClickListener(this, 8);
        // Runs last, after every field is assigned, because the rebind it schedules reads all of
        // them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 16 instead of ORing it in. Every mask in executeBindings includes 0x10000,
        // so this one bit refreshes every view and also attaches the listeners, which only happens
        // on this bit.
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // collapse into one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the high branch bits that executeBindings may OR into its
        // local copy, means a bind is still owed; executeBindings clears the field to zero when it
        // starts.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (26 == variableId) {
            this.setFragment((VaultCreateGeneralScheduleFragment) value);
        } else if (65 == variableId) {
            this.setTheme((Theme) value);
        } else {
            if (71 != variableId) {
                handled = false;
                return handled;
            }

            this.setViewModel((VaultCreateGeneralScheduleViewModel) value);
        }

        return handled;
    }

    @Override
    public void setFragment(VaultCreateGeneralScheduleFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VaultCreateGeneralScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewModelAmountText((MutableLiveData) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModelIsScheduleEnabled((MutableLiveData) object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewModelIsTimeEnabled((MutableLiveData) object, fieldId);
                break;
            case 3:
                changed = this.onChangeViewModelErrorText((MutableLiveData) object, fieldId);
                break;
            case 4:
                changed = this.onChangeViewModelIsFrequencyEnabled((MutableLiveData) object, fieldId);
                break;
            case 5:
                changed = this.onChangeViewModelEndDateText((MutableLiveData) object, fieldId);
                break;
            case 6:
                changed = this.onChangeViewModelTimeText((MutableLiveData) object, fieldId);
                break;
            case 7:
                changed = this.onChangeViewModelFrequencyText((MutableLiveData) object, fieldId);
                break;
            case 8:
                changed = this.onChangeViewModelIsSaveEnabled((MutableLiveData) object, fieldId);
                break;
            case 9:
                changed = this.onChangeViewModelIsEndDateEnabled((MutableLiveData) object, fieldId);
                break;
            case 10:
                changed = this.onChangeViewModelStartDateText((MutableLiveData) object, fieldId);
                break;
            case 11:
                changed = this.onChangeViewModelIsCancelEnabled((MutableLiveData) object, fieldId);
                break;
            case 12:
                changed = this.onChangeViewModelIsRecurring((MutableLiveData) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * A change of the whole value (fieldId 0) sets bit 0, which refreshes the transferAmount text;
     * any other fieldId is ignored.
     */
    private boolean onChangeViewModelAmountText(MutableLiveData<String> amountText, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 1 (2), which re-evaluates titleText visibility and the amountDivider colour.
     */
    private boolean onChangeViewModelIsScheduleEnabled(MutableLiveData<Boolean> isScheduleEnabled, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 2 (4), which recolours amountView and transferAmount with grey6 or grey10.
     */
    private boolean onChangeViewModelIsTimeEnabled(MutableLiveData<Boolean> isTimeEnabled, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 3 (8), which copies errorText into helperText.
     */
    private boolean onChangeViewModelErrorText(MutableLiveData<String> errorText, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 4 (16), which shows or hides repeatSection and endSection together.
     */
    private boolean onChangeViewModelIsFrequencyEnabled(MutableLiveData<Boolean> isFrequencyEnabled, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 5 (32), which writes endDateText into nameEditText.
     */
    private boolean onChangeViewModelEndDateText(MutableLiveData<String> endDateText, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 6 (64), which writes timeText into timeView.
     */
    private boolean onChangeViewModelTimeText(MutableLiveData<String> timeText, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 7 (128), which writes frequencyText into frequencyView.
     */
    private boolean onChangeViewModelFrequencyText(MutableLiveData<String> frequencyText, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 8 (256), which switches the eight schedule and amount section views between VISIBLE
     * and GONE.
     */
    private boolean onChangeViewModelIsSaveEnabled(MutableLiveData<Boolean> isSaveEnabled, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 9 (512), which enables or disables both buttons together.
     */
    private boolean onChangeViewModelIsEndDateEnabled(MutableLiveData<Boolean> isEndDateEnabled, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 10 (1024), which writes startDateText into startDateView.
     */
    private boolean onChangeViewModelStartDateText(MutableLiveData<String> startDateText, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 11 (2048), which swaps visibility between continueButton on one side and
     * cancelButton with subtitleText on the other.
     */
    private boolean onChangeViewModelIsCancelEnabled(MutableLiveData<Boolean> isCancelEnabled, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    /**
     * Sets bit 12 (4096), which re-evaluates errorText visibility and the endDivider colour.
     */
    private boolean onChangeViewModelIsRecurring(MutableLiveData<Boolean> isRecurring, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            return changed;
        } else {
            changed = false;
            return changed;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VaultCreateGeneralScheduleFragment fragment = this.fragment;
        Theme theme = this.theme;
        VaultCreateGeneralScheduleViewModel viewModel = this.viewModel;
        SimpleTextWatcher fragmentAmountWatcher;
        SimpleTextWatcher fragmentNameWatcher;
        // 0x12000 is bit 16 or the fragment bit 13. Without a fragment both watchers stay null.
        if ((dirtyFlags & 0x12000L) != 0L && fragment != null) {
            fragmentAmountWatcher = fragment.amountWatcher;
            fragmentNameWatcher = fragment.nameWatcher;
        } else {
            fragmentNameWatcher = null;
            fragmentAmountWatcher = null;
        }

        String primary;
        String adaptive5;
        String tertiary;
        String secondary;
        String grey1;
        GlobalFont smallTitle;
        GlobalFont smallTitleEmphasis;
        ThemeGlobal globalStyle;
        Colors color;
        String grey3;
        String error;
        String grey6;
        GlobalFont regularText;
        GlobalFont mediumText;
        String grey7;
        String grey9;
        GlobalFont xSmallText;
        // The labelled block lets a complete font lookup jump past the lines that null the font
        // values.
        themeValues:
        {
            // 0x14000 is bit 16 or the theme bit 14; if neither is set, the colours and fonts stay
            // null here and are only looked up again further down where a conditional needs them.
            if ((dirtyFlags & 0x14000L) != 0L) {
                if (theme != null) {
                    globalStyle = theme.getGlobalStyle();
                } else {
                    globalStyle = null;
                }

                Fonts font;
                if (globalStyle != null) {
                    color = globalStyle.getColor();
                    font = globalStyle.getFont();
                } else {
                    color = null;
                    font = null;
                }

                if (color != null) {
                    primary = color.getPrimary();
                    adaptive5 = color.getAdaptive5();
                    tertiary = color.getTertiary();
                    grey7 = color.getGrey7();
                    grey3 = color.getGrey3();
                    error = color.getError();
                    secondary = color.getSecondary();
                    grey9 = color.getGrey9();
                    grey1 = color.getGrey1();
                    grey6 = color.getGrey6();
                } else {
                    primary = null;
                    adaptive5 = null;
                    tertiary = null;
                    grey7 = null;
                    grey3 = null;
                    error = null;
                    secondary = null;
                    grey9 = null;
                    grey1 = null;
                    grey6 = null;
                }

                if (font != null) {
                    smallTitle = font.getSmallTitle();
                    mediumText = font.getMediumText();
                    xSmallText = font.getXSmallText();
                    smallTitleEmphasis = font.getSmallTitleEmphasis();
                    regularText = font.getRegularText();
                    // Skips the lines below that set the five font values to null, which are
                    // reached only when the theme was not read or has no font.
                    break themeValues;
                }
            } else {
                globalStyle = null;
                color = null;
                primary = null;
                adaptive5 = null;
                tertiary = null;
                grey7 = null;
                grey3 = null;
                error = null;
                secondary = null;
                grey9 = null;
                grey1 = null;
                grey6 = null;
            }

            regularText = null;
            smallTitle = null;
            mediumText = null;
            xSmallText = null;
            smallTitleEmphasis = null;
        }

        String amountText;
        int errorTextVisibility;
        String frequencyText;
        int continueButtonVisibility;
        int titleTextVisibility;
        String endDateText;
        String startDateText;
        boolean isTimeEnabled;
        boolean isRecurring;
        int saveSectionVisibility;
        boolean isScheduleEnabled;
        boolean isEndDateEnabled;
        int editVisibility;
        String errorText;
        String timeText;
        int repeatVisibility;
        // 0x1dfff covers LiveData bits 0–12, the theme, the view model and full invalidation, but
        // not the fragment bit. A pass caused only by setFragment skips every view model read.
        if ((dirtyFlags & 0x1dfffL) != 0L) {
            // 0x18001 is invalidate, view model, or the amountText bit 0.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData amountTextData;
                if (viewModel != null) {
                    amountTextData = viewModel.getAmountText();
                } else {
                    amountTextData = null;
                }

                // Points local field 0's observer at the current LiveData, or drops it when null,
                // so later value changes on that LiveData reach onFieldChange.
                this.updateLiveDataRegistration(0, amountTextData);
                if (amountTextData != null) {
                    amountText = (String) amountTextData.getValue();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }

            // The mask also holds the theme bit 14 because the amountDivider colour chosen from
            // this flag comes from the theme, so a theme change must re-read the flag.
            if ((dirtyFlags & 0x1c002L) != 0L) {
                LiveData scheduleEnabledData;
                if (viewModel != null) {
                    scheduleEnabledData = viewModel.isScheduleEnabled();
                } else {
                    scheduleEnabledData = null;
                }

                this.updateLiveDataRegistration(1, scheduleEnabledData);
                // safeUnbox turns a missing or null Boolean into false, so an unset flag acts as
                // disabled.
                isScheduleEnabled = ViewDataBinding.safeUnbox(
                        scheduleEnabledData != null ? (Boolean) scheduleEnabledData.getValue() : null);
                if ((dirtyFlags & 0x18002L) != 0L) {
                    dirtyFlags |= isScheduleEnabled ? 4194304L : 2097152L;
                }

                if ((dirtyFlags & 0x1c002L) != 0L) {
                    // Records the branch as bit 26 (true) or bit 25 (false). The colour block
                    // below reads these bits to decide whether to fetch grey3 or error.
                    dirtyFlags |= isScheduleEnabled ? 67108864L : 33554432L;
                }

                // 8 is View.GONE and 0 is View.VISIBLE: titleText is hidden while scheduling is
                // enabled. On a theme-only pass the mask fails and the default 0 is not applied,
                // since the titleText block also tests 0x18002.
                if ((dirtyFlags & 0x18002L) != 0L && isScheduleEnabled) {
                    titleTextVisibility = 8;
                } else {
                    titleTextVisibility = 0;
                }
            } else {
                isScheduleEnabled = false;
                titleTextVisibility = 0;
            }

            // Includes the theme bit because the amount text colour taken from this flag is a
            // theme colour.
            long timeEnabledFlags = dirtyFlags & 0x1c004L;
            if (timeEnabledFlags != 0L) {
                LiveData timeEnabledData;
                if (viewModel != null) {
                    timeEnabledData = viewModel.isTimeEnabled();
                } else {
                    timeEnabledData = null;
                }

                this.updateLiveDataRegistration(2, timeEnabledData);
                isTimeEnabled = ViewDataBinding.safeUnbox(
                        timeEnabledData != null ? (Boolean) timeEnabledData.getValue() : null);
                if (timeEnabledFlags != 0L) {
                    if (isTimeEnabled) {
                        // Bit 30 means true, and leads to grey6 being fetched below; bit 29 means
                        // false, and leads to grey10.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                isTimeEnabled = false;
            }

            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData errorTextData;
                if (viewModel != null) {
                    errorTextData = viewModel.getErrorText();
                } else {
                    errorTextData = null;
                }

                this.updateLiveDataRegistration(3, errorTextData);
                if (errorTextData != null) {
                    errorText = (String) errorTextData.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }

            long frequencyEnabledFlags = dirtyFlags & 0x18010L;
            if (frequencyEnabledFlags != 0L) {
                LiveData frequencyEnabledData;
                if (viewModel != null) {
                    frequencyEnabledData = viewModel.isFrequencyEnabled();
                } else {
                    frequencyEnabledData = null;
                }

                this.updateLiveDataRegistration(4, frequencyEnabledData);
                boolean isFrequencyEnabled = ViewDataBinding.safeUnbox(
                        frequencyEnabledData != null ? (Boolean) frequencyEnabledData.getValue() : null);
                if (frequencyEnabledFlags != 0L) {
                    dirtyFlags |= isFrequencyEnabled ? 1048576L : 524288L;
                }

                // A disabled or unset frequency hides the repeat and end sections.
                if (!isFrequencyEnabled) {
                    repeatVisibility = 8;
                } else {
                    repeatVisibility = 0;
                }
            } else {
                repeatVisibility = 0;
            }

            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData endDateTextData;
                if (viewModel != null) {
                    endDateTextData = viewModel.getEndDateText();
                } else {
                    endDateTextData = null;
                }

                this.updateLiveDataRegistration(5, endDateTextData);
                if (endDateTextData != null) {
                    endDateText = (String) endDateTextData.getValue();
                } else {
                    endDateText = null;
                }
            } else {
                endDateText = null;
            }

            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData timeTextData;
                if (viewModel != null) {
                    timeTextData = viewModel.getTimeText();
                } else {
                    timeTextData = null;
                }

                this.updateLiveDataRegistration(6, timeTextData);
                if (timeTextData != null) {
                    timeText = (String) timeTextData.getValue();
                } else {
                    timeText = null;
                }
            } else {
                timeText = null;
            }

            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData frequencyTextData;
                if (viewModel != null) {
                    frequencyTextData = viewModel.getFrequencyText();
                } else {
                    frequencyTextData = null;
                }

                this.updateLiveDataRegistration(7, frequencyTextData);
                if (frequencyTextData != null) {
                    frequencyText = (String) frequencyTextData.getValue();
                } else {
                    frequencyText = null;
                }
            } else {
                frequencyText = null;
            }

            long saveEnabledFlags = dirtyFlags & 0x18100L;
            if (saveEnabledFlags != 0L) {
                LiveData saveEnabledData;
                if (viewModel != null) {
                    saveEnabledData = viewModel.isSaveEnabled();
                } else {
                    saveEnabledData = null;
                }

                this.updateLiveDataRegistration(8, saveEnabledData);
                boolean isSaveEnabled = ViewDataBinding.safeUnbox(
                        saveEnabledData != null ? (Boolean) saveEnabledData.getValue() : null);
                if (saveEnabledFlags != 0L) {
                    dirtyFlags |= isSaveEnabled ? 4294967296L : 2147483648L;
                }

                // An unset or false save flag hides all eight section views at once.
                if (!isSaveEnabled) {
                    saveSectionVisibility = 8;
                } else {
                    saveSectionVisibility = 0;
                }
            } else {
                saveSectionVisibility = 0;
            }

            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData endDateEnabledData;
                if (viewModel != null) {
                    endDateEnabledData = viewModel.isEndDateEnabled();
                } else {
                    endDateEnabledData = null;
                }

                this.updateLiveDataRegistration(9, endDateEnabledData);
                // Used further down as the enabled state of both buttons, so a null value disables
                // them.
                isEndDateEnabled = ViewDataBinding.safeUnbox(
                        endDateEnabledData != null ? (Boolean) endDateEnabledData.getValue() : null);
            } else {
                isEndDateEnabled = false;
            }

            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData startDateTextData;
                if (viewModel != null) {
                    startDateTextData = viewModel.getStartDateText();
                } else {
                    startDateTextData = null;
                }

                this.updateLiveDataRegistration(10, startDateTextData);
                if (startDateTextData != null) {
                    startDateText = (String) startDateTextData.getValue();
                } else {
                    startDateText = null;
                }
            } else {
                startDateText = null;
            }

            long cancelEnabledFlags = dirtyFlags & 0x18800L;
            if (cancelEnabledFlags != 0L) {
                LiveData cancelEnabledData;
                if (viewModel != null) {
                    cancelEnabledData = viewModel.isCancelEnabled();
                } else {
                    cancelEnabledData = null;
                }

                this.updateLiveDataRegistration(11, cancelEnabledData);
                boolean isCancelEnabled = ViewDataBinding.safeUnbox(
                        cancelEnabledData != null ? (Boolean) cancelEnabledData.getValue() : null);
                if (cancelEnabledFlags != 0L) {
                    long continueFlag;
                    long editFlag;
                    if (isCancelEnabled) {
                        continueFlag = dirtyFlags | 0x1000000L;
                        editFlag = 17179869184L;
                    } else {
                        continueFlag = dirtyFlags | 0x800000L;
                        editFlag = 8589934592L;
                    }

                    dirtyFlags = continueFlag | editFlag;
                }

                // The two outputs are always opposite: true gives continueButton 8 (GONE) and
                // cancelButton and subtitleText 0 (VISIBLE), and false gives the reverse.
                continueButtonVisibility = isCancelEnabled ? 8 : 0;
                editVisibility = isCancelEnabled ? 0 : 8;
            } else {
                editVisibility = 0;
                continueButtonVisibility = 0;
            }

            // 0x1d000 is invalidate, view model, theme or the recurring bit 12. The theme is
            // included because the endDivider colour taken from this flag is a theme colour.
            if ((dirtyFlags & 0x1d000L) != 0L) {
                LiveData recurringData;
                if (viewModel != null) {
                    recurringData = viewModel.isRecurring();
                } else {
                    recurringData = null;
                }

                this.updateLiveDataRegistration(12, recurringData);
                isRecurring = ViewDataBinding.safeUnbox(
                        recurringData != null ? (Boolean) recurringData.getValue() : null);
                if ((dirtyFlags & 0x19000L) != 0L) {
                    dirtyFlags |= isRecurring ? 262144L : 131072L;
                }

                if ((dirtyFlags & 0x1d000L) != 0L) {
                    // Bit 28 (true) leads to grey3 being fetched below and bit 27 (false) leads to
                    // error, both for endDivider.
                    dirtyFlags |= isRecurring ? 268435456L : 134217728L;
                }

                if ((dirtyFlags & 0x19000L) != 0L) {
                    // errorText is hidden while recurring, but only on a pass that includes bit
                    // 16, the view model or bit 12, which matches the errorText apply mask.
                    errorTextVisibility = isRecurring ? 8 : 0;
                } else {
                    errorTextVisibility = 0;
                }
            } else {
                isRecurring = false;
                errorTextVisibility = 0;
            }
        } else {
            // These defaults are never shown: every block below that uses them tests a mask that
            // lies inside 0x1dfff, which is zero on this branch.
            timeText = null;
            startDateText = null;
            frequencyText = null;
            isEndDateEnabled = false;
            endDateText = null;
            saveSectionVisibility = 0;
            isScheduleEnabled = false;
            continueButtonVisibility = 0;
            editVisibility = 0;
            repeatVisibility = 0;
            isTimeEnabled = false;
            isRecurring = false;
            errorText = null;
            titleTextVisibility = 0;
            errorTextVisibility = 0;
            amountText = null;
        }

        String grey10;
        // 0x7e000000 covers branch bits 25–30. When only a LiveData bit was dirty, the theme block
        // left the colours null, so the colours that the recorded branches need are fetched again
        // from the theme here.
        if ((dirtyFlags & 0x7e000000L) != 0L) {
            if (theme != null) {
                // globalStyle and color may already be set by the theme block; when they are,
                // these lookups just repeat them.
                globalStyle = theme.getGlobalStyle();
            }

            if (globalStyle != null) {
                color = globalStyle.getColor();
            }

            // grey10 is fetched only here, and only when bit 29 shows the time flag was false.
            grey10 = (dirtyFlags & 0x20000000L) != 0L && color != null ? color.getGrey10() : null;
            // 0x14000000 is bits 26 and 28: either schedule-enabled or recurring was true, and
            // both of those pick grey3.
            if ((dirtyFlags & 0x14000000L) != 0L && color != null) {
                grey3 = color.getGrey3();
            }

            // 0xa000000 is bits 25 and 27: either flag was false, which picks the error colour.
            if ((dirtyFlags & 0xa000000L) != 0L && color != null) {
                error = color.getError();
            }

            if ((dirtyFlags & 0x40000000L) != 0L && color != null) {
                grey6 = color.getGrey6();
            }
        } else {
            grey10 = null;
        }

        // Example: a pass with bit 1 set and isScheduleEnabled true gives grey3 for amountDivider;
        // false gives the error colour.
        long amountDividerFlags = dirtyFlags & 0x1c002L;
        String amountDividerColor;
        if (amountDividerFlags != 0L) {
            if (isScheduleEnabled) {
                amountDividerColor = grey3;
            } else {
                amountDividerColor = error;
            }
        } else {
            amountDividerColor = null;
        }

        // Uses the same rule for endDivider, but driven by isRecurring.
        long endDividerFlags = dirtyFlags & 0x1d000L;
        String endDividerColor;
        if (endDividerFlags != 0L) {
            endDividerColor = isRecurring ? grey3 : error;
        } else {
            endDividerColor = null;
        }

        long amountColorFlags = dirtyFlags & 0x1c004L;
        // Time enabled gives grey6, otherwise grey10. When the mask is clear the value is null and
        // is not applied.
        String amountTextColor = amountColorFlags != 0L ? isTimeEnabled ? grey6 : grey10 : null;
        if ((dirtyFlags & 0x18800L) != 0L) {
            // continueButton and cancelButton always get opposite visibility; subtitleText follows
            // cancelButton.
            this.continueButton.setVisibility(continueButtonVisibility);
            this.cancelButton.setVisibility(editVisibility);
            this.subtitleText.setVisibility(editVisibility);
        }

        if ((dirtyFlags & 0x18200L) != 0L) {
            // Both buttons are enabled or disabled together by the end-date flag, not by any
            // button-specific flag.
            this.continueButton.setEnabled(isEndDateEnabled);
            this.cancelButton.setEnabled(isEndDateEnabled);
        }

        // Bit 16 alone, so click, focus and two-way watchers are attached only on a full
        // invalidation, such as the one the constructor requests.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.continueButton.setOnClickListener(this.startConfirmListener);
            this.cancelButton.setOnClickListener(this.editConfirmListener);
            // Passes null for the before, on and after hooks, so only the InverseBindingListener
            // runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.endDateWatcher);
            this.startDateView.setOnClickListener(this.firstPickerListener);
            TextViewBindingAdapter.setTextWatcher(this.startDateView, null, null, null, this.startDateWatcher);
            this.frequencyView.setOnClickListener(this.secondPickerListener);
            TextViewBindingAdapter.setTextWatcher(this.frequencyView, null, null, null, this.frequencyWatcher);
            this.timeView.setOnClickListener(this.thirdPickerListener);
            TextViewBindingAdapter.setTextWatcher(this.timeView, null, null, null, this.timeWatcher);
            this.subtitleText.setOnClickListener(this.editCancelListener);
            // The focus callback goes through a helper instead of setOnFocusChangeListener
            // directly; its id 1 reaches onViewFocusChange.
            GDExtensionUtilsKt.setInputFocusChangeListener(this.transferAmount, this.nameFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.transferAmount, null, null, null, this.amountWatcher);
            this.helperText.setOnClickListener(this.endDateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.helperText, null, null, null, this.errorWatcher);
        }

        if ((dirtyFlags & 0x18020L) != 0L) {
            // Writes endDateText into nameEditText; TextViewBindingAdapter.setText skips the write
            // when the text is unchanged, which stops an endless loop with endDateWatcher.
            TextViewBindingAdapter.setText(this.nameEditText, endDateText);
        }

        if ((dirtyFlags & 0x12000L) != 0L) {
            // Adds the fragment's own watchers alongside the binding's two-way watchers whenever
            // bit 16 or the fragment bit is dirty.
            this.nameEditText.addTextChangedListener(fragmentNameWatcher);
            this.transferAmount.addTextChangedListener(fragmentAmountWatcher);
        }

        if ((dirtyFlags & 0x14000L) != 0L) {
            // The theme pass sets fonts and fixed colours only. amountView colour and both divider
            // colours that depend on view model flags are set later under their own masks.
            GDExtensionUtilsKt.applyThemeFont(this.nameEditText, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.nameEditText, secondary);
            GDExtensionUtilsKt.applyThemeHintColor(this.nameEditText, grey6);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, grey1);
            GDExtensionUtilsKt.applyThemeTextColor(this.headingText, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.headingText, smallTitleEmphasis);
            GDExtensionUtilsKt.applyThemeBackground(this.headingDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.scheduleLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.scheduleLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.startDateView, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.startDateView, grey9);
            GDExtensionUtilsKt.applyThemeBackground(this.startDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.endDateLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.endDateLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.frequencyView, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.frequencyView, grey9);
            GDExtensionUtilsKt.applyThemeBackground(this.frequencyDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.timeLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.timeLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.timeSecondaryLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.timeSecondaryLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.timeView, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.timeView, grey9);
            GDExtensionUtilsKt.applyThemeBackground(this.timeDivider, grey3);
            GDExtensionUtilsKt.applyThemeFont(this.repeatLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.repeatLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.amountLabel, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountLabel, grey7);
            GDExtensionUtilsKt.applyThemeFont(this.amountView, regularText);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, error);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, smallTitle);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, tertiary);
            GDExtensionUtilsKt.applyThemeFont(this.errorText, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.errorText, error);
            GDExtensionUtilsKt.applyThemeFont(this.transferAmount, regularText);
            GDExtensionUtilsKt.applyThemeHintColor(this.transferAmount, grey6);
            GDExtensionUtilsKt.applyThemeFont(this.helperText, regularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.helperText, primary);
        }

        if ((dirtyFlags & 0x18100L) != 0L) {
            // One shared visibility: hiding on a false save flag collapses the whole schedule and
            // amount area together.
            this.headingDivider.setVisibility(saveSectionVisibility);
            this.scheduleSection.setVisibility(saveSectionVisibility);
            this.startDivider.setVisibility(saveSectionVisibility);
            this.endDateSection.setVisibility(saveSectionVisibility);
            this.frequencyDivider.setVisibility(saveSectionVisibility);
            this.timeSection.setVisibility(saveSectionVisibility);
            this.timeDivider.setVisibility(saveSectionVisibility);
            this.amountSection.setVisibility(saveSectionVisibility);
        }

        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.startDateView, startDateText);
        }

        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(this.frequencyView, frequencyText);
        }

        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, timeText);
        }

        if ((dirtyFlags & 0x18010L) != 0L) {
            // repeatSection and endSection share the frequency-based visibility.
            this.repeatSection.setVisibility(repeatVisibility);
            this.endSection.setVisibility(repeatVisibility);
        }

        if (endDividerFlags != 0L) {
            // Uses the mask stored before the recurring branch ORed in its bits, so a recurring
            // change or a theme change both recolour the divider.
            GDExtensionUtilsKt.applyThemeBackground(this.endDivider, endDividerColor);
        }

        if (amountDividerFlags != 0L) {
            GDExtensionUtilsKt.applyThemeBackground(this.amountDivider, amountDividerColor);
        }

        if (amountColorFlags != 0L) {
            // amountView and the editable transferAmount always share one colour.
            GDExtensionUtilsKt.applyThemeTextColor(this.amountView, amountTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.transferAmount, amountTextColor);
        }

        if ((dirtyFlags & 0x18002L) != 0L) {
            this.titleText.setVisibility(titleTextVisibility);
        }

        if ((dirtyFlags & 0x19000L) != 0L) {
            this.errorText.setVisibility(errorTextVisibility);
        }

        if ((dirtyFlags & 0x18001L) != 0L) {
            // Writing the amount here also triggers amountWatcher, which writes the same text back
            // into amountText.
            TextViewBindingAdapter.setText(this.transferAmount, amountText);
        }

        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.helperText, errorText);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        VaultCreateGeneralScheduleFragment fragment;
        switch (sourceId) {
            case 2:
                fragment = this.fragment;
                if (fragment != null) {
                    fragment.showPicker(1);
                }
                break;
            case 3:
                fragment = this.fragment;
                if (fragment != null) {
                    fragment.showPicker(2);
                }
                break;
            case 4:
                fragment = this.fragment;
                if (fragment != null) {
                    fragment.showPicker(3);
                }
                break;
            case 5:
                fragment = this.fragment;
                if (fragment != null) {
                    // Focus is cleared before the dialog opens, so the amount field's focus-loss
                    // handling runs first.
                    fragment.clearAllFocus();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    // The dialog is hosted by the parent fragment manager, opens at
                    // fragment.endDate, and sends the chosen date back through
                    // SelectEndDateListener.
                    VaultCalendarChooseDialogFragment.Builder builder =
                            new VaultCalendarChooseDialogFragment.Builder(parentFragmentManager);
                    builder.setInitialDate(fragment.endDate);
                    builder.setListener(new SelectEndDateListener(fragment));
                    builder.build().showDialog();
                }
                break;
            case 6:
                fragment = this.fragment;
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    // The destination reads the goal data under this key. Id 7 uses the same key,
                    // so both routes look the same to the receiver.
                    bundle.putSerializable("intent_extra_create_schedule", fragment.buildGoalData());
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.vault_create_general_schedule_start_confirm, bundle, null);
                }
                break;
            case 7:
                fragment = this.fragment;
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    GoalWithVaultData data = fragment.buildGoalData();
                    Vault editVault = fragment.vault;
                    VaultRules rules;
                    String ruleId;
                    // The rule id is null when there is no vault or the vault has no current rule.
                    // A vault id is set independently below, so data can carry a vault id with a
                    // null rule id.
                    if (editVault != null && (rules = editVault.getCurrentRule()) != null) {
                        ruleId = rules.getRuleId();
                    } else {
                        ruleId = null;
                    }
                    data.setRuleId(ruleId);
                    Vault vault = fragment.vault;
                    data.setVaultId(vault == null ? null : vault.getVaultId());
                    // The edit route also adds the vault itself under its own key, next to the
                    // goal data that now carries the rule and vault ids.
                    bundle.putSerializable("intent_extra_create_schedule", data);
                    bundle.putSerializable("intent_extra_edit_vault", fragment.vault);
                    String initialDescription = fragment.pendingName;
                    Vault currentVault = fragment.vault;
                    String vaultName;
                    // A missing vault or vault name falls back to "", and replace with an empty
                    // target leaves the description unchanged.
                    if (currentVault == null || (vaultName = currentVault.getVaultName()) == null) {
                        vaultName = "";
                    }
                    // The rule counts as changed when the descriptions differ apart from the vault name.
                    bundle.putBoolean("intent_extra_rule_changed",
                            !Intrinsics.areEqual(initialDescription.replace(vaultName, ""),
                                    fragment.getFormSummary().replace(String.valueOf(
                                            ((VaultCreateGeneralScheduleViewModel) fragment.getViewModel()).getEndDateText().getValue()),
                                            "")));
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.vault_create_general_schedule_start_confirm, bundle, null);
                }
                break;
            case 8:
                fragment = this.fragment;
                if (fragment != null) {
                    // Builds an error-icon modal with yes and no labels; only the positive action
                    // has a handler, EditCancelDialogListener.
                    StandardThemedModal.ModalType modalType = StandardThemedModal.ModalType.STANDARD;
                    String message = fragment.getString(R.string.edit_vault_cancel_confirm);
                    String positiveText = fragment.getString(R.string.yes);
                    String negativeText = fragment.getString(R.string.no);
                    StandardThemedModal.IconType iconType = StandardThemedModal.IconType.ERROR;
                    EditCancelDialogListener onConfirm =
                            new EditCancelDialogListener(fragment);
                    DialogFragment dialog = new StandardThemedModal(modalType, iconType, null, message, null, positiveText,
                            negativeText, null, null, onConfirm, false);
                    // Not cancelable, so back presses and outside taps do not dismiss it; the user
                    // must tap yes or no.
                    dialog.setCancelable(false);
                    // Shown on the activity's fragment manager, tagged with the fragment's tag.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void onViewFocusChange(int sourceId, View view, boolean hasFocus) {
        VaultCreateGeneralScheduleFragment fragment = this.fragment;
        if (fragment != null) {
            MutableLiveData<Boolean> isTimeEnabled = ((VaultCreateGeneralScheduleViewModel) fragment.getViewModel()).isTimeEnabled();
            boolean isAmountEmpty;
            if (!hasFocus) {
                // String.valueOf turns a null amountText value into the text "null" instead of
                // throwing.
                String amount = String.valueOf(((VaultCreateGeneralScheduleViewModel) fragment.getViewModel()).getAmountText().getValue());
                boolean isZero;
                if (amount.length() != 0) {
                    long parsed;
                    try {
                        // Non-digits are stripped before parsing; a parse failure or a negative
                        // result counts as 0.
                        parsed = Long.parseLong(GDExtensionUtilsKt.digitsOnly(amount));
                        if (parsed < 0L) {
                            parsed = 0L;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        parsed = 0L;
                    }

                    // Counts as zero when the parsed digits give 0 or the raw text is exactly "0",
                    // "0.0" or "0.00". Example: "250" parses to 250, matches none of them, and is
                    // non-zero.
                    if ((int) parsed != 0 && !Intrinsics.areEqual("0.00", amount) && !Intrinsics.areEqual("0", amount)
                            && !Intrinsics.areEqual("0.0", amount)) {
                        isZero = false;
                    } else {
                        isZero = true;
                    }
                } else {
                    isZero = true;
                }

                isAmountEmpty = isZero;
            } else {
                // Gaining focus always clears the flag, so the amount switches to the grey10
                // colour while it is being edited.
                isAmountEmpty = false;
            }

            // postValue delivers on the main thread later. Via bit 2, true colours amountView and
            // transferAmount with grey6 and false with grey10.
            isTimeEnabled.postValue(isAmountEmpty);

            // On focus, an empty or zero amount is replaced with "0.00" and the cursor moved to the end.
            if (hasFocus) {
                // binding is a lateinit property on the fragment; reading it before it is set
                // throws UninitializedPropertyAccessException. The same check is repeated before
                // each of the later reads.
                FragmentVaultCreateGeneralScheduleBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The amount comes from the field's current text, not from the view model, and is
                // normalized through parseBigDecimal before the zero test.
                String amount = GDExtensionUtilsKt.parseBigDecimal(binding.transferAmount.getText().toString()).toString();
                boolean isZero = true;
                if (amount.length() != 0) {
                    long value = 0L;
                    try {
                        long parsed = Long.parseLong(GDExtensionUtilsKt.digitsOnly(amount));
                        if (parsed >= 0L) {
                            value = parsed;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    if ((int) value != 0 && !Intrinsics.areEqual("0.00", amount) && !Intrinsics.areEqual("0", amount)
                            && !Intrinsics.areEqual("0.0", amount)) {
                        isZero = false;
                    }
                }

                // Example: an empty field or "0" is replaced with "0.00". Any non-zero amount is
                // written back in its normalized BigDecimal form.
                String newText = "0.00";
                if (!isZero) {
                    newText = amount;
                }

                FragmentVaultCreateGeneralScheduleBinding textBinding = fragment.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // setText goes through the attached watchers, so amountText in the view model and
                // the fragment's amount watcher both see the new text.
                textBinding.transferAmount.setText(newText);
                FragmentVaultCreateGeneralScheduleBinding selectionBinding = fragment.binding;
                if (selectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText amountField = selectionBinding.transferAmount;
                // Moves the cursor after the last character so typing continues at the end of the
                // amount.
                amountField.setSelection(amountField.length());
                FragmentVaultCreateGeneralScheduleBinding inputBinding = fragment.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                GDEditText amountInput = inputBinding.transferAmount;
                // Showing the keyboard is the last step, after the text and cursor are settled.
                fragment.showKeyboard(amountInput);
            }
        }

    }
}
