/*
 * Opens the edit screen for the tapped rule in the summary list, passing that rule's id as a
 * string under extra_rule_id. Nothing happens while the fragment's rule list is null.
 */
package app.autopay.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.findNavController;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPaySummaryFragment;

class AutoPaySummaryRuleClickListener(
    val summaryFragment: AutoPaySummaryFragment,
    val viewHolder: AutoPaySummaryFragment.AutoPayRulesAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        summaryFragment.rules?.let { currentRules ->
            val navController = view!!.findNavController()
            // Navigating only from the summary destination means that a second tap, arriving after
            // the first navigation has changed the destination, does not navigate again.
            if (navController.currentDestination?.id == R.id.auto_pay_summary_fragment) {
                navController.navigate(
                    R.id.auto_pay_edit_fragment,
                    Bundle().apply {
                        putString(
                            "extra_rule_id",
                            currentRules[viewHolder.adapterPosition].ruleId.toString()
                        )
                    }
                )
            }
        }
    }
}
