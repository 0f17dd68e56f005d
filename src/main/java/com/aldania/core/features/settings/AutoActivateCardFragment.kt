/*
 * Card-scanning screen for activation that hands the scan result to the activate card screen. A
 * recognized card from the view model, a tap on manual entry or a scan reset calls
 * onScanningChanged. That method writes the card's expire, name and number into the argument
 * bundle and navigates to activate_card_fragment.
 */
package com.aldania.core.features.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.features.ocr.CreditCardOCRFragment
import com.aldania.core.features.ocr.CreditCardRecognitionViewModel
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class AutoActivateCardFragment : CreditCardOCRFragment() {

    var scannedCard: CreditCardRecognitionViewModel.CreditCard? = null

    override fun onScanningChanged(scanning: Boolean) {

        // When arguments exist this changes the fragment's own bundle. With no scanned card, all
        // three keys are stored as null.
        val bundle = arguments ?: bundleOf()
        bundle.putString("intent_card_scan_expire", scannedCard?.expire)
        bundle.putString("intent_card_scan_name", scannedCard?.name)
        bundle.putString("intent_card_scan_number", scannedCard?.number)

        // Every call in this class passes true, so the screen is popped before navigating on.
        if (scanning) {
            NavHostFragment.findNavController(this).navigateUp()
        }
        NavHostFragment
            .findNavController(this)
            .navigate(R.id.activate_card_fragment, bundle)
    }

    override fun onScanReset() {
        onScanningChanged(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ReportingManager.reportPage(Page(Report.Name.PageView.ACTIVATE_CARD))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.ocr_enter_manual)
            .setOnClickListener { onScanningChanged(true) }

        viewModel.result.observe(viewLifecycleOwner) { value ->
            val card = value.consume()
            if (card != null) {
                scannedCard = card
                onScanningChanged(true)
            }
        }
    }
}
