/*
 * Shows a confirmation dialog whose title, message, button labels, optional picture and close icon
 * all come from the constructor. onCreateView fills the inflated layout and hides parts that are
 * not needed: the negative button and its separator when there is no negative title, the picture
 * when there is no drawable, and the close icon when hideClose is set. onStart then sizes the
 * window, wires the three click listeners to the nullable action properties and hands the fragment
 * to onStartCallback last. The listeners read the action properties only when clicked, so callers
 * may assign them before or after the dialog is shown.
 */
package app.theme.listeners

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.aldania.amazon.flex.R

class ActionDialogFragment(
    private val title: String,
    private val negativeActionTitle: String? = null,
    private val positiveActionTitle: String,
    private val msgPrompt: String,
    private val theDrawable: Drawable? = null,
    private val hideClose: Boolean = false
) : DialogFragment() {

    enum class ButtonType {
        POSITIVE_BTN, NEGATIVE_BTN, CLOSE_BTN
    }

    /**
     * Sets the text to mauve when highlighted and to darkGray otherwise; a null button is ignored,
     * while requireContext throws if the fragment is not attached.
     */
    fun updateButtonColor(highlighted: Boolean, button: Button?) {
        if (highlighted) {
            button?.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.mauve
                    )
            )
        } else {
            button?.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkGray))
        }
    }

    private var layoutId = R.layout.dialog_action

    /**
     * Each action is optional; with a null action its button still dismisses the dialog.
     */
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null
    var closeAction: (() -> Unit)? = null
    /**
     * Invoked at the end of onStart, after sizing and click wiring, so it sees the fully prepared
     * views.
     */
    var onStartCallback : ((ActionDialogFragment) -> Unit)? = null

    private class CallbackClickListener(val dialog: ActionDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.negativeAction?.invoke()
            dialog.dismiss()
        }
    }

    private class ConfirmCallbackClickListener(val dialog: ActionDialogFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog.positiveAction?.invoke()
            dialog.dismiss()
        }
    }

    /**
     * Unlike the other two listeners, this one dismisses first and only then runs closeAction.
     */
    private class DismissCallbackClickListener(val dialog: ActionDialogFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
            dialog.closeAction?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(layoutId, container, false)

        v.findViewById<TextView>(R.id.title_dialog).text =
            title
        v.findViewById<TextView>(R.id.btn_positive_action).text =
            positiveActionTitle
        v.findViewById<TextView>(R.id.msg_description).setText(
            msgPrompt
        )

        val btnNegative =
            v.findViewById<Button>(R.id.btn_negative_action)
        // A null negative title leaves a single positive button, and the separator is hidden with
        // it so no divider remains.
        if (negativeActionTitle == null) {
            btnNegative.visibility = View.GONE
            v.findViewById<View>(R.id.separator_view).visibility = View.GONE
        } else {
            btnNegative.text = negativeActionTitle
        }

        val imageView = v.findViewById<ImageView>(R.id.img_description)
        imageView.clipToOutline = true
        if (theDrawable == null) imageView.visibility = View.GONE else imageView.setImageDrawable(theDrawable)

        val imgView = v.findViewById<ImageView>(R.id.img_view_close)
        if (hideClose) imgView.visibility = View.GONE

        return v
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val dialogMargin = resources.getDimensionPixelSize(R.dimen.dialog_padding)

        // Only the width changes: the height already in the window attributes is kept, and the
        // width is the screen width minus the padding on both sides, e.g. 1080 px with 48 px
        // padding gives 984 px.
        val height = dialog?.window!!.attributes.height
        dialog?.window?.setLayout(displayMetrics.widthPixels - 2 * dialogMargin, height)
        // A tap outside the window therefore does not close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        requireView().findViewById<ConstraintLayout>(R.id.container_layout)
            .clipToOutline = true
        requireView().findViewById<Button>(R.id.btn_negative_action)
            .setOnClickListener(CallbackClickListener(this))
        requireView().findViewById<Button>(R.id.btn_positive_action)
            .setOnClickListener(ConfirmCallbackClickListener(this))
        requireView().findViewById<ImageView>(R.id.img_view_close)
            .setOnClickListener(DismissCallbackClickListener(this))
        onStartCallback?.invoke(this)
    }
}
