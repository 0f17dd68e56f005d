/*
 * Shows a progress dialog while the statements list loads and dismisses it when loading ends,
 * following the loading flag observed from the view model.
 */
package statements;

import androidx.lifecycle.Observer;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.statements.StatementsListFragment;

public final class StatementsLoadingObserver implements Observer {

    public final StatementsListFragment fragment;


    public StatementsLoadingObserver(StatementsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseDetailFragment fragment = this.fragment;
        Boolean isLoading = (Boolean) obj;
        // The flag is unboxed, so each emitted value decides between showing and dismissing.
        if (isLoading) {
            // 0, false, 0 and the null colours all fall back to showProgressDialog's defaults
            fragment.showProgressDialog(0, false, 0, null, null);
        } else {
            // Each false value dismisses the dialog, so it closes once loading ends.
            fragment.dismissProgressDialog();
        }
    }
}
