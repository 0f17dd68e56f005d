package co.lorbemex.android

import android.media.MediaPlayer
import co.lorbemex.android.common.TaskCallback

/** Plays the downloaded audible messages (AudibleMessageController). */
class FileTransferManager {
    private var player: MediaPlayer? = null

    /** Plays the file once (or over and over when [loop]); the callback hears its end or failure. */
    fun playFile(path: String?, loop: Boolean, callback: TaskCallback<Void?>) {
        player?.release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.isLooping = loop
            mediaPlayer.setOnCompletionListener { callback.onTaskSuccess(null) }
            mediaPlayer.setOnErrorListener { _, _, _ -> callback.onTaskFailure(); true }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            callback.onTaskFailure()
        }
    }
}
