/*
 * Keeps the rules from a fetched GetRulesResponse in a shared holder, then asks the edit view
 * model to find the rule that matches a shared rule id. Both holders are Ref objects given at
 * construction, so other code holding the same references sees the written rules.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.GetRulesResponse;

import kotlin.jvm.internal.Ref;

/**
 * Observes a {@link GetRulesResponse} for an {@link AutoPayEditViewModel}, stores its
 * rules and matches them against the rule id being edited.
 */
public final class EditRulesObserver
    implements Observer {
  public final Ref.ObjectRef apiRules;
  public final Ref.ObjectRef apiRuleId;
  public final AutoPayEditViewModel viewModel;

  @Override public final void onChanged(Object obj) {
    Ref.ObjectRef apiRules = this.apiRules;
    Ref.ObjectRef apiRuleId = this.apiRuleId;
    AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
    GetRulesResponse getRulesResponse = (GetRulesResponse) obj;
    // A null response throws here, so the source must post a non-null response.
    apiRules.element = getRulesResponse.getRules();
    // The rules are written first so matchRuleById reads the new list rather than the previous
    // one.
    AutoPayEditViewModel.matchRuleById(apiRules, apiRuleId, autoPayEditViewModel);
  }

  public EditRulesObserver(Ref.ObjectRef apiRules, Ref.ObjectRef apiRuleId,
      AutoPayEditViewModel autoPayEditViewModel) {
    this.apiRules = apiRules;
    this.apiRuleId = apiRuleId;
    this.viewModel = autoPayEditViewModel;
  }
}
