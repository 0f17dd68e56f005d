/*
 * Inflates a toolbar layout as the fragment's view and registers a theme observer built from this
 * fragment. viewCache is emptied whenever that view is destroyed.
 */
package com.aldania.core.extension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.aldania.core.databinding.ToolbarBaseBinding
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.ui.listeners.TopBarThemeObserver

class TopBarFragment : Fragment() {
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    lateinit var toolbarBaseBinding: ToolbarBaseBinding
    lateinit var theme: Theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        toolbarBaseBinding = ToolbarBaseBinding.inflate(inflater, container, false)
        // Registering against viewLifecycleOwner ties the observation to this view instance, so
        // each recreated view registers its own observer.
        ThemeProvider.current.observe(viewLifecycleOwner, TopBarThemeObserver(this))
        return toolbarBaseBinding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied along with the view, so a recreated view starts with no cached entries.
        viewCache.clear()
    }
}
