package co.lorbemex.android

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the support dialogs: a styled window with an optional title and message line above the
 * dialog's own layout, and a back button that closes the dialog (or, with bit 0 of [flags] set,
 * finishes the host activity).
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Bit 0: the back button finishes the host activity instead of closing the dialog. */
    @JvmField
    var flags = 0

    /** The text of the message line; [updateMessageView] shows it. */
    var messageText: String? = null

    private var messageView: TextView? = null

    fun ujetStyle(): UjetStyle = Injection.provideUjetStyle(requireContext())

    fun apiManager(): ApiManager = Injection.provideApiManager(requireContext())

    fun dialogBuilder(): DialogBuilder = DialogBuilder(this)

    /** Closes the dialog, also after the state was saved. */
    open fun close() {
        dismissAllowingStateLoss()
    }

    /** The cancel button of the dialog; subclasses report the cancellation first. */
    open fun onCancelClicked() {
        dismiss()
    }

    /** Shows [messageText] on the message line, which is hidden while the text is empty. */
    fun updateMessageView() {
        messageView?.let {
            it.text = messageText
            it.visibility = if (messageText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds the dialog window of a [BaseDialogFragment]. The properties may be set directly or
     * through the chained setters of the same name.
     */
    class DialogBuilder(private val fragment: BaseDialogFragment) {
        @LayoutRes
        var layoutResId = 0
        var title: String? = null
        var description: String? = null
        var gravity = Gravity.CENTER
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        var height = ViewGroup.LayoutParams.MATCH_PARENT
        var cancelable = true
        var canceledOnTouchOutside = false
        var backButtonEnabled = false

        fun layoutResId(@LayoutRes layoutResId: Int) = apply { this.layoutResId = layoutResId }

        fun title(@StringRes title: Int) = apply { this.title = fragment.getString(title) }

        fun description(@StringRes description: Int) = apply { this.description = fragment.getString(description) }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun canceledOnTouchOutside(canceled: Boolean) = apply { this.canceledOnTouchOutside = canceled }

        fun backButtonEnabled(enabled: Boolean) = apply { this.backButtonEnabled = enabled }

        fun build(): Dialog {
            val context = fragment.requireContext()
            val style = fragment.ujetStyle()
            val dialog = Dialog(context)
            // The window's own (empty) title bar would leave a blank band above the dialog's title.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(style.backgroundColor)
            }
            if (backButtonEnabled) {
                root.addView(ImageButton(context).apply {
                    id = R.id.ujet_dialog_back_button
                    setImageResource(android.R.drawable.ic_menu_revert)
                    contentDescription = context.getString(android.R.string.cancel)
                    setOnClickListener(BackButtonListener(fragment))
                })
            }
            title?.let {
                root.addView(TextView(context).apply {
                    id = R.id.ujet_dialog_title
                    text = it
                    textSize = 18f
                    setTextColor(style.titleTextColor)
                    typeface = style.typeface
                    setPadding(0, 0, 0, padding / 2)
                })
            }
            val message = TextView(context).apply {
                id = R.id.ujet_dialog_message
                setTextColor(style.descriptionTextColor)
                // A gap between the message and the buttons below it.
                setPadding(0, 0, 0, padding)
            }
            fragment.messageView = message
            root.addView(message)
            if (description != null) {
                fragment.messageText = description
            }
            fragment.updateMessageView()
            if (layoutResId != 0) {
                LayoutInflater.from(context).inflate(layoutResId, root, true)
                // A layout with its own description line shows the description there, not twice.
                root.findViewById<TextView>(R.id.description)?.let { own ->
                    own.text = description
                    fragment.messageText = null
                    fragment.updateMessageView()
                }
            }
            dialog.setContentView(root)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            fragment.isCancelable = cancelable
            dialog.window?.let {
                it.setGravity(gravity)
                it.setLayout(width, height)
            }
            return dialog
        }
    }
}
