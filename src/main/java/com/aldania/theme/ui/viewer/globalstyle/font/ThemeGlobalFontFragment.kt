/*
 * Shows one theme's global fonts as a vertical list. newInstance puts the theme id in the
 * arguments, and onCreateView reads it back and builds a view model for that id. Each fonts update
 * is passed to the adapter.
 */
package com.aldania.theme.ui.viewer.globalstyle.font

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldania.theme.ui.databinding.ThemeGlobalFontFragmentBinding

class ThemeGlobalFontFragment : Fragment() {
    companion object {
        const val THEME_ID = "ThemeId"

        fun newInstance(themeId: String) : ThemeGlobalFontFragment {
            val fragment = ThemeGlobalFontFragment()

            val bundle = Bundle()
            bundle.putString(THEME_ID, themeId)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var themeId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment created without newInstance gets an empty id here instead of failing later on
        // the lateinit read.
        themeId = arguments?.getString(THEME_ID) ?: ""
        val binding = ThemeGlobalFontFragmentBinding.inflate(inflater, container, false)

        val adapter = ThemeGlobalFontAdapter()
        // Built directly instead of through a ViewModelProvider, so a new model is created every
        // time the view is created.
        val model = ThemeGlobalFontViewModel(themeId)

        binding.fontList.layoutManager = LinearLayoutManager(context)
        binding.fontList.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null list
        // from the model clears the adapter.
        model.fonts.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        return binding.root
    }
}
