/*
 * Builds and opens the error page for a failed or declined ACH transfer, starting from the confirm
 * screen. invoke turns its untyped arguments into a message, a title, an optional handler that
 * makes the phone number tappable, and an OK action chosen by back type. It passes all of these as
 * one AchCommonSuccessParam to the common success fragment. showError is the typed way to call it.
 */
package com.aldania.core.features.ach.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment
import ach.select.card.observers.AchConfirmCallClickListener
import app.theme.listeners.ColoredClickableSpan
import com.aldania.amazon.flex.R
import com.aldania.themelib.ThemeProvider

/**
 * Shows the ACH error page for a message string resource id, an optional message parameter
 * and a back type. Back type "2" returns to the transfer screen, any other value to the nav pager.
 */
class HandleAchErrorMessageAction(private val fragment: AchConfirmFragment) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(messageId: Any?, messageParam: Any?, backType: Any?) {
        // The untyped arguments must be a Number and a String, or a ClassCastException is thrown
        // here. A null message parameter is passed to the format resource as an empty string.
        val messageId = (messageId as Number).toInt()
        val backType = backType as String
        var message = fragment.getString(messageId, messageParam ?: "")
        val title =
            if (backType == "2") {
                fragment.getString(R.string.ach_transfer_title_failed)
            } else {
                fragment.getString(R.string.ach_transfer_title_declined)
            }
        var msgBlockHandler: ((TextView) -> Unit)? = null
        // The link handler is built only when the message contains this text; otherwise the page
        // gets a null handler. When built, the handler colors the span with the theme's primary
        // color and covers the 12 characters ending just before the last one, so a 101-character
        // message gets indexes 88 to 99.
        if (message.contains("0678")) {
            // Phone number link detail.
            msgBlockHandler =
                { textViewDetail: TextView ->
                    // Make the phone number at the end of the message clickable.
                    // See PhoneClickListener
                    val colorPrimary =
                        Color.parseColor(ThemeProvider.current.value?.globalStyle?.color?.primary)
                    val phoneListener: View.OnClickListener = AchConfirmCallClickListener(fragment)
                    val phoneClick: ColoredClickableSpan =
                        object : ColoredClickableSpan(colorPrimary, phoneListener, false) {
                        }
                    val spannable = SpannableString(message)
                    spannable.setSpan(
                        phoneClick,
                        message.length - 13,
                        message.length - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                    textViewDetail.text = spannable

                    textViewDetail.movementMethod =
                        LinkMovementMethod.getInstance()
                }
        }
        // This is the OK action. With back type "2" it pops to the transfer screen, first sending
        // an account refresh result if the confirm fragment asked for one. Any other back type
        // pops to the nav pager. Both pops keep the target screen on the stack.
        val f = object : (AchCommonSuccessFragment) -> Unit {
            // The parameter shadows the outer fragment, so the confirm fragment is reached through
            // the qualified this. The pops use the success page's nav controller.
            override fun invoke(fragment: AchCommonSuccessFragment) {
                if (backType == "2") {
                    if (this@HandleAchErrorMessageAction.fragment.accountRefreshNeeded) {
                        this@HandleAchErrorMessageAction.fragment.setFragmentResult(
                            "intent_ach_pull_account_refresh",
                            bundleOf(
                                "intent_ach_pull_account_refresh" to true,
                            ),
                        )
                    }
                    // Popup to ach transfer fragment.
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.ach_make_transfer_fragment, false)
                } else {
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
                }
            }
        }
        // Navigation starts from the confirm fragment's controller and carries everything in one
        // extra_param bundle entry.
        NavHostFragment.findNavController(fragment).navigate(
            R.id.ach_common_success_fragment, bundleOf(
            "extra_param" to AchCommonSuccessParam(
                R.drawable.ic_flex_modal_error,
                title,
                message,
                fragment.getString(R.string.OK),
                f,
                msgBlockHandler
            )
        ),
            null
        )
    }

    /**
     * Typed entry point that forwards to invoke.
     */
    fun showError(messageId: Int, messageParam: Any?, backType: String) = invoke(messageId, messageParam, backType)
}
