/*
 * On each global layout pass, compares the visible window height with the last one recorded. When
 * it has changed, it resizes the content child to fit above the soft keyboard or to fill the root
 * again. The watcher supplies the content view, its layout params and the remembered usableHeight,
 * which this listener updates.
 */
package app.theme.listeners;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {


    public final ContentLayoutWatcher watcher;

    public KeyboardVisibilityListener(ContentLayoutWatcher contentLayoutWatcher) {
        this.watcher = contentLayoutWatcher;
    }

    @Override
    public final void onGlobalLayout() {
        ContentLayoutWatcher contentLayoutWatcher = this.watcher;
        Rect rect = new Rect();
        contentLayoutWatcher.contentChild.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // Skipping unchanged heights keeps requestLayout from running on every pass, since each
        // call would bring another layout pass and call this listener again.
        if (visibleHeight != contentLayoutWatcher.usableHeight) {
            int height = contentLayoutWatcher.contentChild.getRootView().getHeight();
            int hiddenHeight = height - visibleHeight;
            // More than a quarter of the screen hidden means the keyboard is shown
            if (hiddenHeight > height / 4) {
                contentLayoutWatcher.contentParams.height = height - hiddenHeight;
            } else {
                contentLayoutWatcher.contentParams.height = height;
            }
            contentLayoutWatcher.contentChild.requestLayout();
            contentLayoutWatcher.usableHeight = visibleHeight;
        }
    }
}
