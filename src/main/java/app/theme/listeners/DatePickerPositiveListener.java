/*
 * Turns a press of a date picker dialog's positive button into a CalendarDate for the calendar
 * listener. Day, month and year are read from the dialog's DatePicker at the moment of the press,
 * so they reflect whatever is shown then.
 */
package app.theme.listeners;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

public final class DatePickerPositiveListener implements DialogInterface.OnClickListener {

    public final DatePickerController.GdCalendarListener calendarListener;
    public final DatePickerDialog datePickerDialog;

    public DatePickerPositiveListener(DatePickerController.GdCalendarListener gdCalendarListener, DatePickerDialog datePickerDialog) {
        this.calendarListener = gdCalendarListener;
        this.datePickerDialog = datePickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DatePickerController.GdCalendarListener gdCalendarListener = this.calendarListener;
        DatePickerDialog datePickerDialog = this.datePickerDialog;
        // Only the positive button reports a date; every other button is ignored here.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        // The arguments are ordered day, month, year. DatePicker.getMonth is zero-based, so
        // picking the 5th of March passes 5, 2 and the year.
        gdCalendarListener.onDateSelected(new DatePickerController.CalendarDate(datePickerDialog.getDatePicker().getDayOfMonth(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getYear()));
    }
}
