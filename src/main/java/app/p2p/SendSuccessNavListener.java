/*
 * Leaves the send success screen for the main pager when tapped. First it posts a fixed marker
 * string to the shared string LiveData in NetworkUtils, then it navigates only if the success
 * screen is still current.
 */
package app.p2p;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.P2PSendSuccessFragment;
import com.aldania.core.utils.NetworkUtils;

public final class SendSuccessNavListener implements View.OnClickListener {
    public final P2PSendSuccessFragment fragment;

    @Override
    public final void onClick(View view) {
        P2PSendSuccessFragment this$0 = this.fragment;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        // postValue delivers the value on the main thread later, and this happens on every tap,
        // including ones that do not navigate.
        NetworkUtils.stringData.postValue("operation_from_p2p_transaction");
        NavController navController = NavHostFragment.findNavController(this$0);
        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
        // Only navigate while the success screen is still the current destination
        if (destination == null || destination.getId() != R.id.p2p_send_success_fragment) {
            // After a first tap has navigated away, the action no longer starts from the current
            // destination, and NavController would reject it.
            return;
        }
        navController.navigate(R.id.action_p2p_send_confirmation_to_navpager_fragment, null);
    }

    public SendSuccessNavListener(P2PSendSuccessFragment p2PSendSuccessFragment) {
        this.fragment = p2PSendSuccessFragment;
    }
}
