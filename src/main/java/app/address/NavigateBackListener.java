/*
 * Click handler that leaves the update-address form by moving up one level in the navigation
 * graph, using the NavController found for the fragment.
 */
package app.address;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.core.features.standalone.UpdateAddressFragment;

public final class NavigateBackListener implements View.OnClickListener {
    public final UpdateAddressFragment fragment;


    public NavigateBackListener(UpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateAddressFragment fragment = this.fragment;
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
