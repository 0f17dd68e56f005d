/*
 * Runnable that widens a view's touch area by touchInset pixels on every side and installs that
 * area on the parent as its TouchDelegate.
 */
package app.iam.ui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Expands the hitbox around the target view.
 */
public class HitAreaExpander implements Runnable {
    public final View targetView;
    public final int touchInset;
    public final View parentView;

    public HitAreaExpander(InAppMessageRenderer renderer, View targetView, int touchInset, View parentView) {
        this.targetView = targetView;
        this.touchInset = touchInset;
        this.parentView = parentView;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        // getHitRect gives bounds relative to the parent; an inset of 10 turns (100,20,148,68)
        // into (90,10,158,78).
        targetView.getHitRect(rect);

        rect.top -= touchInset;
        rect.left -= touchInset;
        rect.bottom += touchInset;
        rect.right += touchInset;

        parentView.setTouchDelegate(new TouchDelegate(rect, targetView));
    }
}
