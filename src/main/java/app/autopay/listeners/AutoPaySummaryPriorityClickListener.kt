package app.autopay.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPaySummaryFragment;

class AutoPaySummaryPriorityClickListener(
    val summaryFragment: AutoPaySummaryFragment
) : View.OnClickListener {
    /**
     * Each click computes the highest rule priority, stores it under extra_rule_priority and opens
     * the add-rule screen with it.
     */
    override fun onClick(v: View?) {
        summaryFragment.run {
            NavHostFragment.findNavController(this).navigate(R.id.action_start_auto_pay, Bundle().apply { putInt("extra_rule_priority", getMaxRulePriority()) }, null)
        }
    }
}
