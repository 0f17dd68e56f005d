/*
 * Copies the routing number currently shown in the fragment's view to the system clipboard, then
 * asks the fragment to show its copied toast.
 */
package app.directdeposit.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.core.features.directdeposit.DirectDepositDetailFragment

class DirectDepositRoutingCopyListener(
    private val fragment: DirectDepositDetailFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val routingNumber = fragment.requireView().findViewById<TextView>(R.id.txt_routing_number)
        // The field is looked up on each click so the latest text is copied; only a null text
        // stops the copy, and an empty field is still copied.
        val routingNumStr = routingNumber.text?.toString() ?: return
        val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("label", routingNumStr)
        clipboardManager.setPrimaryClip(clipData)
        fragment.showCopiedToast()
    }
}
