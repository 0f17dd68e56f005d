/*
 * Adds a card-scanning step to the P2P card flow on top of the generic OCR fragment. Opening the
 * screen submits an SDK report and marks the reporting event as an attempted scan. Recognition
 * results from viewModel.result go to a ScanCardResultObserver, and the manual-entry link gets its
 * own listener. onScanningChanged packs the recognized card fields, the reporting event and two of
 * the incoming arguments into a bundle, then navigates to the card details screen.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.features.ocr.CreditCardOCRFragment
import com.aldania.core.features.ocr.CreditCardRecognitionViewModel
import com.aldania.core.managers.analytics.Report
import fraud.report.PageCategory
import app.sdk.Sdk
import app.p2p.ManualCardInputClickListener
import app.p2p.ScanCardResultObserver

class P2PScanCardFragment : CreditCardOCRFragment() {
    /**
     * While this is null, onScanningChanged stores null for the expire, name and number extras.
     */
    @JvmField var creditCard: CreditCardRecognitionViewModel.CreditCard? = null

    @JvmField var reportingEvent: P2PScanCardReportingEvent =
        P2PScanCardReportingEvent(P2PScanCardReportingEvent.Constants.EVENT_NAME)

    override fun onScanReset() {
        // A reset leaves by the same route as a finished scan, with this screen popped first.
        onScanningChanged(true)
    }

    override fun onScanningChanged(popBack: Boolean) {
        val data = Bundle()
        data.putString("intent_card_scan_expire", creditCard?.expire)
        data.putString("intent_card_scan_name", creditCard?.name)
        data.putString("intent_card_scan_number", creditCard?.number)
        data.putParcelable("P2PScanCardReportingEvent.Constants.bundleKey", reportingEvent)

        val bundle = arguments
        if (bundle != null) {
            // Both values are copied only when arguments exist. A missing amount becomes "0.0",
            // and a missing source type becomes 0, the getInt default.
            data.putString(
                "intent_transfer_amount",
                bundle.getString("intent_transfer_amount",
                    "0.0"
                )
            )
            data.putInt(
                "add_debit_card_source_type",
                bundle.getInt("add_debit_card_source_type")
            )
        }
        // Popping first removes this screen, so going back from card details skips it. Navigation
        // then uses the nav controller found from this fragment's view.
        if (popBack) findNavController().popBackStack()
        requireView()
            .findNavController()
            .navigate(R.id.p2p_card_details_fragment, data)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.result.observe(viewLifecycleOwner, ScanCardResultObserver(this))
        requireView().findViewById<TextView>(R.id.ocr_enter_manual).setOnClickListener(
            ManualCardInputClickListener(
                this@P2PScanCardFragment
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Sdk.submitReport(PageCategory.PRODUCT, "addDebitCard.state.ocrScreenShown", null, null, null)
        // Runs on each view creation, before the OCR view is built, so every showing marks the
        // event as attempted with path type scan.
        reportingEvent.putProperty(Report.Property.Attempted(), true.toString())
        reportingEvent.setPathType(P2PScanCardReportingEvent.PathType.SCAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
