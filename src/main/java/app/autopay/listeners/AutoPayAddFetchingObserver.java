/*
 * Mirrors a Boolean busy flag from the add-rule screen onto the visibility of the fragment's busy
 * spinner.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.core.databinding.FragmentAutoPayAddBinding;
import com.aldania.core.features.autopay.AutoPayAddFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPayAddFetchingObserver implements androidx.lifecycle.Observer {
    public final AutoPayAddFragment fragment;

    public AutoPayAddFetchingObserver(AutoPayAddFragment autoPayAddFragment) {
        this.fragment = autoPayAddFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddFragment autoPayAddFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // booleanValue() unboxes bool, so a null value throws a NullPointerException.
        // true shows the spinner. false hides it with INVISIBLE, which keeps its
        // layout space, unlike GONE.
        if (bool.booleanValue()) {
            // The binding is read on each change rather than cached, so the observer always uses
            // the fragment's current binding.
            FragmentAutoPayAddBinding fragmentAutoPayAddBinding = autoPayAddFragment.fragmentAutoPayAddBinding;
            if (fragmentAutoPayAddBinding != null) {
                fragmentAutoPayAddBinding.busySpinner.setVisibility(View.VISIBLE);
            } else {
                // A missing binding raises Kotlin's UninitializedPropertyAccessException naming
                // the field; that call always throws, so throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayAddBinding");
                throw null;
            }
        } else {
            // This branch makes the same binding check as the true branch, so for either value an
            // unset binding throws instead of silently skipping the update.
            FragmentAutoPayAddBinding fragmentAutoPayAddBinding2 = autoPayAddFragment.fragmentAutoPayAddBinding;
            if (fragmentAutoPayAddBinding2 != null) {
                fragmentAutoPayAddBinding2.busySpinner.setVisibility(View.INVISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayAddBinding");
                throw null;
            }
        }
    }
}
