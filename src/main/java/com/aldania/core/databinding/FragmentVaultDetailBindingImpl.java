/*
 * Binds a vault detail screen's views to a VaultDetailViewModel, a Theme and a
 * VaultDetailFragment, and writes the rule checkbox back into the view model. Setters and LiveData
 * observers only set bits in the shared mDirtyFlags mask under a lock and ask for a rebind.
 * executeBindings later takes and clears that mask, reads only the LiveData whose bits are set,
 * and pushes text, visibility, fonts and colors onto the views. Bit 0x100000 marks a full refresh,
 * 0x40000 the theme, 0x80000 the view model, 0x20000 the fragment, and bits 0x1 to 0x10000 the
 * seventeen LiveData slots. The action button's click reads the fragment at click time and
 * navigates to the transfer screen.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultDetailFragment;
import com.aldania.core.features.vaults.viewmodel.VaultDetailViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the click wrapper held in mCallback1 can call back into
 * _internalCallbackOnClick. Views handed to the super constructor become the named fields such as
 * checkBox and progressBar. The rest are the mboundView fields declared here, each numbered by its
 * slot in the bindings array, so mboundView11 is bindings[11].
 */
public class FragmentVaultDetailBindingImpl extends FragmentVaultDetailBinding implements OnClickListener.Listener {

    /**
     * Maps a view id to its slot in the 34-entry bindings array, so mapBindings can place views
     * that are looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nothing in executeBindings touches the guideline; slot 33 only places it so the super
        // constructor can receive it as bindings[33].
        sViewsWithIds.put(R.id.guideline_vault_detail_goal, 33);
    }
    // views
    public final TextView mboundView11;
    public final TextView mboundView13;
    public final TextView mboundView15;
    public final TextView mboundView16;
    /**
     * Shown or removed together with mboundView16, following hasRules.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    public final TextView mboundView19;
    public final TextView mboundView2;
    public final TextView mboundView21;
    public final TextView mboundView23;
    /**
     * Shows the rule status string chosen from statusText, and is made INVISIBLE together with
     * checkBox when the status is exactly "Completed".
     */
    public final TextView mboundView25;
    /**
     * VISIBLE only while statusText equals "Completed"; otherwise INVISIBLE, so it keeps its
     * layout space.
     */
    public final TextView mboundView26;
    public final TextView mboundView27;
    /**
     * Shown only when the transactions list is non-null and empty.
     */
    public final TextView mboundView28;
    /**
     * mboundView30 and mboundView31 both follow isLoading, VISIBLE or GONE.
     */
    public final View mboundView30;
    public final ProgressBar mboundView31;
    public final View mboundView32;
    /**
     * Follows isGoal together with value, and is GONE when isGoal is false or null.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    public final TextView mboundView9;
    // listeners
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles checkBox, because executeBindings wires it with
        // CompoundButtonBindingAdapter.setListeners, and copies the checked state into
        // viewModel.isRuleActive. That LiveData change sets bit 0x40, and a later pass calls
        // setChecked with the same value. The adapter skips that call when the state already
        // matches, so the two directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.isRuleActive
            boolean isRuleActive = checkBox.isChecked();
            // viewModel
            VaultDetailViewModel viewModel = mViewModel;
            // With no view model bound, the toggle is not stored anywhere.
            if (viewModel != null) {
                // viewModel.isRuleActive
                MutableLiveData<Boolean> viewModelIsRuleActive = viewModel.isRuleActive;
                // setValue must run on the main thread, which holds here because the checkbox's
                // change callback delivers this call. The new value reaches observers at once,
                // including this binding through slot 6.
                if (viewModelIsRuleActive != null) {
                    viewModelIsRuleActive.setValue(isRuleActive);
                }
            }
        }
    };

    /**
     * Collects the 34 views under root into an array, placing the guideline by id through
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentVaultDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to its view type; a layout whose views differ in type from these
     * casts fails here with ClassCastException.
     */
    private FragmentVaultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of observed LiveData slots, matching cases 0 to 16 in onFieldChange and
        // the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 17
            , (com.aldania.baseuilib.extension.themeButton.ThemeButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has collected it, so no binding tag is
        // left on the views.
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ProgressBar) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.checkBox.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        this.value.setTag(null);
        this.vaultDetailDateText.setTag(null);
        this.vaultDetailStatus.setTag(null);
        this.vaultDetailTransferAmount.setTag(null);
        this.vaultFrom.setTag(null);
        this.vaultTransferDescription.setTag(null);
        this.vaultTransferNote.setTag(null);
        // Stores this binding on the root view so it can be looked up from there later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the full-refresh pass this call requests
        // attaches mCallback1 to actionButton. It also replaces the all-ones starting value of
        // mDirtyFlags with just 0x100000.
        invalidateAll();
    }

    /**
     * Sets only 0x100000. Every top-level check in executeBindings includes that bit, except the
     * theme-color pass, which is reached through bits set earlier in the same pass. So the next
     * pass reads every LiveData, reapplies the theme and attaches listeners even though the theme
     * and view model bits stay clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of mDirtyFlags, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 26 to the fragment, 65 to the theme, 71 to the
     * view model. An object of the wrong type for a known id throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((com.aldania.core.features.vaults.VaultDetailFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.vaults.viewmodel.VaultDetailViewModel) variable);
        }
        else {
            // Unknown ids are reported with false instead of throwing, so a caller can tell this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20000 falls outside every mask in executeBindings, so a new fragment redraws nothing;
     * _internalCallbackOnClick reads mFragment at click time instead. notifyPropertyChanged still
     * tells outside observers of id 26.
     */
    @Override
    public void setFragment(com.aldania.core.features.vaults.VaultDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets 0x40000, which the theme block (0x140000) and the status and goal-expired blocks
     * (0x1c0008, 0x1c0200) test. A new theme therefore refreshes fonts and both state-dependent
     * text colors.
     */
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Sets 0x80000, which is part of each LiveData block's mask, so the next pass re-reads each
     * LiveData from the new view model and moves every slot registration to it. The theme block
     * (0x140000) does not include this bit.
     */
    @Override
    public void setViewModel(com.aldania.core.features.vaults.viewmodel.VaultDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Receives LiveData change reports keyed by the slot number given to
     * updateLiveDataRegistration and turns each into its bit; slot 3, statusText, becomes 0x8
     * through onChangeViewModelStatusText. The casts assume each slot only ever holds the LiveData
     * type registered for it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelFrequencyText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelTransactions(((MutableLiveData<java.util.List<?>>) object), fieldId);
            case 3 :
                return onChangeViewModelStatusText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelEndConditionText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelIsGoalReached(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 6 :
                return onChangeViewModelIsRuleActive(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelHasRules(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 8 :
                return onChangeViewModelRuleStartDate(((MutableLiveData<java.lang.String>) object), fieldId);
            case 9 :
                return onChangeViewModelIsGoalExpired(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 10 :
                return onChangeViewModelName(((MutableLiveData<java.lang.String>) object), fieldId);
            case 11 :
                return onChangeViewModelIsLoading(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 12 :
                return onChangeViewModelDateText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 13 :
                return onChangeViewModelBalance(((MutableLiveData<java.lang.String>) object), fieldId);
            case 14 :
                return onChangeViewModelGoalAmount(((MutableLiveData<java.lang.String>) object), fieldId);
            case 15 :
                return onChangeViewModelProgressPercent(((MutableLiveData<java.lang.Integer>) object), fieldId);
            case 16 :
                return onChangeViewModelIsGoal(((MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        // A slot outside 0 to 16 returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Each slot's handler sets bit 1 << slot, here slot 0 to 0x1. fieldId 0 is the whole-value
     * change a LiveData reports, and returning true makes the caller request a rebind.
     */
    private boolean onChangeViewModelProgressText(MutableLiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which later selects only the frequency text for mboundView21.
     */
    private boolean onChangeViewModelFrequencyText(MutableLiveData<java.lang.String> ViewModelFrequencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which recomputes the empty or non-empty visibilities of the transaction
     * views.
     */
    private boolean onChangeViewModelTransactions(MutableLiveData<java.util.List<?>> ViewModelTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives contentLayout, mboundView25, mboundView26, checkBox and the
     * rule text color of six views.
     */
    private boolean onChangeViewModelStatusText(MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndConditionText(MutableLiveData<java.lang.String> ViewModelEndConditionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoalReached(MutableLiveData<java.lang.Boolean> ViewModelIsGoalReached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40; it also fires after the checkbox listener writes isRuleActive.
     */
    private boolean onChangeViewModelIsRuleActive(MutableLiveData<java.lang.Boolean> ViewModelIsRuleActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRules(MutableLiveData<java.lang.Boolean> ViewModelHasRules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleStartDate(MutableLiveData<java.lang.String> ViewModelRuleStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoalExpired(MutableLiveData<java.lang.Boolean> ViewModelIsGoalExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which shows or removes mboundView30 and mboundView31.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(MutableLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalAmount(MutableLiveData<java.lang.String> ViewModelGoalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressPercent(MutableLiveData<java.lang.Integer> ViewModelProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the last one, at 0x10000, just below the fragment bit 0x20000.
     */
    private boolean onChangeViewModelIsGoal(MutableLiveData<java.lang.Boolean> ViewModelIsGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in a fixed order: theme fonts and colors first, then per-LiveData values and
     * visibilities, then theme colors that depend on those values, then view updates grouped by
     * mask. Branch results are ORed into the local dirtyFlags, so later checks in the same pass
     * can see which way a state went. A view is touched only when its mask overlaps the flags for
     * this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme and viewModel are copied once, so the whole pass uses the same objects even if a
        // setter runs meanwhile.
        Theme theme = mTheme;
        VaultDetailViewModel viewModel = mViewModel;
        ThemeGlobal globalStyle = null;
        Colors globalStyleColor = null;
        Fonts globalStyleFont = null;
        String colorPrimary = null;
        String colorAdaptive5 = null;
        String colorGrey1 = null;
        String colorAdaptive4 = null;
        GlobalFont fontMediumText = null;
        GlobalFont fontXSmallText = null;
        GlobalFont fontXLargerNumeralEmphasis = null;
        GlobalFont fontMediumTextEmphasis = null;

        // 0x140000 is the full-refresh bit plus the theme bit. A null theme, style, color or font
        // level leaves the matching values null, and those nulls are still passed to the apply
        // calls below.
        if ((dirtyFlags & 0x140000L) != 0) {
            if (theme != null) {
                // read theme.globalStyle
                globalStyle = theme.getGlobalStyle();
            }
            if (globalStyle != null) {
                // read theme.globalStyle.color
                globalStyleColor = globalStyle.getColor();
                // read theme.globalStyle.font
                globalStyleFont = globalStyle.getFont();
            }
            if (globalStyleColor != null) {
                colorPrimary = globalStyleColor.getPrimary();
                colorAdaptive5 = globalStyleColor.getAdaptive5();
                colorGrey1 = globalStyleColor.getGrey1();
                colorAdaptive4 = globalStyleColor.getAdaptive4();
            }
            if (globalStyleFont != null) {
                fontMediumText = globalStyleFont.getMediumText();
                fontXSmallText = globalStyleFont.getXSmallText();
                fontXLargerNumeralEmphasis = globalStyleFont.getXLargerNumeralEmphasis();
                fontMediumTextEmphasis = globalStyleFont.getMediumTextEmphasis();
            }
        }

        String viewModelProgressTextGet = null;
        String viewModelFrequencyTextGet = null;
        int transactionsEmptyVisibility = 0;
        int transactionsVisibility = 0;
        String ruleStatusText = null;
        int pausedVisibility = 0;
        int completedVisibility = 0;
        int ruleVisibility = 0;
        boolean statusIsActive = false;
        String viewModelEndConditionTextGet = null;
        int goalNotReachedVisibility = 0;
        int goalReachedVisibility = 0;
        boolean viewModelIsRuleActiveGet = false;
        int hasRulesVisibility = 0;
        String viewModelRuleStartDateGet = null;
        boolean viewModelIsGoalExpiredGet = false;
        String viewModelNameGet = null;
        int loadingVisibility = 0;
        String viewModelDateTextGet = null;
        int dateTextVisibility = 0;
        String viewModelBalanceGet = null;
        String viewModelGoalAmountGet = null;
        int viewModelProgressPercentGet = 0;
        int goalVisibility = 0;

        // 0x1dffff covers the 17 LiveData bits, theme, view model and full refresh, but not the
        // fragment bit 0x20000, so a fragment change alone skips all of this.
        if ((dirtyFlags & 0x1dffffL) != 0) {

            // Each block tests its own bit plus 0x180000 (view model and full refresh), so a
            // change in one LiveData re-reads only that one. Here progressText feeds
            // vaultDetailDateText.
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData viewModelProgressText = null;
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.progressText;
                }
                // Registration happens even for a null LiveData, so a slot still holding an
                // earlier view model's LiveData is released. A new LiveData in the slot is
                // observed from now on.
                updateLiveDataRegistration(0, viewModelProgressText);

                if (viewModelProgressText != null) {
                    // read viewModel.progressText.get()
                    viewModelProgressTextGet = (String) viewModelProgressText.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData viewModelFrequencyText = null;
                if (viewModel != null) {
                    // read viewModel.frequencyText
                    viewModelFrequencyText = viewModel.frequencyText;
                }
                updateLiveDataRegistration(1, viewModelFrequencyText);

                if (viewModelFrequencyText != null) {
                    // read viewModel.frequencyText.get()
                    viewModelFrequencyTextGet = (String) viewModelFrequencyText.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                LiveData viewModelTransactions = null;
                if (viewModel != null) {
                    // read viewModel.transactions
                    viewModelTransactions = viewModel.transactions;
                }
                updateLiveDataRegistration(2, viewModelTransactions);

                List viewModelTransactionsGet = null;
                if (viewModelTransactions != null) {
                    // read viewModel.transactions.get()
                    viewModelTransactionsGet = (List) viewModelTransactions.getValue();
                }
                // A null list counts as not empty, so with no data the recycler view shows and
                // mboundView28 hides; only a non-null empty list flips them.
                boolean transactionsEmpty = false;
                if (viewModelTransactionsGet != null) {
                    transactionsEmpty = viewModelTransactionsGet.isEmpty();
                }
                if (transactionsEmpty) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x80000000000L;
                }
                // The two visibilities are opposites: an empty list gives mboundView28 VISIBLE and
                // recyclerView plus mboundView32 GONE.
                if (transactionsEmpty) {
                    transactionsEmptyVisibility = View.VISIBLE;
                }
                else {
                    transactionsEmptyVisibility = View.GONE;
                }
                if (transactionsEmpty) {
                    transactionsVisibility = View.GONE;
                }
                else {
                    transactionsVisibility = View.VISIBLE;
                }
            }
            // 0x1c0008 adds the theme bit because the rule text color chosen below depends on
            // statusText. A theme-only change reruns this block to recompute statusIsActive, while
            // the inner 0x180008 checks leave visibilities and text untouched.
            if ((dirtyFlags & 0x1c0008L) != 0) {
                LiveData viewModelStatusText = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                updateLiveDataRegistration(3, viewModelStatusText);

                String viewModelStatusTextGet = null;
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = (String) viewModelStatusText.getValue();
                }
                // Visibilities and text for the status are recomputed only on a status, view-model
                // or full-refresh change.
                if ((dirtyFlags & 0x180008L) != 0) {
                    // Calling equals on the literal makes a null statusText compare false instead
                    // of throwing; the match is exact and case-sensitive.
                    boolean statusIsPaused = "Paused".equals(viewModelStatusTextGet);
                    boolean statusIsCompleted = "Completed".equals(viewModelStatusTextGet);
                    if (statusIsPaused) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                    if (statusIsCompleted) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                    // For "Completed": contentLayout is GONE, mboundView26 is VISIBLE, and
                    // mboundView25 and checkBox are INVISIBLE. For "Paused": contentLayout is
                    // VISIBLE and the rule row stays VISIBLE. A null status gives GONE, INVISIBLE
                    // and VISIBLE respectively.
                    if (statusIsPaused) {
                        pausedVisibility = View.VISIBLE;
                    }
                    else {
                        pausedVisibility = View.GONE;
                    }
                    if (statusIsCompleted) {
                        completedVisibility = View.VISIBLE;
                    }
                    else {
                        completedVisibility = View.INVISIBLE;
                    }
                    if (statusIsCompleted) {
                        ruleVisibility = View.INVISIBLE;
                    }
                    else {
                        ruleVisibility = View.VISIBLE;
                    }
                }

                // read (viewModel.statusText) == ("Active")
                statusIsActive = "Active".equals(viewModelStatusTextGet);
                // statusIsActive is also needed on the theme-only path, since ruleTextColor below
                // reads it whenever statusTextFlags is nonzero.
                if ((dirtyFlags & 0x180008L) != 0) {
                    if (statusIsActive) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // these bits tell the theme pass below which rule text color to read
                if ((dirtyFlags & 0x1c0008L) != 0) {
                    if (statusIsActive) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Any status other than exactly "Active", null included, picks
                // vault_detail_rule_pause. The string is loaded through the resources of
                // mboundView25, the view that shows it.
                if ((dirtyFlags & 0x180008L) != 0) {
                    // read (viewModel.statusText) == ("Active") ? (R.string.vault_detail_rule_active) : (R.string.vault_detail_rule_pause)
                    ruleStatusText = mboundView25.getResources().getString(statusIsActive ? R.string.vault_detail_rule_active : R.string.vault_detail_rule_pause);
                }
            }
            // The end condition text goes to mboundView23 unchanged, null included.
            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData viewModelEndConditionText = null;
                if (viewModel != null) {
                    // read viewModel.endConditionText
                    viewModelEndConditionText = viewModel.endConditionText;
                }
                updateLiveDataRegistration(4, viewModelEndConditionText);

                if (viewModelEndConditionText != null) {
                    // read viewModel.endConditionText.get()
                    viewModelEndConditionTextGet = (String) viewModelEndConditionText.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData viewModelIsGoalReached = null;
                if (viewModel != null) {
                    // read viewModel.isGoalReached
                    viewModelIsGoalReached = viewModel.isGoalReached;
                }
                updateLiveDataRegistration(5, viewModelIsGoalReached);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoalReached.get())
                boolean isGoalReached = ViewDataBinding.safeUnbox(viewModelIsGoalReached != null ? (Boolean) viewModelIsGoalReached.getValue() : null);
                // safeUnbox turns a null LiveData or null value into false. When the goal is
                // reached, mboundView11 becomes VISIBLE while mboundView9, progressBar and
                // vaultDetailDateText become INVISIBLE; false swaps them, and INVISIBLE keeps
                // their space in the layout.
                if (isGoalReached) {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x20000000000L;
                }
                if (isGoalReached) {
                    goalReachedVisibility = View.INVISIBLE;
                }
                else {
                    goalReachedVisibility = View.VISIBLE;
                }
                if (isGoalReached) {
                    goalNotReachedVisibility = View.VISIBLE;
                }
                else {
                    goalNotReachedVisibility = View.INVISIBLE;
                }
            }
            // A null isRuleActive unboxes to false, so checkBox is set unchecked.
            if ((dirtyFlags & 0x180040L) != 0) {
                LiveData viewModelIsRuleActive = null;
                if (viewModel != null) {
                    // read viewModel.isRuleActive
                    viewModelIsRuleActive = viewModel.isRuleActive;
                }
                updateLiveDataRegistration(6, viewModelIsRuleActive);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRuleActive.get())
                viewModelIsRuleActiveGet = ViewDataBinding.safeUnbox(viewModelIsRuleActive != null ? (Boolean) viewModelIsRuleActive.getValue() : null);
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                LiveData viewModelHasRules = null;
                if (viewModel != null) {
                    // read viewModel.hasRules
                    viewModelHasRules = viewModel.hasRules;
                }
                updateLiveDataRegistration(7, viewModelHasRules);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasRules.get())
                boolean hasRules = ViewDataBinding.safeUnbox(viewModelHasRules != null ? (Boolean) viewModelHasRules.getValue() : null);
                if (hasRules) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                // hasRules false or null makes mboundView16 and mboundView17 GONE, taking them out
                // of the layout.
                if (hasRules) {
                    hasRulesVisibility = View.VISIBLE;
                }
                else {
                    hasRulesVisibility = View.GONE;
                }
            }
            // The rule start date becomes mboundView19's text.
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData viewModelRuleStartDate = null;
                if (viewModel != null) {
                    // read viewModel.ruleStartDate
                    viewModelRuleStartDate = viewModel.ruleStartDate;
                }
                updateLiveDataRegistration(8, viewModelRuleStartDate);

                if (viewModelRuleStartDate != null) {
                    // read viewModel.ruleStartDate.get()
                    viewModelRuleStartDateGet = (String) viewModelRuleStartDate.getValue();
                }
            }
            // Reread on a theme change too, because dateTextColor below picks its theme color from
            // this value.
            if ((dirtyFlags & 0x1c0200L) != 0) {
                LiveData viewModelIsGoalExpired = null;
                if (viewModel != null) {
                    // read viewModel.isGoalExpired
                    viewModelIsGoalExpired = viewModel.isGoalExpired;
                }
                updateLiveDataRegistration(9, viewModelIsGoalExpired);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoalExpired.get())
                viewModelIsGoalExpiredGet = ViewDataBinding.safeUnbox(viewModelIsGoalExpired != null ? (Boolean) viewModelIsGoalExpired.getValue() : null);
                // these bits tell the theme pass below which date text color to read
                if (viewModelIsGoalExpiredGet) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The vault name becomes the text of vaultTransferNote.
            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(10, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = (String) viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(11, viewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                // A null isLoading counts as false, which removes both loading views.
                if (isLoading) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                if (isLoading) {
                    loadingVisibility = View.VISIBLE;
                }
                else {
                    loadingVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData viewModelDateText = null;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }
                updateLiveDataRegistration(12, viewModelDateText);

                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = (String) viewModelDateText.getValue();
                }
                // A null dateText counts as not empty, so mboundView15 and type stay VISIBLE with
                // no text; only "" makes them INVISIBLE.
                boolean dateTextEmpty = false;
                if (viewModelDateTextGet != null) {
                    dateTextEmpty = viewModelDateTextGet.isEmpty();
                }
                if (dateTextEmpty) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
                if (dateTextEmpty) {
                    dateTextVisibility = View.INVISIBLE;
                }
                else {
                    dateTextVisibility = View.VISIBLE;
                }
            }
            // The balance string becomes title's text.
            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData viewModelBalance = null;
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                updateLiveDataRegistration(13, viewModelBalance);

                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = (String) viewModelBalance.getValue();
                }
            }
            // The goal amount string becomes mboundView13's text.
            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData viewModelGoalAmount = null;
                if (viewModel != null) {
                    // read viewModel.goalAmount
                    viewModelGoalAmount = viewModel.goalAmount;
                }
                updateLiveDataRegistration(14, viewModelGoalAmount);

                if (viewModelGoalAmount != null) {
                    // read viewModel.goalAmount.get()
                    viewModelGoalAmountGet = (String) viewModelGoalAmount.getValue();
                }
            }
            // A null progressPercent unboxes to 0, which empties the bar.
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData viewModelProgressPercent = null;
                if (viewModel != null) {
                    // read viewModel.progressPercent
                    viewModelProgressPercent = viewModel.progressPercent;
                }
                updateLiveDataRegistration(15, viewModelProgressPercent);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressPercent.get())
                viewModelProgressPercentGet = ViewDataBinding.safeUnbox(viewModelProgressPercent != null ? (Integer) viewModelProgressPercent.getValue() : null);
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData viewModelIsGoal = null;
                if (viewModel != null) {
                    // read viewModel.isGoal
                    viewModelIsGoal = viewModel.isGoal;
                }
                updateLiveDataRegistration(16, viewModelIsGoal);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoal.get())
                boolean isGoal = ViewDataBinding.safeUnbox(viewModelIsGoal != null ? (Boolean) viewModelIsGoal.getValue() : null);
                // isGoal false or null makes mboundView7 and value GONE.
                if (isGoal) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
                if (isGoal) {
                    goalVisibility = View.VISIBLE;
                }
                else {
                    goalVisibility = View.GONE;
                }
            }
        }

        String colorError = null;
        String colorAdaptive3 = null;
        // The bits 0x2000000, 0x4000000, 0x20000000 and 0x40000000 were set above from
        // isGoalExpired and statusIsActive. This pass reads only the colors those choices need,
        // and re-reads the theme itself because the first theme block runs only with 0x140000.
        if ((dirtyFlags & 0x66000000L) != 0) {
            if (theme != null) {
                // read theme.globalStyle
                globalStyle = theme.getGlobalStyle();
            }
            if (globalStyle != null) {
                // read theme.globalStyle.color
                globalStyleColor = globalStyle.getColor();
            }
            // Adaptive5 is needed when the goal is not expired (0x2000000) or the status is Active
            // (0x40000000).
            if ((dirtyFlags & 0x42000000L) != 0 && globalStyleColor != null) {
                colorAdaptive5 = globalStyleColor.getAdaptive5();
            }
            // The error color is read only when isGoalExpired is true.
            if ((dirtyFlags & 0x4000000L) != 0 && globalStyleColor != null) {
                colorError = globalStyleColor.getError();
            }
            // Adaptive3 is read only when the status is not Active.
            if ((dirtyFlags & 0x20000000L) != 0 && globalStyleColor != null) {
                colorAdaptive3 = globalStyleColor.getAdaptive3();
            }
        }
        // Kept in a local so the same test guards both the color choice and its apply call further
        // down.
        long goalExpiredFlags = dirtyFlags & 0x1c0200L;
        String dateTextColor = null;
        if (goalExpiredFlags != 0) {
            // With isGoalExpired true, 0x4000000 was set, so colorError was read and becomes the
            // date color; false gives colorAdaptive5. A null theme leaves either one null.
            dateTextColor = !viewModelIsGoalExpiredGet ? colorAdaptive5 : colorError;
        }
        long statusTextFlags = dirtyFlags & 0x1c0008L;
        String ruleTextColor = null;
        if (statusTextFlags != 0) {
            // Active gives colorAdaptive5 for the six rule views; any other status, null included,
            // gives colorAdaptive3.
            ruleTextColor = statusIsActive ? colorAdaptive5 : colorAdaptive3;
        }

        // Fonts and base colors are applied only on a theme change or full refresh. The views
        // colored later by ruleTextColor and dateTextColor get only fonts here, so those
        // state-driven colors are not overwritten by this block.
        if ((dirtyFlags & 0x140000L) != 0) {
            GDExtensionUtilsKt.applyThemeFont(this.actionButton, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView11, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView11, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView13, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView13, colorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView15, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView16, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView16, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView19, fontMediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView2, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView2, colorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView21, fontMediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView23, fontMediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView25, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView25, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView26, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView26, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView27, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView27, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView28, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView28, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView9, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView9, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeBackground(this.scrollView, colorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.title, fontXLargerNumeralEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.title, colorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.type, fontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.type, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.value, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.value, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.vaultDetailDateText, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultDetailDateText, colorPrimary);
            GDExtensionUtilsKt.applyThemeFont(this.vaultDetailStatus, fontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultDetailStatus, colorAdaptive4);
            GDExtensionUtilsKt.applyThemeFont(this.vaultDetailTransferAmount, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.vaultFrom, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.vaultTransferDescription, fontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.vaultTransferNote, fontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultTransferNote, colorAdaptive4);
        }
        // Listeners are attached only on a full refresh (0x100000), which the constructor's
        // invalidateAll sets, not on each data change. The null first argument leaves the checkbox
        // with only the inverse listener.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
        // checkBox and mboundView25 share ruleVisibility, so the toggle and its label hide
        // together.
        if ((dirtyFlags & 0x180008L) != 0) {
            this.contentLayout.setVisibility(pausedVisibility);
            this.mboundView25.setVisibility(ruleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, ruleStatusText);
            this.mboundView26.setVisibility(completedVisibility);
            this.checkBox.setVisibility(ruleVisibility);
        }
        // progressBar's visibility comes from isGoalReached, while its progress comes from the
        // separate 0x8000 bit, so a hidden bar still receives updates.
        if ((dirtyFlags & 0x180020L) != 0) {
            this.mboundView11.setVisibility(goalNotReachedVisibility);
            this.mboundView9.setVisibility(goalReachedVisibility);
            this.progressBar.setVisibility(goalReachedVisibility);
            this.vaultDetailDateText.setVisibility(goalReachedVisibility);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelGoalAmountGet);
        }
        // mboundView15 and type share one visibility; the text is set even when it is empty.
        if ((dirtyFlags & 0x181000L) != 0) {
            this.mboundView15.setVisibility(dateTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDateTextGet);
            this.type.setVisibility(dateTextVisibility);
        }
        // Applies the date color on every goal-expired, view-model, theme or full-refresh pass,
        // after the fonts above.
        if (goalExpiredFlags != 0) {
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView15, dateTextColor);
        }
        // mboundView16 and mboundView17 appear or vanish together with hasRules.
        if ((dirtyFlags & 0x180080L) != 0) {
            this.mboundView16.setVisibility(hasRulesVisibility);
            this.mboundView17.setVisibility(hasRulesVisibility);
        }
        // Applies one rule color to six views, re-run on status, view-model, theme and
        // full-refresh changes.
        if (statusTextFlags != 0) {
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView19, ruleTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView21, ruleTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView23, ruleTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultDetailTransferAmount, ruleTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultFrom, ruleTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.vaultTransferDescription, ruleTextColor);
        }
        // The rule start date text for mboundView19, whose color came from ruleTextColor above.
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelRuleStartDateGet);
        }
        // The frequency text for mboundView21.
        if ((dirtyFlags & 0x180002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelFrequencyTextGet);
        }
        // The end condition text for mboundView23.
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelEndConditionTextGet);
        }
        // mboundView28 is the empty-state view; mboundView32 and recyclerView show only for a
        // non-empty or null list.
        if ((dirtyFlags & 0x180004L) != 0) {
            this.mboundView28.setVisibility(transactionsEmptyVisibility);
            this.mboundView32.setVisibility(transactionsVisibility);
            this.recyclerView.setVisibility(transactionsVisibility);
        }
        // Both loading views share one visibility.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.mboundView30.setVisibility(loadingVisibility);
            this.mboundView31.setVisibility(loadingVisibility);
        }
        // mboundView7 and value share the isGoal visibility.
        if ((dirtyFlags & 0x190000L) != 0) {
            this.mboundView7.setVisibility(goalVisibility);
            this.value.setVisibility(goalVisibility);
        }
        // ProgressBar clamps values outside its range, so a percent above its max shows as full.
        if ((dirtyFlags & 0x188000L) != 0) {
            this.progressBar.setProgress(viewModelProgressPercentGet);
        }
        // setChecked changes the checkbox only when its state differs, so writing the value the
        // listener just stored fires no further toggle.
        if ((dirtyFlags & 0x180040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsRuleActiveGet);
        }
        // title shows the balance string.
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelBalanceGet);
        }
        // vaultDetailDateText shows progressText, and its visibility follows isGoalReached above.
        if ((dirtyFlags & 0x180001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaultDetailDateText, viewModelProgressTextGet);
        }
        // vaultTransferNote shows the vault name.
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaultTransferNote, viewModelNameGet);
        }
    }

    /**
     * Each click routed here goes to the same destination, whatever sourceId is. mFragment is read
     * at click time, so setFragment never needs a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VaultDetailFragment fragment = mFragment;
        // Opens the money transfer screen for the shown vault
        if (fragment != null) {
            // findNavController throws IllegalStateException if the fragment is not inside a
            // navigation host.
            NavController navController = NavHostFragment.findNavController(fragment);
            // bundleOf takes an array of pairs; this one pair carries the vault.
            kotlin.Pair[] arguments = new kotlin.Pair[1];
            Vault vault = fragment.vault;
            // The vault is stored under "vault_transfer_vault_value"; the destination must read
            // that same key.
            arguments[0] = new kotlin.Pair<>("vault_transfer_vault_value", vault);
            // Null NavOptions means the navigation action's own options from the graph apply.
            navController.navigate(R.id.vault_detail_start_transfer_money, androidx.core.os.BundleKt.bundleOf(arguments), null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
