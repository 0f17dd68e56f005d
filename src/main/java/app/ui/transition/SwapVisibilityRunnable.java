package app.ui.transition;

import android.view.View;

/**
 * When run, shows back and hides front. Both views stay referenced until then.
 */
public final class SwapVisibilityRunnable implements Runnable {
    public final View back;
    public final View front;

    public SwapVisibilityRunnable(View back, View front) {
        this.back = back;
        this.front = front;
    }

    @Override
    public final void run() {
        View back = this.back;
        View front = this.front;
        // GONE rather than INVISIBLE, so front also stops taking layout space.
        back.setVisibility(View.VISIBLE);
        front.setVisibility(View.GONE);
    }
}
