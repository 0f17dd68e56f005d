package ui.listeners;

import com.aldania.core.theme.utils.CustomScrollListener;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(customScrollListener, "this$0");
        customScrollListener.isAnimating = false;
    }
}
