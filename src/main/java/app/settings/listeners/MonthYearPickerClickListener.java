/*
 * Opens a month-and-year picker dialog when the view is tapped. The dialog targets the
 * activate-card fragment with request code 0 and is shown through that fragment's parent fragment
 * manager under an empty tag.
 */
package app.settings.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldania.core.features.settings.ActivateCardFragment;
import com.aldania.core.features.settings.SelectMonthYearDialog;

public final class MonthYearPickerClickListener implements View.OnClickListener {
    public final ActivateCardFragment fragment;

    public MonthYearPickerClickListener(ActivateCardFragment activateCardFragment) {
        this.fragment = activateCardFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment targetFragment = this.fragment;
        SelectMonthYearDialog selectMonthYearDialog = new SelectMonthYearDialog();
        // The target is set before show(), so the dialog already holds its target when it appears.
        selectMonthYearDialog.setTargetFragment(targetFragment, 0);
        selectMonthYearDialog.show(targetFragment.getParentFragmentManager(), "");
    }
}
