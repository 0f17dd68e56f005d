/*
 * Shows a dialog with an optional title, an optional message and two labelled buttons, and reports
 * the user's choice to a target fragment through onActivityResult. Factory.newInstance packs the
 * texts into the fragment arguments and sets the target. onCreate reads them back into fields
 * before onCreateDialog builds and styles the views. Either button sends RESULT_OK with a boolean
 * extra named after that button, while the cancel button sends RESULT_CANCELED with no data. All
 * three paths then dismiss the dialog.
 */
package co.lorbemex.android.app.confirmation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.Logger
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * A confirmation dialog for given title, message and two actions.
 */
class ConfirmationDialogFragment
@Keep constructor() : BaseDialogFragment() {

    // This field and the three below are filled from the arguments in onCreate. A null or empty
    // title or message hides its view.
    @JvmField
    var title: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var firstButton: String? = null

    @JvmField
    var secondButton: String? = null

    companion object {
        @JvmField
        val factory = Factory()

        /**
         * Here requestCode is used as the key of the extra, not as a request code; the target
         * receives its own targetRequestCode. With no target fragment nothing is delivered, but
         * the dialog still dismisses.
         */
        @JvmStatic
        fun sendResult(fragment: ConfirmationDialogFragment, requestCode: String) {
            fragment.targetFragment?.onActivityResult(
                fragment.targetRequestCode,
                Activity.RESULT_OK,
                Intent().putExtra(requestCode, true)
            )
            fragment.dismiss()
        }
    }

    class Factory {
        /**
         * The button texts are non-null, but an empty string for either one makes onCreate dismiss
         * the dialog.
         */
        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            title: String?,
            message: String?,
            firstButtonText: String,
            secondButtonText: String
        ): ConfirmationDialogFragment {
            val fragment = ConfirmationDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putString("first_button", firstButtonText)
            args.putString("second_button", secondButtonText)
            fragment.arguments = args
            // The target fragment and request code set here are what sendResult and
            // onCancelClicked read.
            fragment.setTargetFragment(targetFragment, requestCode)
            return fragment
        }
    }

    /**
     * Will extract the extra values from the fragment arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields stay null, and the check below then dismisses the dialog.
        arguments?.let { args ->
            title = args.getString("title", null)
            message = args.getString("message", null)
            firstButton = args.getString("first_button", null)
            secondButton = args.getString("second_button", null)
        }
        // Both button labels are required. For example, a first label of "Yes" with a second label
        // of "" dismisses the dialog at once.
        if (TextUtils.isEmpty(firstButton) || TextUtils.isEmpty(secondButton)) {
            dismiss()
        }
        Logger.debug("ConfirmationDialogFragment onCreate completed")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        builder.layoutResId = R.layout.ujet_dialog_alert_confirmation
        builder.gravity = Gravity.CENTER
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialog = builder
            .cancelable(false)
            .build()

        // Configure and assign the title.
        val titleHolder = dialog.findViewById<TextView>(R.id.title)
        UjetUtils.applyTypeface(ujetStyle(), titleHolder)
        titleHolder.setTextColor(ujetStyle().titleTextColor)
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
        if (TextUtils.isEmpty(title)) {
            titleHolder.visibility = View.GONE
        } else {
            titleHolder.text = title
            titleHolder.visibility = View.VISIBLE
        }

        val dividerLine = dialog.findViewById<LinearLayout>(R.id.divider_line)
        dividerLine.setBackgroundColor(ujetStyle().dividerColor)

        // Configure and assign the message.
        val messageHolder = dialog.findViewById<TextView>(R.id.description)
        UjetUtils.applyTypeface(ujetStyle(), messageHolder)
        messageHolder.setTextColor(ujetStyle().descriptionTextColor)
        // The same rule as for the title: a null or empty message hides the description view.
        if (TextUtils.isEmpty(message)) {
            messageHolder.visibility = View.GONE
        } else {
            messageHolder.text = message
            messageHolder.visibility = View.VISIBLE
        }
        val cancelButton = dialog.findViewById<ImageButton>(R.id.cancel_button)
        cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Cancelling goes through onCancelClicked, so the target is still told before the
                // dialog dismisses.
                onCancelClicked()
            }
        })
        val firstButtonHolder = dialog.findViewById<FancyButton>(R.id.first_button)
        firstButtonHolder.setText(firstButton)
        firstButtonHolder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The first button's extra key is "extras_first_button_clicked", set to true.
                sendResult(
                    this@ConfirmationDialogFragment,
                    "extras_first_button_clicked"
                )
            }
        })
        // The first button gets the filled style colors, while the second button below gets the
        // outline style, so the two choices look different.
        UjetUtils.applyButtonColors(ujetStyle(), firstButtonHolder)

        val secondButtonHolder = dialog.findViewById<FancyButton>(R.id.second_button)
        secondButtonHolder.setText(secondButton)
        secondButtonHolder.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // The second button sends the same RESULT_OK but with the key
                // "extras_second_button_clicked", so the target tells the buttons apart by which
                // extra is present.
                sendResult(
                    this@ConfirmationDialogFragment,
                    "extras_second_button_clicked"
                )
            }
        })
        UjetUtils.applyButtonOutlineStyle(ujetStyle(), secondButtonHolder)
        Logger.debug("ConfirmationDialogFragment onCreateDialog completed")
        return dialog
    }

    // The data intent is null here, so the target must check resultCode before it reads any
    // extras.
    override fun onCancelClicked() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        dismiss()
    }
}
