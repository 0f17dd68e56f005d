package co.lorbemex.android.clean.presentation.media.source

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import co.lorbemex.android.Attachment
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.Injection
import co.lorbemex.android.Logger
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.libs.FancyButtons.FancyButton
import java.io.File

/**
 * Asks where the file to attach comes from (the device's files), copies each picked file into the
 * app's cache and adds it to the session's uploads; the target hears RESULT_OK once files were added.
 */
class MediaSourceDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        builder.title = getString(R.string.ujet_email_attachments_title)
        builder.gravity = Gravity.BOTTOM
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialog = builder.cancelable(true).canceledOnTouchOutside(true).build()
        val library = FancyButton(requireContext()).apply {
            id = R.id.ujet_media_source_library
            setText(getString(R.string.ujet_media_source_library))
            UjetUtils.applyButtonColors(ujetStyle(), this)
            setOnClickListener { pickFiles() }
        }
        (dialog.findViewById<android.view.View>(R.id.ujet_dialog_message).parent as ViewGroup).addView(library,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return dialog
    }

    private fun pickFiles() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*", "application/pdf"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        data.data?.let { uris.add(it) }
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        val repository = Injection.provideUploadRepository(requireContext())
        var added = 0
        for (uri in uris) {
            if (repository.getAll().size >= 5) break
            if (attach(requireContext(), uri)) added++
        }
        if (added > 0) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        }
        dismiss()
    }

    companion object {
        private const val REQUEST_PICK = 1201

        /** Copies the picked file into the app's cache and adds it to the session's uploads; false when it cannot be read. */
        fun attach(context: Context, uri: Uri): Boolean {
            val file = copyToCache(context, uri) ?: return false
            val type = context.contentResolver.getType(uri) ?: ""
            val attachmentType = when {
                type.startsWith("video/") || file.extension == "mp4" -> Attachment.AttachmentType.Video
                type == "application/pdf" || file.extension == "pdf" -> Attachment.AttachmentType.PDF
                else -> Attachment.AttachmentType.Photo
            }
            val attachment = Attachment.create(0, attachmentType, Attachment.AttachmentStatus.Selected, file.path, null)
            attachment.thumbnailFilename = file.path
            Injection.provideUploadRepository(context).add(attachment)
            return true
        }

        private fun copyToCache(context: Context, uri: Uri): File? = try {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "attachment"
            val dir = File(context.cacheDir, "ujet_attachments").apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}_$name")
            context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            file
        } catch (e: Exception) {
            Logger.warn("Could not read the picked file %s: %s", uri, e.message)
            null
        }
    }
}
