/*
 * Shows a single checkbox that reflects whether leak detection is enabled in SessionPrefs, with
 * the shared LeakDetectionCheckedListener.INSTANCE handling later changes.
 */
package com.aldania.core.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.debug.clicks.LeakDetectionCheckedListener
import app.money.SessionPrefs
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment

class DebugSettingsFragment : BaseDetailFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_debug_settings, container, false)
        view.apply {
            val debugEnableLeakDetection = findViewById<CheckBox>(R.id.debug_enable_leak_detection)
            debugEnableLeakDetection.isChecked = SessionPrefs.getInstance().isLeakDetectionEnabled()
            // The listener is attached only after the initial state is set, so restoring the saved
            // value does not trigger it, while user toggles do.
            debugEnableLeakDetection.setOnCheckedChangeListener(LeakDetectionCheckedListener.INSTANCE)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
