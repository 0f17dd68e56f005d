/*
 * Binds the login screen's views to a LoginFragment, a Theme and a LoginViewModel, and keeps each
 * view in step with the LiveData and observable values it reads. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, reads only the values whose bits are set and pushes them into the views. Edits in
 * the two text fields and the remember checkbox flow back into the view model through inverse
 * listeners. Every click is routed by a numeric source id into _internalCallbackOnClick, and
 * listeners are attached only on a full invalidate, which the init block triggers.
 */
package com.aldania.core.databinding

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.extension.applyThemeFont
import com.aldania.core.extension.bindCheckBoxListener
import com.aldania.core.extension.sendReport
import com.aldania.core.extension.setInputFocusChangeListener
import com.aldania.core.features.auth.LoginFragment
import com.aldania.core.features.auth.viewmodel.LoginViewModel
import com.aldania.core.features.dashboard.viewmodel.HomeBannerReportingEvent
import com.aldania.core.generated.callback.OnClickListener
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Report
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.themelib.Theme
import com.aldania.themelib.model.base.GlobalFont
import app.money.SessionPrefs

/**
 * Casts each slot of the mapped view array to the view type the base binding expects, and slots 10
 * to 13 hold views found through sViewsWithIds. The 5 passed on is the number of observable slots,
 * matching local field ids 0 to 4 handled by onFieldChange.
 */
class FragmentLoginBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>) :
    FragmentLoginBinding(bindingComponent, view, 5, bindings[7] as ThemeButton?, bindings[5] as CheckBox?,
        bindings[4] as CheckBox?, bindings[3] as EditText?, bindings[1] as EditText?, bindings[2] as ImageView?,
        bindings[11] as ImageView?, bindings[0] as ScrollView?, bindings[6] as TextView?, bindings[8] as TextView?,
        bindings[9] as TextView?, bindings[10] as View?, bindings[12] as View?, bindings[13] as View?),
    OnClickListener.Listener {

    /**
     * Scans the inflated layout for 14 views, indices 0 to 13, before handing them to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds))

    /**
     * Bits used below: 0x1 isLoginEnabled, 0x2 rememberMe, 0x4 userId, 0x8 password, 0x10 the
     * fragment's errorVisibility, 0x20 fragment, 0x40 theme, 0x80 view model and 0x100 full
     * invalidate. Every mask in this method includes 0x100, so a full invalidate recomputes and
     * rebinds everything.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared in one locked step, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var eventErrorVibilityViewModelFocusListener: View.OnFocusChangeListener? = null
        var eventErrorVibilityViewModelErrorVisibilityGet = 0
        var themeGlobalFontSmallTitle: GlobalFont? = null
        var themeGlobalFontMediumText: GlobalFont? = null
        var themeGlobalFontRegularText: GlobalFont? = null
        var viewModelIsLoginEnabledGet = false
        var viewModelRememberMeGet = false
        var viewModelUserIdGet: String? = null
        var viewModelPasswordGet: String? = null

        // 0x130 covers the fragment, its errorVisibility value and a full invalidate. The narrower
        // 0x120 test skips rereading the focus listener when only the visibility value changed.
        val eventErrorVisibilityViewModelLongValue = dirtyFlags and 0x130.toLong()
        if (eventErrorVisibilityViewModelLongValue != 0L) {
            if (eventErrorVisibilityViewModelLongValue and 0x120.toLong() != 0L) {
                if (mFragment != null) {
                    eventErrorVibilityViewModelFocusListener = mFragment!!.focusListener
                }
            }
            val fragmentErrorVisibility = mFragment?.errorVisibility
            // Registering slot 4 makes later errorVisibility changes arrive in onFieldChange as
            // local field 4, and passing null drops the previous observer when no fragment is set.
            updateRegistration(4, fragmentErrorVisibility)
            // safeUnbox turns a missing value into 0, so with no fragment the fingerprint image
            // gets visibility 0, which is View.VISIBLE.
            eventErrorVibilityViewModelErrorVisibilityGet = ViewDataBinding.safeUnbox(fragmentErrorVisibility?.get())
        }
        val themeGlobalStyleFontDirtyFlags = dirtyFlags and 0x140.toLong()
        if (themeGlobalStyleFontDirtyFlags != 0L) {
            // A null link anywhere in the theme chain yields a null font, which is still passed to
            // applyThemeFont below.
            themeGlobalFontSmallTitle = mTheme?.globalStyle?.font?.smallTitle
            themeGlobalFontMediumText = mTheme?.globalStyle?.font?.mediumText
            themeGlobalFontRegularText = mTheme?.globalStyle?.font?.regularText
        }
        // 0x18f is the view model bit, its four LiveData bits and a full invalidate. Each inner
        // test adds one LiveData bit; for example, a change to password alone (0x8) rereads
        // password and nothing else.
        val viewModelLoginEnableDirtyFlags = dirtyFlags and 0x18f.toLong()
        if (viewModelLoginEnableDirtyFlags != 0L) {
            val viewModelLoginEnableD = dirtyFlags and 0x181.toLong()
            if (viewModelLoginEnableD != 0L) {
                val viewModelIsLoginEnabled = mViewModel?.isLoginEnabled
                // Registration ties this LiveData to slot 0 so its updates reach
                // onChangeViewModelIsLoginEnabled, and the registrations below use slots 1 to 3
                // the same way.
                updateLiveDataRegistration(0, viewModelIsLoginEnabled)

                // A null view model or null value unboxes to false, which leaves the login button
                // disabled.
                viewModelIsLoginEnabledGet = ViewDataBinding.safeUnbox(viewModelIsLoginEnabled?.value)
            }

            if (viewModelLoginEnableDirtyFlags and 0x188.toLong() != 0L) {
                val viewModelPassword = mViewModel?.password
                updateLiveDataRegistration(3, viewModelPassword)
                viewModelPasswordGet = viewModelPassword?.value
            }

            if (viewModelLoginEnableDirtyFlags and 0x182.toLong() != 0L) {
                val viewModelRememberMe = mViewModel?.rememberMe
                updateLiveDataRegistration(1, viewModelRememberMe)

                viewModelRememberMeGet = ViewDataBinding.safeUnbox(viewModelRememberMe?.value)
            }

            if (viewModelLoginEnableDirtyFlags and 0x184.toLong() != 0L) {
                val viewModelUserId = mViewModel?.userId
                updateLiveDataRegistration(2, viewModelUserId)
                viewModelUserIdGet = viewModelUserId?.value
            }
        }

        if (viewModelLoginEnableDirtyFlags and 0x181L != 0L) {
            loginButton.isEnabled = viewModelIsLoginEnabledGet
        }

        if (viewModelLoginEnableDirtyFlags and 0x100L != 0L) {
            // The click callbacks carry these source ids: fingerprint 1, help 2, login 3, create
            // user 4, privacy 5. This whole block runs only on a full invalidate (0x100), so
            // listeners are attached once rather than on each data change.
            loginButton.setOnClickListener(mCallback4)
            bindCheckBoxListener(rememberCheckBox, rememberCheckBox.resources.getString(R.string.tag_btn_remember_check),
                    rememberCheckBox.resources.getString(R.string.tag_btn_remember_uncheck),
                    rememberCheckBox.resources.getString(R.string.tag_method_click))
            // Attaches the inverse listener, so toggling the checkbox writes back into rememberMe.
            CompoundButtonBindingAdapter.setListeners(rememberCheckBox, null, rememberCheckAttrChanged)
            bindCheckBoxListener(showPasswordCheckBox, showPasswordCheckBox.resources.getString(R.string.tag_img_eye_check),
                    showPasswordCheckBox.resources.getString(R.string.tag_img_eye_uncheck),
                    showPasswordCheckBox.resources.getString(R.string.tag_method_click))
            // The text watchers feed user edits back into password and userId. That write sets bit
            // 0x8 or 0x4 and rebinds the same field.
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(usernameEditText, null, null, null, usernameEditTextandroidTextAttrChanged)
            fingerprintImage.setOnClickListener(mCallback2)
            helpText.setOnClickListener(mCallback6)
            createUserText.setOnClickListener(mCallback3)
            privacyText.setOnClickListener(mCallback5)
        }

        if (viewModelLoginEnableDirtyFlags and 0x182L != 0L) {
            CompoundButtonBindingAdapter.setChecked(rememberCheckBox, viewModelRememberMeGet)
        }

        // Fonts are applied whenever the theme or a full invalidate is dirty, and the username and
        // password fields share the regular text font.
        if (themeGlobalStyleFontDirtyFlags != 0L) {
            applyThemeFont(rememberCheckBox, themeGlobalFontMediumText)
            applyThemeFont(passwordEditText, themeGlobalFontRegularText)
            applyThemeFont(usernameEditText, themeGlobalFontRegularText)
            applyThemeFont(helpText, themeGlobalFontMediumText)
            applyThemeFont(createUserText, themeGlobalFontSmallTitle)
            applyThemeFont(privacyText, themeGlobalFontSmallTitle)
        }

        if (viewModelLoginEnableDirtyFlags and 0x188L != 0L) {
            TextViewBindingAdapter.setText(passwordEditText, viewModelPasswordGet)
        }
        if (eventErrorVisibilityViewModelLongValue and 0x120L != 0L) {
            // Both fields get the fragment's focus listener, or null when no fragment is set.
            setInputFocusChangeListener(passwordEditText, eventErrorVibilityViewModelFocusListener)
            setInputFocusChangeListener(usernameEditText, eventErrorVibilityViewModelFocusListener)
        }
        if (viewModelLoginEnableDirtyFlags and 0x184L != 0L) {
            TextViewBindingAdapter.setText(usernameEditText, viewModelUserIdGet)
        }
        if (eventErrorVisibilityViewModelLongValue != 0L) {
            // Runs when the fragment, its errorVisibility or a full invalidate is dirty, and uses
            // the value read at the top of this pass.
            fingerprintImage.visibility = eventErrorVibilityViewModelErrorVisibilityGet
        }
    }

    // Marks every binding dirty so the next pass rebinds all of them
    override fun invalidateAll() {
        synchronized(this) {
            // 0x100 alone is enough because every mask in executeBindings includes it, and
            // requestRebind then schedules that pass.
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a layout variable id to its setter: 38 for fragment, 65 for theme and 41 for view
     * model. Unknown ids change nothing and return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (38 == variableId) {
            setFragment(variable as LoginFragment?)
        } else if (65 == variableId) {
            setTheme(variable as Theme?)
        } else if (41 == variableId) {
            setViewModel(variable as LoginViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies observers under the same id
     * used in setVariable, and schedules a rebind.
     */
    override fun setFragment(fragment: LoginFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }

    override fun setTheme(theme: Theme?) {
        mTheme = theme
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: LoginViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given at registration in executeBindings. Returning true tells the
     * base binding a rebind is needed, and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsLoginEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelRememberMe(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeViewModelUserId(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelPassword(`object` as MutableLiveData<String>?, fieldId)
            4 -> return onChangeFragmentErrorVisibility(`object` as ObservableField<Int>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsLoginEnabled(viewModelIsLoginEnabled: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only a fieldId of 0 counts as a change. It sets this value's bit so the next pass
        // rereads isLoginEnabled alone, and the handlers below follow the same pattern with their
        // own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRememberMe(viewModelRememberMe: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUserId(viewModelUserId: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPassword(viewModelPassword: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 falls inside mask 0x130 but not 0x120, so a change here rebinds the fingerprint
     * visibility without touching the focus listeners.
     */
    private fun onChangeFragmentErrorVisibility(fragmentErrorVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Copies the checkbox's isChecked into rememberMe, and does nothing when the view model or its
     * LiveData is missing.
     */
    val rememberCheckAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of mViewModel.rememberMe.get()
            val isRememberCheckedMViewModelRememberMeGet = rememberCheckBox.isChecked
            val mViewModel = mViewModel
            if (mViewModel != null) {
                val mViewModelRememberMe = mViewModel.rememberMe
                if (mViewModelRememberMe != null) {
                    mViewModelRememberMe.setValue(isRememberCheckedMViewModelRememberMeGet)
                }
            }
        }
    }
    /**
     * Copies the password field's text into the view model's password LiveData whenever the text
     * watcher reports a change. With no view model, the edit stays only in the view.
     */
    val passwordEditTextandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val passwordEditTextandroidTextGet = TextViewBindingAdapter.getTextString(passwordEditText)

            val mViewModelPassword = mViewModel?.password
            if (mViewModelPassword != null) {
                mViewModelPassword.setValue(passwordEditTextandroidTextGet)
            }
        }
    }
    /**
     * Same as the password listener, but writes the username field's text into userId.
     */
    val usernameEditTextandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val usernameEditTextandroidTextGet = TextViewBindingAdapter.getTextString(usernameEditText)

            val mViewModelUserId = mViewModel?.userId
            if (mViewModelUserId != null) {
                mViewModelUserId.setValue(usernameEditTextandroidTextGet)
            }
        }
    }

    /**
     * sourceId comes from the OnClickListener instances built in init, so each branch belongs to
     * one view. Branches that need the fragment or view model do nothing while it is unset.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // The report is sent before the biometrics check, so it counts every tap
                    // whether or not biometric login starts.
                    HomeBannerReportingEvent(Report.Name("TryLoginWithBiometric")).sendReport()
                    if (fragment.viewModel.canUseBiometrics()) {
                        fragment.startBiometricLogin()
                    } else {
                        // Without biometrics, a themed modal shows the enable-fingerprint title,
                        // message and button text. A fragment with no tag passes an empty tag.
                        val title = fragment.getString(R.string.login_enable_fingerprint_title)
                        val message = fragment.getString(R.string.login_enable_fingerprint_msg)
                        val buttonText = fragment.getString(R.string.login_enable_fingerprint_button)
                        val tag = fragment.tag ?: ""
                        fragment.showThemedModal(tag, StandardThemedModal.ModalType.STANDARD, title, message,
                                buttonText, "", StandardThemedModal.IconType.FINGER_PRINTER,
                                SpannableStringBuilder(), fragment.closeListener, true)
                    }
                }
            }
            2 -> mFragment?.onHelpClick()
            3 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // Hide the soft keyboard before submitting the login
                    val context = fragment.context
                    if (context != null) {
                        // requireView supplies the window token needed to dismiss the keyboard,
                        // and this step is skipped when the fragment has no context.
                        val rootView = fragment.requireView()
                        (context.getSystemService("input_method") as InputMethodManager)
                                .hideSoftInputFromWindow(rootView.windowToken, 0)
                    }
                    fragment.showProgressDialog()
                    val viewModel = fragment.viewModel
                    val userId = viewModel.userId.value.toString()
                    // The entered userId and the remember choice are stored in UserDataManager
                    // before the request, and a missing rememberMe counts as false.
                    UserDataManager.maskedCardNumber = userId
                    UserDataManager.isDataLoaded = viewModel.rememberMe.value ?: false
                    // isBiometricLogin is reset before it is read as an argument below, so this
                    // call always passes false for it.
                    viewModel.isBiometricLogin = false
                    viewModel.isReLogin = false
                    SessionPrefs.init()
                    // True when the entered userId differs from the stored one, read after SessionPrefs.init()
                    // runs.
                    viewModel.clearSessionOnLogin = SessionPrefs.instance.userId != viewModel.userId.value
                    // The password is read at click time from the LiveData that the text watcher
                    // keeps in step with the field.
                    viewModel.loginUserWithPassword(userId, viewModel.password.value.toString(), UserDataManager.isDataLoaded,
                            viewModel.isBiometricLogin, false)
                }
            }
            4 -> {
                // Uses the binding's own view model reference rather than the fragment's.
                val viewModel = mViewModel
                if (viewModel != null) {
                    HomeBannerReportingEvent(Report.Name("Create_User")).sendReport()
                    // The flag is set before fetchOtpToken so it is already true while that call
                    // runs.
                    viewModel.isPasswordVisible = true
                    viewModel.fetchOtpToken()
                }
            }
            5 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // Opens the privacy page in the web view destination. The bundle carries the
                    // URL, an empty list under the exit-url key, and the screen title.
                    HomeBannerReportingEvent(Report.Name("TPS_Legal_Doc")).sendReport()
                    val url = fragment.getString(R.string.login_privacy_information_url)
                    val title = fragment.getString(R.string.login_privacy_information)
                    val bundle = Bundle()
                    bundle.putString("intent_extra_web_view_load_url", url)
                    bundle.putSerializable("intent_extra_web_view_exit_url", ArrayList<String>())
                    bundle.putString("intent_extra_client_title", title)
                    fragment.navController.navigate(R.id.action_start_get_started_registration_web, bundle, null)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Views that have ids but no binding expressions are mapped to array slots 10 to 13, so
         * the constructor can cast them.
         */
        init {
            sViewsWithIds.put(R.id.view_debug, 10)
            sViewsWithIds.put(R.id.image_login_logo, 11)
            sViewsWithIds.put(R.id.view_header_separator, 12)
            sViewsWithIds.put(R.id.view_login_password_separator, 13)
        }
    }

    /**
     * Starts with every bit set, but the init block replaces it with 0x100 through invalidateAll.
     */
    var mDirtyFlags: Long = -0x1
    /**
     * Click callbacks are created in init, and the number in each name differs from its source id;
     * for example, mCallback4 carries id 3.
     */
    val mCallback4: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback6: View.OnClickListener

    init {
        // Clears the tags on bound views, gives the root scroll view a fixed string tag, and then
        // records this binding on the root view through setRootTag.
        loginButton.setTag(null)
        rememberCheckBox.setTag(null)
        showPasswordCheckBox.setTag(null)
        passwordEditText.setTag(null)
        usernameEditText.setTag(null)
        fingerprintImage.setTag(null)
        scrollView.setTag("layout_root_direct_deposit_tag")
        helpText.setTag(null)
        createUserText.setTag(null)
        privacyText.setTag(null)
        setRootTag(view)
        // Listeners
        mCallback4 = OnClickListener(this, 3)
        mCallback2 = OnClickListener(this, 1)
        mCallback5 = OnClickListener(this, 5)
        mCallback3 = OnClickListener(this, 4)
        mCallback6 = OnClickListener(this, 2)
        // invalidateAll runs last, after the callbacks exist, because the first pass it schedules
        // attaches them to the views.
        invalidateAll()
    }
}
