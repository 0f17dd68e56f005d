/*
 * Observes changes on the support screen and rebuilds the terms list. The emitted value is
 * ignored: the terms are read from the view model, and a new adapter is created and attached to
 * the term_list RecyclerView.
 */
package app.settings.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.SupportFragment;
import com.aldania.networkcorelib.connections.account.data.Term;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupportTermsObserver implements androidx.lifecycle.Observer {

	public final SupportFragment fragment;

	public SupportTermsObserver(SupportFragment supportFragment) {
		this.fragment = supportFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		SupportFragment supportFragment = this.fragment;
		List<Term> terms = supportFragment.getViewModel().terms;
		Context context = supportFragment.requireContext();
		// A new adapter replaces the old one on every change, so it holds the terms list as read
		// at this moment.
		supportFragment.adapter = supportFragment.new SupportFragmentAdapter(context, terms);
		((RecyclerView) supportFragment.requireView().findViewById(R.id.term_list))
				.setLayoutManager(new LinearLayoutManager(supportFragment.requireContext(), 1, false));
		// Before this line, the list got a new vertical (orientation 1), non-reversed
		// LinearLayoutManager, which is also replaced on every change.
		RecyclerView termList = (RecyclerView) supportFragment.requireView().findViewById(R.id.term_list);
		SupportFragment.SupportFragmentAdapter termsAdapter = supportFragment.adapter;
		if (termsAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
			throw null;
		}
		termList.setAdapter(termsAdapter);
		RecyclerView.Adapter adapter = supportFragment.adapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
			throw null;
		}
	}
}
