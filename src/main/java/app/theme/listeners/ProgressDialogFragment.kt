/*
 * Shows a full-screen progress layout whose message can come from the fragment arguments. A
 * non-zero EXTRA_MESSAGE_RES_ID sets the text, with an optional FONT_STYLE font resource, and a
 * non-empty EXTRA_MESSAGE_TEXT then replaces it. Without arguments the layout's own text stays,
 * and in every case the user cannot cancel the dialog.
 */
package app.theme.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.aldania.amazon.flex.R

class ProgressDialogFragment: DialogFragment()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gd_progress_dialog, container, false)
        if (arguments != null) {
            // getInt returns 0 for a missing key. A zero therefore means no message resource, and
            // the font is skipped too, since it is applied only inside that branch.
            val resId = requireArguments().getInt("EXTRA_MESSAGE_RES_ID")
            // Background colours are read but not applied
            if (requireArguments().containsKey("BACKGROUND_START_COLOR")) {
                requireArguments().getInt("BACKGROUND_START_COLOR")
            }
            if (requireArguments().containsKey("BACKGROUND_END_COLOR")) {
                requireArguments().getInt("BACKGROUND_END_COLOR")
            }
            val theme = requireArguments().getInt("FONT_STYLE")
            if (resId != 0) {
                val messageView = view.findViewById<TextView>(R.id.message1)
                messageView.setText(resId)
                if (theme != 0) {
                    messageView.typeface = ResourcesCompat
                            .getFont(this.requireContext(), theme)
                }
            }
            // This runs after the resource text, so a string argument wins when both are given.
            if (requireArguments().containsKey("EXTRA_MESSAGE_TEXT")) {
                val statusText = requireArguments().getString("EXTRA_MESSAGE_TEXT")
                if (statusText != null && !statusText.isEmpty()) {
                    view.findViewById<TextView>(R.id.message1).text = statusText
                }
            }
            val clProgressMain = view.findViewById<View>(R.id.clProgressMain) as ConstraintLayout
        }
        // Set outside the arguments check, so it applies whether or not arguments were passed.
        isCancelable = false
        return view
    }
}
