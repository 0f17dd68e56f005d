package app.theme.listeners;

import android.content.DialogInterface;

public final class DatePickerCancelListener implements DialogInterface.OnClickListener {

    public final DatePickerController.GdCalendarListener calendarListener;

    public DatePickerCancelListener(DatePickerController.GdCalendarListener gdCalendarListener) {
        this.calendarListener = gdCalendarListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DatePickerController.GdCalendarListener gdCalendarListener = this.calendarListener;
        // Only the negative button acts: the dialog is cancelled before onCancel runs. Other
        // buttons are ignored.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialogInterface.cancel();
            gdCalendarListener.onCancel();
        }
    }
}
