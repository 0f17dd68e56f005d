/*
 * Sends the picked month and year back to the dialog's target fragment and then closes the dialog.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.aldania.core.features.settings.SelectMonthYearDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MonthYearDialogOkListener implements View.OnClickListener {
    public final SelectMonthYearDialog dialog;

    public MonthYearDialogOkListener(SelectMonthYearDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        SelectMonthYearDialog dialog = this.dialog;
        Intent intent = new Intent();
        DatePicker datePicker = dialog.mCalendarView;
        if (datePicker != null) {
            // DatePicker months count from 0, so adding 1 gives 1 to 12. For example, March is
            // month 2 and is sent as 3.
            intent.putExtra("extra_result_month", datePicker.getMonth() + 1);
            DatePicker currentPicker = dialog.mCalendarView;
            if (currentPicker != null) {
                intent.putExtra("extra_result_year", currentPicker.getYear());
                // Without a target fragment the result is dropped, but the dialog is still
                // dismissed.
                Fragment targetFragment = dialog.getTargetFragment();
                if (targetFragment != null) {
                    // -1 is the value of Activity.RESULT_OK, which is what the target's result
                    // handling sees.
                    targetFragment.onActivityResult(dialog.getTargetRequestCode(), -1, intent);
                }
                dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCalendarView");
            throw null;
        }
        // A picker that was never set makes the tap throw Kotlin's uninitialized-property
        // exception instead of returning a result.
        Intrinsics.throwUninitializedPropertyAccessException("mCalendarView");
        throw null;
    }
}
