/*
 * Binds the login verification-code layout to a fragment, a view model, a user-data manager and a
 * theme, and pushes their values into nine mapped views. Each setter and each observed change sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * and re-runs only the view updates whose masks match. Four observed objects are registered under
 * local ids 0 to 3 and report changes through onFieldChange: three LiveData from the view model
 * and one ObservableField from the fragment. Two inverse listeners write the checkbox state and
 * the edit-text content back into view-model LiveData.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.auth.LoginVerifyCodeFragment;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel;
import com.aldania.core.managers.UserDataManager;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

/**
 * Dirty bits are 0x1 resendEnabled, 0x2 toastMessage, 0x4 the fragment's ObservableField, 0x8
 * loading, 0x10 fragment, 0x20 viewModel, 0x40 userDataManager, 0x80 theme and 0x100 full rebind;
 * 0x200 and 0x400 only mark the isDataLoaded branch in the local copy inside executeBindings.
 */
public class FragmentLoginVerifyCodeBindingImpl extends FragmentLoginVerifyCodeBinding {

    // views
    public final ConstraintLayout rootLayout;
    // variables
    @Override
    public void setFragment(LoginVerifyCodeFragment fragment) {
        // Bit 0x10 makes the next pass re-read the fragment's prompt text (mask 0x114), and the
        // lock keeps a concurrent setter or executeBindings from losing bits.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Id 39 is the same id setVariable routes to this setter, so property listeners see the
        // variable change under that id.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LoginVerifyCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x121, 0x122 and 0x128, so a new view model re-reads and
            // re-registers all three of its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setUserDataManager(UserDataManager userDataManager) {
        this.mUserDataManager = userDataManager;
        synchronized(this) {
            // Bit 0x40 re-runs only the visibility step for the checkbox and its label.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized(this) {
            // Bit 0x80 re-runs only the theme block: setTheme alone leaves dirtyFlags at 0x80,
            // which matches 0x180 and no other mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    // listeners
    public InverseBindingListener rememberMeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resendEnabled.getValue()
            //         is viewModel.resendEnabled.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = rememberMeCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            LoginVerifyCodeViewModel viewModel = FragmentLoginVerifyCodeBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.resendEnabled
                MutableLiveData<Boolean> viewModelResendEnabled = viewModel.resendEnabled;
                // viewModel.resendEnabled != null
                boolean viewModelResendEnabledJavaLangObjectNull = false;
                viewModelResendEnabledJavaLangObjectNull = (viewModelResendEnabled) != (null);
                if (viewModelResendEnabledJavaLangObjectNull) {

                    viewModelResendEnabled.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way binding for the code field: on each text change the edit text's content, read as a
     * String, is stored in viewModel.toastMessage, again skipped when either reference is null.
     */
    public InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toastMessage.getValue()
            //         is viewModel.toastMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // viewModel
            LoginVerifyCodeViewModel viewModel = FragmentLoginVerifyCodeBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.toastMessage
                MutableLiveData<String> viewModelToastMessage = viewModel.toastMessage;
                // viewModel.toastMessage != null
                boolean viewModelToastMessageJavaLangObjectNull = false;
                viewModelToastMessageJavaLangObjectNull = (viewModelToastMessage) != (null);
                if (viewModelToastMessageJavaLangObjectNull) {

                    viewModelToastMessage.setValue((callbackArg_0));
                }
            }
        }
    };
    // bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public FragmentLoginVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root and its tagged children into an array of 9 views, indexed
        // 0 to 8, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private FragmentLoginVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observed fields, matching the registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (ThemeButton) bindings[8]
            , (CheckBox) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (GDTextView) bindings[1]
            );
        // Clears the tags that were read to locate each view, and setRootTag then links the root
        // view to this binding.
        this.submitButton.setTag(null);
        this.rememberMeCheckBox.setTag(null);
        this.codeEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helperText.setTag(null);
        this.rememberMeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x100 lies in every mask in executeBindings, so this
            // one bit forces all steps, including the listener setup that runs only on this bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observed change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable; a
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (39 == variableId) {
            setFragment((LoginVerifyCodeFragment) variable);
        }
        else if (40 == variableId) {
            setViewModel((LoginVerifyCodeViewModel) variable);
        }
        else if (1 == variableId) {
            setUserDataManager((UserDataManager) variable);
        }
        else if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration and
        // updateLiveDataRegistration; ids outside 0 to 3 return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResendEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToastMessage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFragmentResendMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewModelResendEnabled(MutableLiveData<Boolean> viewModelResendEnabled, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which asks for a rebind; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by masks 0x12b and 0x122, which refresh the code field's text.
     */
    private boolean onChangeViewModelToastMessage(MutableLiveData<String> viewModelToastMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the read of the fragment's ObservableField and the resend text (mask 0x114).
     */
    private boolean onChangeFragmentResendMessage(ObservableField<String> fragmentResendMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes submitButton's enabled state (mask 0x128).
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives while this
        // method runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter called during the pass cannot mix
        // old and new objects within one pass.
        LoginVerifyCodeFragment fragment = mFragment;
        LoginVerifyCodeViewModel viewModel = mViewModel;
        UserDataManager userDataManager = mUserDataManager;
        Theme theme = mTheme;
        String fragmentResendMessageGetValue = null;
        boolean viewModelResendEnabledGetValue = false;
        String viewModelToastMessageGetValue = null;
        boolean viewModelLoadingGetValue = false;
        int userDataManagerIsDataLoadedViewGONEViewVISIBLE = 0;
        GlobalFont viewGlobalFontMediumTextEmphasis = null;
        String viewGlobalColorAdaptive2 = null;
        String viewGlobalColorViewBackground = null;
        String viewGlobalColorPrimary = null;
        GlobalFont viewGlobalFontSmallTitle = null;
        GlobalFont viewGlobalFontXSmallText = null;
        Double viewGlobalDimenSmallerMargin = null;
        GlobalFont viewGlobalFontRegularText = null;
        String viewGlobalColorAdaptive5 = null;

        // 0x114 means a full rebind, a replaced fragment, or a change in its ObservableField.
        if ((dirtyFlags & 0x114L) != 0) {


                // read fragment.resendMessage
                ObservableField<String> fragmentResendMessage = fragment != null ? fragment.getPromptText() : null;

            // Registering under id 2 moves the observer to the current field, or drops it when the
            // field is null, so that field's later changes set bit 0x4.
            updateRegistration(2, fragmentResendMessage);


                // read fragment.resendMessage.get()
                fragmentResendMessageGetValue = fragmentResendMessage != null ? fragmentResendMessage.get() : null;
        }
        // 0x12b is the union of the three LiveData masks below; each inner test then reads only
        // the LiveData whose own bit, the view-model bit or the full bit is set.
        if ((dirtyFlags & 0x12bL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {

                    // read viewModel.resendEnabled
                    LiveData<Boolean> viewModelResendEnabled = viewModel != null ? viewModel.resendEnabled : null;

                // Re-registering keeps the observer on the current view model's LiveData, so
                // changes on a replaced view model no longer reach this binding.
                updateLiveDataRegistration(0, viewModelResendEnabled);

                    // read viewModel.resendEnabled.getValue(), null counts as false
                    viewModelResendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    // read viewModel.toastMessage
                    LiveData<String> viewModelToastMessage = viewModel != null ? viewModel.toastMessage : null;

                updateLiveDataRegistration(1, viewModelToastMessage);

                    // read viewModel.toastMessage.getValue()
                    viewModelToastMessageGetValue = viewModelToastMessage != null ? viewModelToastMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    // read viewModel.loading
                    LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;

                updateLiveDataRegistration(3, viewModelLoading);

                    // read viewModel.loading.getValue(), null counts as false
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // read userDataManager.isDataLoaded
                boolean userDataManagerIsDataLoaded = userDataManager != null ? UserDataManager.isDataLoaded : false;
            // The 0x400 or 0x200 bit records the chosen branch in the local copy only, never in
            // mDirtyFlags.
            if((dirtyFlags & 0x140L) != 0) {
                if(userDataManagerIsDataLoaded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read userDataManager.isDataLoaded ? View.GONE : View.VISIBLE
                userDataManagerIsDataLoadedViewGONEViewVISIBLE = ((userDataManagerIsDataLoaded) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x180 means a full rebind or a new theme.
        if ((dirtyFlags & 0x180L) != 0) {

                // read theme.getGlobalStyle()
                ThemeGlobal themeGlobalStyle = theme != null ? theme.getGlobalStyle() : null;
            Colors viewGlobalColor = null;
            Dimens viewGlobalDimen = null;
            Fonts viewGlobalFont = null;
            // Each level is null-checked, so a null theme or style leaves every color, dimen and
            // font local null, and those nulls are passed on to the apply helpers below.
            if (themeGlobalStyle != null) {
                viewGlobalColor = themeGlobalStyle.getColor();
                viewGlobalDimen = themeGlobalStyle.getDimen();
                viewGlobalFont = themeGlobalStyle.getFont();
            }
            if (viewGlobalColor != null) {
                viewGlobalColorViewBackground = viewGlobalColor.getViewBackground();
                viewGlobalColorPrimary = viewGlobalColor.getPrimary();
                viewGlobalColorAdaptive5 = viewGlobalColor.getAdaptive5();
                viewGlobalColorAdaptive2 = viewGlobalColor.getAdaptive2();
            }
            viewGlobalDimenSmallerMargin = viewGlobalDimen != null ? viewGlobalDimen.getSmallerMargin() : null;
            if (viewGlobalFont != null) {
                viewGlobalFontSmallTitle = viewGlobalFont.getSmallTitle();
                viewGlobalFontRegularText = viewGlobalFont.getRegularText();
                viewGlobalFontXSmallText = viewGlobalFont.getXSmallText();
                viewGlobalFontMediumTextEmphasis = viewGlobalFont.getMediumTextEmphasis();
            }
        }

        // Sets enabled to the loading value; a null loading value or a missing view model unboxes
        // to false.
        if ((dirtyFlags & 0x128L) != 0) {

            this.submitButton.setEnabled(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Pushes resendEnabled into the checkbox, and a null value or no view model gives
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckBox, viewModelResendEnabledGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.rememberMeCheckBox.setVisibility(userDataManagerIsDataLoadedViewGONEViewVISIBLE);
            this.rememberMeText.setVisibility(userDataManagerIsDataLoadedViewGONEViewVISIBLE);
        }
        // Listeners are attached only when bit 0x100 is set, on a full rebind, so ordinary updates
        // do not re-attach them.
        if ((dirtyFlags & 0x100L) != 0) {

            GDExtensionUtilsKt.bindCheckBoxListener(this.rememberMeCheckBox, this.rememberMeCheckBox.getResources().getString(R.string.tag_cb_remember_me_check), this.rememberMeCheckBox.getResources().getString(R.string.tag_cb_remember_me_uncheck), this.rememberMeCheckBox.getResources().getString(R.string.tag_method_click));
            // Installs the inverse listener so user toggles reach
            // rememberMeCheckBoxandroidCheckedAttrChanged; the plain change-listener slot is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckBox, (null), rememberMeCheckBoxandroidCheckedAttrChanged);
            // The before, on and after text callbacks are null, and only the inverse listener is
            // attached, so every edit flows back into toastMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (null), (null), (null), codeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Shows toastMessage in the code field; with no view model or no value, null is
            // passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelToastMessageGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            GDExtensionUtilsKt.applyThemeHintColor(this.codeEditText, viewGlobalColorAdaptive2);
            GDExtensionUtilsKt.applyThemeFont(this.codeEditText, viewGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.codeEditText, viewGlobalColorAdaptive5);
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, viewGlobalColorViewBackground);
            GDExtensionUtilsKt.applyThemeTextColor(this.helperText, viewGlobalColorPrimary);
            GDExtensionUtilsKt.applyThemeFont(this.helperText, viewGlobalFontXSmallText);
            GDExtensionUtilsKt.applyThemeFont(this.rememberMeText, viewGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.rememberMeText, viewGlobalColorAdaptive5);
            // Only one of the six layout-param slots gets a value, the smaller margin, and the
            // others are passed as null.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.rememberMeText, (null), (null), viewGlobalDimenSmallerMargin, (null), (null), (null));
            GDExtensionUtilsKt.applyThemeFont(this.titleText, viewGlobalFontSmallTitle);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, viewGlobalFontRegularText);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, viewGlobalColorAdaptive5);
            GDExtensionUtilsKt.applyThemeFont(this.resendText, viewGlobalFontMediumTextEmphasis);
            GDExtensionUtilsKt.applyThemeTextColor(this.resendText, viewGlobalColorAdaptive5);
        }
        // The resend text is set from the value read in the 0x114 block, and it is null when there
        // is no fragment or no field.
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, fragmentResendMessageGetValue);
        }
    }
}
