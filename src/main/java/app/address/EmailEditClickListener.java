/*
 * Switches the email row into edit mode when tapped. The read-only text is hidden, and the input
 * field is shown and focused. The keyboard is then raised for the field's inner edit text, reached
 * through the fragment's view binding.
 */
package app.address;

import android.view.View;

import com.aldania.core.features.standalone.UpdateEmailFragment;

public final class EmailEditClickListener implements View.OnClickListener {

    public final UpdateEmailFragment fragment;


    public EmailEditClickListener(UpdateEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateEmailFragment fragment = this.fragment;
        // INVISIBLE keeps the text's layout space, so the row does not shift while the input takes
        // its place.
        fragment.fragmentUpdateEmailBinding.textUpdateEmail.setVisibility(View.INVISIBLE);
        fragment.fragmentUpdateEmailBinding.inputUpdateEmail.setVisibility(View.VISIBLE);
        fragment.fragmentUpdateEmailBinding.inputUpdateEmail.getOriginEditText().requestFocus();
        fragment.showKeyboard(fragment.fragmentUpdateEmailBinding.inputUpdateEmail.getOriginEditText());
    }
}
