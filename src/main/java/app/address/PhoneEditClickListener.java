/*
 * Switches the phone row into edit mode when tapped, like the email flow. It shows the input,
 * hides the read-only text, focuses the inner edit text and raises the keyboard. Each view is
 * looked up by id from the fragment's root view rather than through a binding.
 */
package app.address;

import android.view.View;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.PhoneNumberInputFiled;
import com.aldania.core.features.standalone.UpdatePhoneFragment;

public final class PhoneEditClickListener implements View.OnClickListener {

    public final UpdatePhoneFragment fragment;


    public PhoneEditClickListener(UpdatePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireView() throws IllegalStateException if the fragment has no view, so this must run
        // only while its layout exists.
        UpdatePhoneFragment fragment = this.fragment;
        ((PhoneNumberInputFiled) fragment.requireView().findViewById(R.id.input_update_phone)).setVisibility(View.VISIBLE);
        ((TextView) fragment.requireView().findViewById(R.id.text_update_phone)).setVisibility(View.INVISIBLE);
        ((PhoneNumberInputFiled) fragment.requireView().findViewById(R.id.input_update_phone)).getOriginEditText().requestFocus();
        fragment.showKeyboard(((PhoneNumberInputFiled) fragment.requireView().findViewById(R.id.input_update_phone)).getOriginEditText());
    }
}
