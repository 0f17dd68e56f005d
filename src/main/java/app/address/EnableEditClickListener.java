/*
 * Click handler that shows the extra address fields of the update-address form. Unlike the focus
 * handler, it never hides them or changes tints.
 */
package app.address;

import android.view.View;

import com.aldania.core.features.standalone.UpdateAddressFragment;

public final class EnableEditClickListener implements View.OnClickListener {

    public final UpdateAddressFragment fragment;

    public EnableEditClickListener(UpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateAddressFragment fragment = this.fragment;
        fragment.setExtraFieldsVisible(true);
    }

}
