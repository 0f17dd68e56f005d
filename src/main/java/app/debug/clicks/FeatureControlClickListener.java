/*
 * On click, follows the feature control action from the debug main fragment with no arguments. The
 * clicked view is ignored.
 */
package app.debug.clicks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.debug.DebugMainFragment;

public final class FeatureControlClickListener implements View.OnClickListener {
    public final DebugMainFragment fragment;

    public FeatureControlClickListener(DebugMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DebugMainFragment fragment = this.fragment;
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_start_debug_feature_control, null);
    }
}
