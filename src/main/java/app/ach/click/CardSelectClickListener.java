/*
 * Click handler for the add-card row in the ACH card selection list. When the row's item view
 * model reports itself enabled, it calls the adapter's onAddCardClick callback.
 */
package app.ach.click;

import android.view.View;

import com.aldania.core.features.ach.adapter.AchSelectCardAdapter;
import com.aldania.core.features.ach.adapter.AchSelectCardItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardSelectClickListener implements View.OnClickListener {

    public final AchSelectCardItemViewModel viewModel;

    public final AchSelectCardAdapter adapter;

    public CardSelectClickListener(AchSelectCardItemViewModel themeAdd, AchSelectCardAdapter this_$receiver) {
        this.viewModel = themeAdd;
        this.adapter = this_$receiver;
    }

    @Override
    public final void onClick(View view) {
        AchSelectCardItemViewModel add = this.viewModel;
        AchSelectCardAdapter achSelectCardAdapter = this.adapter;
        if (add.isItemEnabled()) {
            // The callback is read from the adapter at click time, so one set after binding is
            // still used. A null callback or a disabled row makes the click do nothing.
            Function0<Unit> onAddCardClick = achSelectCardAdapter.onAddCardClick;
            if (onAddCardClick != null) {
                onAddCardClick.invoke();
            }
        }
    }
}
