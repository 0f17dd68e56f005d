package co.lorbemex.android.app.error

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * A simple alert dialog for given message. The button color is given by the style of UJET SDK.
 *
 * Once this dialog is dismissed, the target fragment of this dialog will receive the callback,
 * [Fragment.onActivityResult] with [Activity.RESULT_OK], if the call to action button is clicked.
 */
class AlertDialogFragment
/**
 * Kept public and argument-free so the framework can recreate the fragment from its arguments.
 */
@Keep constructor() : BaseDialogFragment() {

    @JvmField
    var title: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var iconEnabled: Boolean = false

    /**
     * A callback will be invoked once the dialog window is dismissed.
     */
    @JvmField
    var dismissCallback: (() -> Unit)? = null

    companion object {

        @JvmField
        val factory = Factory()

        @JvmStatic
        fun sendResult(fragment: AlertDialogFragment, resultCode: Int) {
            // Sends no data and does not dismiss; callers dismiss themselves.
            fragment.targetFragment?.onActivityResult(
                fragment.targetRequestCode,
                resultCode,
                null
            )
        }
    }

    class Factory {
        /**
         * No target fragment is set here, so sendResult delivers nothing and only dismissCallback
         * reports the close.
         */
        fun newErrorInstance(errorMessage: String): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val args = Bundle()
            args.putString("message", errorMessage)
            args.putBoolean("error", true)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            target: Fragment, requestCode: Int, title: String?, message: String,
            enableAlertIcon: Boolean
        ): AlertDialogFragment {
            val fragment  = AlertDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putBoolean("error", false)
            args.putBoolean("alert_icon_enabled", enableAlertIcon)
            fragment.arguments = args
            fragment.setTargetFragment(target, requestCode)
            return fragment
        }
    }

    /**
     * Will extract the extra values from the fragment arguments.
     *
     * In case the message is not provided, it will dismiss the dialog.
     *
     * @param savedInstanceState this bundle is not used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As soon as the dialog fragment starts, it gets the title, message, and icon flag from
        // the fragment arguments.
        arguments?.let { args ->
            message = args.getString("message")
            // Error instances fall back to the common error title, because this factory never
            // stores a title for them. A null title passed to newInstance stays null.
            title = if (args.getBoolean("error", false)) {
                args.getString("title", getString(R.string.ujet_common_error))
            } else {
                args.getString("title", null)
            }
            iconEnabled = args.getBoolean("alert_icon_enabled", false)
        }
        // Only a null message closes the dialog; an empty string is still shown.
        if (message == null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        builder.layoutResId = R.layout.ujet_dialog_alert
        builder.title = title
        builder.gravity = Gravity.CENTER
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialog = builder
            .cancelable(false)
            .build()
        messageText = message
        updateMessageView()

        // Configure icon
        dialog.findViewById<ImageView>(R.id.icon).apply {
            setImageResource(R.drawable.ujet_ic_alert)
            visibility = if (iconEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Configure and assign the button color and click listener.
        val confirm = dialog.findViewById<FancyButton>(R.id.confirm)
        UjetUtils.applyButtonColors(ujetStyle(), confirm)
        // The target receives RESULT_OK before dismiss runs dismissCallback.
        confirm.setOnClickListener {
            sendResult(this@AlertDialogFragment, Activity.RESULT_OK)
            dismiss()
        }
        return dialog
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after every dismiss made through this class, including the one in onCreate, confirm
        // and cancel.
        dismissCallback?.invoke()
    }

    override fun onCancelClicked() {
        // RESULT_CANCELED is sent before dismiss, so the target sees it before dismissCallback.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        dismiss()
    }
}
