/*
 * Shows the feature list: builds a view model and an adapter, then submits each list the view
 * model emits so the adapter diffs and rebinds rows.
 */
package com.aldania.core.debug.featurecontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldania.core.databinding.FeatureControlItemsFragmentBinding

class FeatureControlItemsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FeatureControlItemsFragmentBinding.inflate(inflater, container, false)

        // Built directly rather than through a ViewModelProvider, so each created view gets a new
        // instance that opens the defaults asset again.
        val viewModel = FeatureControlItemsViewModel(requireContext())

        binding.featureList.layoutManager = LinearLayoutManager(context)

        val adapter = FeatureControlItemsAdapter()

        binding.featureList.adapter = adapter

        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }

        return binding.root
    }
}
