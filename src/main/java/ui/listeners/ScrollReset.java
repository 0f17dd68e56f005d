package ui.listeners;

import com.aldania.core.theme.utils.CustomScrollListener;

import i.b0.c.l_2;

/**
 * Clears the scroll listener's isAnimating flag when run and leaves everything else unchanged.
 */
public final class ScrollReset implements Runnable {
    public final CustomScrollListener scrollListener;

    public ScrollReset(CustomScrollListener customScrollListener) {
        this.scrollListener = customScrollListener;
    }

    @Override
    public final void run() {
        CustomScrollListener customScrollListener = this.scrollListener;
        l_2.f(customScrollListener, "this$0");
        customScrollListener.isAnimating = false;
    }
}
