/*
 * On click, opens the debug bar code screen from the debug main fragment, passing no navigation
 * arguments. The clicked view is not used.
 */
package app.debug.clicks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.debug.DebugMainFragment;

public final class BarCodeClickListener implements View.OnClickListener {
    public final DebugMainFragment fragment;

    public BarCodeClickListener(DebugMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DebugMainFragment fragment = this.fragment;
        NavHostFragment.findNavController(fragment).navigate(R.id.debug_bar_code_fragment, null);
    }
}
