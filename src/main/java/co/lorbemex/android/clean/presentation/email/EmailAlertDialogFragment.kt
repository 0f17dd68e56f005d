package co.lorbemex.android.clean.presentation.email

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * What became of an e-mail: sent, not sent, or (dismiss) whether to leave without sending. Its
 * confirm answers the target with RESULT_OK and, for the leave question, the extra
 * "extras_clicked_button_details"; closing it answers RESULT_CANCELED.
 */
class EmailAlertDialogFragment : BaseDialogFragment() {

    private var title: String? = null
    private var dismissQuestion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            messageText = it.getString(ARG_MESSAGE)
            dismissQuestion = it.getBoolean(ARG_DISMISS, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        builder.layoutResId = R.layout.ujet_dialog_alert
        builder.title = title
        builder.gravity = Gravity.CENTER
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialog = builder.cancelable(dismissQuestion).build()
        dialog.findViewById<View>(R.id.icon).visibility = View.GONE
        val confirm = dialog.findViewById<FancyButton>(R.id.confirm)
        confirm.setText(getString(if (dismissQuestion) R.string.ujet_common_yes else R.string.ujet_common_ok))
        UjetUtils.applyButtonColors(ujetStyle(), confirm)
        confirm.setOnClickListener {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                Intent().apply { if (dismissQuestion) putExtra("extras_clicked_button_details", true) })
            dismiss()
        }
        return dialog
    }

    override fun onCancelClicked() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        dismiss()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_DISMISS = "dismiss"
        private const val ARG_SENT = "sent"

        @JvmStatic
        fun newInstance(target: Fragment, requestCode: Int, title: String?, message: String,
                        dismiss: Boolean, sent: Boolean): EmailAlertDialogFragment {
            val fragment = EmailAlertDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putBoolean(ARG_DISMISS, dismiss)
                putBoolean(ARG_SENT, sent)
            }
            fragment.setTargetFragment(target, requestCode)
            return fragment
        }
    }
}
