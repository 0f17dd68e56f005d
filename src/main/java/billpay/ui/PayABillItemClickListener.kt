/*
 * Logs the tapped position followed by its item text; for example, 3 and "Water" give "3Water".
 * Items must be Strings or the cast fails.
 */
package billpay.ui

import android.view.View
import android.widget.AdapterView
import app.core.Logger

object PayABillItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as String
        Logger.errorTagged("getItemAtPosition", position.toString() + selectedItem)
    }
}
