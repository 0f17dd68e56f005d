/*
 * Shows the confirmation after money is sent. It reads the recipient from the activity-scoped
 * P2PViewModel and fills two text lines from string templates. The first line gets the formatted
 * amount, the name and the phone number. The second line shows the note, or is hidden when there
 * is none. The dismiss button hands navigation to SendSuccessNavListener.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment
import app.p2p.SendSuccessNavListener
import app.core.AmountFormatter

class P2PSendSuccessFragment : BaseDetailFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = requireView()
        // Scoped to the activity, so this is the same instance that earlier P2P screens of this
        // activity share.
        viewmodel = ViewModelProvider(requireActivity()).get(P2PViewModel::class.java)
        val recipient = viewmodel.recipient.value
        // With no recipient, both lines keep their layout text and only the button is wired.
        if (recipient != null) {
            // Each non-blank name part gets a trailing space. For example, "A" and "B" give "A B
            // ", and "A" with null gives "A ".
            var contactName = ""
            arrayOf(recipient.firstName, recipient.lastName).forEach {
                if (!it.isNullOrBlank()) contactName += "$it "
            }
            view.findViewById<TextView>(R.id.txt_p2p_send_confirmation_line1).run {
                val template = getString(R.string.p2p_send_confirmation_line1)
                text = String.format(
                    template,
                    AmountFormatter.formatCurrency(recipient.contactTags),
                    contactName, recipient.phoneNumber
                )
            }
            // INVISIBLE rather than GONE keeps the line's space in the layout when the note is
            // null or empty.
            if (!recipient.note.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.txt_p2p_send_confirmation_line2).run {
                    val template = getString(R.string.p2p_send_confirmation_line2)
                    text = String.format(template, recipient.note)
                }

            } else view.findViewById<TextView>(R.id.txt_p2p_send_confirmation_line2)
                .visibility = View.INVISIBLE
        }
        view.findViewById<Button>(R.id.btn_dismiss).setOnClickListener(SendSuccessNavListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_p2p_send_confirmation, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set at the start of onActivityCreated. Because it is lateinit, reading it before then
     * throws.
     */
    internal lateinit var viewmodel: P2PViewModel
}
