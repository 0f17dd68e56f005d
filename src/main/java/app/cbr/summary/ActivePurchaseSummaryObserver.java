/*
 * Reacts to the status of the rewards-summary request for the fragment it was built with. On the
 * first ResultStatus constant it marks the summary part as loaded. It then takes the view model's
 * summary entries whose period id equals the fragment's selected period, stores each category's
 * amount in the view model, and turns the categories into pie slices or a grey fill. Finally it
 * binds the totals and slices to the chart. On the second constant it closes the progress dialog
 * and posts true to isLoading2; any other value, null included, is ignored.
 */
package app.cbr.summary;

import androidx.lifecycle.Observer;

import com.aldania.baseuilib.extension.PieChartView;
import com.aldania.core.databinding.FragmentCbrActivePurchaseSummaryBinding;
import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.view.CBRPieChartView;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.core.features.cashbackrewards.viewmodel.AddGrayColorAction;
import com.aldania.core.features.cashbackrewards.viewmodel.AddPieItemAction;
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse;

import kotlin.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.gateway.ResultStatus;

public final class ActivePurchaseSummaryObserver implements Observer {
    /**
     * The view model, selected period, binding and load flags that this observer reads and writes
     * all come from this fragment.
     */
    public final CBRActivePurchaseSummaryFragment fragment;

    public ActivePurchaseSummaryObserver(CBRActivePurchaseSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CBRActivePurchaseSummaryFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        // Maps the status to its ordinal plus one, so 1 is the first ResultStatus constant and 2
        // the second; null becomes -1 and ends at the early return.
        int statusCase = resultStatus == null ? -1 : (resultStatus.ordinal() + 1);
        if (statusCase != 1) {
            if (statusCase != 2) {
                return;
            }
            fragment.dismissProgressDialog();
            fragment.getViewModel().isLoading2().postValue(Boolean.TRUE);
            return;
        }
        // The flag is set and checkLoadComplete runs before the chart is built, so the load check
        // happens even when the response holds no matching entry.
        fragment.summaryReady = 1;
        fragment.checkLoadComplete();
        CBRActivePurchaseSummaryViewModel viewModel = fragment.getViewModel();
        int selectedPeriod = fragment.selectedPeriod;
        // The chart still receives this list when it stays empty, which happens when there is no
        // response, no summaries or no entry for the period.
        ArrayList<Object> pieData = new ArrayList<>();
        CashbackRewardsSummaryResponse summaryResponse = viewModel.rewardsSummaryResponse;
        if (summaryResponse != null) {
            Iterable summaries = summaryResponse.getSummaries();
            if (summaries != null) {
                Iterator it = summaries.iterator();
                while (it.hasNext()) {
                    CashbackRewardsSummaryResponse.SummaryInfo summaryInfo = (CashbackRewardsSummaryResponse.SummaryInfo) it.next();
                    // Every entry with the selected period id is processed, so two entries that
                    // share an id both append to the same pieData.
                    if (summaryInfo.getPeriodid() == selectedPeriod) {
                        // A reward amount of zero or below takes the empty-chart path, and a
                        // positive amount takes the slice path.
                        if (BigDecimal.ZERO.compareTo(summaryInfo.getRewardamount()) >= 0) {
                            // The action receives pieData and is invoked once, after every
                            // category amount has been stored; with null categories it is never
                            // invoked.
                            AddGrayColorAction emptyPieAction = new AddGrayColorAction(pieData);
                            List<CashbackRewardsSummaryResponse.Categorie> categories = summaryInfo.getCategories();
                            if (categories == null) {
                            } else {
                                int size = categories.size();
                                for (int index = 0; index < size; index++) {
                                    // Amounts are stored per category type even though no slice is
                                    // drawn for them.
                                    viewModel.setCategoryAmount(categories.get(index).getCategorytype(), categories.get(index).getRewardamount(), categories.get(index).getCategoryname());
                                }
                                emptyPieAction.invoke();
                            }
                        } else {
                            List<CashbackRewardsSummaryResponse.Categorie> categories2 = summaryInfo.getCategories();
                            if (categories2 == null) {
                            } else {
                                int size2 = categories2.size();
                                int index = 0;
                                while (index < size2) {
                                    int next = index + 1;
                                    // Only as many slices as there are chart colors
                                    if (index < viewModel.chartColors.length) {
                                        // Index i takes chartColors[i]. With five categories and
                                        // three colors, indices 0 to 2 get slices and indices 3
                                        // and 4 are skipped entirely, including the amount
                                        // storage.
                                        final PieChartView.PieItem pieItem = new PieChartView.PieItem(viewModel.formatAmpersandLabel(categories2.get(index).getCategoryname()), categories2.get(index).getRewardamount().doubleValue(), viewModel.chartColors[index]);
                                        viewModel.setCategoryAmount(categories2.get(index).getCategorytype(), categories2.get(index).getRewardamount(), categories2.get(index).getCategoryname());
                                        // The slice reaches pieData only through AddPieItemAction,
                                        // which is handed to runIfCategoryEnabled together with
                                        // the category type and amount; if that call does not run
                                        // the action, this category adds nothing.
                                        viewModel.runIfCategoryEnabled(categories2.get(index).getCategorytype(), categories2.get(index).getRewardamount(), new AddPieItemAction(pieData, pieItem));
                                    }
                                    index = next;
                                }
                                // Grey placeholder slice when no item was added
                                if (pieData.isEmpty()) {
                                    final PieChartView.ColorItem colorItem = new PieChartView.ColorItem("#D7D8D8");
                                    pieData.add(colorItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Totals come from the view model's sums and not from the slices, so they are bound even
        // when pieData is empty.
        BigDecimal periodRewards = fragment.getViewModel().sumSelectedRewards(fragment.selectedPeriod);
        // This is the same sum, keyed by the id that toCategoryId derives from the selected
        // period.
        BigDecimal categoryRewards = fragment.getViewModel().sumSelectedRewards(fragment.getViewModel().toCategoryId(fragment.selectedPeriod));
        Pair<String, String> categoryValuePair = fragment.getViewModel().getCategoryValuePair(fragment.selectedPeriod);
        FragmentCbrActivePurchaseSummaryBinding binding = fragment.binding;
        CBRPieChartView pieChartView = binding.layoutCbrPieChartView.pieChartView;
        String valueOf = categoryValuePair.getFirst();
        double doubleValue = periodRewards.doubleValue();
        double doubleValue2 = categoryRewards.doubleValue();
        String valueOf2 = categoryValuePair.getSecond();
        FragmentCbrActivePurchaseSummaryBinding binding2 = fragment.binding;
        // Passes the pair's first string, the period total, the category total, the pair's second
        // string, the slices and the binding's theme, then null and false for the last two
        // parameters.
        pieChartView.bindChartData(valueOf, doubleValue, doubleValue2, valueOf2, pieData, binding2.getTheme(), null, false);
    }
}
