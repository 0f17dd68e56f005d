/*
 * Hosts the dimension list for one theme: the id stored by newInstance is read back in
 * onCreateView, a view model built from it feeds its dimens LiveData to the adapter, and the
 * binding root becomes the view.
 */
package com.aldania.theme.ui.viewer.globalstyle.dimen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldania.theme.ui.databinding.ThemeGlobalDimenFragmentBinding

class ThemeGlobalDimenFragment() : Fragment() {
    companion object {
        const val THEME_ID = "ThemeId"

        fun newInstance(
            themeId: String
        ): ThemeGlobalDimenFragment {
            val args = Bundle()
            args.putString(THEME_ID, themeId)
            val fragment = ThemeGlobalDimenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var themeId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument gives an empty id, which finds no theme unless one has that id, so
        // the list stays empty.
        themeId = arguments?.getString(THEME_ID) ?: ""
        val binding = ThemeGlobalDimenFragmentBinding.inflate(inflater, container, false)
        // Built directly, not through a ViewModelProvider, so each view creation makes a new
        // instance.
        val viewModel = ThemeGlobalDimenViewModel(themeId)
        val adapter = ThemeGlobalDimenAdapter()
        binding.dimenList.layoutManager = LinearLayoutManager(context)
        binding.dimenList.adapter = adapter
        // Updates stop when the view is destroyed; a null list from the view model clears the
        // adapter.
        viewModel.dimens.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        return binding.root
    }
}
