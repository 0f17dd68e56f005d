/*
 * Focus handler for the update-address form. It shows the extra address fields and refreshes their
 * tints while one of five address inputs has focus, and hides them when that input loses focus. It
 * reads the fragment's binding and calls validateForm, as the other address listeners do. When an
 * address field gains focus and the form validates, the separator turns to the primary color and
 * the error label is hidden. When an address field loses focus, both always reset.
 */
package app.address;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentUpdateAddressBinding;
import com.aldania.core.features.standalone.UpdateAddressFragment;

import java.util.Objects;

public final class AddressFocusListener implements View.OnFocusChangeListener {

    public final UpdateAddressFragment fragment;

    public AddressFocusListener(UpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        UpdateAddressFragment fragment = this.fragment;

        // This is set from hasFocus first. A focus change on any other view then forces it off
        // below, so it is left on only while an address field has focus.
        fragment.setProgressVisible(hasFocus);

        FragmentUpdateAddressBinding binding = fragment.fragmentUpdateAddressBinding;

        // true when the focus change belongs to one of the address fields
        boolean isAddressField = Objects.equals(view, binding.addressInput);
        if (!isAddressField) {
            isAddressField = Objects.equals(view, fragment.fragmentUpdateAddressBinding.cityInput);
        }

        if (!isAddressField) {
            isAddressField = Objects.equals(view, fragment.fragmentUpdateAddressBinding.addressLine1Edit);
        }

        if (!isAddressField) {
            isAddressField = Objects.equals(view, fragment.fragmentUpdateAddressBinding.stateEdit);
        }

        if (!isAddressField) {
            isAddressField = Objects.equals(view, fragment.fragmentUpdateAddressBinding.zipEdit);
        }

        if (isAddressField) {
            if (hasFocus) {
                fragment.setExtraFieldsVisible(true);
                fragment.refreshFieldTints();
                fragment.updateFocusedFieldTints();

                // If validation fails, the separator color and the error label stay as they were.
                if (fragment.validateForm()) {
                    fragment.fragmentUpdateAddressBinding.separatorView.setBackgroundResource(R.color.primary);
                    fragment.fragmentUpdateAddressBinding.errorLabel.setVisibility(View.GONE);
                }
            } else {
                fragment.setExtraFieldsVisible(false);
                fragment.fragmentUpdateAddressBinding.separatorView.setBackgroundResource(R.color.lightGray);
                fragment.fragmentUpdateAddressBinding.errorLabel.setVisibility(View.GONE);
            }
        } else {
            fragment.setProgressVisible(false);
        }
    }
}
