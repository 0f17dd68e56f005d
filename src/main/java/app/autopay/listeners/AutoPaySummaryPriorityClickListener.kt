package app.autopay.listeners;

import android.os.Bundle;
import android.view.View;

import com.aldania.core.features.autopay.AutoPaySummaryFragment;

class AutoPaySummaryPriorityClickListener(
    val summaryFragment: AutoPaySummaryFragment
) : View.OnClickListener {
    /**
     * Each click computes the highest rule priority and stores it under extra_rule_priority.
     */
    override fun onClick(v: View?) {
        summaryFragment.run {
            Bundle().putInt("extra_rule_priority", getMaxRulePriority())
        }
    }
}
