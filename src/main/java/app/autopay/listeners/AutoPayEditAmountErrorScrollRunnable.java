/*
 * Scrolls the edit fragment's scroll view to the bottom of its content when run.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.core.databinding.FragmentAutoPayEditBinding;
import com.aldania.core.features.autopay.AutoPayEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPayEditAmountErrorScrollRunnable implements Runnable {
    public final AutoPayEditFragment fragment;

    @Override
    public final void run() {
        AutoPayEditFragment this$0 = this.fragment;
        FragmentAutoPayEditBinding fragmentAutoPayEditBinding = this$0.fragmentAutoPayEditBinding;
        // The binding is a late-initialized property. If it is still null, the call below throws
        // UninitializedPropertyAccessException naming it, and the throw null after it is never
        // reached.
        if (fragmentAutoPayEditBinding != null) {
            // With FOCUS_DOWN, fullScroll jumps to the bottom of the scroll view's content.
            fragmentAutoPayEditBinding.scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayEditBinding");
            throw null;
        }
    }

    public AutoPayEditAmountErrorScrollRunnable(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }
}
