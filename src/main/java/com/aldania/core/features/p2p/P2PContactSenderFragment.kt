/*
 * Request variant of the contact picker: it reuses the parent screen, sets request-specific title
 * and subtitle after super.onCreateView has created fragmentBinding, and reports a page view. On a
 * tap, the parent reports the contact source (manual, address book or recent) on
 * requestReportingEvent only for this class.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldania.amazon.flex.R
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class P2PContactSenderFragment : P2PContactFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call must come first, because fragmentBinding is inflated there.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        fragmentBinding.subtitleView.text = getString(R.string.p2p_who_would_you_like_to_request_money_from)
        fragmentBinding.titleView.text = getString(R.string.p2p_search_your_address_book_request_money)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so each return to this screen reports the page view again.
        ReportingManager.reportPage(
            Page(
                Report.Name.PageView.IFT_SEND_P2P_RECIPIENT_LIST,
                this@P2PContactSenderFragment,
                Report.Fraud()
            )
        )
    }

}
