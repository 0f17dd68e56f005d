/*
 * Deletes the tapped summary rule: its id, taken from the holder's adapter position, is stored on
 * the fragment and passed to the view model's deleteRule. A null rule list means no action.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.core.features.autopay.AutoPaySummaryFragment;

class AutoPaySummaryRuleSelectClickListener(
    val summaryFragment: AutoPaySummaryFragment,
    val viewHolder: AutoPaySummaryFragment.AutoPayRulesAdapter.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        summaryFragment.rules?.let { currentRules ->
            val ruleId = currentRules[viewHolder.adapterPosition].ruleId.toString()
            // Kept so a DELETE retry can resend it.
            summaryFragment.lastDeleteRuleId = ruleId
            summaryFragment.viewModel.run {
                deleteRule(ruleId)
            }
        }
    }
}
