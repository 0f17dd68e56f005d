package app.theme.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * No-op implementation of {@link DatePickerDialog.OnDateSetListener}; the selected date is ignored.
 */
public final class NoOpDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    /**
     * Stateless, so a single shared instance can serve every dialog.
     */
    public static final NoOpDateSetListener INSTANCE = new NoOpDateSetListener();

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }
}
