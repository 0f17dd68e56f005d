/*
 * Runnable that, when run, dismisses the progress dialog of the home pager fragment it was built
 * with.
 */
package app.home.observers;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.home.HomeNavPagerFragment;

public final class HomeNavResumeRunnable implements Runnable {
    public final HomeNavPagerFragment fragment;

    public HomeNavResumeRunnable(HomeNavPagerFragment homeNavPagerFragment) {
        this.fragment = homeNavPagerFragment;
    }

    @Override
    public final void run() {
        // dismissProgressDialog is called through the BaseDetailFragment supertype.
        BaseDetailFragment fragment = this.fragment;
        fragment.dismissProgressDialog();
    }
}
