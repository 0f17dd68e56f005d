package app.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aldania.baseuilib.extension.EmailInputField;
import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.core.databinding.FragmentUpdateEmailBinding;
import com.aldania.core.features.standalone.UpdateEmailFragment;

/**
 * Toggles the email row between the editable field and the read-only text. Focus gain places the
 * cursor at the end of the text. Focus loss shows the text instead.
 */
public final class EmailFocusChangeListener implements View.OnFocusChangeListener {

    public final UpdateEmailFragment fragment;


    public EmailFocusChangeListener(UpdateEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        UpdateEmailFragment fragment = this.fragment;
        if (hasFocus) {
            // Move the cursor to the end of the entered text
            EditText originEditText = fragment.fragmentUpdateEmailBinding.inputUpdateEmail.getOriginEditText();
            EmailInputField inputUpdateEmail = fragment.fragmentUpdateEmailBinding.inputUpdateEmail;
            // In a Kotlin default call, mask 1 keeps the first argument at its default, so the
            // false passed here is not used.
            originEditText.setSelection(inputUpdateEmail.getInputText().length());
        } else {
            // Swap the input field for the read-only text showing its value
            fragment.fragmentUpdateEmailBinding.textUpdateEmail.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the input keeps its layout space and the row does not shift
            // when it is shown again.
            fragment.fragmentUpdateEmailBinding.inputUpdateEmail.setVisibility(View.INVISIBLE);
            FragmentUpdateEmailBinding binding = fragment.fragmentUpdateEmailBinding;
            TextView textUpdateEmail = binding.textUpdateEmail;
            EmailInputField inputUpdateEmail = binding.inputUpdateEmail;
            // The text is read after the swap, so it shows exactly what was typed.
            textUpdateEmail.setText(inputUpdateEmail.getInputText());
        }
    }
}
