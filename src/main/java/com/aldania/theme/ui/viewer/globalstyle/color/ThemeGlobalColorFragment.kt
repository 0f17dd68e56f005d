/*
 * Shows one theme's global colors as a vertical list. The theme id from the fragment arguments
 * goes to a view model, which turns that theme into color items, and each list it emits is handed
 * to the adapter.
 */
package com.aldania.theme.ui.viewer.globalstyle.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldania.theme.ui.databinding.ThemeGlobalColorFragmentBinding

class ThemeGlobalColorFragment : Fragment() {
  companion object {
    fun newInstance(themeId: String): ThemeGlobalColorFragment {
      val fragment = ThemeGlobalColorFragment()
      Bundle().also {
        it.putString(THEME_ID, themeId)
        fragment.arguments = it
      }
      return fragment
    }

    /**
     * The fragment argument key that both newInstance and onCreateView use for the theme id.
     */
    const val THEME_ID = "ThemeId"
  }

  private lateinit var themeId: String

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    // Missing arguments fall back to an empty id instead of throwing.
    themeId = arguments?.getString(THEME_ID) ?: ""
    val binding =
            ThemeGlobalColorFragmentBinding.inflate(inflater, container, false)
    // The view model is constructed directly, so each call to onCreateView makes a new one.
    val viewModel = ThemeGlobalColorViewModel(themeId)

    binding.colorList.layoutManager = LinearLayoutManager(context)
    val adapter = ThemeGlobalColorAdapter()
    binding.colorList.adapter = adapter

    // Observing with viewLifecycleOwner ties updates to this view, so a destroyed view stops
    // receiving lists.
    viewModel.colors.observe(viewLifecycleOwner, Observer {
      adapter.submitList(it)
    })

    return binding.root
  }
}
