/*
 * Send variant of the contact picker: it reuses the parent screen and sets send-specific title and
 * subtitle after super.onCreateView has created fragmentBinding. On a tap, the parent records the
 * contact type on sendDetailReportingEvent for this class.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldania.amazon.flex.R

class P2PContactRecipientFragment : P2PContactFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        fragmentBinding.subtitleView.text = getString(R.string.p2p_who_would_you_like_to_send_money_to)
        fragmentBinding.titleView.text = getString(R.string.p2p_search_your_address_book)
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
