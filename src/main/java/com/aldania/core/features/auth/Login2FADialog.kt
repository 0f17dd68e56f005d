package com.aldania.core.features.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.DialogLogin2faBinding
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.auth.login.Login2FACancelListener
import app.auth.login.Login2FAConfirmListener
import java.io.Serializable

/**
 * Asks where the login code goes: the phone (positive button, shown when the login answer named a
 * phone) or the e-mail (negative button, shown when it named an e-mail). Its arguments are
 * "2fa_phone", "2fa_email" (the masked contacts) and "callback", which gets the choice.
 */
class Login2FADialog(private val theme: Theme? = null) : DialogFragment() {

    interface Callback : Serializable {
        fun onEmailSelected()
        fun onPhoneSelected()
    }

    lateinit var callback: Callback

    @JvmField
    val noteData = MutableLiveData<String>()
    @JvmField
    val hasPhoneData = MutableLiveData(false)
    @JvmField
    val hasEmailData = MutableLiveData(false)
    /** Shows the progress view while the choice is being sent. */
    @JvmField
    val showPhoneEmailData = MutableLiveData(false)
    @JvmField
    val maskedContactData = MutableLiveData<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogLogin2faBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_login_2fa, container, false)
        val phone = arguments?.getString("2fa_phone").orEmpty()
        val email = arguments?.getString("2fa_email").orEmpty()
        (arguments?.getSerializable("callback") as? Callback)?.let { callback = it }
        hasPhoneData.value = phone.isNotEmpty()
        hasEmailData.value = email.isNotEmpty()
        maskedContactData.value = listOf(phone, email).filter { it.isNotEmpty() }.joinToString("\n")
        noteData.value = getString(R.string.login_2fa_dialog_note)
        binding.setDialog(this)
        binding.setTheme(theme ?: ThemeProvider.current.value)
        binding.lifecycleOwner = this
        binding.root.findViewById<TextView>(R.id.title_text).setText(R.string.login_2fa_dialog_title)
        binding.root.findViewById<TextView>(R.id.description_text).setText(R.string.login_2fa_dialog_description)
        binding.positiveButton.setText(R.string.login_2fa_dialog_phone)
        binding.negativeButton.setText(R.string.login_2fa_dialog_email)
        binding.positiveButton.setOnClickListener(Login2FACancelListener(this))
        binding.negativeButton.setOnClickListener(Login2FAConfirmListener(this))
        return binding.root
    }
}
