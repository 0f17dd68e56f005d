/*
 * Writes each saved rule id, null included, into the given id holder, then has the view model
 * match it against the rules held in the other holder.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.AmmRule;

import kotlin.jvm.internal.Ref;

class AutoPayEditRuleIdObserver(
    val apiRuleId: Ref.ObjectRef<String>,
    val apiRules: Ref.ObjectRef<List<AmmRule>>,
    val viewModel: AutoPayEditViewModel
) : Observer<String?> {
    override fun onChanged(savedRuleId: String?) {
        apiRuleId.element = savedRuleId
        AutoPayEditViewModel.matchRuleById(apiRules, apiRuleId, viewModel)
    }
}
