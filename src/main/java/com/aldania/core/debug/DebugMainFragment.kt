/*
 * Fills the debug home screen once the activity is created. The OS release and device model go
 * into their format strings, and a build line and the version name are shown. The recycler lists
 * three fixed servers, and five buttons get click listeners that each receive this fragment. Every
 * lookup goes through requireView, so it relies on onCreateView having returned the inflated
 * layout.
 */
package com.aldania.core.debug

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.clicks.BarCodeClickListener
import app.debug.clicks.FeatureControlClickListener
import app.debug.clicks.InjectImageSettingsClickListener
import app.debug.clicks.SettingsClickListener
import app.debug.clicks.StartDebugThemeClickListener
import com.aldania.amazon.flex.BuildConfig
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment

class DebugMainFragment : BaseDetailFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_debug_main, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val phoneOSInfo = getString(R.string.debug_system_info)
        requireView().findViewById<TextView>(R.id.debug_system_text).text = String.format(phoneOSInfo, Build.VERSION.RELEASE)
        val phoneModelInfo = getString(R.string.debug_device_info)
        requireView().findViewById<TextView>(R.id.debug_device_model_text).text = String.format(phoneModelInfo, Build.MODEL)
        // The build line is the app name followed by -Release and a fixed suffix, so an app name
        // Foo yields Foo-Release-v1.9.0-72-Build72-release.
        val build = StringBuilder(getString(R.string.app_name))
        if ("Release".isNotEmpty()) {
            build.append("-Release")
        }
        build.append("-v1.9.0-72-Build72-release")
        val buildInfo = getString(R.string.debug_build_info)
        val buildInfoText = requireView().findViewById<TextView>(R.id.debug_build_text)
        // The StringBuilder is passed as the format argument, so a %s placeholder in the resource
        // receives its text.
        buildInfoText.text = String.format(buildInfo, build)

        requireView().findViewById<TextView>(R.id.debug_build_version).text = getString(R.string.version_name, BuildConfig.VERSION_NAME)
        requireView().findViewById<RecyclerView>(R.id.debug_recycler_view).layoutManager = LinearLayoutManager(activity)
        // The adapter marks whichever of these names matches the current gateway configuration,
        // and selecting one switches the gateway and navigates up.
        requireView().findViewById<RecyclerView>(R.id.debug_recycler_view).adapter = DebugMainAdapter(this, serverNames = arrayOf("Production", "QA", "PIE"))
        requireView().findViewById<Button>(R.id.debug_inject_button).setOnClickListener(InjectImageSettingsClickListener(this))
        requireView().findViewById<Button>(R.id.debug_settings_button).setOnClickListener(SettingsClickListener(this))
        requireView().findViewById<Button>(R.id.debug_bar_code_button).setOnClickListener(BarCodeClickListener(this))
        requireView().findViewById<Button>(R.id.debug_theme_button).setOnClickListener(StartDebugThemeClickListener(this))
        requireView().findViewById<Button>(R.id.debug_feature_control_button).setOnClickListener(FeatureControlClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
