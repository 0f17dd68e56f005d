/*
 * Updates the auto-pay summary screen when the active-rules load reports a status. On success it
 * shows the info area and hides the bottom area. It then takes the view model's active rule list,
 * stores it on the fragment, and compares its size with the view model's rule count to choose
 * between an info container and a full-list notice. Finally it installs a fresh adapter and layout
 * manager on the rule list and attaches the fragment's item touch helper. On failure it hides the
 * info area and shows the bottom area instead.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.databinding.FragmentAutoPaySummaryBinding;
import com.aldania.core.features.autopay.AutoPaySummaryFragment;
import com.aldania.core.features.autopay.AutoPaySummaryViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.AmmRule;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import network.gateway.ResultStatus;

public final class AutoPaySummaryActiveRulesObserver implements androidx.lifecycle.Observer {
    /**
     * The fragment whose binding, view model, rules field and touch helper are read or written on
     * each status change.
     */
    public final AutoPaySummaryFragment summaryFragment;

    @Override
    public final void onChanged(Object obj) {
        AutoPaySummaryFragment summaryFragment = this.summaryFragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // The progress dialog is dismissed for every status. Null, or any value other than Success
        // and Failed, changes nothing else.
        summaryFragment.dismissProgressDialog();
        if (resultStatus == ResultStatus.Success) {
            // The binding is re-read before each view it touches. A null binding at any step
            // throws UninitializedPropertyAccessException naming fragmentAutoPaySummaryBinding,
            // and the throw null that follows is never reached.
            FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding = summaryFragment.fragmentAutoPaySummaryBinding;
            if (fragmentAutoPaySummaryBinding != null) {
                // infoLayout and bottomLayout are toggled as a pair: success shows the first and
                // hides the second, and failure does the reverse.
                fragmentAutoPaySummaryBinding.infoLayout.setVisibility(View.VISIBLE);
                FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding2 = summaryFragment.fragmentAutoPaySummaryBinding;
                if (fragmentAutoPaySummaryBinding2 != null) {
                    fragmentAutoPaySummaryBinding2.bottomLayout.setVisibility(View.GONE);
                    ArrayList<AmmRule> arrayList = ((AutoPaySummaryViewModel) summaryFragment.getViewModel()).activeRules;
                    // If the view model holds no list, the method returns after the two visibility
                    // changes above, leaving the rule list, its adapter and the touch helper as
                    // they were.
                    if (arrayList != null) {
                        // The list is stored on the fragment before the adapter below is created.
                        summaryFragment.rules = arrayList;
                        // ruleCount acts as the limit. With ruleCount 5, a list of 5 or more rules
                        // hides the info container and shows taskFullText, while a list of 3 shows
                        // the info container and hides taskFullText. The action button is hidden
                        // in both cases.
                        if (arrayList.size() >= ((AutoPaySummaryViewModel) summaryFragment.getViewModel()).ruleCount) {
                            FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding3 = summaryFragment.fragmentAutoPaySummaryBinding;
                            if (fragmentAutoPaySummaryBinding3 != null) {
                                fragmentAutoPaySummaryBinding3.infoContainer.setVisibility(View.GONE);
                                FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding4 = summaryFragment.fragmentAutoPaySummaryBinding;
                                if (fragmentAutoPaySummaryBinding4 != null) {
                                    fragmentAutoPaySummaryBinding4.actionButton.setVisibility(View.GONE);
                                    FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding5 = summaryFragment.fragmentAutoPaySummaryBinding;
                                    if (fragmentAutoPaySummaryBinding5 != null) {
                                        fragmentAutoPaySummaryBinding5.taskFullText.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                throw null;
                            }
                        } else {
                            FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding6 = summaryFragment.fragmentAutoPaySummaryBinding;
                            if (fragmentAutoPaySummaryBinding6 != null) {
                                fragmentAutoPaySummaryBinding6.infoContainer.setVisibility(View.VISIBLE);
                                FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding7 = summaryFragment.fragmentAutoPaySummaryBinding;
                                if (fragmentAutoPaySummaryBinding7 != null) {
                                    fragmentAutoPaySummaryBinding7.actionButton.setVisibility(View.GONE);
                                    FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding8 = summaryFragment.fragmentAutoPaySummaryBinding;
                                    if (fragmentAutoPaySummaryBinding8 != null) {
                                        fragmentAutoPaySummaryBinding8.taskFullText.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                throw null;
                            }
                        }
                        // Each success builds a new AutoPayRulesAdapter and a new
                        // LinearLayoutManager, replacing whatever the list had from an earlier
                        // load.
                        FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding9 = summaryFragment.fragmentAutoPaySummaryBinding;
                        if (fragmentAutoPaySummaryBinding9 != null) {
                            fragmentAutoPaySummaryBinding9.taskList.setAdapter(summaryFragment.new AutoPayRulesAdapter());
                            FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding10 = summaryFragment.fragmentAutoPaySummaryBinding;
                            if (fragmentAutoPaySummaryBinding10 != null) {
                                // requireContext throws IllegalStateException if the fragment is
                                // no longer attached when the status arrives.
                                fragmentAutoPaySummaryBinding10.taskList.setLayoutManager(new LinearLayoutManager(summaryFragment.requireContext()));
                                FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding11 = summaryFragment.fragmentAutoPaySummaryBinding;
                                if (fragmentAutoPaySummaryBinding11 != null) {
                                    // The list is made visible only after its adapter and layout
                                    // manager are set.
                                    fragmentAutoPaySummaryBinding11.taskList.setVisibility(View.VISIBLE);
                                    // If the helper is already attached to this same list,
                                    // attachToRecyclerView does nothing, so repeated successes do
                                    // not stack swipe or drag handling.
                                    androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper = summaryFragment.itemTouchHelper;
                                    FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding12 = summaryFragment.fragmentAutoPaySummaryBinding;
                                    if (fragmentAutoPaySummaryBinding12 != null) {
                                        RecyclerView recyclerView = fragmentAutoPaySummaryBinding12.taskList;
                                        // Attach the touch helper to the rule list, detaching it from any previous list first
                                        itemTouchHelper.attachToRecyclerView(recyclerView);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                        throw null;
                    }
                    // Reached only when activeRules is null.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
            throw null;
        } else if (resultStatus == ResultStatus.Failed) {
            // On failure the rule list, its adapter and the rule count checks are left untouched;
            // only the two areas swap visibility.
            FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding13 = summaryFragment.fragmentAutoPaySummaryBinding;
            if (fragmentAutoPaySummaryBinding13 != null) {
                fragmentAutoPaySummaryBinding13.infoLayout.setVisibility(View.GONE);
                FragmentAutoPaySummaryBinding fragmentAutoPaySummaryBinding14 = summaryFragment.fragmentAutoPaySummaryBinding;
                if (fragmentAutoPaySummaryBinding14 != null) {
                    fragmentAutoPaySummaryBinding14.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPaySummaryBinding");
                throw null;
            }
        }
    }

    public AutoPaySummaryActiveRulesObserver(AutoPaySummaryFragment autoPaySummaryFragment) {
        this.summaryFragment = autoPaySummaryFragment;
    }
}
