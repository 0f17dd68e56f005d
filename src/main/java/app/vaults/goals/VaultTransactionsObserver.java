/*
 * Feeds each new transaction list into the detail fragment's RecyclerView. The first update
 * creates a VaultDetailTransactionAdapter with a click listener on the fragment, a
 * LinearLayoutManager and a divider, and keeps the adapter in transactionAdapter. Every update
 * then replaces the adapter's contents. requireView throws when the fragment has no view, so this
 * must only fire while the view exists.
 */
package app.vaults.goals;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.vaults.VaultDetailFragment;
import com.aldania.core.features.vaults.VaultTransactionClickListener;
import com.aldania.core.features.vaults.adapter.VaultDetailTransactionAdapter;

import java.util.List;

public final class VaultTransactionsObserver implements Observer {
    public final VaultDetailFragment fragment;

    public VaultTransactionsObserver(VaultDetailFragment vaultDetailFragment) {
        this.fragment = vaultDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VaultDetailFragment vaultDetailFragment = this.fragment;
        List list = (List) obj;
        // Set up the transaction list once, on the first update
        if (((RecyclerView) vaultDetailFragment.requireView().findViewById(R.id.recycler_vault_detail_transaction)).getAdapter() == null) {
            // Keeping the adapter on the fragment lets later updates reuse it. Whether setup runs
            // depends on the view's adapter, not on this field.
            vaultDetailFragment.transactionAdapter = new VaultDetailTransactionAdapter(new VaultTransactionClickListener(vaultDetailFragment));
            RecyclerView recyclerView = (RecyclerView) vaultDetailFragment.requireView().findViewById(R.id.recycler_vault_detail_transaction);
            recyclerView.setLayoutManager(new LinearLayoutManager(vaultDetailFragment.requireContext()));
            ((RecyclerView) vaultDetailFragment.requireView().findViewById(R.id.recycler_vault_detail_transaction)).setAdapter(vaultDetailFragment.transactionAdapter);
            ((RecyclerView) vaultDetailFragment.requireView().findViewById(R.id.recycler_vault_detail_transaction)).addItemDecoration(new DividerItemDecoration(vaultDetailFragment.getContext(), 1));
        }
        VaultDetailTransactionAdapter vaultDetailTransactionAdapter = vaultDetailFragment.transactionAdapter;
        // If the view already had an adapter but this field is null, the update is dropped.
        if (vaultDetailTransactionAdapter != null) {
            // Clearing and then calling addAll replaces the rows instead of appending. An empty
            // list leaves no rows.
            vaultDetailTransactionAdapter.transactions.clear();
            vaultDetailTransactionAdapter.transactions.addAll(list);
            // notifyDataSetChanged redraws every row, because no finer change information is
            // computed.
            vaultDetailTransactionAdapter.notifyDataSetChanged();
        }
    }
}
