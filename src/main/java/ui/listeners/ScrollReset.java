/*
 * Runnable that sets the given scroll listener's isAnimating flag back to false each time it runs.
 */
package ui.listeners;

import com.aldania.core.theme.utils.CustomScrollListener;

public final class ScrollReset implements Runnable {
    public final CustomScrollListener scrollListener;

    public ScrollReset(CustomScrollListener customScrollListener) {
        this.scrollListener = customScrollListener;
    }

    @Override
    public final void run() {
        CustomScrollListener customScrollListener = this.scrollListener;
        customScrollListener.isAnimating = false;
    }
}
