/*
 * When run, scrolls the edit screen's scroll view all the way to its bottom edge.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.core.features.autopay.AutoPayEditFragment;

class AutoPayEditScrollRunnable(
    val fragment: AutoPayEditFragment
) : Runnable {
    override fun run() {
        fragment.fragmentAutoPayEditBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
