/*
 * Builds the FAQ adapter from each non-null list the view model emits and attaches it to the term
 * list RecyclerView. The adapter is stored on the fragment first. The list view is then found
 * through the fragment's view cache, which is filled from the root view on the first lookup. A
 * null list leaves the previous adapter in place.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SupportFAQFragment;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class SupportFaqListObserver implements Observer {
    public final SupportFAQFragment fragment;

    public SupportFaqListObserver(SupportFAQFragment supportFAQFragment) {
        this.fragment = supportFAQFragment;
    }

    @Override
    public final void onChanged(Object value) {
        SupportFAQFragment supportFAQFragment = this.fragment;
        List list = (List) value;
        if (list != null) {
            Context requireContext = supportFAQFragment.requireContext();
            // A new adapter is created for each emission rather than updating the existing one.
            supportFAQFragment.mAdapter = supportFAQFragment.new SupportFragmentAdapter(requireContext, list);
            // Look the list up in the fragment's view cache, caching it on first access
            Map<Integer, View> viewCache = supportFAQFragment.viewCache;
            View termList = viewCache.get(R.id.term_list);
            // On a cache miss, a view that is found gets cached for later calls. When the fragment
            // has no root view or no such view, nothing is cached and the lookup is repeated on
            // the next emission.
            if (termList == null) {
                View rootView = supportFAQFragment.getView();
                if (rootView != null) {
                    termList = rootView.findViewById(R.id.term_list);
                    if (termList != null) {
                        viewCache.put(R.id.term_list, termList);
                    } else {
                        termList = null;
                    }
                } else {
                    termList = null;
                }
            }
            RecyclerView recyclerView = (RecyclerView) termList;
            SupportFAQFragment.SupportFragmentAdapter adapter = supportFAQFragment.mAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
        }
    }
}
