package co.lorbemex.android

import java.util.TimerTask

/** A moment after the user asked for it, sends the screenshots picked to the conversation. */
class ScreenshotTask(private val controller: SmartActionController) : TimerTask() {
    override fun run() {
        val conversation = controller.conversation ?: return
        controller.mediaUploader.upload(conversation, Attachment.AttachmentType.Photo)
    }
}
