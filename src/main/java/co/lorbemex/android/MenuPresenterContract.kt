package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLink

/** What the channel menu screen asks of its presenter. */
interface MenuPresenterContract {
    val isReadyToShow: Boolean
    val isReady: Boolean
    val isDeflectionAvailable: Boolean

    fun start()
    fun finishView()
    fun finishIfSingleChannel()
    fun isFallbackNeeded(): Boolean
    fun requestRecordPermission()
    fun hasRecordPermission(): Boolean
    fun dismissView()
    fun startChannel(channel: Channel)
    fun startExternalDeflection(externalDeflectionLink: ExternalDeflectionLink)
    fun onRecordingPermission(granted: Boolean)
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
