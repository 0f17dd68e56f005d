/*
 * Observes rewards dashboard errors and switches the screen into an error state. The first error
 * constant swaps the fourth list for the server-error layout; any other constant, or null, shows a
 * generic error toast instead. Both paths then set the current page to modeThree and hide the
 * footer.
 */
package app.rewards.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentRewardsDashboardBinding;
import com.aldania.core.databinding.FragmentServerErrorBinding;
import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsErrorObserver implements Observer {

    public final RewardsDashboardFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        RewardsDashboardFragment fragment = this.fragment;
        RewardsDashboardViewModel.RewardsModelErrors rewardsModelErrors = (RewardsDashboardViewModel.RewardsModelErrors) obj;
        // Constants map to ordinal plus one and null maps to -1, so only the first constant
        // (ordinal 0, giving 1) takes the layout branch; reordering the enum changes which error
        // shows the layout.
        int errorCase = rewardsModelErrors == null ? -1 : (rewardsModelErrors.ordinal() + 1);
        if (errorCase == 1) {
            FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding = fragment.rewardsDashboardBinding;
            // Both bindings are late-initialised on the fragment; an error arriving before they
            // are set throws UninitializedPropertyAccessException, and the following throw is
            // never reached.
            if (fragmentRewardsDashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
                throw null;
            }
            fragmentRewardsDashboardBinding.fourthList.setVisibility(View.GONE);
            FragmentServerErrorBinding fragmentServerErrorBinding = fragment.serverErrorBinding;
            if (fragmentServerErrorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentServerErrorBinding");
                throw null;
            }
            fragmentServerErrorBinding.errorLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show();
        }
        // This runs for every error, so the toast path also moves the page state and hides the
        // footer.
        fragment.currentPageLive.set(fragment.modeThree);
        FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding2 = fragment.rewardsDashboardBinding;
        if (fragmentRewardsDashboardBinding2 != null) {
            fragmentRewardsDashboardBinding2.footerLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
            throw null;
        }
    }

    public RewardsErrorObserver(RewardsDashboardFragment fragment) {
        this.fragment = fragment;
    }
}
