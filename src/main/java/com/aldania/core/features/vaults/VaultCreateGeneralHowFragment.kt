/*
 * Static detail screen in the vault creation flow. It inflates a data-bound layout, passes the
 * current theme and this fragment to it, and returns the root view. It keeps no state of its own,
 * and onDestroyView only calls the superclass.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldania.core.databinding.FragmentVaultCreateGeneralHowBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.themelib.ThemeProvider

class VaultCreateGeneralHowFragment : BaseDetailFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentVaultCreateGeneralHowBinding.inflate(inflater, container, false).apply {
            theme = ThemeProvider.current.value
            fragment = this@VaultCreateGeneralHowFragment
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
