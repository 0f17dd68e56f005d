package app.autopay.listeners;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.autopay.AutoPayEditFragment;

import i.b0.c.l_2;

/**
 * Watches the save result. True leaves the edit screen through navigateUp, and false keeps the
 * screen open.
 */
public final class AutoPayEditSavedObserver2 implements c.t.y {
    public final AutoPayEditFragment fragment;

    @Override
    public final void a(Object obj) {
        BaseDetailFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        int i = AutoPayEditFragment.PLACEHOLDER_ID;
        l_2.f(fragment, "this$0");
        l_2.e(it, "it");
        if (it.booleanValue()) {
            fragment.navigateUp();
        }
    }

    public AutoPayEditSavedObserver2(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }
}
