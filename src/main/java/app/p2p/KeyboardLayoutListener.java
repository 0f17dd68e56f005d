/*
 * Detects the soft keyboard opening and closing from changes in the root view's visible height on
 * each layout pass, and notifies the observer's listener. The first reading only records a
 * baseline height. After that, a drop of more than 200 px counts as shown and a rise of more than
 * 200 px counts as hidden; the stored height changes only in those cases.
 */
package app.p2p;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.aldania.core.features.p2p.SoftKeyBoardObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SoftKeyBoardObserver observer;

    public KeyboardLayoutListener(SoftKeyBoardObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        SoftKeyBoardObserver observer = this.observer;
        Rect r = new Rect();
        View rootView = observer.rootView;
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        int visibleHeightPrevious = observer.visibleHeight;
        if (visibleHeightPrevious == 0) {
            observer.visibleHeight = visibleHeight;
        } else if (visibleHeightPrevious != visibleHeight) {
            // Example: a baseline of 1800 and a new height of 1000 is a drop of 800, so the
            // keyboard counts as shown. A 150 px change fires nothing and leaves the baseline at
            // 1800.
            if (visibleHeightPrevious - visibleHeight > 200) {
                SoftKeyBoardObserver.OnSoftKeyBoardChangeListener listener = observer.listener;
                if (listener != null) {
                    listener.onKeyboardShown();
                }

                observer.visibleHeight = visibleHeight;
            } else if (visibleHeight - visibleHeightPrevious > 200) {
                SoftKeyBoardObserver.OnSoftKeyBoardChangeListener listener = observer.listener;
                if (listener != null) {
                    listener.onKeyboardHidden();
                }

                observer.visibleHeight = visibleHeight;
            }
        }

    }
}
