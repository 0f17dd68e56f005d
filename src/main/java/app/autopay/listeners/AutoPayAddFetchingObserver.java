package app.autopay.listeners;

import com.aldania.core.databinding.FragmentAutoPayAddBinding;
import com.aldania.core.features.autopay.AutoPayAddFragment;

import i.b0.c.l_2;

public final class AutoPayAddFetchingObserver implements c.t.y {
    public final AutoPayAddFragment fragment;

    public AutoPayAddFetchingObserver(AutoPayAddFragment autoPayAddFragment) {
        this.fragment = autoPayAddFragment;
    }

    @Override
    public final void a(Object obj) {
        AutoPayAddFragment autoPayAddFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = AutoPayAddFragment.defaultPriority;
        l_2.f(autoPayAddFragment, "this$0");
        // booleanValue() unboxes bool, so a null value throws a NullPointerException.
        l_2.e(bool, "fetching");
        // true shows the spinner (VISIBLE, 0). false hides it with INVISIBLE (4), which keeps its
        // layout space, unlike GONE.
        if (bool.booleanValue()) {
            FragmentAutoPayAddBinding fragmentAutoPayAddBinding = autoPayAddFragment.fragmentAutoPayAddBinding;
            if (fragmentAutoPayAddBinding != null) {
                fragmentAutoPayAddBinding.busySpinner.setVisibility(0);
            } else {
                l_2.m("fragmentAutoPayAddBinding");
                throw null;
            }
        } else {
            FragmentAutoPayAddBinding fragmentAutoPayAddBinding2 = autoPayAddFragment.fragmentAutoPayAddBinding;
            if (fragmentAutoPayAddBinding2 != null) {
                fragmentAutoPayAddBinding2.busySpinner.setVisibility(4);
            } else {
                l_2.m("fragmentAutoPayAddBinding");
                throw null;
            }
        }
    }
}
