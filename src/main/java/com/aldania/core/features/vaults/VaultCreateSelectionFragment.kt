/*
 * Inflates the themed vault-type selection layout and binds this fragment into it, so the layout's
 * bindings can call back into the fragment. The fragment has no other logic of its own.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.aldania.core.databinding.FragmentVaultCreateSelectionBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.themelib.ThemeProvider

class VaultCreateSelectionFragment : BaseDetailFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentVaultCreateSelectionBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
