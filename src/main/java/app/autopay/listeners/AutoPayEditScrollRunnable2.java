package app.autopay.listeners;

import com.aldania.core.databinding.FragmentAutoPayEditBinding;
import com.aldania.core.features.autopay.AutoPayEditFragment;

import i.b0.c.l_2;

/**
 * Scrolls the edit fragment's scroll view. If fragmentAutoPayEditBinding is null when this runs,
 * it throws instead of scrolling.
 */
public final class AutoPayEditScrollRunnable2 implements Runnable {
    public final AutoPayEditFragment fragment;

    @Override
    public final void run() {
        AutoPayEditFragment this$0 = this.fragment;
        l_2.f(this$0, "this$0");
        FragmentAutoPayEditBinding fragmentAutoPayEditBinding = this$0.fragmentAutoPayEditBinding;
        if (fragmentAutoPayEditBinding != null) {
            fragmentAutoPayEditBinding.scrollView.k(130);
        } else {
            l_2.m("fragmentAutoPayEditBinding");
            throw null;
        }
    }

    public AutoPayEditScrollRunnable2(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }
}
