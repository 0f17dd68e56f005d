/*
 * Passes a clicked prerequisite row's item to the adapter's onPreRequestSelected callback. The
 * callback is read from the adapter at click time, so one set after the row was bound is still
 * used, and a null callback makes the click do nothing.
 */
package app.eligibility.ui;

import android.view.View;

import com.aldania.core.features.eligibility.EligibilityPreRequestAdapter;
import com.aldania.networkcorelib.connections.featuremanagement.data.Prerequisites;

import kotlin.jvm.functions.Function1;

public final class PreRequestItemClickListener implements View.OnClickListener {
    public final EligibilityPreRequestAdapter adapter;
    public final Prerequisites item;

    @Override
    public final void onClick(View view) {
        EligibilityPreRequestAdapter adapter = this.adapter;
        Prerequisites item = this.item;
        Function1 onSelected = adapter.onPreRequestSelected;
        if (onSelected != null) {
            onSelected.invoke(item);
        }

    }

    public PreRequestItemClickListener(EligibilityPreRequestAdapter eligibilityPreRequestAdapter, Prerequisites prerequisites) {
        this.adapter = eligibilityPreRequestAdapter;
        this.item = prerequisites;

    }
}
