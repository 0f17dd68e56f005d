package com.aldania.core.features.standalone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.address.PhoneEditClickListener
import app.address.PhoneFocusChangeListener
import app.address.UpdatePhoneAuthClickListener
import app.address.UpdatePhoneResultListener
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentUpdatePhoneBinding
import com.aldania.core.extension.PhoneNumberInputFiled
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.settings.PersonalInfoReportingEvent
import com.aldania.core.managers.analytics.Report
import com.aldania.themelib.ThemeProvider

/**
 * Lets the user type a new mobile number; after authentication the number is verified with a code
 * on the personal-info verify screen, whose result ends this screen.
 */
class UpdatePhoneFragment : BaseDetailFragment() {

    lateinit var fragmentUpdatePhoneBinding: FragmentUpdatePhoneBinding

    /** Handed to the verify screen, which reports the update's result with it. */
    @JvmField var eventReport: PersonalInfoReportingEvent? = PersonalInfoReportingEvent(Report.Name("Update_Phone"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentUpdatePhoneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_phone, container, false)
        fragmentUpdatePhoneBinding.theme = ThemeProvider.current.value
        return fragmentUpdatePhoneBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<PhoneNumberInputFiled>(R.id.input_update_phone)
        view.findViewById<TextView>(R.id.text_update_phone).setOnClickListener(PhoneEditClickListener(this))
        input.originEditText.onFocusChangeListener = PhoneFocusChangeListener(input.originEditText, this)
        view.findViewById<View>(R.id.btn_update_phone_verify).setOnClickListener(UpdatePhoneAuthClickListener(this))
        parentFragmentManager.setFragmentResultListener("request_key_for_update_phone", viewLifecycleOwner,
            UpdatePhoneResultListener(this))
    }

    /** The number is verified: back to the screen that opened this one. */
    fun finishUpdate() {
        findNavController().navigateUp()
    }
}
