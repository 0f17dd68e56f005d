/*
 * Clears the given scroll listener's isAnimating flag when run; the flag ends false whether or not
 * it was set.
 */
package ui.listeners;

import com.aldania.core.theme.utils.CustomScrollListener;

public final class DelayedScrollReset implements Runnable {
    public final CustomScrollListener scrollListener;

    public DelayedScrollReset(CustomScrollListener customScrollListener) {
        this.scrollListener = customScrollListener;
    }

    @Override
    public final void run() {
        CustomScrollListener customScrollListener = this.scrollListener;
        customScrollListener.isAnimating = false;
    }
}
