/*
 * Binds the vault transfer screen's views to a VaultsTransferViewModel's LiveData fields, a
 * Theme's colours and fonts, and a VaultsTransferFragment's click handling. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the sources whose bits are set, and writes only the
 * views those sources feed. Boolean states add extra branch bits above 0x10000 during one pass, so
 * a colour is looked up only for the branch that was chosen. Edits to the amount field flow back
 * into transferAmount, and four click callbacks route to _internalCallbackOnClick, which swaps
 * vaults, opens a picker or navigates to a confirm screen.
 */
package com.aldania.core.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultsTransferFragment;
import com.aldania.core.features.vaults.viewmodel.VaultsTransferViewModel;
import com.aldania.networkcorelib.connections.multivault.data.Vault;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import java.math.BigDecimal;

import kotlin.Pair;

/**
 * Implements the click Listener so each callback object can hold this binding plus a small source
 * id and call back into _internalCallbackOnClick, which picks the action by that id.
 */
public class FragmentVaultsTransferMoneyBindingImpl extends FragmentVaultsTransferMoneyBinding implements com.aldania.core.generated.callback.OnClickListener.Listener {

    /**
     * Lists views that have an id but no binding expression. mapBindings puts amount_layout into
     * slot 19 of its 20-slot array, and the private constructor passes bindings[19] to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount_layout, 19);
    }
    // Two-way binding: pushes the edited amount back into the view model.
    @NonNull
    public InverseBindingListener amountChangeListener = new InverseBindingListener() {
        // Runs when the text watcher installed during a full rebind reports an edit. With no view
        // model, or a view model whose transferAmount is null, the edit is dropped. setValue marks
        // slot 4 dirty, which feeds the text back at the amount setText step; that adapter leaves
        // identical text untouched, so the round trip does not loop.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEditText);
            VaultsTransferViewModel viewModel = FragmentVaultsTransferMoneyBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTransferAmount = viewModel.transferAmount;
                if (viewModelTransferAmount != null) {
                    viewModelTransferAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x1000 are LiveData slots 0 to 12, 0x2000 is the fragment, 0x4000 the theme,
     * 0x8000 the view model and 0x10000 a full rebind. Higher bits exist only in the local copy
     * inside executeBindings. The starting value -1 sets every bit, so hasPendingBindings reports
     * true until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], a view with binding expressions but no field in the base
     * class. For example, mboundView10 shows amountError, mboundView16 and mboundView9 both show
     * dateText, mboundView17 shows frequencyText, and the two LinearLayouts open the vault
     * pickers.
     */
    @NonNull
    public final AppCompatTextView mboundView10;
    @NonNull
    public final LinearLayout mboundView14;
    @NonNull
    public final AppCompatTextView mboundView16;
    @NonNull
    public final AppCompatTextView mboundView17;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final AppCompatTextView mboundView9;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback wraps this binding with a source id. mCallback4 has id 2 (swap), mCallback2
     * has id 3 (destination picker), mCallback5 has id 1 (source picker) and mCallback3 has id 4
     * (continue). The field suffix and the id are not the same number, so _internalCallbackOnClick
     * has to be read by id.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree and fills a 20-element array by layout tag and by
     * sViewsWithIds. The null argument means there are no included layouts to map.
     */
    public FragmentVaultsTransferMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentVaultsTransferMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable local slots. It matches cases 0 to 12 in
        // onFieldChange and the slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[5]
            , (GDEditText) bindings[2]
            , (LinearLayout) bindings[19]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (ThemeButton) bindings[18]
            , (View) bindings[11]
            );
        // mapBindings found these views through their layout tags. Clearing the tags frees the tag
        // slot, and setRootTag then ties the root view to this binding instance.
        this.fragmentVaultsTransferMoneyLayout.setTag(null);
        this.amountEditText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.fromVaultLabel.setTag(null);
        this.primaryLabel.setTag(null);
        this.amountInfoText.setTag(null);
        this.errorText.setTag(null);
        this.toVaultLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.continueButton.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.aldania.core.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.aldania.core.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.aldania.core.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.aldania.core.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind; no view shows any variable's data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending bits. This is enough because
                // 0x10000 alone opens every top-level section of executeBindings: each of their
                // masks includes that bit.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, including the -1 set before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 26, 65 and 71 are the ones that setFragment, setTheme and setViewModel pass to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false, so the
        // caller can tell the variable was not applied.
        boolean variableSet = true;
        if (26 == variableId) {
            setFragment((com.aldania.core.features.vaults.VaultsTransferFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((com.aldania.core.features.vaults.viewmodel.VaultsTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.aldania.core.features.vaults.VaultsTransferFragment Fragment) {
        // The field is stored before the bit is set, so a rebind triggered by the bit sees the new
        // fragment. Bit 0x2000 opens only the watcher section, because the click callbacks read
        // this.fragment at click time.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.aldania.themelib.Theme Theme) {
        // Bit 0x4000 re-applies every theme colour and font. It also re-runs slots 3, 8 and 9,
        // whose state-dependent colours come from the theme (masks 0x1c008, 0x1c100, 0x1c200).
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aldania.core.features.vaults.viewmodel.VaultsTransferViewModel ViewModel) {
        // Bit 0x8000 is in every per-slot mask, so each LiveData is fetched again from the new
        // view model and its observer is moved over by updateLiveDataRegistration.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFromVaultPlaceholder((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContinueEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFromVaultBalance((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsToVaultEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTransferAmount((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelToVaultBalance((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelVaultPlaceholderText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmountInfoText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAmountValid((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowAmountError((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowToVaultPlaceholder((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelFromVaultName((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelToVaultName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFromVaultPlaceholder(MutableLiveData<Boolean> ViewModelShowFromVaultPlaceholder, int fieldId) {
        // LiveData changes reach this method with field id 0, which is the only id that marks
        // anything dirty. Each handler sets bit 1 << slot; for example, slot 9 sets 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueEnabled(MutableLiveData<Boolean> ViewModelIsContinueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromVaultBalance(MutableLiveData<String> ViewModelFromVaultBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsToVaultEmpty(MutableLiveData<Boolean> ViewModelIsToVaultEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferAmount(MutableLiveData<String> ViewModelTransferAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToVaultBalance(MutableLiveData<String> ViewModelToVaultBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVaultPlaceholderText(MutableLiveData<String> ViewModelVaultPlaceholderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountInfoText(MutableLiveData<String> ViewModelAmountInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAmountValid(MutableLiveData<Boolean> ViewModelIsAmountValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAmountError(MutableLiveData<Boolean> ViewModelShowAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowToVaultPlaceholder(MutableLiveData<Boolean> ViewModelShowToVaultPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromVaultName(MutableLiveData<String> ViewModelFromVaultName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToVaultName(MutableLiveData<String> ViewModelToVaultName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving while this pass runs
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every step of this pass uses the same
        // fragment, theme and view model even if a setter runs meanwhile.
        VaultsTransferFragment fragment = this.fragment;
        Theme theme = this.theme;
        VaultsTransferViewModel viewModel = this.viewModel;
        // The watcher is fetched only when the fragment changed or on a full rebind, and it is
        // null when no fragment is set.
        TextWatcher fragmentAmountWatcher = (dirtyFlags & 0x12000L) != 0 && fragment != null ? fragment.getAmountWatcher() : null;
        ThemeGlobal themeGlobal = null;
        Colors themeGlobalColor = null;
        Fonts themeGlobalFont = null;
        String themeGlobalColorViewBackground = null;
        String themeGlobalColorPrimary = null;
        String themeGlobalColorGrey12 = null;
        String themeGlobalColorBlack = null;
        String themeGlobalColorGrey11Transparency90 = null;
        String themeGlobalColorGrey3 = null;
        String themeGlobalColorGrey1 = null;
        String themeGlobalColorError = null;
        String themeGlobalColorGrey7 = null;
        GlobalFont themeGlobalFontMediumText = null;
        GlobalFont themeGlobalFontXSmallText = null;
        GlobalFont themeGlobalFontMediumTextEmphasis = null;
        GlobalFont themeGlobalFontXLargerNumeralEmphasis = null;
        GlobalFont themeGlobalFontRegularTextEmphasis = null;
        // Defaults matter. An int visibility left at 0 equals View.VISIBLE, and a colour or text
        // left null is handed to the view helpers as is.
        int fromPlaceholderVisibility = 0;
        boolean viewModelIsContinueEnabledBoolean = false;
        String viewModelFromVaultBalanceValue = null;
        boolean viewModelIsToVaultEmptyBoolean = false;
        int swapVisibility = 0;
        String viewModelTransferAmountValue = null;
        String viewModelToVaultBalanceValue = null;
        String viewModelVaultPlaceholderTextValue = null;
        String viewModelAmountInfoTextValue = null;
        boolean viewModelIsAmountValidBoolean = false;
        boolean viewModelShowAmountErrorBoolean = false;
        int errorVisibility = 0;
        int toPlaceholderVisibility = 0;
        String viewModelFromVaultNameValue = null;
        String viewModelToVaultNameValue = null;

        // Each link in the theme, global style, colour and font chain is null-checked. Any missing
        // link leaves the values below it null, and those nulls still go to the applyTheme
        // helpers.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (theme != null) {
                themeGlobal = theme.getGlobalStyle();
            }
            if (themeGlobal != null) {
                themeGlobalColor = themeGlobal.getColor();
                themeGlobalFont = themeGlobal.getFont();
            }
            if (themeGlobalColor != null) {
                themeGlobalColorViewBackground = themeGlobalColor.getViewBackground();
                themeGlobalColorPrimary = themeGlobalColor.getPrimary();
                themeGlobalColorGrey12 = themeGlobalColor.getGrey12();
                themeGlobalColorBlack = themeGlobalColor.getBlack();
                themeGlobalColorGrey11Transparency90 = themeGlobalColor.getGrey11Transparency90();
                themeGlobalColorGrey3 = themeGlobalColor.getGrey3();
                themeGlobalColorGrey1 = themeGlobalColor.getGrey1();
                themeGlobalColorError = themeGlobalColor.getError();
            }
            if (themeGlobalFont != null) {
                themeGlobalFontMediumText = themeGlobalFont.getMediumText();
                themeGlobalFontXSmallText = themeGlobalFont.getXSmallText();
                themeGlobalFontMediumTextEmphasis = themeGlobalFont.getMediumTextEmphasis();
                themeGlobalFontXLargerNumeralEmphasis = themeGlobalFont.getXLargerNumeralEmphasis();
                themeGlobalFontRegularTextEmphasis = themeGlobalFont.getRegularTextEmphasis();
            }
        }

        // 0x1dfff covers slots 0 to 12, the theme, the view model and a full rebind, but not
        // 0x2000. A change to the fragment alone skips every LiveData read.
        if ((dirtyFlags & 0x1dfffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                // Slot 0 is isFeeVisible. safeUnbox turns a null value into false, and the result
                // only controls whether mboundView9 is VISIBLE or GONE.
                LiveData<Boolean> viewModelShowFromVaultPlaceholder = viewModel != null ? viewModel.isFeeVisible : null;
                updateLiveDataRegistration(0, viewModelShowFromVaultPlaceholder);
                boolean showFromVaultPlaceholder = ViewDataBinding.safeUnbox(viewModelShowFromVaultPlaceholder != null ? viewModelShowFromVaultPlaceholder.getValue() : null);
                dirtyFlags |= showFromVaultPlaceholder ? 0x40000L : 0x20000L;
                fromPlaceholderVisibility = showFromVaultPlaceholder ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                // Slot 1 is isFromEnabled, which enables or disables continueButton. The swap
                // click also writes to it.
                LiveData<Boolean> viewModelIsContinueEnabled = viewModel != null ? viewModel.isFromEnabled : null;
                updateLiveDataRegistration(1, viewModelIsContinueEnabled);
                viewModelIsContinueEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsContinueEnabled != null ? viewModelIsContinueEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                // Slot 2 is amountError, whose text goes into mboundView10.
                LiveData<String> viewModelFromVaultBalance = viewModel != null ? viewModel.amountError : null;
                updateLiveDataRegistration(2, viewModelFromVaultBalance);
                if (viewModelFromVaultBalance != null) {
                    viewModelFromVaultBalanceValue = viewModelFromVaultBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x1c008L) != 0) {
                // Slot 3 is isRecurring. True hides iconImage and mboundView17 and gives
                // secondaryLabel the grey11 transparency90 colour through bit 0x40000000. False or
                // null keeps them visible and selects the primary colour through 0x20000000.
                LiveData<Boolean> viewModelIsToVaultEmpty = viewModel != null ? viewModel.isRecurring : null;
                updateLiveDataRegistration(3, viewModelIsToVaultEmpty);
                viewModelIsToVaultEmptyBoolean = ViewDataBinding.safeUnbox(viewModelIsToVaultEmpty != null ? viewModelIsToVaultEmpty.getValue() : null);
                // The outer mask also holds the theme bit. This inner test excludes it, so
                // visibility is written only when the value, the view model or a full rebind calls
                // for it.
                if ((dirtyFlags & 0x18008L) != 0) {
                    dirtyFlags |= viewModelIsToVaultEmptyBoolean ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1c008L) != 0) {
                    dirtyFlags |= viewModelIsToVaultEmptyBoolean ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x18008L) != 0 && viewModelIsToVaultEmptyBoolean) {
                    swapVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // Slot 4 is transferAmount, the text shown in amountEditText. The two-way listener
                // writes this same LiveData.
                LiveData<String> viewModelTransferAmount = viewModel != null ? viewModel.transferAmount : null;
                updateLiveDataRegistration(4, viewModelTransferAmount);
                if (viewModelTransferAmount != null) {
                    viewModelTransferAmountValue = viewModelTransferAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // Slot 5 is frequencyText, shown in mboundView17.
                LiveData<String> viewModelToVaultBalance = viewModel != null ? viewModel.frequencyText : null;
                updateLiveDataRegistration(5, viewModelToVaultBalance);
                if (viewModelToVaultBalance != null) {
                    viewModelToVaultBalanceValue = viewModelToVaultBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // Slot 6 is dateText, shown in both mboundView16 and mboundView9.
                LiveData<String> viewModelVaultPlaceholderText = viewModel != null ? viewModel.dateText : null;
                updateLiveDataRegistration(6, viewModelVaultPlaceholderText);
                if (viewModelVaultPlaceholderText != null) {
                    viewModelVaultPlaceholderTextValue = viewModelVaultPlaceholderText.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                // Slot 7 is memo, shown in amountInfoText.
                LiveData<String> viewModelAmountInfoText = viewModel != null ? viewModel.memo : null;
                updateLiveDataRegistration(7, viewModelAmountInfoText);
                if (viewModelAmountInfoText != null) {
                    viewModelAmountInfoTextValue = viewModelAmountInfoText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c100L) != 0) {
                // Slot 8 is isSubmitEnabled. False adds 0x200000, which gives amountInfoText the
                // error colour. True adds 0x400000, which gives it grey7.
                LiveData<Boolean> viewModelIsAmountValid = viewModel != null ? viewModel.isSubmitEnabled : null;
                updateLiveDataRegistration(8, viewModelIsAmountValid);
                viewModelIsAmountValidBoolean = ViewDataBinding.safeUnbox(viewModelIsAmountValid != null ? viewModelIsAmountValid.getValue() : null);
                dirtyFlags |= viewModelIsAmountValidBoolean ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1c200L) != 0) {
                // Slot 9 is isToEnabled. True adds 0x100000, which gives amountEditText and
                // titleText the error colour, and leaves errorText VISIBLE. False adds 0x80000,
                // which gives them black, and sets errorText to GONE.
                LiveData<Boolean> viewModelShowAmountError = viewModel != null ? viewModel.isToEnabled : null;
                updateLiveDataRegistration(9, viewModelShowAmountError);
                viewModelShowAmountErrorBoolean = ViewDataBinding.safeUnbox(viewModelShowAmountError != null ? viewModelShowAmountError.getValue() : null);
                dirtyFlags |= viewModelShowAmountErrorBoolean ? 0x100000L : 0x80000L;
                if ((dirtyFlags & 0x18200L) != 0) {
                    dirtyFlags |= viewModelShowAmountErrorBoolean ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x18200L) != 0 && !viewModelShowAmountErrorBoolean) {
                    errorVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // Slot 10 is isTransferChecked, which shows or hides mboundView16.
                LiveData<Boolean> viewModelShowToVaultPlaceholder = viewModel != null ? viewModel.isTransferChecked : null;
                updateLiveDataRegistration(10, viewModelShowToVaultPlaceholder);
                boolean showToVaultPlaceholder = ViewDataBinding.safeUnbox(viewModelShowToVaultPlaceholder != null ? viewModelShowToVaultPlaceholder.getValue() : null);
                dirtyFlags |= showToVaultPlaceholder ? 0x10000000L : 0x8000000L;
                toPlaceholderVisibility = showToVaultPlaceholder ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // Slot 11 is fromVaultName, shown in primaryLabel. Slot 12 is toVaultName, shown
                // in secondaryLabel.
                LiveData<String> viewModelFromVaultName = viewModel != null ? viewModel.fromVaultName : null;
                updateLiveDataRegistration(11, viewModelFromVaultName);
                if (viewModelFromVaultName != null) {
                    viewModelFromVaultNameValue = viewModelFromVaultName.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<String> viewModelToVaultName = viewModel != null ? viewModel.toVaultName : null;
                updateLiveDataRegistration(12, viewModelToVaultName);
                if (viewModelToVaultName != null) {
                    viewModelToVaultNameValue = viewModelToVaultName.getValue();
                }
            }
        }

        // Colors picked by the boolean states resolved above.
        if ((dirtyFlags & 0x60780000L) != 0) {
            // The theme section above may not have run; for example, only slot 9 changed, so the
            // colour locals are still null. The branch bits fetch just the colours the chosen
            // branches use. 0x300000 fetches the error colour when isSubmitEnabled is false or
            // when isToEnabled is true.
            if (theme != null) {
                themeGlobal = theme.getGlobalStyle();
            }
            if (themeGlobal != null) {
                themeGlobalColor = themeGlobal.getColor();
            }
            if ((dirtyFlags & 0x20000000L) != 0 && themeGlobalColor != null) {
                themeGlobalColorPrimary = themeGlobalColor.getPrimary();
            }
            if ((dirtyFlags & 0x80000L) != 0 && themeGlobalColor != null) {
                themeGlobalColorBlack = themeGlobalColor.getBlack();
            }
            if ((dirtyFlags & 0x40000000L) != 0 && themeGlobalColor != null) {
                themeGlobalColorGrey11Transparency90 = themeGlobalColor.getGrey11Transparency90();
            }
            if ((dirtyFlags & 0x400000L) != 0 && themeGlobalColor != null) {
                themeGlobalColorGrey7 = themeGlobalColor.getGrey7();
            }
            if ((dirtyFlags & 0x300000L) != 0 && themeGlobalColor != null) {
                themeGlobalColorError = themeGlobalColor.getError();
            }
        }
        // Nonzero when slot 9, the theme, the view model or a full rebind is dirty. For example,
        // isToEnabled true gives the error colour; false or null gives black.
        long amountColorFlags = dirtyFlags & 0x1c200L;
        String amountTextColor = null;
        if (amountColorFlags != 0) {
            amountTextColor = viewModelShowAmountErrorBoolean ? themeGlobalColorError : themeGlobalColorBlack;
        }
        long amountInfoColorFlags = dirtyFlags & 0x1c100L;
        // For example, isSubmitEnabled false or null gives amountInfoText the error colour, and
        // true gives it grey7.
        String amountInfoTextColor = amountInfoColorFlags != 0 ? (!viewModelIsAmountValidBoolean ? themeGlobalColorError : themeGlobalColorGrey7) : null;
        long toVaultNameColorFlags = dirtyFlags & 0x1c008L;
        // For example, isRecurring true gives secondaryLabel grey11 transparency90, and false or
        // null gives it primary.
        String toVaultNameTextColor = toVaultNameColorFlags != 0 ? (viewModelIsToVaultEmptyBoolean ? themeGlobalColorGrey11Transparency90 : themeGlobalColorPrimary) : null;

        if ((dirtyFlags & 0x14000L) != 0) {
            // Applies theme colours and fonts that do not depend on view model state. A missing
            // theme passes nulls to every helper here.
            GDExtensionUtilsKt.applyThemeBackground(this.fragmentVaultsTransferMoneyLayout, themeGlobalColorViewBackground);
            GDExtensionUtilsKt.applyThemeFont(this.amountEditText, themeGlobalFontXLargerNumeralEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.amountEditText, themeGlobalColorBlack);
            GDExtensionUtilsKt.applyThemeBackground(this.mboundView0, themeGlobalColorGrey1);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView10, themeGlobalFontMediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView10, themeGlobalColorGrey12);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView16, themeGlobalFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView16, themeGlobalColorPrimary);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView17, themeGlobalFontMediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView17, themeGlobalColorGrey12);
            GDExtensionUtilsKt.applyThemeFont(this.mboundView9, themeGlobalFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.mboundView9, themeGlobalColorPrimary);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, themeGlobalFontXLargerNumeralEmphasis);
            GDExtensionUtilsKt.applyThemeFont(this.fromVaultLabel, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.fromVaultLabel, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.primaryLabel, themeGlobalFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.primaryLabel, themeGlobalColorPrimary);
            GDExtensionUtilsKt.applyThemeFont(this.amountInfoText, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeFont(this.errorText, themeGlobalFontXSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.errorText, themeGlobalColorError);
            GDExtensionUtilsKt.applyThemeFont(this.toVaultLabel, themeGlobalFontMediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.toVaultLabel, themeGlobalColorGrey11Transparency90);
            GDExtensionUtilsKt.applyThemeFont(this.secondaryLabel, themeGlobalFontRegularTextEmphasis);
            GDExtensionUtilsKt.applyThemeBackground(this.divider, themeGlobalColorGrey3);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Writes the view model's amount into the field. The adapter leaves identical text
            // alone, so the user's cursor is kept while they type.
            TextViewBindingAdapter.setText(this.amountEditText, viewModelTransferAmountValue);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // Runs on each fragment change or full rebind. The fragment's watcher sits alongside
            // the two-way watcher installed below.
            this.amountEditText.addTextChangedListener(fragmentAmountWatcher);
        }
        if (amountColorFlags != 0) {
            // Must come after the theme section, which set amountEditText to black. When both run
            // in one pass, this state-based colour takes over.
            GDExtensionUtilsKt.applyThemeTextColor(this.amountEditText, amountTextColor);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, amountTextColor);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Runs only on a full rebind. The callbacks read this.fragment when clicked, so they
            // do not need to be set again when the fragment changes.
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, amountChangeListener);
            this.iconImage.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback5);
            this.continueButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // swapVisibility is GONE only when isRecurring is true. Otherwise it stays 0, which is
            // VISIBLE.
            this.iconImage.setVisibility(swapVisibility);
            this.mboundView17.setVisibility(swapVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelFromVaultBalanceValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelVaultPlaceholderTextValue);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelVaultPlaceholderTextValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.mboundView16.setVisibility(toPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelToVaultBalanceValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // mboundView9 shares its dateText with mboundView16, but isFeeVisible controls its
            // visibility while isTransferChecked controls mboundView16.
            this.mboundView9.setVisibility(fromPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, viewModelFromVaultNameValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.amountInfoText, viewModelAmountInfoTextValue);
        }
        if (amountInfoColorFlags != 0) {
            GDExtensionUtilsKt.applyThemeTextColor(this.amountInfoText, amountInfoTextColor);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, viewModelToVaultNameValue);
        }
        if (toVaultNameColorFlags != 0) {
            // Applied after the theme section, so the state colour is the one secondaryLabel
            // keeps.
            GDExtensionUtilsKt.applyThemeTextColor(this.secondaryLabel, toVaultNameTextColor);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.continueButton.setEnabled(viewModelIsContinueEnabledBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id comes from one of the four callbacks built in the constructor. Every case
        // does nothing while no fragment is set.
        switch(sourceId) {
            case 2: {
                com.aldania.core.features.vaults.VaultsTransferFragment fragment1 = this.fragment;
                // Swap the source and destination vaults, then re-validate the amount.
                if (fragment1 != null && fragment1.getPageType() != 1) {
                    // Swaps through a temporary. refreshTransferState runs after the swap, so it
                    // sees the new source and destination.
                    Vault previousFromVault = fragment1.fromVault;
                    fragment1.fromVault = fragment1.toVault;
                    fragment1.toVault = previousFromVault;
                    fragment1.refreshTransferState();
                    MutableLiveData<Boolean> continueEnabled = ((VaultsTransferViewModel) fragment1.getViewModel()).isFromEnabled;
                    boolean enabled;
                    // Continue is enabled only when both vaults are set and the amount is not
                    // zero. If either vault is missing, the amount is not read at all.
                    if (fragment1.fromVault != null && fragment1.toVault != null) {
                        // String.valueOf turns a null value into the text "null". That text is
                        // non-empty, so it goes through the parse path rather than counting as
                        // empty.
                        String amount = String.valueOf(((VaultsTransferViewModel) fragment1.getViewModel()).transferAmount.getValue());
                        boolean amountIsZero;
                        if (amount.length() != 0) {
                            long parsedAmount;
                            try {
                                // Any parse exception gives 0, and a negative result is clamped to
                                // 0, so both count as a zero amount.
                                parsedAmount = Long.parseLong(GDExtensionUtilsKt.digitsOnly(amount));
                                if (parsedAmount < 0L) {
                                    parsedAmount = 0L;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                parsedAmount = 0L;
                            }
                            // An amount is zero when it parses to zero or its text is exactly "0",
                            // "0.0" or "0.00". For example, "0.00" is zero through the text check
                            // whatever the parse gives.
                            amountIsZero = (int) parsedAmount == 0 || "0.00".equals(amount) || "0".equals(amount) || "0.0".equals(amount);
                        } else {
                            amountIsZero = true;
                        }
                        enabled = !amountIsZero;
                    } else {
                        enabled = false;
                    }
                    continueEnabled.setValue(enabled);
                    Vault newFromVault = fragment1.fromVault;
                    // This is the balance of the new source vault, which was the destination
                    // before the swap. A null vault, a null balance or an empty balance keeps
                    // balanceIsZero true.
                    String balance = newFromVault == null ? null : newFromVault.getVaultBalance();
                    boolean balanceIsZero = true;
                    if (balance != null && balance.length() != 0) {
                        long parsedBalance = 0L;
                        try {
                            long parsed = Long.parseLong(GDExtensionUtilsKt.digitsOnly(balance));
                            if (parsed >= 0L) {
                                parsedBalance = parsed;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same zero rule as the amount. A parse failure or a negative value leaves
                        // parsedBalance at 0.
                        balanceIsZero = (int) parsedBalance == 0 || "0.00".equals(balance) || "0".equals(balance) || "0.0".equals(balance);
                    }
                    if (!balanceIsZero) {
                        MutableLiveData<Boolean> showAmountError = ((VaultsTransferViewModel) fragment1.getViewModel()).isToEnabled;
                        FragmentVaultsTransferMoneyBinding fragmentBinding = fragment1.binding;
                        // With a non-zero balance, isToEnabled becomes isValidAmount of the edit
                        // field's current text, read through the fragment's own binding. That
                        // value then sets errorText visibility and the amount colour on the next
                        // pass.
                        showAmountError.setValue(fragment1.isValidAmount(fragmentBinding.amountEditText.getText().toString()));
                    } else {
                        ((VaultsTransferViewModel) fragment1.getViewModel()).isToEnabled.setValue(Boolean.FALSE);
                    }
                }
                break;
            }
            case 3: {
                com.aldania.core.features.vaults.VaultsTransferFragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    // Id 3 comes from mboundView14 and opens the picker with false. Id 1, below,
                    // comes from mboundView7 and opens it with true.
                    fragment2.showVaultPicker(false);
                }
                break;
            }
            case 1: {
                com.aldania.core.features.vaults.VaultsTransferFragment fragment3 = this.fragment;
                if (fragment3 != null) {
                    fragment3.showVaultPicker(true);
                }
                break;
            }
            case 4: {
                com.aldania.core.features.vaults.VaultsTransferFragment fragment4 = this.fragment;
                if (fragment4 != null) {
                    // Page type 0 and page type 1 lead to different confirm destinations with
                    // different argument keys. Any other page type makes the continue click do
                    // nothing.
                    int transferFlow = fragment4.getPageType();
                    if (transferFlow == 0) {
                        NavController controller = NavHostFragment.findNavController(fragment4);
                        Pair<String, Object>[] args = new Pair[3];
                        Vault fromVault = fragment4.fromVault;
                        args[0] = new Pair<>("intent_from_vault_key", fromVault);
                        Vault toVault = fragment4.toVault;
                        args[1] = new Pair<>("intent_to_vault_key", toVault);
                        String amountText = String.valueOf(((VaultsTransferViewModel) fragment4.getViewModel()).transferAmount.getValue());
                        // Strips "$" and "," before parsing; for example, "$1,234.50" becomes
                        // "1234.50". Text that is still not a decimal, such as "" or "null", makes
                        // BigDecimal throw NumberFormatException, which nothing here catches.
                        String amount = new BigDecimal(amountText.replaceAll("[$,]", "")).toString();
                        args[2] = new Pair<>("intent_transfer_amount_key", amount);
                        controller.navigate(R.id.vault_transfer_to_confirm_fragment, BundleKt.bundleOf(args), null);
                    } else if (transferFlow == 1) {
                        // Same three arguments as the page type 0 branch, under the extra_ keys.
                        // The screen reached through vault_transfer_to_create_confirm has to read
                        // these keys.
                        NavController controller = NavHostFragment.findNavController(fragment4);
                        Pair<String, Object>[] args = new Pair[3];
                        Vault fromVault = fragment4.fromVault;
                        args[0] = new Pair<>("extra_from_vault", fromVault);
                        Vault toVault = fragment4.toVault;
                        args[1] = new Pair<>("extra_to_vault", toVault);
                        String amountText = String.valueOf(((VaultsTransferViewModel) fragment4.getViewModel()).transferAmount.getValue());
                        String amount = new BigDecimal(amountText.replaceAll("[$,]", "")).toString();
                        args[2] = new Pair<>("extra_amount", amount);
                        controller.navigate(R.id.vault_transfer_to_create_confirm, BundleKt.bundleOf(args), null);
                    }
                }
                break;
            }
        }
    }
}
