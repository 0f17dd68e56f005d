/*
 * Binds the ACH make-transfer screen's views to three variables (a fragment, a theme and a view
 * model) and keeps them in sync in both directions. The setters and twelve LiveData observers set
 * bits in mDirtyFlags and request a rebind; executeBindings then takes a snapshot of those bits,
 * reads only the inputs whose bits are set, and pushes text, colors, fonts, visibility and enabled
 * state onto the views. Seven inverse listeners copy view text back into the matching view-model
 * LiveData. Four click callbacks meet in _internalCallbackOnClick, which opens account dialogs,
 * swaps the transfer direction or navigates to confirmation, and does nothing unless both the
 * fragment and the view model are set.
 */
package com.aldania.core.databinding;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;
import com.aldania.core.features.ach.viewmodel.AchMakeAchTransferViewModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import kotlin.Pair;
import kotlin.collections.EmptySet;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Implements OnClickListener.Listener so that the four click callbacks built in the constructor
 * can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentAchMakeTransferBindingImpl extends FragmentAchMakeTransferBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them by id and hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Inverse Binding Event Handlers
    public InverseBindingListener amountTextAttrChanged = new InverseBindingListener() {
        // Runs after the amount field's text changes. It reads the current text and stores it in
        // viewModel.amount. Together with the forward setText in executeBindings, this keeps the
        // field and the LiveData two-way bound.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchMakeTransferBindingImpl.this.amount);
            // If the view model or its LiveData is still null, the edit is simply dropped; nothing
            // is queued for later.
            AchMakeAchTransferViewModel viewModel = FragmentAchMakeTransferBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAmount = viewModel.amount;
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(value);
                }
            }
        }
    };
    public InverseBindingListener toAccountDetailTextAttrChanged = new InverseBindingListener() {
        // Copies the to-account detail text back into viewModel.toDetail, in the same way the
        // amount listener does.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchMakeTransferBindingImpl.this.toAccountDetail);
            AchMakeAchTransferViewModel viewModel = FragmentAchMakeTransferBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelToDetail = viewModel.toDetail;
                if (viewModelToDetail != null) {
                    viewModelToDetail.setValue(value);
                }
            }
        }
    };
    public InverseBindingListener arrivalTextTextAttrChanged = new InverseBindingListener() {
        // Copies the arrival text back into viewModel.arrivalTime. That LiveData is also written
        // by the swap handler with postValue, so both paths end up in the same field.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchMakeTransferBindingImpl.this.arrivalText);
            AchMakeAchTransferViewModel viewModel = FragmentAchMakeTransferBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelArrivalTime = viewModel.arrivalTime;
                if (viewModelArrivalTime != null) {
                    viewModelArrivalTime.setValue(value);
                }
            }
        }
    };
    public InverseBindingListener fromAccountNameTextAttrChanged = new InverseBindingListener() {
        // Copies the from-account name text back into viewModel.fromName.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchMakeTransferBindingImpl.this.fromAccountName);
            AchMakeAchTransferViewModel viewModel = FragmentAchMakeTransferBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFromName = viewModel.fromName;
                if (viewModelFromName != null) {
                    viewModelFromName.setValue(value);
                }
            }
        }
    };
    public InverseBindingListener feeTextTextAttrChanged = new InverseBindingListener() {
        // Copies the fee text back into viewModel.fee.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchMakeTransferBindingImpl.this.feeText);
            AchMakeAchTransferViewModel viewModel = FragmentAchMakeTransferBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFee = viewModel.fee;
                if (viewModelFee != null) {
                    viewModelFee.setValue(value);
                }
            }
        }
    };
    public InverseBindingListener limitTextTextAttrChanged = new InverseBindingListener() {
        // Copies the limit message text back into viewModel.limitMessage. The text color of the
        // same view is driven separately by showLimitError.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchMakeTransferBindingImpl.this.limitText);
            AchMakeAchTransferViewModel viewModel = FragmentAchMakeTransferBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLimitMessage = viewModel.limitMessage;
                if (viewModelLimitMessage != null) {
                    viewModelLimitMessage.setValue(value);
                }
            }
        }
    };
    public InverseBindingListener toAccountNameTextAttrChanged = new InverseBindingListener() {
        // Copies the to-account name text back into viewModel.toName.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentAchMakeTransferBindingImpl.this.toAccountName);
            AchMakeAchTransferViewModel viewModel = FragmentAchMakeTransferBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelToName = viewModel.toName;
                if (viewModelToName != null) {
                    viewModelToName.setValue(value);
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.fee
        flag 1 (0x2L): viewModel.arrivalTime
        flag 2 (0x4L): viewModel.limitMessage
        flag 3 (0x8L): viewModel.isOut
        flag 4 (0x10L): viewModel.balance
        flag 5 (0x20L): viewModel.toName
        flag 6 (0x40L): viewModel.amount
        flag 7 (0x80L): viewModel.fromName
        flag 8 (0x100L): viewModel.continueEnabled
        flag 9 (0x200L): viewModel.showLimitError
        flag 10 (0x400L): viewModel.fromDetail
        flag 11 (0x800L): viewModel.toDetail
        flag 12 (0x1000L): fragment
        flag 13 (0x2000L): theme
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * These views are kept here because they are bound or given listeners in this class but are
     * not among the views passed to the base-class constructor; each comes from a fixed slot of
     * the bindings array.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout toLayout;
    public final AppCompatTextView toAccountDetail;
    public final AppCompatTextView toBalance;
    public final LinearLayout fromLayout;
    public final AppCompatTextView fromAccountDetail;
    public final AppCompatTextView fromBalance;
    /**
     * The numbers in the names do not match the source ids. mCallback56 is id 1 (fromLayout),
     * mCallback57 is id 2 (swapButton), mCallback58 is id 3 (toLayout) and mCallback59 is id 4
     * (continueButton).
     */
    public final View.OnClickListener mCallback59;
    public final View.OnClickListener mCallback57;
    public final View.OnClickListener mCallback58;
    public final View.OnClickListener mCallback56;

    static {
        // Slot 25 becomes amountLayout in the super call. It has an id but no tag, so this entry
        // is how mapBindings finds it.
        sViewsWithIds.put(R.id.amount_layout, 25);
    }

    public FragmentAchMakeTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-six slots cover indices 0 to 25. The array that mapBindings fills is the only
        // source for every view field set below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentAchMakeTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of LiveData observer slots, matching localFieldId 0 to 11 in
        // onFieldChange. The casts must match the view types in the layout at each index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[4]
            , (GDEditText) bindings[2]
            , (LinearLayout) bindings[25]
            , (ThemeButton) bindings[24]
            , (AppCompatImageView) bindings[11]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[20]
            , (View) bindings[10]
            , (View) bindings[17]
            );
        // Clearing the tags removes the markers that mapBindings used to locate bound views, so
        // those markers are never seen as real tag data later.
        this.disclaimer.setTag(null);
        this.transferCard.setTag(null);
        this.amount.setTag(null);
        this.continueButton.setTag(null);
        this.swapButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toLayout = (LinearLayout) bindings[13];
        this.toLayout.setTag(null);
        this.toAccountDetail = (AppCompatTextView) bindings[15];
        this.toAccountDetail.setTag(null);
        this.toBalance = (AppCompatTextView) bindings[16];
        this.toBalance.setTag(null);
        this.fromLayout = (LinearLayout) bindings[6];
        this.fromLayout.setTag(null);
        this.fromAccountDetail = (AppCompatTextView) bindings[8];
        this.fromAccountDetail.setTag(null);
        this.fromBalance = (AppCompatTextView) bindings[9];
        this.fromBalance.setTag(null);
        this.currencySymbol.setTag(null);
        this.arrivalLabel.setTag(null);
        this.arrivalText.setTag(null);
        this.fromLabel.setTag(null);
        this.fromAccountName.setTag(null);
        this.feeLabel.setTag(null);
        this.feeText.setTag(null);
        this.limitText.setTag(null);
        this.toLabel.setTag(null);
        this.toAccountName.setTag(null);
        this.feeDivider.setTag(null);
        this.fromDivider.setTag(null);
        this.toDivider.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Each listener carries a fixed source id. _internalCallbackOnClick branches on that id,
        // so changing a number here also changes which action a view triggers.
        mCallback59 = new OnClickListener(this, 4);
        mCallback57 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings applies every expression and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8000 rather than OR-ing it in is enough, because every branch test
                // in executeBindings includes the 0x8000 bit, so all paths run.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the work. The views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one from a single LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids belong to the fragment, theme and viewModel variables. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (26 == variableId) {
            setFragment((AchMakeTransferFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((AchMakeAchTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(AchMakeTransferFragment Fragment) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // fragment. Bit 0x1000 drives only the amount text watcher, through the 0x9000 masks.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2000 reaches the static theme block (mask 0xa000) and the direction-dependent
            // colors (mask 0xe008). On its own it does not re-read any view-model text.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AchMakeAchTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every view-model mask (0xc0xx), so a new view model re-registers
            // all twelve LiveData observers and re-reads every value.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration, so cases 0 to
        // 11 must stay in the same order as the registrations in executeBindings and the flag
        // bits.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFee((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelArrivalTime((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLimitMessage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOut((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBalance((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelToName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelFromName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelContinueEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowLimitError((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelFromDetail((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelToDetail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFee(MutableLiveData<String> ViewModelFee, int fieldId) {
        // Only field id 0 (a change of the whole value) marks the bit. Any other id returns false,
        // and then no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a fee change sets 0x1, and the next executeBindings matches
                    // 0xc001, re-reads fee and sets feeText. No other view is touched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalTime(MutableLiveData<String> ViewModelArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitMessage(MutableLiveData<String> ViewModelLimitMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOut(MutableLiveData<Boolean> ViewModelIsOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is used more widely than the others. Through 0xe008 and 0xc008 it
                    // recolors both account rows and flips the visibility of the two balances.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(MutableLiveData<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToName(MutableLiveData<String> ViewModelToName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableLiveData<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromName(MutableLiveData<String> ViewModelFromName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueEnabled(MutableLiveData<Boolean> ViewModelContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives only continueButton.setEnabled, through mask 0xc100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLimitError(MutableLiveData<Boolean> ViewModelShowLimitError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 drives only the limit text color, through mask 0xe200; the message
                    // text itself hangs on bit 0x4.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDetail(MutableLiveData<String> ViewModelFromDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDetail(MutableLiveData<String> ViewModelToDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AchMakeTransferFragment Fragment = mFragment;
        Theme Theme = mTheme;
        AchMakeAchTransferViewModel viewModel = mViewModel;
        // The watcher is read only when the fragment changed or a full rebind is pending.
        // Otherwise it stays null, and it is not used because the add at the end checks the same
        // 0x9000 mask.
        TextWatcher fragmentAmountTextWatcher = (dirtyFlags & 0x9000L) != 0L && Fragment != null ? Fragment.amountTextWatcher : null;
        String themeColorGrey10;
        String themeColorBlack;
        String themeColorGrey3;
        String themeColorViewBackground;
        String themeColorGrey1;
        GlobalFont themeFontSmallText;
        Colors themeColor;
        Fonts themeFont;
        ThemeGlobal themeGlobal;
        String themeColorGrey11Transparency90;
        GlobalFont themeFontRegularTextEmphasis;
        GlobalFont themeFontXLargerNumeralEmphasis;
        GlobalFont themeFontMediumText;
        GlobalFont themeFontRegularText;
        Double themeDimenMediumMargin;
        // This block runs when the theme changed or a full rebind is pending (0x2000 or 0x8000).
        // Each level of the theme is null-checked, so a missing theme leaves every style value
        // null.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (Theme != null) {
                themeGlobal = Theme.getGlobalStyle();
            } else {
                themeGlobal = null;
            }
            Dimens themeDimen;
            if (themeGlobal != null) {
                themeColor = themeGlobal.getColor();
                themeFont = themeGlobal.getFont();
                themeDimen = themeGlobal.getDimen();
            } else {
                themeColor = null;
                themeFont = null;
                themeDimen = null;
            }
            if (themeColor != null) {
                themeColorGrey10 = themeColor.getGrey10();
                themeColorBlack = themeColor.getBlack();
                themeColorGrey3 = themeColor.getGrey3();
                themeColorViewBackground = themeColor.getViewBackground();
                themeColorGrey11Transparency90 = themeColor.getGrey11Transparency90();
                themeColorGrey1 = themeColor.getGrey1();
            } else {
                themeColorGrey10 = null;
                themeColorBlack = null;
                themeColorGrey3 = null;
                themeColorViewBackground = null;
                themeColorGrey11Transparency90 = null;
                themeColorGrey1 = null;
            }
            if (themeFont != null) {
                themeFontSmallText = themeFont.getSmallText();
                themeFontMediumText = themeFont.getMediumText();
                themeFontXLargerNumeralEmphasis = themeFont.getXLargerNumeralEmphasis();
                themeFontRegularText = themeFont.getRegularText();
                themeFontRegularTextEmphasis = themeFont.getRegularTextEmphasis();
            } else {
                themeFontSmallText = null;
                themeFontMediumText = null;
                themeFontXLargerNumeralEmphasis = null;
                themeFontRegularText = null;
                themeFontRegularTextEmphasis = null;
            }
            if (themeDimen != null) {
                themeDimenMediumMargin = themeDimen.getMediumMargin();
            } else {
                themeDimenMediumMargin = null;
            }
        } else {
            // When the theme did not change, every style value is null. The styling calls below
            // are then skipped, since they sit behind the same 0xa000 mask.
            themeColorBlack = null;
            themeColorGrey3 = null;
            themeGlobal = null;
            themeColorGrey10 = null;
            themeColor = null;
            themeFont = null;
            themeColorGrey11Transparency90 = null;
            themeDimenMediumMargin = null;
            themeFontRegularTextEmphasis = null;
            themeColorViewBackground = null;
            themeColorGrey1 = null;
            themeFontSmallText = null;
            themeFontMediumText = null;
            themeFontXLargerNumeralEmphasis = null;
            themeFontRegularText = null;
        }
        boolean viewModelIsOutGetValue;
        String viewModelFeeGetValue;
        boolean viewModelContinueEnabledGetValue;
        String viewModelToDetailGetValue;
        String viewModelAmountGetValue;
        String viewModelFromNameGetValue;
        String viewModelToNameGetValue;
        boolean viewModelShowLimitErrorGetValue;
        String viewModelLimitMessageGetValue;
        String viewModelArrivalTimeGetValue;
        int toBalanceVisibility;
        int fromBalanceVisibility;
        String viewModelFromDetailGetValue;
        String viewModelBalanceGetValue;
        // 0xefff is every input bit except 0x1000. For example, a change to the fragment alone
        // skips this whole block, because no view-model value depends on the fragment.
        if ((dirtyFlags & 0xefffL) != 0L) {
            // Each check below uses the same pattern: view model replaced (0x4000), full rebind
            // (0x8000) or that LiveData's own bit.
            if ((dirtyFlags & 0xc001L) != 0L) {
                MutableLiveData<String> viewModelFee = viewModel != null ? viewModel.fee : null;
                // Registration swaps the observer in slot 0 to the current LiveData, or to none
                // when it is null, so a replaced view model stops feeding stale changes.
                updateLiveDataRegistration(0, viewModelFee);
                viewModelFeeGetValue = viewModelFee != null ? viewModelFee.getValue() : null;
            } else {
                viewModelFeeGetValue = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                MutableLiveData<String> viewModelArrivalTime = viewModel != null ? viewModel.arrivalTime : null;
                updateLiveDataRegistration(1, viewModelArrivalTime);
                viewModelArrivalTimeGetValue = viewModelArrivalTime != null ? viewModelArrivalTime.getValue() : null;
            } else {
                viewModelArrivalTimeGetValue = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                MutableLiveData<String> viewModelLimitMessage = viewModel != null ? viewModel.limitMessage : null;
                updateLiveDataRegistration(2, viewModelLimitMessage);
                viewModelLimitMessageGetValue = viewModelLimitMessage != null ? viewModelLimitMessage.getValue() : null;
            } else {
                viewModelLimitMessageGetValue = null;
            }
            // The theme bit 0x2000 is included because the direction-dependent colors and fonts
            // must be recomputed when the theme changes, even if isOut did not.
            long isOutDirtyFlags = dirtyFlags & 0xe008L;
            if (isOutDirtyFlags != 0L) {
                MutableLiveData<Boolean> viewModelIsOut = viewModel != null ? viewModel.isOut : null;
                updateLiveDataRegistration(3, viewModelIsOut);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // reads as the inbound direction.
                viewModelIsOutGetValue = ViewDataBinding.safeUnbox(viewModelIsOut != null ? viewModelIsOut.getValue() : null);
                if (isOutDirtyFlags != 0L) {
                    if (viewModelIsOutGetValue) {
                        // These bits above 0xffff live only in the local copy. They mark which
                        // theme values the chosen direction needs, so the second theme block
                        // fetches only those.
                        dirtyFlags |= 0x20000L | 0x80000L | 0x800000L | 0x8000000L | 0x80000000L | 0x200000000L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x400000L | 0x4000000L | 0x40000000L | 0x100000000L | 0x400000000L;
                    }
                }
                // The visibility branch bits and values are computed only when isOut itself or the
                // view model changed. A theme-only change (0x2000) leaves the visibilities unset,
                // and they are not applied.
                if ((dirtyFlags & 0xc008L) != 0L) {
                    if (viewModelIsOutGetValue) {
                        dirtyFlags |= 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc008L) != 0L) {
                    // With isOut true, fromBalance shows and toBalance is GONE; with false, the
                    // reverse. Only one balance shows at a time.
                    fromBalanceVisibility = viewModelIsOutGetValue ? View.VISIBLE : View.GONE;
                    toBalanceVisibility = viewModelIsOutGetValue ? View.GONE : View.VISIBLE;
                } else {
                    // These zeros are placeholders. They are never applied, because the
                    // setVisibility calls check 0xc008 again.
                    fromBalanceVisibility = 0;
                    toBalanceVisibility = 0;
                }
            } else {
                viewModelIsOutGetValue = false;
                fromBalanceVisibility = 0;
                toBalanceVisibility = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                MutableLiveData<String> viewModelBalance = viewModel != null ? viewModel.balance : null;
                updateLiveDataRegistration(4, viewModelBalance);
                viewModelBalanceGetValue = viewModelBalance != null ? viewModelBalance.getValue() : null;
            } else {
                viewModelBalanceGetValue = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                MutableLiveData<String> viewModelToName = viewModel != null ? viewModel.toName : null;
                updateLiveDataRegistration(5, viewModelToName);
                viewModelToNameGetValue = viewModelToName != null ? viewModelToName.getValue() : null;
            } else {
                viewModelToNameGetValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                MutableLiveData<String> viewModelAmount = viewModel != null ? viewModel.amount : null;
                updateLiveDataRegistration(6, viewModelAmount);
                viewModelAmountGetValue = viewModelAmount != null ? viewModelAmount.getValue() : null;
            } else {
                viewModelAmountGetValue = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                MutableLiveData<String> viewModelFromName = viewModel != null ? viewModel.fromName : null;
                updateLiveDataRegistration(7, viewModelFromName);
                viewModelFromNameGetValue = viewModelFromName != null ? viewModelFromName.getValue() : null;
            } else {
                viewModelFromNameGetValue = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                MutableLiveData<Boolean> viewModelContinueEnabled = viewModel != null ? viewModel.continueEnabled : null;
                updateLiveDataRegistration(8, viewModelContinueEnabled);
                viewModelContinueEnabledGetValue = ViewDataBinding.safeUnbox(viewModelContinueEnabled != null ? viewModelContinueEnabled.getValue() : null);
            } else {
                viewModelContinueEnabledGetValue = false;
            }
            // Like isOut, this mask includes the theme bit, so the limit color is recomputed when
            // the theme changes.
            long showLimitErrorDirtyFlags = dirtyFlags & 0xe200L;
            if (showLimitErrorDirtyFlags != 0L) {
                MutableLiveData<Boolean> viewModelShowLimitError = viewModel != null ? viewModel.showLimitError : null;
                updateLiveDataRegistration(9, viewModelShowLimitError);
                viewModelShowLimitErrorGetValue = ViewDataBinding.safeUnbox(viewModelShowLimitError != null ? viewModelShowLimitError.getValue() : null);
                if (showLimitErrorDirtyFlags != 0L) {
                    if (viewModelShowLimitErrorGetValue) {
                        // 0x20000000 asks for the error color and 0x10000000 for grey7. Exactly
                        // one of the two is set, matching the choice made for limitTextColor.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                viewModelShowLimitErrorGetValue = false;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                MutableLiveData<String> viewModelFromDetail = viewModel != null ? viewModel.fromDetail : null;
                updateLiveDataRegistration(10, viewModelFromDetail);
                viewModelFromDetailGetValue = viewModelFromDetail != null ? viewModelFromDetail.getValue() : null;
            } else {
                viewModelFromDetailGetValue = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                MutableLiveData<String> viewModelToDetail = viewModel != null ? viewModel.toDetail : null;
                updateLiveDataRegistration(11, viewModelToDetail);
                viewModelToDetailGetValue = viewModelToDetail != null ? viewModelToDetail.getValue() : null;
            } else {
                viewModelToDetailGetValue = null;
            }
        } else {
            viewModelArrivalTimeGetValue = null;
            viewModelBalanceGetValue = null;
            viewModelAmountGetValue = null;
            toBalanceVisibility = 0;
            viewModelFromDetailGetValue = null;
            viewModelContinueEnabledGetValue = false;
            viewModelToDetailGetValue = null;
            fromBalanceVisibility = 0;
            viewModelToNameGetValue = null;
            viewModelShowLimitErrorGetValue = false;
            viewModelIsOutGetValue = false;
            viewModelLimitMessageGetValue = null;
            viewModelFromNameGetValue = null;
            viewModelFeeGetValue = null;
        }
        // theme values that depend on the transfer direction or the limit error
        String themeColorPrimary;
        String themeColorGrey7;
        String themeColorError;
        String themeColorGrey11;
        String themeColorGrey12;
        GlobalFont themeFontMediumTextEmphasis;
        // This runs only if some branch bit from the isOut or showLimitError blocks is set, so
        // with no direction or limit change none of these colors is fetched.
        if ((dirtyFlags & 0xffccf0000L) != 0L) {
            if (Theme != null) {
                // The global style is fetched again here, because when the theme bit was clear the
                // first block left themeGlobal null.
                themeGlobal = Theme.getGlobalStyle();
            }
            if ((dirtyFlags & 0x33ccf0000L) != 0L) {
                if (themeGlobal != null) {
                    themeColor = themeGlobal.getColor();
                }
                // Primary is needed by either direction. For true the bits 0x20000 and 0x800000
                // match, and for false 0x40000, 0x4000000 and 0x100000000 do.
                if ((dirtyFlags & 0x104860000L) != 0L && themeColor != null) {
                    themeColorPrimary = themeColor.getPrimary();
                } else {
                    themeColorPrimary = null;
                }
                themeColorGrey7 = (dirtyFlags & 0x10000000L) != 0L && themeColor != null ? themeColor.getGrey7() : null;
                themeColorError = (dirtyFlags & 0x20000000L) != 0L && themeColor != null ? themeColor.getError() : null;
                themeColorGrey11 = (dirtyFlags & 0x80000L) != 0L && themeColor != null ? themeColor.getGrey11() : null;
                if ((dirtyFlags & 0x200400000L) != 0L && themeColor != null) {
                    themeColorGrey12 = themeColor.getGrey12();
                } else {
                    themeColorGrey12 = null;
                }
                // This is assigned only when needed, so otherwise the value from the first theme
                // block (or null) is kept.
                if ((dirtyFlags & 0x8010000L) != 0L && themeColor != null) {
                    themeColorGrey11Transparency90 = themeColor.getGrey11Transparency90();
                }
            } else {
                themeColorGrey11 = null;
                themeColorGrey12 = null;
                themeColorError = null;
                themeColorGrey7 = null;
                themeColorPrimary = null;
            }
            if ((dirtyFlags & 0xcc0000000L) != 0L) {
                if (themeGlobal != null) {
                    themeFont = themeGlobal.getFont();
                }
                // Medium-text emphasis is used by fromBalance when isOut is true and by toBalance
                // when it is false.
                themeFontMediumTextEmphasis = (dirtyFlags & 0x840000000L) != 0L && themeFont != null ? themeFont.getMediumTextEmphasis() : null;
                if ((dirtyFlags & 0x480000000L) != 0L && themeFont != null) {
                    themeFontRegularTextEmphasis = themeFont.getRegularTextEmphasis();
                }
            } else {
                themeFontMediumTextEmphasis = null;
            }
        } else {
            themeFontMediumTextEmphasis = null;
            themeColorGrey11 = null;
            themeColorGrey12 = null;
            themeColorError = null;
            themeColorGrey7 = null;
            themeColorPrimary = null;
        }
        // Recomputed from the updated local flags so that the apply step below uses the same test
        // as the computation above.
        long isOutDirtyFlags = dirtyFlags & 0xe008L;
        GlobalFont fromBalanceFont;
        String fromAccountDetailColor;
        String fromBalanceColor;
        String toAccountColor;
        String toBalanceColor;
        String fromAccountNameColor;
        GlobalFont toBalanceFont;
        if (isOutDirtyFlags != 0L) {
            // For example, with isOut true: fromBalance uses medium emphasis and toBalance uses
            // regular emphasis; fromAccountDetail is grey11, fromBalance grey12 and
            // fromAccountName grey11Transparency90; toAccountDetail, toAccountName and toBalance
            // are primary.
            fromBalanceFont = !viewModelIsOutGetValue ? themeFontRegularTextEmphasis : themeFontMediumTextEmphasis;
            fromAccountDetailColor = !viewModelIsOutGetValue ? themeColorPrimary : themeColorGrey11;
            fromBalanceColor = !viewModelIsOutGetValue ? themeColorPrimary : themeColorGrey12;
            toAccountColor = viewModelIsOutGetValue ? themeColorPrimary : themeColorGrey11Transparency90;
            toBalanceColor = viewModelIsOutGetValue ? themeColorPrimary : themeColorGrey12;
            fromAccountNameColor = viewModelIsOutGetValue ? themeColorGrey11Transparency90 : themeColorPrimary;
            toBalanceFont = viewModelIsOutGetValue ? themeFontRegularTextEmphasis : themeFontMediumTextEmphasis;
        } else {
            fromAccountDetailColor = null;
            toAccountColor = null;
            toBalanceFont = null;
            toBalanceColor = null;
            fromBalanceColor = null;
            fromBalanceFont = null;
            fromAccountNameColor = null;
        }
        long showLimitErrorDirtyFlags = dirtyFlags & 0xe200L;
        // When showLimitError is false the color is grey7 and when true it is error. If neither it
        // nor the view model nor the theme changed, the color is null and not applied.
        String limitTextColor = showLimitErrorDirtyFlags != 0L ? !viewModelShowLimitErrorGetValue ? themeColorGrey7 : themeColorError : null;
        // Static styling, which does not depend on view-model values; it is reapplied only when
        // the theme changes or on a full rebind.
        if ((dirtyFlags & 0xa000L) != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.disclaimer, themeFontSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.disclaimer, themeColorGrey10);
            GDExtensionUtilsKt.applyThemeBackground(this.transferCard, themeColorViewBackground);
            GDExtensionUtilsKt.applyThemeFont(this.amount, themeFontXLargerNumeralEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.amount, themeColorBlack);
            GDExtensionUtilsKt.applyThemeHintColor(this.amount, themeColorBlack);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, themeColorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.toAccountDetail, themeFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.fromAccountDetail, themeFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.currencySymbol, themeFontXLargerNumeralEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.currencySymbol, themeColorBlack);
            GDExtensionUtilsKt.applyThemeFont(this.arrivalLabel, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.arrivalLabel, themeColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.arrivalText, themeFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.arrivalText, themeColorGrey11Transparency90);
            // The medium margin goes in the third argument, and every other argument is null. The
            // same call is made for feeText below.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.arrivalText, null, null, themeDimenMediumMargin, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.fromLabel, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.fromLabel, themeColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.fromAccountName, themeFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.feeLabel, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.feeLabel, themeColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.feeText, themeFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.feeText, themeColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.feeText, null, null, themeDimenMediumMargin, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.toLabel, themeFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.toLabel, themeColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.toAccountName, themeFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeBackground(this.feeDivider, themeColorGrey3);
            GDExtensionUtilsKt.applyThemeBackground(this.fromDivider, themeColorGrey3);
            GDExtensionUtilsKt.applyThemeBackground(this.toDivider, themeColorGrey3);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            // Pushes the amount LiveData into the edit field. The inverse listener on the same
            // field then copies user edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x9000L) != 0L) {
            // The fragment's watcher is added next to the inverse-binding watcher, so both see
            // each edit of the amount.
            this.amount.addTextChangedListener(fragmentAmountTextWatcher);
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Attached only on a full rebind (0x8000): the inverse watchers and the four click
            // listeners do not depend on any variable, so attaching them once per full pass is
            // enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, null, null, null, amountTextAttrChanged);
            this.continueButton.setOnClickListener(mCallback59);
            this.swapButton.setOnClickListener(mCallback57);
            this.toLayout.setOnClickListener(mCallback58);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toAccountDetail, null, null, null, toAccountDetailTextAttrChanged);
            this.fromLayout.setOnClickListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.arrivalText, null, null, null, arrivalTextTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromAccountName, null, null, null, fromAccountNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feeText, null, null, null, feeTextTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.limitText, null, null, null, limitTextTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toAccountName, null, null, null, toAccountNameTextAttrChanged);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            // The button is disabled when the view model or its continueEnabled value is null,
            // because safeUnbox yields false.
            this.continueButton.setEnabled(viewModelContinueEnabledGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAccountDetail, viewModelToDetailGetValue);
        }
        // Account name and detail colors for each row come from the isOut selection above;
        // toAccountDetail and toAccountName share toAccountColor.
        if (isOutDirtyFlags != 0L) {
            GDExtensionUtilsKt.applyThemeTextColor(this.toAccountDetail, toAccountColor);
            GDExtensionUtilsKt.applyThemeFont(this.toBalance, toBalanceFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.toBalance, toBalanceColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.fromAccountDetail, fromAccountDetailColor);
            GDExtensionUtilsKt.applyThemeFont(this.fromBalance, fromBalanceFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.fromBalance, fromBalanceColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.fromAccountName, fromAccountNameColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.toAccountName, toAccountColor);
        }
        // Both balances are given the same text further down; these visibilities decide which one
        // shows.
        if ((dirtyFlags & 0xc008L) != 0L) {
            this.toBalance.setVisibility(toBalanceVisibility);
            this.fromBalance.setVisibility(fromBalanceVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // The single balance value is written to both rows, and isOut controls which row is
            // visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toBalance, viewModelBalanceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromBalance, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAccountDetail, viewModelFromDetailGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalText, viewModelArrivalTimeGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAccountName, viewModelFromNameGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, viewModelFeeGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, viewModelLimitMessageGetValue);
        }
        if (showLimitErrorDirtyFlags != 0L) {
            // Applied with the same 0xe200 test that produced limitTextColor, so a null color is
            // never pushed unless the theme itself gives null.
            GDExtensionUtilsKt.applyThemeTextColor(this.limitText, limitTextColor);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAccountName, viewModelToNameGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the fromLayout row. It opens the account dialog with true and the current
        // direction.
        if (sourceId == 1) {
            AchMakeTransferFragment Fragment = mFragment;
            AchMakeAchTransferViewModel viewModel = mViewModel;
            if (Fragment != null && viewModel != null) {
                LiveData<Boolean> viewModelIsOut = viewModel.isOut;
                if (viewModelIsOut != null) {
                    // A null isOut value is passed as false.
                    Fragment.showLinkAccountDialog(true, ViewDataBinding.safeUnbox(viewModelIsOut.getValue()));
                }
            }
        }
        else if (sourceId == 2) {
            // swaps the transfer direction
            AchMakeTransferFragment Fragment = mFragment;
            AchMakeAchTransferViewModel viewModel = mViewModel;
            if (Fragment != null && viewModel != null) {
                LiveData<Boolean> viewModelIsOut = viewModel.isOut;
                if (viewModelIsOut != null) {
                    // The direction is the inverse of the current isOut, and that inverted value
                    // is passed to each call below.
                    boolean isOut = !ViewDataBinding.safeUnbox(viewModelIsOut.getValue());
                    // While an outbound transfer is pending, the swap does not go ahead, and an
                    // error message is shown instead.
                    if (Fragment.isAchOutPending) {
                        AchFlowViewModel achFlowViewModel = Fragment.achFlowViewModel;
                        Set errors = null;
                        if (achFlowViewModel.errorResult != null) {
                            errors = achFlowViewModel.errorResult.getErrorCodes();
                        }
                        // A missing error result becomes an empty set, so contains() below returns
                        // false for both codes and the generic message is used.
                        if (errors == null) {
                            errors = EmptySet.INSTANCE;
                        }
                        // Code 91101 is checked first, so if both codes are present the
                        // insufficient-funds assessment message wins over the weekly rolling
                        // message.
                        int messageRes = errors.contains(Integer.valueOf(91101))
                                ? R.string.ach_out_insufficient_funds_assessment_content
                                : errors.contains(Integer.valueOf(91102))
                                ? R.string.ach_out_exceed_weekly_rolling_input : R.string.generic_error_msg;
                        // isErrorShown is reset before display, and displayGenericError is passed
                        // false as its second argument.
                        Fragment.isErrorShown = false;
                        Fragment.displayGenericError(messageRes, false);
                    } else {
                        // Updates texts and dynamic data for the new direction before arrivalTime
                        // and the button state are recomputed, so they reflect the swapped
                        // direction.
                        AchMakeAchTransferViewModel model = Fragment.getViewModel();
                        Context context = Fragment.requireContext();
                        model.updateTexts(isOut, context);
                        Fragment.initAchDynamicData(isOut);
                        MutableLiveData<String> arrivalTime = Fragment.getViewModel().arrivalTime;
                        AchFlowViewModel achFlowViewModel = Fragment.achFlowViewModel;
                        // postValue delivers the arrival time later on the main thread, while the
                        // continueEnabled and showLimitError values below are set at once.
                        arrivalTime.postValue(achFlowViewModel.getArrivalTime(isOut));
                        MutableLiveData<Boolean> continueEnabled = Fragment.getViewModel().continueEnabled;
                        boolean enabled = false;
                        // The button is enabled only if the amount is within limits for the new
                        // direction, the amount is not zero and an account is selected.
                        if (Fragment.isAmountWithinLimits(isOut)) {
                            String amountText = String.valueOf(Fragment.binding.amount.getText());
                            boolean isZeroAmount;
                            // An empty string counts as zero. Because String.valueOf never returns
                            // null, the null check does not change the result.
                            if (amountText != null && amountText.length() != 0) {
                                long amountValue = 0L;
                                try {
                                    // The digits-only form is parsed. A parse failure or a
                                    // negative result leaves amountValue at 0, so such input
                                    // counts as zero.
                                    long parsed = Long.parseLong(GDExtensionUtilsKt.digitsOnly(amountText));
                                    if (parsed >= 0L) {
                                        amountValue = parsed;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Texts such as "0", "0.0" and "0.00" count as zero even if
                                // parsing gave a different number.
                                isZeroAmount = (int) amountValue == 0 || "0.00".equals(amountText)
                                        || "0".equals(amountText) || "0.0".equals(amountText);
                            } else {
                                isZeroAmount = true;
                            }
                            // For example, "25" with a selected account enables the button, and
                            // the same amount with selectedAccount null leaves it disabled.
                            if (!isZeroAmount && Fragment.selectedAccount != null) {
                                enabled = true;
                            }
                        }
                        continueEnabled.setValue(enabled);
                        MutableLiveData<Boolean> showLimitError = Fragment.getViewModel().showLimitError;
                        FragmentAchMakeTransferBinding binding = Fragment.binding;
                        // The limit error is recomputed from the field's current text for the new
                        // direction, so switching direction can show or hide it without any edit.
                        showLimitError.setValue(Fragment.isAmountOutOfRange(isOut, binding.amount.getText().toString()));
                    }
                }
            }
        }
        else if (sourceId == 3) {
            // Source 3 is the toLayout row. It opens the same dialog as source 1 but passes false
            // as the first argument.
            AchMakeTransferFragment Fragment = mFragment;
            AchMakeAchTransferViewModel viewModel = mViewModel;
            if (Fragment != null && viewModel != null) {
                LiveData<Boolean> viewModelIsOut = viewModel.isOut;
                if (viewModelIsOut != null) {
                    Fragment.showLinkAccountDialog(false, ViewDataBinding.safeUnbox(viewModelIsOut.getValue()));
                }
            }
        }
        else if (sourceId == 4) {
            // continues to the confirmation screen
            AchMakeTransferFragment Fragment = mFragment;
            AchMakeAchTransferViewModel viewModel = mViewModel;
            if (Fragment != null && viewModel != null) {
                LiveData<Boolean> viewModelIsOut = viewModel.isOut;
                if (viewModelIsOut != null) {
                    // The direction is read as it stands, so it matches what the screen currently
                    // shows.
                    boolean isOut = ViewDataBinding.safeUnbox(viewModelIsOut.getValue());
                    NavController controller = NavHostFragment.findNavController(Fragment);
                    Pair[] pairs = new Pair[3];
                    FragmentAchMakeTransferBinding binding = Fragment.binding;
                    String amountText = binding.amount.getText().toString();
                    // Dollar signs and commas are stripped before BigDecimal parses the text. For
                    // example, "$1,234.50" becomes "1234.50", which is passed as a plain decimal
                    // string.
                    String amountValue = new BigDecimal(amountText.replaceAll("[$,]", "")).toString();
                    pairs[0] = new Pair<>("intent_ach_pull_out_money", amountValue);
                    pairs[1] = new Pair<>("intent_ach_pull_out_is_out", Boolean.valueOf(isOut));
                    BankAccount bankAccount = Fragment.selectedAccount;
                    pairs[2] = new Pair<>("intent_ach_pull_out_bank_account", bankAccount);
                    // The amount string, the direction flag and the selected account go into the
                    // bundle under the three keys above; the account may be null if none was
                    // selected.
                    controller.navigate(R.id.ach_make_transfer_action_to_confirm, androidx.core.os.BundleKt.bundleOf(pairs), null);
                }
            }
        }
    }
}
