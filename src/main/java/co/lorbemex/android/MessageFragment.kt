package co.lorbemex.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A screen with one message of the menu: how to reach support at its contact point. */
class MessageFragment : UjetBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        val padding = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke) * 16
        text.setPadding(padding, padding, padding, padding)
        text.setTextColor(ujetStyle().primaryTextColor)
        UjetUtils.applyTypeface(ujetStyle(), text)
        text.text = arguments?.getString(ARG_CONTACT_POINT).orEmpty()
        return text
    }

    companion object {
        private const val ARG_CONTACT_POINT = "contact_point"
        private const val ARG_CALL_START_POINT = "call_start_point"

        @JvmStatic
        fun newInstance(contactPoint: String?, callStartPoint: String?) = MessageFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CONTACT_POINT, contactPoint)
                putString(ARG_CALL_START_POINT, callStartPoint)
            }
        }
    }
}
