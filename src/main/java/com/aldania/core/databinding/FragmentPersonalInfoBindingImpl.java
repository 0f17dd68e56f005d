/*
 * Keeps a personal-info screen in step with three bound variables: a PersonalInfoFragment, a Theme
 * and a PersonalInfoViewModel. The setters and the twenty-four LiveData change handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads just the values whose bits are set, and writes just the views those values feed. Typed
 * text flows back through the InverseBindingListener fields into the view model's MutableLiveData
 * and re-enters the same dirty-bit path. Clicks from six listeners reach _internalCallbackOnClick,
 * which calls into the fragment; its Save path verifies either the address or a contact value.
 */
package com.aldania.core.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.LabelGoneTextInputField;
import com.aldania.baseuilib.extension.VerifyTextInputField;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.extension.ZipCodeFormattingTextWatcher;
import com.aldania.core.features.settings.PersonalInfoFragment;
import com.aldania.core.features.settings.PersonalInfoViewModel;
import com.aldania.core.features.settings.ProfileView;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import app.ui.transition.SimpleTextWatcher;

/**
 * Receives the clicks of all six OnClickListener fields through _internalCallbackOnClick, which
 * tells them apart by the source id each listener was built with. The view fields come from the
 * base binding class, apart from buttonsLayout. This class adds the dirty-bit bookkeeping, the
 * two-way text listeners and the read-then-write binding pass.
 */
public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding implements OnClickListener.Listener {

    /**
     * Views that are found by resource id rather than by binding tag, each given a fixed slot in
     * the array that mapBindings fills. The slot count of 37 passed to mapBindings must stay above
     * the highest index used here, which is 36. The private constructor casts each slot to the
     * type expected at its argument position.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    static {
        // Slot 31 becomes the NestedScrollView argument of the base constructor, and slot 32
        // becomes a RelativeLayout argument.
        sViewIndexes.put(com.aldania.amazon.flex.R.id.scroll_view_personal_info, 31);
        sViewIndexes.put(com.aldania.amazon.flex.R.id.rl_edit, 32);
        sViewIndexes.put(com.aldania.amazon.flex.R.id.iv_arrow_right, 33);
        // Slot 33 becomes an AppCompatImageView and slot 34 a RelativeLayout. Slots 35 and 36 are
        // passed as LinearLayouts.
        sViewIndexes.put(com.aldania.amazon.flex.R.id.address_zip_code_layout, 34);
        sViewIndexes.put(com.aldania.amazon.flex.R.id.ll_state, 35);
        sViewIndexes.put(com.aldania.amazon.flex.R.id.ll_zip, 36);
    }
    // views
    public final LinearLayout buttonsLayout;
    /**
     * Source id 2, set on profileView. Ids 1, 2 and 3 all end in fragment.onProfileClicked().
     */
    public final View.OnClickListener profileViewClickListener;
    /**
     * Source id 1, set on profileHeader.
     */
    public final View.OnClickListener headerClickListener;
    /**
     * Source id 3, set on ivProfile.
     */
    public final View.OnClickListener profileImageClickListener;
    /**
     * Source id 6, set on btnCancel. It runs the cancel-edit sequence in _internalCallbackOnClick.
     */
    public final View.OnClickListener cancelClickListener;
    /**
     * Source id 4, set on edtAddressLineOne. It opens the fragment's address search.
     */
    public final View.OnClickListener addressClickListener;
    /**
     * Source id 5, set on btnSave. It starts either address verification or contact verification,
     * depending on which layouts are enabled.
     */
    public final View.OnClickListener saveClickListener;
    // listeners
    public InverseBindingListener addressLineOneListener = new InverseBindingListener() {
        // Carries edits in edtAddressLineOne back into the view model. The text watcher installed
        // in executeBindings calls onChange on each change, and the text goes into
        // getAddressLine1(), which this binding observes as local field 0.
        @Override
        public void onChange() {
            // Reads the view's current text as a String at the moment of the change.
            String addressLine1Value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddressLineOne);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            // mViewModel is read when the event fires, so a listener installed once keeps working
            // after setViewModel swaps the model. With no model, or with no LiveData behind the
            // getter, the edit is not stored and the view simply keeps its text.
            if (viewModel != null) {
                MutableLiveData<String> addressLine1 = viewModel.getAddressLine1();
                if (addressLine1 != null) {
                    // setValue notifies this binding's observer: onChangeViewModelAddressLine1
                    // sets bit 0x1, and the next pass writes the same text back. The data binding
                    // setText adapter returns early when the text is unchanged, so the round trip
                    // stops there. setValue has to run on the main thread, which is where the text
                    // watcher calls this.
                    addressLine1.setValue(addressLine1Value);
                }
            }
        }
    };
    /**
     * Same round trip for edtCity. The text goes into getCity(), which is local field 17 with
     * dirty bit 0x20000.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCity);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> city = viewModel.getCity();
                if (city != null) {
                    city.setValue(cityValue);
                }
            }
        }
    };
    /**
     * Same round trip for edtAddressLineTwo. The text goes into getAddressLine2(), which is field
     * 11 with bit 0x800.
     */
    public InverseBindingListener addressLineTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressLine2Value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddressLineTwo);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> addressLine2 = viewModel.getAddressLine2();
                if (addressLine2 != null) {
                    addressLine2.setValue(addressLine2Value);
                }
            }
        }
    };
    /**
     * Same round trip for edtState. The text goes into getState(), which is field 12 with bit
     * 0x1000.
     */
    public InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stateValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtState);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> state = viewModel.getState();
                if (state != null) {
                    state.setValue(stateValue);
                }
            }
        }
    };
    /**
     * Same round trip for edtZipCode. The text goes into getZipCode(), which is field 4 with bit
     * 0x10.
     */
    public InverseBindingListener zipCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String zipCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtZipCode);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> zipCode = viewModel.getZipCode();
                if (zipCode != null) {
                    zipCode.setValue(zipCodeValue);
                }
            }
        }
    };
    /**
     * edtEmail is a VerifyTextInputField, so its text is read with GDExtensionUtilsKt.getInputText
     * instead of the TextView adapter, and this listener is attached through
     * setDataTextAttrChanged. The value goes to getEmailAddress(), which is field 22 with bit
     * 0x400000.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailAddressValue = GDExtensionUtilsKt.getInputText(edtEmail);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailAddress = viewModel.getEmailAddress();
                if (emailAddress != null) {
                    emailAddress.setValue(emailAddressValue);
                }
            }
        }
    };
    /**
     * Text from edtMobile is stored in getFormattedPhone(), field 10 with bit 0x400. That is the
     * same LiveData whose value the rebind writes back into edtMobile, so both directions use one
     * value.
     */
    public InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String formattedPhoneValue = GDExtensionUtilsKt.getInputText(edtMobile);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> formattedPhone = viewModel.getFormattedPhone();
                if (formattedPhone != null) {
                    formattedPhone.setValue(formattedPhoneValue);
                }
            }
        }
    };
    /**
     * labelField is a LabelGoneTextInputField and is read the same way as the email and mobile
     * fields. Its text goes into getAddressCountry(), which is field 6 with bit 0x40.
     */
    public InverseBindingListener labelFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressCountryValue = GDExtensionUtilsKt.getInputText(labelField);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> addressCountry = viewModel.getAddressCountry();
                if (addressCountry != null) {
                    addressCountry.setValue(addressCountryValue);
                }
            }
        }
    };
    /**
     * Same round trip for edtFullAddress. The text goes into getFullAddress(), which is field 1
     * with bit 0x2.
     */
    public InverseBindingListener fullAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fullAddressValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFullAddress);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> fullAddress = viewModel.getFullAddress();
                if (fullAddress != null) {
                    fullAddress.setValue(fullAddressValue);
                }
            }
        }
    };
    /**
     * tvFullName is an AppCompatTextView, yet it gets the same text-watcher path. Text set on it,
     * including the value bound from getFullName() (field 13, bit 0x2000), is written back into
     * that LiveData.
     */
    public InverseBindingListener fullNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fullNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFullName);
            // is ViewModel null?
            PersonalInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> fullName = viewModel.getFullName();
                if (fullName != null) {
                    fullName.setValue(fullNameValue);
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only under synchronized(this). Bits 0–23 are the
     * LiveData fields, with bit n equal to 1 << n for local field n; for example, field 17 gives
     * 0x20000. 0x1000000 marks a new fragment, 0x2000000 a new theme, 0x4000000 a new view model
     * and 0x8000000 a full rebind. Starting at -1 makes hasPendingBindings true until the
     * constructor's invalidateAll narrows the value to 0x8000000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and fills a 37-slot array from tagged views and
     * the sViewIndexes ids, then hands the array to the private constructor.
     */
    public FragmentPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewIndexes));
    }
    /**
     * Each slot is cast to the type the base class expects at that argument position, so this
     * order must match the base constructor exactly. A wrong slot fails with ClassCastException or
     * binds the wrong view.
     */
    private FragmentPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable slots. It matches local field ids 0–23 as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 24
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[34]
            , (ThemeButton) bindings[29]
            , (AppCompatEditText) bindings[15]
            , (View) bindings[25]
            , (AppCompatEditText) bindings[19]
            , (AppCompatEditText) bindings[17]
            , (AppCompatEditText) bindings[21]
            , (AppCompatEditText) bindings[23]
            , (VerifyTextInputField) bindings[11]
            , (VerifyTextInputField) bindings[8]
            , (LabelGoneTextInputField) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[33]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (ProfileView) bindings[2]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[1]
            , (NestedScrollView) bindings[31]
            , (AppCompatEditText) bindings[24]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (ThemeButton) bindings[30]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[22]
            );
        // Each view's tag is cleared once mapBindings has placed that view in its slot.
        this.addressLoadingLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.btnSave.setTag(null);
        this.edtAddressLineOne.setTag(null);
        this.addressDivider.setTag(null);
        this.edtCity.setTag(null);
        this.edtAddressLineTwo.setTag(null);
        this.edtState.setTag(null);
        this.edtZipCode.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.labelField.setTag(null);
        this.emailLayout.setTag(null);
        this.ivProfile.setTag(null);
        // buttonsLayout, in slot 27, is the one view held as a field of this class instead of
        // being passed to the base constructor. Only the theme block touches it.
        this.buttonsLayout = (LinearLayout) bindings[27];
        this.buttonsLayout.setTag(null);
        this.mobileLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.profileView.setTag(null);
        this.profileHeader.setTag(null);
        this.edtFullAddress.setTag(null);
        this.tvFullName.setTag(null);
        this.tvAddressError.setTag(null);
        this.tvAddressLineOneLabel.setTag(null);
        this.tvAddressLineTwoLabel.setTag(null);
        this.btnCancel.setTag(null);
        this.tvCityLabel.setTag(null);
        this.tvSavingStatus.setTag(null);
        this.tvEmailLabel.setTag(null);
        this.tvMobileLabel.setTag(null);
        this.tvStateLabel.setTag(null);
        this.tvZipCodeLabel.setTag(null);
        // Tags root with this binding so the data binding library can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        profileViewClickListener = new OnClickListener(this, 2);
        headerClickListener = new OnClickListener(this, 1);
        profileImageClickListener = new OnClickListener(this, 3);
        cancelClickListener = new OnClickListener(this, 6);
        addressClickListener = new OnClickListener(this, 4);
        saveClickListener = new OnClickListener(this, 5);
        // Schedules the first full pass. Every mask in executeBindings includes 0x8000000, so that
        // pass computes and writes everything, including the fragment block. setFragment must
        // therefore be called before the pass runs, or the null check on the fragment's watcher
        // throws.
        invalidateAll();
    }

    /**
     * Stores the fragment and marks bit 0x1000000, which the 0x9000000 checks use to re-read the
     * fragment's watchers and listeners. Theme and LiveData work is skipped unless their own bits
     * are also set. notifyPropertyChanged(56) tells observers of this binding that variable 56
     * changed, and requestRebind schedules executeBindings.
     */
    @Override
    public void setFragment(PersonalInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2000000. Example: with only that bit pending, 0x2000000 & 0xa000000 is non-zero
     * while the 0x9000000 and 0xcffffff checks give zero. So only the theme styling block runs; no
     * LiveData is re-read and no listener is re-attached.
     */
    @Override
    public void setTheme(Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4000000. Every LiveData mask includes it through 0xc000000, so the next pass
     * re-reads all twenty-four LiveData from the new model and moves each observer registration
     * onto them. A null model unregisters them all, and the views are written from null values,
     * which safeUnbox turns into false for the Boolean fields.
     */
    @Override
    public void setViewModel(PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Returns true while any bit is set, including the -1 starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits instead of adding to them. Nothing is lost, because every mask
        // in executeBindings contains 0x8000000, so the full pass covers whatever the other bits
        // asked for.
        synchronized(this) {
            mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, so this switch must list the same slot-to-LiveData pairs as
     * executeBindings. Returning true asks the library for a rebind; an unknown slot returns false
     * and nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressLine1((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullAddress((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailEditable((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMobileEditable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelZipCode((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsInputActive((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressCountry((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressVerified((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAddressNotVerified((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsMobileVerified((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelFormattedPhone((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelAddressLine2((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelState((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelFullName((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsSaveEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsEditMode((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsEmailVerified((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelCity((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsFullAddressVisible((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelIsLabelFieldEditable((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelIsAddressEditable((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelIsAddressLoading((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelEmailAddress((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsSavingProfile((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every change handler follows one pattern. Only fieldId 0 is accepted, which is the id a
     * LiveData value change arrives with, and the handler ORs in 1 << localFieldId. Here that is
     * 0x1, which makes the edtAddressLineOne text block run.
     */
    private boolean onChangeViewModelAddressLine1(MutableLiveData<String> ViewModelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 re-reads getFullAddress() and sets the text of edtFullAddress.
     */
    private boolean onChangeViewModelFullAddress(MutableLiveData<String> ViewModelFullAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 enables or disables edtEmail and emailLayout from isEmailEditable().
     */
    private boolean onChangeViewModelIsEmailEditable(MutableLiveData<Boolean> ViewModelIsEmailEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 enables or disables edtMobile and mobileLayout from isPhoneEditable().
     */
    private boolean onChangeViewModelIsMobileEditable(MutableLiveData<Boolean> ViewModelIsMobileEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 sets the text of edtZipCode.
     */
    private boolean onChangeViewModelZipCode(MutableLiveData<String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 enables or disables all eight input views from isInputActive().
     */
    private boolean onChangeViewModelIsInputActive(MutableLiveData<Boolean> ViewModelIsInputActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 sets the text of labelField from getAddressCountry().
     */
    private boolean onChangeViewModelAddressCountry(MutableLiveData<String> ViewModelAddressCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 recolors addressDivider: primary when verified, error otherwise.
     */
    private boolean onChangeViewModelAddressVerified(MutableLiveData<Boolean> ViewModelAddressVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 shows or hides tvAddressError.
     */
    private boolean onChangeViewModelAddressNotVerified(MutableLiveData<Boolean> ViewModelAddressNotVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 sets edtMobile's verify text to the verified or unverified string.
     */
    private boolean onChangeViewModelIsMobileVerified(MutableLiveData<Boolean> ViewModelIsMobileVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 writes formattedPhone into edtMobile.
     */
    private boolean onChangeViewModelFormattedPhone(MutableLiveData<String> ViewModelFormattedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 sets the text of edtAddressLineTwo.
     */
    private boolean onChangeViewModelAddressLine2(MutableLiveData<String> ViewModelAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 sets the text of edtState.
     */
    private boolean onChangeViewModelState(MutableLiveData<String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 sets the text of tvFullName.
     */
    private boolean onChangeViewModelFullName(MutableLiveData<String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4000 enables or disables btnSave.
     */
    private boolean onChangeViewModelIsSaveEnabled(MutableLiveData<Boolean> ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8000 shows or hides btnSave and btnCancel together.
     */
    private boolean onChangeViewModelIsEditMode(MutableLiveData<Boolean> ViewModelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10000 sets edtEmail's verify text.
     */
    private boolean onChangeViewModelIsEmailVerified(MutableLiveData<Boolean> ViewModelIsEmailVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20000 sets the text of edtCity.
     */
    private boolean onChangeViewModelCity(MutableLiveData<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40000 shows or hides edtFullAddress.
     */
    private boolean onChangeViewModelIsFullAddressVisible(MutableLiveData<Boolean> ViewModelIsFullAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80000 enables or disables labelField.
     */
    private boolean onChangeViewModelIsLabelFieldEditable(MutableLiveData<Boolean> ViewModelIsLabelFieldEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100000 enables or disables addressLayout and its six address edits. addressLayout's
     * enabled state later decides which path Save takes.
     */
    private boolean onChangeViewModelIsAddressEditable(MutableLiveData<Boolean> ViewModelIsAddressEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200000 shows or hides addressLoadingLayout.
     */
    private boolean onChangeViewModelIsAddressLoading(MutableLiveData<Boolean> ViewModelIsAddressLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400000 writes emailAddress into edtEmail.
     */
    private boolean onChangeViewModelEmailAddress(MutableLiveData<String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800000 shows or hides tvSavingStatus.
     */
    private boolean onChangeViewModelIsSavingProfile(MutableLiveData<Boolean> ViewModelIsSavingProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads into locals only the fragment, theme and view-model
     * values whose bits are set. Then it writes views, and each write block is guarded by the same
     * mask as the read that fed it, so a skipped read never pushes a local's default (null, false
     * or 0) onto a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being written sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three variables are read once into locals, so a setter called mid-pass cannot change
        // them halfway through.
        PersonalInfoFragment fragment = this.mFragment;
        Theme theme = this.mTheme;
        PersonalInfoViewModel viewModel = this.mViewModel;
        View.OnFocusChangeListener focusChangeListener = null;
        SimpleTextWatcher textWatcher = null;
        ZipCodeFormattingTextWatcher zipCodeWatcher = null;
        VerifyTextInputField.EditClickListener editClickListener = null;
        // Fragment-provided listeners are read only when the fragment or a full rebind is pending.
        // With a null fragment they stay null.
        if ((dirtyFlags & 0x9000000L) != 0L && fragment != null) {
            zipCodeWatcher = fragment.zipCodeWatcher;
            focusChangeListener = fragment.focusChangeListener;
            textWatcher = fragment.textWatcher;
            editClickListener = fragment.editClickListener;
        }

        String white = null;
        String primary = null;
        String adaptive5 = null;
        String error = null;
        String adaptive2 = null;
        GlobalFont smallText = null;
        GlobalFont mediumText = null;
        GlobalFont xSmallText = null;
        GlobalFont regularLightText = null;
        Double mediumMargin = null;
        Double doubleExtraLargeMargin = null;
        Double extraSmallMargin = null;
        Double smallerMargin = null;
        // Theme values are pulled only for a new theme or a full rebind. A null theme, global
        // style, or color, font or dimen group leaves that group's locals null, and those nulls
        // are passed to the apply functions unchanged.
        if ((dirtyFlags & 0xa000000L) != 0L) {
            ThemeGlobal globalStyle = null;
            if (theme != null) {
                globalStyle = theme.getGlobalStyle();
            }
            Colors color = null;
            Fonts font = null;
            Dimens dimen = null;
            if (globalStyle != null) {
                color = globalStyle.getColor();
                font = globalStyle.getFont();
                dimen = globalStyle.getDimen();
            }
            if (color != null) {
                white = color.getWhite();
                primary = color.getPrimary();
                adaptive5 = color.getAdaptive5();
                error = color.getError();
                adaptive2 = color.getAdaptive2();
            }
            if (font != null) {
                smallText = font.getSmallText();
                mediumText = font.getMediumText();
                xSmallText = font.getXSmallText();
                regularLightText = font.getRegularLightText();
            }
            if (dimen != null) {
                mediumMargin = dimen.getMediumMargin();
                doubleExtraLargeMargin = dimen.getDoubleExtraLargeMargin();
                extraSmallMargin = dimen.getExtraSmallMargin();
                smallerMargin = dimen.getSmallerMargin();
            }
        }

        String addressLine1 = null;
        String fullAddress = null;
        boolean isEmailEditable = false;
        boolean isMobileEditable = false;
        String zipCode = null;
        boolean isInputActive = false;
        String addressCountry = null;
        int dividerColor = 0;
        int addressErrorVisibility = 0;
        String mobileVerifyText = null;
        String formattedPhone = null;
        String addressLine2 = null;
        String state = null;
        String fullName = null;
        boolean isSaveEnabled = false;
        int editButtonsVisibility = 0;
        String emailVerifyText = null;
        String city = null;
        int fullAddressVisibility = 0;
        boolean isLabelFieldEditable = false;
        boolean isAddressEditable = false;
        int addressLoadingVisibility = 0;
        String emailAddress = null;
        int savingVisibility = 0;
        // 0xcffffff covers bits 0–23 plus the view-model and full-rebind bits, but not the
        // fragment bit (0x1000000) or the theme bit (0x2000000). A fragment or theme change on its
        // own therefore skips every LiveData read.
        if ((dirtyFlags & 0xcffffffL) != 0L) {
            // Each read below uses the mask 0xc000000 OR its own bit, so it runs for its own
            // change, a new view model or a full rebind. Example: a city change sets 0x20000, and
            // of all the reads only the 0xc020000 one matches.
            if ((dirtyFlags & 0xc000001L) != 0L) {
                LiveData addressLine1Data = viewModel != null ? viewModel.getAddressLine1() : null;
                // Re-registers slot 0 on the current LiveData, dropping any observer left on an
                // earlier model's LiveData. Passing null only drops it.
                updateLiveDataRegistration(0, addressLine1Data);
                if (addressLine1Data != null) {
                    addressLine1 = (String) addressLine1Data.getValue();
                }
            }
            if ((dirtyFlags & 0xc000002L) != 0L) {
                LiveData fullAddressData = viewModel != null ? viewModel.getFullAddress() : null;
                updateLiveDataRegistration(1, fullAddressData);
                if (fullAddressData != null) {
                    fullAddress = (String) fullAddressData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000004L) != 0L) {
                LiveData isEmailEditableData = viewModel != null ? viewModel.isEmailEditable() : null;
                updateLiveDataRegistration(2, isEmailEditableData);
                // safeUnbox maps a null Boolean, whether from a missing LiveData or an unset
                // value, to false.
                isEmailEditable = ViewDataBinding.safeUnbox(isEmailEditableData != null ? (Boolean) isEmailEditableData.getValue() : null);
            }
            if ((dirtyFlags & 0xc000008L) != 0L) {
                LiveData isMobileEditableData = viewModel != null ? viewModel.isPhoneEditable() : null;
                updateLiveDataRegistration(3, isMobileEditableData);
                isMobileEditable = ViewDataBinding.safeUnbox(isMobileEditableData != null ? (Boolean) isMobileEditableData.getValue() : null);
            }
            if ((dirtyFlags & 0xc000010L) != 0L) {
                LiveData zipCodeData = viewModel != null ? viewModel.getZipCode() : null;
                updateLiveDataRegistration(4, zipCodeData);
                if (zipCodeData != null) {
                    zipCode = (String) zipCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000020L) != 0L) {
                LiveData isInputActiveData = viewModel != null ? viewModel.isInputActive() : null;
                updateLiveDataRegistration(5, isInputActiveData);
                isInputActive = ViewDataBinding.safeUnbox(isInputActiveData != null ? (Boolean) isInputActiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc000040L) != 0L) {
                LiveData addressCountryData = viewModel != null ? viewModel.getAddressCountry() : null;
                updateLiveDataRegistration(6, addressCountryData);
                if (addressCountryData != null) {
                    addressCountry = (String) addressCountryData.getValue();
                }
            }
            // The verified flag also picks the divider color, resolved from resources against
            // addressDivider: R.color.primary when true, and R.color.error when false or null.
            long addressVerifiedFlags = dirtyFlags & 0xc000080L;
            if (addressVerifiedFlags != 0L) {
                LiveData addressVerifiedData = viewModel != null ? viewModel.getAddressVerified() : null;
                updateLiveDataRegistration(7, addressVerifiedData);
                boolean addressVerified = ViewDataBinding.safeUnbox(addressVerifiedData != null ? (Boolean) addressVerifiedData.getValue() : null);
                if (addressVerifiedFlags != 0L) {
                    dirtyFlags |= addressVerified ? 536870912L : 268435456L;
                }
                dividerColor = ViewDataBinding.getColorFromResource(addressDivider, addressVerified ? R.color.primary : R.color.error);
            }
            long addressNotVerifiedFlags = dirtyFlags & 0xc000100L;
            if (addressNotVerifiedFlags != 0L) {
                LiveData addressNotVerifiedData = viewModel != null ? viewModel.getAddressNotVerified() : null;
                updateLiveDataRegistration(8, addressNotVerifiedData);
                boolean addressNotVerified = ViewDataBinding.safeUnbox(addressNotVerifiedData != null ? (Boolean) addressNotVerifiedData.getValue() : null);
                if (addressNotVerifiedFlags != 0L) {
                    dirtyFlags |= addressNotVerified ? 34359738368L : 17179869184L;
                }
                // Visible only when the value is true; false or null gives View.GONE.
                addressErrorVisibility = addressNotVerified ? View.VISIBLE : View.GONE;
            }
            long mobileVerifiedFlags = dirtyFlags & 0xc000200L;
            if (mobileVerifiedFlags != 0L) {
                LiveData isMobileVerifiedData = viewModel != null ? viewModel.isMobileVerified() : null;
                updateLiveDataRegistration(9, isMobileVerifiedData);
                boolean isMobileVerified = ViewDataBinding.safeUnbox(isMobileVerifiedData != null ? (Boolean) isMobileVerifiedData.getValue() : null);
                if (mobileVerifiedFlags != 0L) {
                    dirtyFlags |= isMobileVerified ? 2147483648L : 1073741824L;
                }
                // The string is resolved through edtMobile's resources; null or false shows
                // R.string.unverified.
                Resources resources = this.edtMobile.getResources();
                mobileVerifyText = resources.getString(isMobileVerified ? R.string.verified : R.string.unverified);
            }
            if ((dirtyFlags & 0xc000400L) != 0L) {
                LiveData formattedPhoneData = viewModel != null ? viewModel.getFormattedPhone() : null;
                updateLiveDataRegistration(10, formattedPhoneData);
                if (formattedPhoneData != null) {
                    formattedPhone = (String) formattedPhoneData.getValue();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0L) {
                LiveData addressLine2Data = viewModel != null ? viewModel.getAddressLine2() : null;
                updateLiveDataRegistration(11, addressLine2Data);
                if (addressLine2Data != null) {
                    addressLine2 = (String) addressLine2Data.getValue();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0L) {
                LiveData stateData = viewModel != null ? viewModel.getState() : null;
                updateLiveDataRegistration(12, stateData);
                if (stateData != null) {
                    state = (String) stateData.getValue();
                }
            }
            if ((dirtyFlags & 0xc002000L) != 0L) {
                LiveData fullNameData = viewModel != null ? viewModel.getFullName() : null;
                updateLiveDataRegistration(13, fullNameData);
                if (fullNameData != null) {
                    fullName = (String) fullNameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc004000L) != 0L) {
                LiveData isSaveEnabledData = viewModel != null ? viewModel.isSaveEnabled() : null;
                updateLiveDataRegistration(14, isSaveEnabledData);
                isSaveEnabled = ViewDataBinding.safeUnbox(isSaveEnabledData != null ? (Boolean) isSaveEnabledData.getValue() : null);
            }
            // One edit-mode visibility is used for both btnSave and btnCancel.
            long editModeFlags = dirtyFlags & 0xc008000L;
            if (editModeFlags != 0L) {
                LiveData isEditModeData = viewModel != null ? viewModel.isEditMode() : null;
                updateLiveDataRegistration(15, isEditModeData);
                boolean isEditMode = ViewDataBinding.safeUnbox(isEditModeData != null ? (Boolean) isEditModeData.getValue() : null);
                if (editModeFlags != 0L) {
                    dirtyFlags |= isEditMode ? 8796093022208L : 4398046511104L;
                }
                editButtonsVisibility = isEditMode ? View.VISIBLE : View.GONE;
            }
            long emailVerifiedFlags = dirtyFlags & 0xc010000L;
            if (emailVerifiedFlags != 0L) {
                LiveData isEmailVerifiedData = viewModel != null ? viewModel.isEmailVerified() : null;
                updateLiveDataRegistration(16, isEmailVerifiedData);
                boolean isEmailVerified = ViewDataBinding.safeUnbox(isEmailVerifiedData != null ? (Boolean) isEmailVerifiedData.getValue() : null);
                if (emailVerifiedFlags != 0L) {
                    dirtyFlags |= isEmailVerified ? 8589934592L : 4294967296L;
                }
                // Same verified/unverified choice for email, using edtEmail's resources.
                Resources resources = this.edtEmail.getResources();
                emailVerifyText = resources.getString(isEmailVerified ? R.string.verified : R.string.unverified);
            }
            if ((dirtyFlags & 0xc020000L) != 0L) {
                LiveData cityData = viewModel != null ? viewModel.getCity() : null;
                updateLiveDataRegistration(17, cityData);
                if (cityData != null) {
                    city = (String) cityData.getValue();
                }
            }
            // edtFullAddress is shown only when isFullAddressVisible() holds true.
            long fullAddressVisibleFlags = dirtyFlags & 0xc040000L;
            if (fullAddressVisibleFlags != 0L) {
                LiveData isFullAddressVisibleData = viewModel != null ? viewModel.isFullAddressVisible() : null;
                updateLiveDataRegistration(18, isFullAddressVisibleData);
                boolean isFullAddressVisible = ViewDataBinding.safeUnbox(isFullAddressVisibleData != null ? (Boolean) isFullAddressVisibleData.getValue() : null);
                if (fullAddressVisibleFlags != 0L) {
                    dirtyFlags |= isFullAddressVisible ? 137438953472L : 68719476736L;
                }
                fullAddressVisibility = isFullAddressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc080000L) != 0L) {
                LiveData isLabelFieldEditableData = viewModel != null ? viewModel.isLabelFieldEditable() : null;
                updateLiveDataRegistration(19, isLabelFieldEditableData);
                isLabelFieldEditable = ViewDataBinding.safeUnbox(isLabelFieldEditableData != null ? (Boolean) isLabelFieldEditableData.getValue() : null);
            }
            if ((dirtyFlags & 0xc100000L) != 0L) {
                LiveData isAddressEditableData = viewModel != null ? viewModel.isAddressEditable() : null;
                updateLiveDataRegistration(20, isAddressEditableData);
                isAddressEditable = ViewDataBinding.safeUnbox(isAddressEditableData != null ? (Boolean) isAddressEditableData.getValue() : null);
            }
            // addressLoadingLayout is shown only while isAddressLoading() is true.
            long addressLoadingFlags = dirtyFlags & 0xc200000L;
            if (addressLoadingFlags != 0L) {
                LiveData isAddressLoadingData = viewModel != null ? viewModel.isAddressLoading() : null;
                updateLiveDataRegistration(21, isAddressLoadingData);
                boolean isAddressLoading = ViewDataBinding.safeUnbox(isAddressLoadingData != null ? (Boolean) isAddressLoadingData.getValue() : null);
                if (addressLoadingFlags != 0L) {
                    dirtyFlags |= isAddressLoading ? 549755813888L : 274877906944L;
                }
                addressLoadingVisibility = isAddressLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc400000L) != 0L) {
                LiveData emailAddressData = viewModel != null ? viewModel.getEmailAddress() : null;
                updateLiveDataRegistration(22, emailAddressData);
                if (emailAddressData != null) {
                    emailAddress = (String) emailAddressData.getValue();
                }
            }
            // tvSavingStatus is shown only while isSavingProfile() is true.
            long savingProfileFlags = dirtyFlags & 0xc800000L;
            if (savingProfileFlags != 0L) {
                LiveData isSavingProfileData = viewModel != null ? viewModel.isSavingProfile() : null;
                updateLiveDataRegistration(23, isSavingProfileData);
                boolean isSavingProfile = ViewDataBinding.safeUnbox(isSavingProfileData != null ? (Boolean) isSavingProfileData.getValue() : null);
                if (savingProfileFlags != 0L) {
                    dirtyFlags |= isSavingProfile ? 2199023255552L : 1099511627776L;
                }
                savingVisibility = isSavingProfile ? View.VISIBLE : View.GONE;
            }
        }

        // The write phase starts here. Each block tests the same mask as the read that filled its
        // locals.
        if ((dirtyFlags & 0xc200000L) != 0L) {
            this.addressLoadingLayout.setVisibility(addressLoadingVisibility);
        }
        // The isInputActive block further down also calls setViewEnabled on these edits. When both
        // bits are set, as on a full rebind, that later block decides the final state of the
        // address-line, city, state and zip edits. edtFullAddress and addressLayout keep the value
        // set here.
        if ((dirtyFlags & 0xc100000L) != 0L) {
            GDExtensionUtilsKt.setViewEnabled(this.addressLayout, isAddressEditable);
            GDExtensionUtilsKt.setViewEnabled(this.edtAddressLineOne, isAddressEditable);
            GDExtensionUtilsKt.setViewEnabled(this.edtCity, isAddressEditable);
            GDExtensionUtilsKt.setViewEnabled(this.edtAddressLineTwo, isAddressEditable);
            GDExtensionUtilsKt.setViewEnabled(this.edtState, isAddressEditable);
            GDExtensionUtilsKt.setViewEnabled(this.edtZipCode, isAddressEditable);
            GDExtensionUtilsKt.setViewEnabled(this.edtFullAddress, isAddressEditable);
        }
        // Theme styling, run on a new theme or a full rebind. Labels get xSmallText in primary,
        // input text gets regularLightText in adaptive5, tvAddressError gets smallText in error,
        // and rootLayout gets a white background. Spacing values go to applyThemeLayoutParams by
        // argument position.
        if ((dirtyFlags & 0xa000000L) != 0L) {
            GDExtensionUtilsKt.applyThemeLayoutParams(this.addressLayout, null, smallerMargin, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.edtAddressLineOne, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtAddressLineOne, adaptive5);
            // The divider-color block below also sets addressDivider's background. After a full
            // rebind, the verification color, written later, is the one left on the view.
            GDExtensionUtilsKt.applyThemeBackground(this.addressDivider, adaptive2);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.addressDivider, mediumMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.edtCity, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtCity, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.edtAddressLineTwo, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtAddressLineTwo, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.edtState, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtState, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.edtZipCode, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtZipCode, adaptive5);
            GDExtensionUtilsKt.applyLabelFont(this.edtEmail, smallText);
            GDExtensionUtilsKt.applyThemeFont(this.edtEmail, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtEmail, adaptive5);
            GDExtensionUtilsKt.applyLabelFont(this.edtMobile, smallText);
            GDExtensionUtilsKt.applyThemeFont(this.edtMobile, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtMobile, adaptive5);
            GDExtensionUtilsKt.applyLabelFont(this.labelField, smallText);
            GDExtensionUtilsKt.applyThemeFont(this.labelField, regularLightText);
            GDExtensionUtilsKt.applyBottomLabelFont(this.labelField, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.labelField, adaptive5);
            GDExtensionUtilsKt.applyThemeTextColor(this.labelField, primary);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.buttonsLayout, doubleExtraLargeMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, white);
            GDExtensionUtilsKt.applyThemeFont(this.edtFullAddress, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.edtFullAddress, adaptive5);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.edtFullAddress, extraSmallMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.tvFullName, regularLightText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvFullName, adaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.tvAddressError, smallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvAddressError, error);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.tvAddressError, extraSmallMargin, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.tvAddressLineOneLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvAddressLineOneLabel, primary);
            GDExtensionUtilsKt.applyThemeFont(this.tvAddressLineTwoLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvAddressLineTwoLabel, primary);
            GDExtensionUtilsKt.applyThemeFont(this.tvCityLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvCityLabel, primary);
            GDExtensionUtilsKt.applyThemeFont(this.tvSavingStatus, mediumText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvSavingStatus, adaptive5);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.tvSavingStatus, null, smallerMargin, mediumMargin, mediumMargin, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.tvEmailLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvEmailLabel, primary);
            GDExtensionUtilsKt.applyThemeFont(this.tvMobileLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvMobileLabel, primary);
            GDExtensionUtilsKt.applyThemeFont(this.tvStateLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvStateLabel, primary);
            GDExtensionUtilsKt.applyThemeFont(this.tvZipCodeLabel, xSmallText);
            GDExtensionUtilsKt.applyThemeTextColor(this.tvZipCodeLabel, primary);
        }
        // btnSave follows isSaveEnabled(); null or false disables it.
        if ((dirtyFlags & 0xc004000L) != 0L) {
            this.btnSave.setEnabled(isSaveEnabled);
        }
        // Runs only on a full rebind (0x8000000). The click listeners and inverse listeners look
        // up mFragment and mViewModel when they fire, so they need no reinstalling when those
        // variables change.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            this.btnSave.setOnClickListener(saveClickListener);
            this.edtAddressLineOne.setOnClickListener(addressClickListener);
            // The before, on and after callbacks are null. The last argument, the
            // InverseBindingListener, is called by the adapter's watcher whenever the text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddressLineOne, null, null, null, addressLineOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCity, null, null, null, cityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddressLineTwo, null, null, null, addressLineTwoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtState, null, null, null, stateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtZipCode, null, null, null, zipCodeListener);
            GDExtensionUtilsKt.setDataTextAttrChanged(this.edtEmail, emailListener);
            // The edit icon is loaded through AppCompatResources using each field's own context.
            GDExtensionUtilsKt.setEndIconDrawable(this.edtEmail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edtEmail.getContext(), R.drawable.ic_flex_common_edit));
            GDExtensionUtilsKt.setDataTextAttrChanged(this.edtMobile, mobileListener);
            GDExtensionUtilsKt.setEndIconDrawable(this.edtMobile, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.edtMobile.getContext(), R.drawable.ic_flex_common_edit));
            GDExtensionUtilsKt.setDataTextAttrChanged(this.labelField, labelFieldListener);
            this.ivProfile.setOnClickListener(profileImageClickListener);
            this.profileView.setOnClickListener(profileViewClickListener);
            this.profileHeader.setOnClickListener(headerClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFullAddress, null, null, null, fullAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFullName, null, null, null, fullNameListener);
            this.btnCancel.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0xc008000L) != 0L) {
            this.btnSave.setVisibility(editButtonsVisibility);
            this.btnCancel.setVisibility(editButtonsVisibility);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // two-way round trip does not repeat.
        if ((dirtyFlags & 0xc000001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddressLineOne, addressLine1);
        }
        // Fragment listeners are attached on a new fragment or a full rebind. The shared
        // textWatcher goes on the five address edits and on labelField's inner edit.
        // zipCodeWatcher goes only on edtZipCode, ahead of textWatcher, and editClickListener goes
        // on edtEmail and edtMobile. focusChangeListener also reaches profileHeader and
        // edtFullAddress.
        if ((dirtyFlags & 0x9000000L) != 0L) {
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtAddressLineOne, focusChangeListener);
            this.edtAddressLineOne.addTextChangedListener(textWatcher);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtCity, focusChangeListener);
            this.edtCity.addTextChangedListener(textWatcher);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtAddressLineTwo, focusChangeListener);
            this.edtAddressLineTwo.addTextChangedListener(textWatcher);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtState, focusChangeListener);
            this.edtState.addTextChangedListener(textWatcher);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtZipCode, focusChangeListener);
            // Each checkNotNullParameter throws when its value is null. A null fragment, or one
            // whose zipCodeWatcher, editClickListener or textWatcher is null, stops the pass at
            // the first failing check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.edtZipCode, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipCodeWatcher, "watcher");
            this.edtZipCode.addTextChangedListener(zipCodeWatcher);
            this.edtZipCode.addTextChangedListener(textWatcher);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtEmail, focusChangeListener);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.edtEmail, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editClickListener, "listener");
            this.edtEmail.setEditClickListener(editClickListener);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtMobile, focusChangeListener);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.edtMobile, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editClickListener, "listener");
            this.edtMobile.setEditClickListener(editClickListener);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.labelField, focusChangeListener);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.labelField, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textWatcher, "watcher");
            // labelField takes the watcher on the edit text it wraps, obtained through
            // getOriginEditText().
            this.labelField.getOriginEditText().addTextChangedListener(textWatcher);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.profileHeader, focusChangeListener);
            GDExtensionUtilsKt.setInputFocusChangeListener(this.edtFullAddress, focusChangeListener);
        }
        // isInputActive covers eight inputs. The email, mobile and labelField editable blocks
        // further down run after this one, so on a full rebind their own flags decide those three
        // views.
        if ((dirtyFlags & 0xc000020L) != 0L) {
            GDExtensionUtilsKt.setViewEnabled(this.edtAddressLineOne, isInputActive);
            GDExtensionUtilsKt.setViewEnabled(this.edtCity, isInputActive);
            GDExtensionUtilsKt.setViewEnabled(this.edtAddressLineTwo, isInputActive);
            GDExtensionUtilsKt.setViewEnabled(this.edtState, isInputActive);
            GDExtensionUtilsKt.setViewEnabled(this.edtZipCode, isInputActive);
            GDExtensionUtilsKt.setViewEnabled(this.edtEmail, isInputActive);
            GDExtensionUtilsKt.setViewEnabled(this.edtMobile, isInputActive);
            GDExtensionUtilsKt.setViewEnabled(this.labelField, isInputActive);
        }
        // dividerColor is the color int resolved in the read phase, not a resource id.
        if ((dirtyFlags & 0xc000080L) != 0L) {
            View divider = this.addressDivider;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(divider, "view");
            divider.setBackgroundColor(dividerColor);
        }
        if ((dirtyFlags & 0xc020000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, city);
        }
        if ((dirtyFlags & 0xc000800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddressLineTwo, addressLine2);
        }
        if ((dirtyFlags & 0xc001000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtState, state);
        }
        if ((dirtyFlags & 0xc000010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtZipCode, zipCode);
        }
        // Email and mobile text are written with setInputText rather than the TextView adapter,
        // matching the getInputText read in their inverse listeners.
        if ((dirtyFlags & 0xc400000L) != 0L) {
            GDExtensionUtilsKt.setInputText(this.edtEmail, emailAddress);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            // Runs after the isInputActive block, so when both are pending, edtEmail ends with the
            // isEmailEditable value.
            GDExtensionUtilsKt.setViewEnabled(this.edtEmail, isEmailEditable);
            GDExtensionUtilsKt.setViewEnabled(this.emailLayout, isEmailEditable);
        }
        if ((dirtyFlags & 0xc010000L) != 0L) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.edtEmail, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailVerifyText, "text");
            // Shows the verified or unverified string chosen in the read phase; the string was
            // always resolved when this mask matched, so the check passes.
            this.edtEmail.setVerifyResultText(emailVerifyText);
        }
        if ((dirtyFlags & 0xc000400L) != 0L) {
            GDExtensionUtilsKt.setInputText(this.edtMobile, formattedPhone);
        }
        if ((dirtyFlags & 0xc000008L) != 0L) {
            // Same ordering as for email: isPhoneEditable() decides last for edtMobile.
            GDExtensionUtilsKt.setViewEnabled(this.edtMobile, isMobileEditable);
            GDExtensionUtilsKt.setViewEnabled(this.mobileLayout, isMobileEditable);
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.edtMobile, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileVerifyText, "text");
            this.edtMobile.setVerifyResultText(mobileVerifyText);
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            // labelField shows the value of getAddressCountry().
            GDExtensionUtilsKt.setInputText(this.labelField, addressCountry);
        }
        if ((dirtyFlags & 0xc080000L) != 0L) {
            // This is the last enable write on labelField, after isInputActive.
            GDExtensionUtilsKt.setViewEnabled(this.labelField, isLabelFieldEditable);
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFullAddress, fullAddress);
        }
        if ((dirtyFlags & 0xc040000L) != 0L) {
            this.edtFullAddress.setVisibility(fullAddressVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, fullName);
        }
        if ((dirtyFlags & 0xc000100L) != 0L) {
            // tvAddressError visibility comes from getAddressNotVerified(), a separate LiveData
            // from the getAddressVerified() that colors the divider.
            this.tvAddressError.setVisibility(addressErrorVisibility);
        }
        if ((dirtyFlags & 0xc800000L) != 0L) {
            this.tvSavingStatus.setVisibility(savingVisibility);
        }
    }

    /**
     * The generic setter the data binding library calls. Ids 56, 65 and 71 route to setFragment,
     * setTheme and setViewModel, the same ids those setters pass to notifyPropertyChanged. Any
     * other id returns false and changes nothing; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variable_set = true;
        if (56 == variableId) {
            setFragment((PersonalInfoFragment) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else if (71 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variable_set = false;
        }
        return variable_set;
    }

    /**
     * Dispatches a click by the source id of the listener that fired. Each case reads mFragment at
     * click time, and the click is ignored when no fragment is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // click listener
        PersonalInfoFragment fragment;
        switch(sourceId) {
            // Ids 1, 2 and 3 (profileHeader, profileView and ivProfile) share one action.
            case 1: {
                fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onProfileClicked();
                }
                break;
            }
            case 2: {
                fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onProfileClicked();
                }
                break;
            }
            case 3: {
                fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onProfileClicked();
                }
                break;
            }
            // Id 4 is a click on edtAddressLineOne.
            case 4: {
                fragment = this.mFragment;
                if (fragment != null) {
                    fragment.showAddressSearch(true);
                }
                break;
            }
            // Id 5 is Save. It records which input has focus in viewModel.focusedFieldIndex, then
            // takes one of two paths. With addressLayout enabled, it verifies the address and
            // stops. Otherwise it fills fragment.pendingContactValue from an enabled contact field
            // and calls startContactVerification().
            case 5: {
                fragment = this.mFragment;
                if (fragment != null) {
                    // getViewModel() is dereferenced without a null check, so the fragment must
                    // already have its view model when Save is clicked.
                    PersonalInfoViewModel viewModel = fragment.getViewModel();
                    FragmentPersonalInfoBinding binding = fragment.fragmentPersonalInfoBinding;
                    if (binding == null) {
                        // An unset fragmentPersonalInfoBinding makes the intrinsic throw
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached. Each later read of the property repeats this check.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                        throw null;
                    }
                    // 1: mobile, 2: email, 0: an address field, -1: nothing focused
                    int focusedField;
                    // Mobile is checked first, then email, then the five address edits, each using
                    // the view's own focus. The VerifyTextInputFields are tested through their
                    // inner edit text. Example: focus in edtCity gives 0, and focus in none of
                    // these fields gives -1.
                    if (binding.edtMobile.getOriginEditText().hasFocus()) {
                        focusedField = 1;
                    } else {
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        if (binding.edtEmail.getOriginEditText().hasFocus()) {
                            focusedField = 2;
                        } else {
                            binding = fragment.fragmentPersonalInfoBinding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                                throw null;
                            }
                            if (binding.edtAddressLineOne.hasFocus()) {
                                focusedField = 0;
                            } else {
                                binding = fragment.fragmentPersonalInfoBinding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                                    throw null;
                                }
                                if (binding.edtAddressLineTwo.hasFocus()) {
                                    focusedField = 0;
                                } else {
                                    binding = fragment.fragmentPersonalInfoBinding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                                        throw null;
                                    }
                                    if (binding.edtCity.hasFocus()) {
                                        focusedField = 0;
                                    } else {
                                        binding = fragment.fragmentPersonalInfoBinding;
                                        if (binding == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                                            throw null;
                                        }
                                        if (binding.edtState.hasFocus()) {
                                            focusedField = 0;
                                        } else {
                                            binding = fragment.fragmentPersonalInfoBinding;
                                            if (binding == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                                                throw null;
                                            }
                                            focusedField = binding.edtZipCode.hasFocus() ? 0 : -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stored before the paths split, so the value is in place for both address and
                    // contact verification.
                    viewModel.focusedFieldIndex = focusedField;
                    binding = fragment.fragmentPersonalInfoBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                        throw null;
                    }
                    // addressLayout's enabled state was last set by setViewEnabled from
                    // isAddressEditable(), so that LiveData selects the path.
                    if (binding.addressLayout.isEnabled()) {
                        // The flag is set on the model before the request starts.
                        fragment.getViewModel().isVerifyingAddress = true;
                        PersonalInfoViewModel addressViewModel = fragment.getViewModel();
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        // Each address field is read from the view itself with String.valueOf, not
                        // from the bound LiveData.
                        String addressLineOne = String.valueOf(binding.edtAddressLineOne.getText());
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        String addressLineTwo = String.valueOf(binding.edtAddressLineTwo.getText());
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        String city = String.valueOf(binding.edtCity.getText());
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        String state = String.valueOf(binding.edtState.getText());
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        String zipCode = String.valueOf(binding.edtZipCode.getText());
                        // Each check passes, since String.valueOf always returns a non-null
                        // String.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressLineOne, "addressLineOne");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressLineTwo, "addressLineTwo");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipCode, "zipCode");
                        // Fields go into VerifyAddressRequest in this order: line one, line two,
                        // city, state, zip.
                        VerifyAddressRequest request = new VerifyAddressRequest(addressLineOne, addressLineTwo, city, state, zipCode);
                        addressViewModel.startVerifyAddress(request);
                        // Ends the case here, so contact verification is not started by the same
                        // click.
                        break;
                    }
                    binding = fragment.fragmentPersonalInfoBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                        throw null;
                    }
                    // Mobile is handled first: its getInputText(false) result is passed through
                    // removeNonDigits and stored in pendingContactValue.
                    if (binding.mobileLayout.isEnabled()) {
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        VerifyTextInputField mobileField = binding.edtMobile;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mobileField, "fragmentPersonalInfoBinding.edtMobile");
                        fragment.pendingContactValue = GDExtensionUtilsKt.removeNonDigits(mobileField.getInputText(false));
                    }
                    binding = fragment.fragmentPersonalInfoBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                        throw null;
                    }
                    // Checked after mobile, so when both layouts are enabled, the email text
                    // overwrites the mobile value. When neither is enabled, pendingContactValue
                    // keeps whatever it held before.
                    if (binding.emailLayout.isEnabled()) {
                        binding = fragment.fragmentPersonalInfoBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
                            throw null;
                        }
                        VerifyTextInputField emailField = binding.edtEmail;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emailField, "fragmentPersonalInfoBinding.edtEmail");
                        fragment.pendingContactValue = emailField.getInputText(false);
                    }
                    // Called in every case on this path, whether one, both or neither contact
                    // field set the value.
                    fragment.startContactVerification();
                }
                break;
            }
            // Id 6 is Cancel. It sends the cancel-edit report event, runs the fragment's
            // onCancelEdit callback, and then calls resetEditState(true), in that order.
            case 6: {
                fragment = this.mFragment;
                if (fragment != null) {
                    GDExtensionUtilsKt.sendReport(fragment.getViewModel().getCancelEditEvent());
                    fragment.onCancelEdit.invoke();
                    fragment.resetEditState(true);
                }
                break;
            }
            // Any other source id does nothing.
            default:
                break;
        }
    }
}
