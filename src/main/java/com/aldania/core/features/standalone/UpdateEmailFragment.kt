package com.aldania.core.features.standalone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.address.EmailEditClickListener
import app.address.EmailFocusChangeListener
import app.address.UpdateEmailAuthClickListener
import app.address.UpdateEmailResultListener
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentUpdateEmailBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.settings.PersonalInfoReportingEvent
import com.aldania.core.managers.analytics.Report
import com.aldania.themelib.ThemeProvider

/**
 * Lets the user type a new e-mail address; after authentication the address is verified with a
 * code on the personal-info verify screen, whose result ends this screen.
 */
class UpdateEmailFragment : BaseDetailFragment() {

    lateinit var fragmentUpdateEmailBinding: FragmentUpdateEmailBinding

    /** Handed to the verify screen, which reports the update's result with it. */
    @JvmField var eventReport: PersonalInfoReportingEvent? = PersonalInfoReportingEvent(Report.Name("Update_Email"))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentUpdateEmailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_email, container, false)
        fragmentUpdateEmailBinding.theme = ThemeProvider.current.value
        return fragmentUpdateEmailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        val binding = fragmentUpdateEmailBinding
        binding.mVerifyButton.isEnabled = false
        binding.textUpdateEmail.setOnClickListener(EmailEditClickListener(this))
        binding.inputUpdateEmail.originEditText.onFocusChangeListener = EmailFocusChangeListener(this)
        binding.inputUpdateEmail.originEditText.addTextChangedListener(UpdateEmailFragmentEmailWatcher(this))
        binding.mVerifyButton.setOnClickListener(UpdateEmailAuthClickListener(this))
        parentFragmentManager.setFragmentResultListener("request_key_for_update_email", viewLifecycleOwner,
            UpdateEmailResultListener(this))
    }

    /** The address is verified: back to the screen that opened this one. */
    fun finishUpdate() {
        findNavController().navigateUp()
    }
}
