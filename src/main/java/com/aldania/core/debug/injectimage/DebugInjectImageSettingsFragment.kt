/*
 * Inflates fragment_debug_inject_image_settings and adds no behavior of its own; its lifecycle
 * overrides only call the superclass.
 */
package com.aldania.core.debug.injectimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment

/**
 * Settings for debug image injection.
 */
class DebugInjectImageSettingsFragment : BaseDetailFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_debug_inject_image_settings, container, false)
    }

    /**
     * No views are looked up or bound, so the screen shows only what the layout XML defines.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
