/*
 * Copies each posted item list into the landing fragment's adapter and redraws the list, so the
 * observer must not fire before the adapter is created.
 */
package quavovik.landing.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.quavovik.landing.QuavoVikLandingAdapter;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LandingItemsObserver implements Observer {
    public LandingItemsObserver(QuavoVikLandingFragment fragment) {
        this.fragment = fragment;
    }

    public final QuavoVikLandingFragment fragment;

    @Override
    public final void onChanged(Object items) {
        QuavoVikLandingFragment fragment = this.fragment;
        List itemsList = (List) items;

        // A null list is ignored, and the adapter keeps its earlier items.
        if(itemsList != null) {
           QuavoVikLandingAdapter adapter = fragment.adapter;

            if(adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // The list is assigned by reference, and notifyDataSetChanged rebinds every row
            // without comparing old and new items.
            adapter.items = itemsList;
            adapter.notifyDataSetChanged();
        }

    }
}
