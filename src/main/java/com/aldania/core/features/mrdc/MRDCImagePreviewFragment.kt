/*
 * Displays a check image from a Uri passed in the fragment arguments, with a title for the front
 * or back chosen by a capture-case number. onCreate reads the arguments and onCreateView inflates
 * the binding. onViewCreated then sets the activity title, queues a sizing runnable and loads the
 * image with Glide without caching.
 */
package com.aldania.core.features.mrdc

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ellanor.ui.ImagePreviewSizeRunnable
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentMrdcImagePreviewBinding
import com.aldania.core.features.BaseDetailFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Shows a preview of a captured check image.
 */
class MRDCImagePreviewFragment : BaseDetailFragment() {

    var previewUri: Uri? = null

    //0 = nothing, 1 = front, 2 = back
    @JvmField var mCaptureCase = 0

    lateinit var binding: FragmentMrdcImagePreviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing preview Uri leaves previewUri null and skips image loading; a missing
        // captureCase reads as 0 from getInt, and absent arguments also give 0 through the elvis.
        previewUri = arguments?.getParcelable("preview_img_uri") as Uri?
        mCaptureCase = arguments?.getInt("captureCase")?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMrdcImagePreviewBinding.inflate(inflater, container, false)
        binding.theme = getCurrentTheme()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value other than 1 or 2, including the default 0, gives an empty title.
        val title = when(mCaptureCase) {
            1 -> getString(R.string.mrdc_preview_title_front_image)
            2 -> getString(R.string.mrdc_preview_title_back_image)
            else -> ""
        }
        (requireActivity() as MainActivity).applyTitle(title)

        previewUri?.let { uri ->
            binding.previewImage.apply {
                post(ImagePreviewSizeRunnable(this@MRDCImagePreviewFragment, uri, binding.previewImage))
            }
            val request = Glide.with(binding.previewImage).asDrawable()
            // sets the image to load
            request.load(uri)
            // Skipping both the memory and the disk cache makes Glide decode from the Uri every
            // time, so a new capture written to the same Uri is never shown from a stale copy.
            request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.previewImage)
        }
    }
}
