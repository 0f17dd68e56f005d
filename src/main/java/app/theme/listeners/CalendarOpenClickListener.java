/*
 * Opens a date picker for a date field when the field is clicked. It passes along the field's
 * current selection, its picker theme and a date restriction fixed at construction, and the chosen
 * date goes back to the field through a CalendarDateListener.
 */
package app.theme.listeners;

import android.content.Context;
import android.view.View;

import com.aldania.baseuilib.extension.GEditDateField;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarOpenClickListener implements View.OnClickListener {

    public final GEditDateField dateField;
    public final DatePickerController.DateRestriction dateRestriction;

    public CalendarOpenClickListener(GEditDateField gEditDateField, DatePickerController.DateRestriction dateRestriction) {
        this.dateField = gEditDateField;
        this.dateRestriction = dateRestriction;
    }

    @Override
    public final void onClick(View view) {
        GEditDateField gEditDateField = this.dateField;
        DatePickerController.DateRestriction dateRestriction = this.dateRestriction;
        // Clicks on a disabled field do nothing, so no picker is built.
        if (gEditDateField.isEnabled()) {
            Context context = gEditDateField.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The controller is not kept; constructing it is all the click does.
            new DatePickerController(context, new CalendarDateListener(gEditDateField), dateRestriction, gEditDateField.selectedDate, gEditDateField.datePickerThemeResId);
        }
    }
}
