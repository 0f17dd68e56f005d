/*
 * Forwards clicks to the walk-through fragment's onSkipClicked and passes nothing from the clicked
 * view; all handling lives in that fragment method.
 */
package app.common.clicks;

import android.view.View;

import com.aldania.core.features.common.AbstractWalkThroughFragment;

public final class WalkThroughSecondaryClickListener implements View.OnClickListener {
    public final AbstractWalkThroughFragment fragment;

    public WalkThroughSecondaryClickListener(AbstractWalkThroughFragment abstractWalkThroughFragment) {
        this.fragment = abstractWalkThroughFragment;
    }

    @Override
    public final void onClick(View view) {
        AbstractWalkThroughFragment fragment = this.fragment;
        fragment.onSkipClicked();
    }
}
