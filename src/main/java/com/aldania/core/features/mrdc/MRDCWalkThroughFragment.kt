/*
 * Shows a walk-through page once per account before the mobile check deposit destination. On the
 * first call, navigate packs the real destination id and bundle as the walk-through's arguments,
 * keeps a weak reference to the NavController and records the flag. On later calls it goes
 * straight to the destination. The fragment itself only inflates its layout and binds the theme
 * and itself into it.
 */
package com.aldania.core.features.mrdc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentMrdcWalkThroughBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.mrdc.report.MRDCFirstTimeReportingEvent

import app.money.SessionPrefs
import app.prefs.PrefsWriter

import java.lang.ref.WeakReference

class MRDCWalkThroughFragment : BaseDetailFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMrdcWalkThroughBinding

    companion object {
        /**
         * A weak reference keeps this static holder from holding the NavController and its host
         * alive. It stays null until the first-time branch runs.
         */
        var navController: WeakReference<NavController>? = null

        // Opens the walk-through only the first time; afterwards goes straight to the destination.
        fun navigate(
            navController: NavController,
            destinationId: Int,
            bundle: Bundle? = null
        ) {
            val prefs = SessionPrefs.getInstance()
            // The key is prefixed with accountId, so each account gets its own flag. A key that
            // was never written reads as false, meaning "not shown yet".
            if (!prefs.applicationPrefs.getBoolean(
                    prefs.accountId + "key_has_show_mobile_deposit_check_walk_through",
                    false
                )) {
                MRDCWalkThroughFragment.navController = WeakReference(navController)

                navController.navigate(
                    R.id.mrdc_walk_through_page,
                    bundleOf(
                        "destinationId" to destinationId,
                        "bundle" to bundle
                    ),
                    null
                )

                // The flag is written after the navigate call, so if that call throws, the
                // walk-through is offered again on the next attempt.
                val writePrefs = SessionPrefs.getInstance()
                PrefsWriter.putPref(
                    writePrefs.applicationPrefs,
                    writePrefs.accountId + "key_has_show_mobile_deposit_check_walk_through",
                    true
                )
            } else {
                // The caller's destination and bundle are passed through unchanged, with no
                // navigation options.
                navController.navigate(destinationId, bundle, null)
            }
        }
    }

    @JvmField val firstTimeReportingEvent = MRDCFirstTimeReportingEvent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMrdcWalkThroughBinding.inflate(inflater, container, false)

        binding.theme = getCurrentTheme()
        // Binding the fragment lets layout expressions refer to this instance.
        binding.fragment = this@MRDCWalkThroughFragment

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
