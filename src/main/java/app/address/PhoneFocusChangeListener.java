/*
 * Keeps the phone row in step with focus. Gaining focus moves the cursor to the end of the typed
 * number. Losing focus copies the number into the read-only text, hides the input and shows the
 * text again.
 */
package app.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.PhoneNumberInputFiled;
import com.aldania.core.features.standalone.UpdatePhoneFragment;

public final class PhoneFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * The inner edit text is captured once at construction, and its contents are read on every
     * focus change.
     */
    public final EditText originEditText;

    public final UpdatePhoneFragment fragment;


    public PhoneFocusChangeListener(EditText originEditText,
            UpdatePhoneFragment fragment) {
        this.originEditText = originEditText;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText originEditText = this.originEditText;
        UpdatePhoneFragment fragment = this.fragment;
        // When focus is lost, the text is copied before the views are swapped, so the read-only
        // view never shows stale content.
        if (hasFocus) {
            // The selection is set to the text length, which puts the cursor after the last
            // character: "5551" gives 4.
            originEditText.setSelection(originEditText.getText().length());
        } else {
            ((TextView) fragment.requireView().findViewById(R.id.text_update_phone)).setText(originEditText.getText());
            ((PhoneNumberInputFiled) fragment.requireView().findViewById(R.id.input_update_phone)).setVisibility(View.INVISIBLE);
            ((TextView) fragment.requireView().findViewById(R.id.text_update_phone)).setVisibility(View.VISIBLE);
        }
    }
}
