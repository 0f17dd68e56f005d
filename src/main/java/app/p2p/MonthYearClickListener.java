/*
 * Opens the month and year picker on click, shown through the parent fragment manager with the
 * card details fragment as its target under request code 10.
 */
package app.p2p;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldania.core.features.p2p.P2PCardDetailsFragment;
import com.aldania.core.features.settings.SelectMonthYearDialog;

public final class MonthYearClickListener implements View.OnClickListener {
    public final P2PCardDetailsFragment fragment;

    public MonthYearClickListener(P2PCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        SelectMonthYearDialog dialog = new SelectMonthYearDialog();
        dialog.setTargetFragment(fragment, 10);
        dialog.show(fragment.getParentFragmentManager(), "P2PCardDetailsFragment");
    }
}
