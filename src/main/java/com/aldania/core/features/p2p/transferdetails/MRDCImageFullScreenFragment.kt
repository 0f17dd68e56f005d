/*
 * Shows one bitmap full screen in landscape. onAttach forces landscape and hides the system bars.
 * onDetach switches back to portrait and shows the bars again. setFullScreen saves the window's
 * bar settings when it enters full screen and puts them back when it leaves, so a call with true
 * must come before the matching call with false. The image comes from the fragment arguments and
 * is loaded with Glide.
 */
package com.aldania.core.features.p2p.transferdetails

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment

class MRDCImageFullScreenFragment : BaseDetailFragment() {
    /**
     * Holds the bar behaviour from before full screen on API 30 and above. It stays 0 until
     * setFullScreen(true) has run.
     */
    var savedSystemBarsBehavior = 0
    /**
     * Holds the decor view flags from before full screen below API 30. It stays 0 until
     * setFullScreen(true) has run.
     */
    var savedSystemUiVisibility = 0

    fun setFullScreen(window: Window, fullScreen: Boolean){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing false lets the content draw behind the hidden bars instead of leaving insets
            // for them.
            window.setDecorFitsSystemWindows(!fullScreen)
            window.insetsController?.let { controller ->
                if (fullScreen) {
                    // The two inset type masks are separate bits, so adding them asks for both
                    // bars to be hidden.
                    controller.hide(WindowInsets.Type.statusBars() + WindowInsets.Type.navigationBars())
                    // The current behaviour is read before the next line replaces it, so the
                    // restore path gets the original value back.
                    savedSystemBarsBehavior = controller.systemBarsBehavior
                    // With this setting, a swipe shows the bars only for a short time, and the
                    // window stays full screen.
                    controller.systemBarsBehavior =  WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    controller.show(WindowInsets.Type.statusBars() + WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior = savedSystemBarsBehavior
                }
            }
        } else {
            @Suppress("DEPRECATION")
            if (fullScreen) {
                // The old flags are saved before the new ones overwrite them. The else branch
                // restores them.
                savedSystemUiVisibility = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                window.decorView.systemUiVisibility = savedSystemUiVisibility
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Orientation and full screen are set at attach, before the view exists. onDetach undoes
        // both.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity?.window?.let { setFullScreen(it, true) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mrdc_image_fullscreen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { activity?.onBackPressed() }
        val imageView = view.findViewById<ImageView>(R.id.imageview)
        // Without arguments, no image is loaded and the ImageView stays empty.
        arguments?.let { args ->
            Glide.with(requireContext())
                .load(MRDCImageFullScreenFragmentArgs.fromBundle(args).image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // The screen goes back to portrait no matter which orientation was in use before attach.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity?.window?.let { setFullScreen(it, false) }
    }
}
