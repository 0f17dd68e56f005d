/*
 * Fills the retailer options list once partner data loads, or shows a generic error when loading
 * fails. On success with a non-null partner list, it creates an adapter from the view model, with
 * item clicks going to a listener holding the fragment, and stores it on the fragment. It then
 * attaches a vertical linear layout manager and that adapter to the list view, which must exist
 * because requireView is used. A success with no partner list leaves the list untouched, and other
 * statuses do nothing.
 */
package app.p2p;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.BaseRetailerListsFragment;
import com.aldania.core.features.p2p.RetailerItemClickListener;
import com.aldania.core.features.p2p.RetailerOptionListAdapter;

import network.gateway.ResultStatus;

public final class RetailerListObserver implements Observer {
    public final BaseRetailerListsFragment fragment;

    public RetailerListObserver(BaseRetailerListsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        BaseRetailerListsFragment fragment = this.fragment;
        ResultStatus it = (ResultStatus) o;
        if (it == ResultStatus.Success) {
            // A null partner list counts as nothing to show rather than as an error.
            if (fragment.getViewModel().getPartnersResponse().getPartners() != null) {
                fragment.adapter = new RetailerOptionListAdapter(fragment.getViewModel(),
                        new RetailerItemClickListener(fragment));
                ((RecyclerView) fragment.requireView().findViewById(R.id.list_retailer_options))
                        .setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                RecyclerView view = (RecyclerView) fragment.requireView().findViewById(R.id.list_retailer_options);
                RetailerOptionListAdapter adapter = fragment.adapter;
                view.setAdapter(adapter);
            }
        } else if (it == ResultStatus.Failed) {
            String errorMsg = fragment.getString(R.string.generic_error_msg);
            fragment.displayError(null, null, errorMsg, null, null, null, null, null);
        }

    }
}
