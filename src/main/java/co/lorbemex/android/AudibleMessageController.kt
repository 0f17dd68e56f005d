/*
 * Fetches three audio messages through a use case, on success downloads all three into the app
 * cache at once, and plays them as a chain of phases held in phase. Each start method acts only in
 * its own phase and once its file has downloaded or failed; otherwise it returns and must be
 * called again. Connecting leads to recording or straight to finish, and recording leads to
 * finish, which begins holding.
 */
package co.lorbemex.android

import android.content.Context
import android.webkit.URLUtil
import co.lorbemex.android.common.TaskCallback
import java.io.File

/**
 * Downloads the connecting, recording and holding audible messages and plays them in that order.
 * The recording message is only played when [isPlaybackQueued] is set.
 */
internal class AudibleMessageController(context: Context,
                                        private val useCaseHandler: UseCaseHandler,
                                        private val getAudibleMessages: AudibleMessagesUseCase) {

    /**
     * Told in finish right after holding playback is started, not when the holding audio ends.
     */
    var listener: Listener? = null
    private val appContext = context.applicationContext
    private val transferManager = FileTransferManager()

    /** File downloading states */
    companion object {
        // A file moves from NOT_DOWNLOADED to IN_PROGRESS when its download starts; playback
        // starts only in DOWNLOADED, while FAILED skips that file.
        const val FILE_NOT_DOWNLOADED = 1
        const val FILE_DOWNLOAD_IN_PROGRESS = 2
        const val FILE_DOWNLOADED = 3
        const val FILE_DOWNLOAD_FAILED = 4
    }

    /**
     * Private, so outside code sees phase only as a plain Int.
     */
    private object Phase {
        const val IDLE = 1
        const val CONNECTING = 2
        const val RECORDING = 3
        const val HOLDING = 4
        const val FINISHED = 5
    }

    interface Listener {
        fun onFinished()
    }

    var connectingAudioUrl: String? = null
    var recordingAudioUrl: String? = null
    var holdingAudioUrl: String? = null
    @JvmField var connectingFilePath: String? = null
    @JvmField var recordingFilePath: String? = null
    @JvmField var holdingFilePath: String? = null
    @JvmField var connectingState = FILE_NOT_DOWNLOADED
    @JvmField var recordingState = FILE_NOT_DOWNLOADED
    @JvmField var holdingState = FILE_NOT_DOWNLOADED
    /**
     * Read when connecting ends: true goes on to the recording message, false jumps straight to
     * finish.
     */
    var isPlaybackQueued = false
    /**
     * Starts IDLE; nothing in this class sets CONNECTING, so the chain begins only after a caller
     * assigns it before calling startConnecting.
     */
    var phase = Phase.IDLE

    /**
     * Loading begins as soon as the controller is built, so downloads may already be running
     * before a listener is set.
     */
    init {
        loadAudibleMessages()
    }

    /**
     * Sets HOLDING first because startHolding returns in any other phase; if the holding file is
     * not ready, the listener is still told.
     */
    fun finish() {
        phase = Phase.HOLDING
        startHolding()
        listener?.onFinished()
    }

    fun startConnecting() {
        if (phase != Phase.CONNECTING) {
            // Wrong phase
            return
        }

        // NOT_DOWNLOADED and IN_PROGRESS fall to the empty branch, leaving the phase unchanged so
        // a later call can retry.
        when (connectingState) {
            FILE_DOWNLOADED -> {
                transferManager.playFile(connectingFilePath, false, object
                    : TaskCallback<Void?> {

                    // Success and failure take the same route; the phase moves to RECORDING first
                    // so startRecording passes its phase check.
                    override fun onTaskSuccess(output: Void?) {
                        phase = Phase.RECORDING
                        if (isPlaybackQueued) {
                            startRecording()
                        } else {
                            finish()
                        }
                    }

                    override fun onTaskFailure() {
                        phase = Phase.RECORDING
                        if (isPlaybackQueued) {
                            startRecording()
                        } else {
                            finish()
                        }
                    }

                })
            }
            // A failed download skips the connecting sound but follows the same route as after
            // playback.
            FILE_DOWNLOAD_FAILED -> {
                phase = Phase.RECORDING
                if (isPlaybackQueued) {
                    startRecording()
                } else {
                    finish()
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    fun startRecording() {
        if (phase != Phase.RECORDING) {
            // Wrong phase
            return
        }

        when (recordingState) {
            FILE_DOWNLOADED -> {
                transferManager.playFile(recordingFilePath, false, object : TaskCallback<Void?> {
                    override fun onTaskSuccess(output: Void?) {
                        finish()
                    }

                    override fun onTaskFailure() {
                        finish()
                    }
                })
            }
            FILE_DOWNLOAD_FAILED -> {
                finish()
            }
            else -> {
                // Do nothing
            }
        }
    }

    fun startHolding() {
        if (phase != Phase.HOLDING) {
            // Wrong phase
            return
        }

        when (holdingState) {
            FILE_DOWNLOADED -> {
                // Same call as in the other two phases except that the boolean passed is true here
                // and false there.
                transferManager.playFile(holdingFilePath, true, object : TaskCallback<Void?> {
                    override fun onTaskSuccess(output: Void?) {
                        // No start method acts in FINISHED; only a new finish call leaves it.
                        phase = Phase.FINISHED
                    }

                    override fun onTaskFailure() {
                        phase = Phase.FINISHED
                    }
                })
            }
            FILE_DOWNLOAD_FAILED -> {
                phase = Phase.FINISHED
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun loadAudibleMessages() {
        // Reset states
        connectingState = FILE_NOT_DOWNLOADED
        recordingState = FILE_NOT_DOWNLOADED
        holdingState =   FILE_NOT_DOWNLOADED

        useCaseHandler.execute(getAudibleMessages,
                AudibleMessagesUseCase.Request(false),
                object : UseCase.UseCaseCallback<AudibleMessagesUseCase.Response> {

                    // Each target is named by URLUtil.guessFileName from its URL and put in the
                    // cache directory, so two URLs that guess the same name write the same path.
                    override fun onSuccess(response: AudibleMessagesUseCase.Response) {
                        val audibleMessages = response.audibleMessages
                        // Save audio file urls to be able to download them later
                        connectingAudioUrl = audibleMessages.connecting.audioUrl
                        recordingAudioUrl = audibleMessages.recording.audioUrl
                        holdingAudioUrl = audibleMessages.holding.audioUrl

                        // download connecting audio
                        connectingState = FILE_DOWNLOAD_IN_PROGRESS
                        val connectingFileName = URLUtil.guessFileName(connectingAudioUrl, null, null)
                        // This local shadows the field of the same name; only the local is passed
                        // to the download, and the field is not assigned here.
                        val connectingFilePath = File(appContext.applicationContext.cacheDir.absolutePath,
                                connectingFileName).absolutePath
                        UjetUtils.downloadFile(connectingAudioUrl,
                                connectingFilePath,
                                10000,
                                ConnectingFileCallback(this@AudibleMessageController))

                        // download recording audio
                        recordingState = FILE_DOWNLOAD_IN_PROGRESS
                        val recordingFileName = URLUtil.guessFileName(recordingAudioUrl, null, null)
                        val recordingFilePath = File(appContext.applicationContext.cacheDir.absolutePath,
                                recordingFileName).absolutePath
                        UjetUtils.downloadFile(recordingAudioUrl,
                                recordingFilePath,
                                10000,
                                FileSaveCallback(this@AudibleMessageController))

                        // download holding audio
                        holdingState = FILE_DOWNLOAD_IN_PROGRESS
                        val holdingFileName = URLUtil.guessFileName(holdingAudioUrl, null, null)
                        val holdingFilePath = File(appContext.applicationContext.cacheDir.absolutePath,
                                holdingFileName).absolutePath
                        UjetUtils.downloadFile(holdingAudioUrl,
                                holdingFilePath,
                                300000,
                                HoldingFileCallback(this@AudibleMessageController))
                    }

                    // With every state FAILED and the phase at CONNECTING, each phase is passed
                    // with no playback, straight to finish or via startRecording.
                    override fun onError() {
                        connectingState = FILE_DOWNLOAD_FAILED
                        recordingState = FILE_DOWNLOAD_FAILED
                        holdingState = FILE_DOWNLOAD_FAILED
                        // Try to continue anyway if loading has failed
                        startConnecting()
                    }
                })
    }

}
