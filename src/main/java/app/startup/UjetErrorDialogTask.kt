/*
 * Builds and shows a non-cancelable error dialog on the manager's current activity. Its OK click
 * goes to a listener that wraps the token callback. Running the task does nothing when there is no
 * current activity.
 */
package app.startup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.UjetTokenCallback
import com.aldania.amazon.flex.R
import com.aldania.core.managers.UJetManager
import app.theme.listeners.CommonDialog

/**
 * A task that shows the token error dialog.
 *
 * @param manager an instance of UjetManager
 * @param tokenCallback the callback to invoke when it is clicked the OK button
 */
class UjetErrorDialogTask(val manager: UJetManager, val tokenCallback: UjetTokenCallback) : Runnable {
    override fun run() {
        val activity = manager.currentActivity
        // Returns early when the activity is null, and the cast throws when the activity is not a
        // FragmentActivity.
        val fragmentManager = (activity as FragmentActivity?)?.supportFragmentManager ?: return
        activity?.let {
            // The medium font is used for the title and the regular font for the content.
            val typeFaceBold = ResourcesCompat.getFont(activity.baseContext, R.font.amazon_ember_medium)
            val typeFaceRegular = ResourcesCompat.getFont(activity.baseContext, R.font.amazon_ember_rg)
            // The start and end colors read the same string resource, so the two colors are equal.
            CommonDialog.Builder(fragmentManager)
                .startColor(activity.getString(R.string.ujet_background_config).toString())
                .endColor(activity.getString(R.string.ujet_background_config).toString())
                .title(activity.getString(R.string.common_error_title).toString())
                .content(activity.getString(R.string.generic_error_msg).toString()).contentTypeface(typeFaceRegular)
                .titleTypeface(typeFaceBold)
                .iconResId(R.drawable.ic_flex_modal_error).cancelable(false)
                .positiveText(activity.getString(R.string.OK))
                .clickListener(TokenErrorClickListener(tokenCallback)).build().show()
        }
    }

}
