package co.lorbemex.android.app.request.photo.source

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import co.lorbemex.android.ComponentRegistry
import co.lorbemex.android.Media
import co.lorbemex.android.PhotoAttachments
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.app.request.SmartActionRequestDialogFragment
import co.lorbemex.android.clean.presentation.media.source.MediaSourceDialogFragment
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * Shows the agent's request: a photo, chosen from the device as the e-mail screen's chooser does; the photo
 * chosen joins the session's uploads and the request is done.
 */
class PhotoSourceDialogFragment : SmartActionRequestDialogFragment(R.string.ujet_request_photo_title, R.string.ujet_request_photo_message) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also { dialog ->
        val library = FancyButton(requireContext()).apply {
            id = R.id.ujet_media_source_library
            setText(getString(R.string.ujet_media_source_library))
            UjetUtils.applyButtonColors(ujetStyle(), this)
            setOnClickListener { pickPhoto() }
        }
        (dialog.findViewById<View>(R.id.confirm).parent as ViewGroup).addView(library, 0,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { bottomMargin = (8 * resources.displayMetrics.density).toInt() })
    }

    private fun pickPhoto() =
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || uri == null || !MediaSourceDialogFragment.attach(requireContext(), uri)) return
        ComponentRegistry.getComponent(PhotoAttachments::class.java).apply { completed = true; saveToFile() }
        UjetUtils.broadcastUploadMedia(requireContext(), Media.MediaType.Photo)
        dismiss()
    }

    companion object {
        private const val REQUEST_PICK = 1202
    }
}
