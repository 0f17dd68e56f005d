/*
 * Back-icon click handler for a top bar fragment, which moves one step up the navigation graph of
 * the fragment's nav host.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.core.extension.TopBarFragment;

public final class TopBarBackListener implements View.OnClickListener {
    public final TopBarFragment topBarFragment;

    public TopBarBackListener(TopBarFragment topBarFragment) {
        this.topBarFragment = topBarFragment;
    }

    @Override
    public final void onClick(View view) {
        TopBarFragment topBarFragment = this.topBarFragment;
        // navigateUp returns false and changes nothing when there is no destination to go up to.
        NavHostFragment.findNavController(topBarFragment).navigateUp();
    }
}
