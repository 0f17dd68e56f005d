/*
 * Maps the period radio button the user picks to a selected period index in the spending view
 * model. It shows the date-range controls only for the all-time choice, then passes the checked id
 * to setRequestCount.
 */
package app.transactions.history;

import android.widget.RadioGroup;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;

public final class PeriodRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final SpendingCategoriesFragment fragment;

    public PeriodRadioCheckedListener(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Index order: current month 0, current quarter 1, this year 2, previous year 3, all time
        // 4; an unknown id keeps the previous index.
        switch (checkedId) {
            case R.id.radio_all_time:
                fragment.getViewModel().setSelectedPeriodIndex(4);
                break;
            case R.id.radio_current_month:
                fragment.getViewModel().setSelectedPeriodIndex(0);
                break;
            case R.id.radio_current_quarter:
                fragment.getViewModel().setSelectedPeriodIndex(1);
                break;
            case R.id.radio_previous_year:
                fragment.getViewModel().setSelectedPeriodIndex(3);
                break;
            case R.id.radio_this_year:
                fragment.getViewModel().setSelectedPeriodIndex(2);
                break;
            default:
                break;
        }
        // The index is read back, so with an unknown id visibility follows the earlier choice;
        // e.g. after all time (4) the range stays shown.
        fragment.updateDateRangeVisibility(fragment.getViewModel().getSelectedPeriodIndex() == 4);
        // This receives the raw view id, not the period index.
        fragment.getViewModel().setRequestCount(checkedId);
    }
}
