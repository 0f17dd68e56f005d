/*
 * Click handler that tears down the carousel pager and then moves to login. It clears the
 * fragment's adapter field and detaches the adapter and page-change listener from the pager view.
 * It navigates only while the current navigation destination is still the carousel, so a repeated
 * tap after navigation does nothing.
 */
package app.prelogin.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import androidx.navigation.NavDestination;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.prelogin.PreLoginCarouselFragment;

public final class PreLoginTeardownListener implements View.OnClickListener {


    public final PreLoginCarouselFragment fragment;

    @Override
    public final void onClick(View view) {
        PreLoginCarouselFragment fragment = this.fragment;
        // Detach the pager before leaving the carousel
        fragment.pagerAdapter = null;
        // The null check covers a layout without the pager; the navigation step below still runs
        // in that case.
        if ((ViewPager) fragment.requireView().findViewById(R.id.content_pager) != null) {
            ((ViewPager) fragment.requireView().findViewById(R.id.content_pager)).setAdapter(null);
            ((ViewPager) fragment.requireView().findViewById(R.id.content_pager)).removeOnPageChangeListener(fragment.pageChangeListener);
        }
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination destination = navController.getCurrentDestination();
        // No current destination means there is nothing to navigate from, so the click stops here.
        if ((destination instanceof NavDestination ? destination : null) == null) {
            return;
        }
        int carouselId = R.id.pre_login_carousel_fragment;
        if (!(destination.getId() == carouselId)) {
            return;
        }
        navController.navigate(R.id.action_start_login_from_prelogin, null);
    }

    public PreLoginTeardownListener(PreLoginCarouselFragment preLoginCarouselFragment) {
        this.fragment = preLoginCarouselFragment;
    }
}
