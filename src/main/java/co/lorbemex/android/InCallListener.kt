package co.lorbemex.android

/** What the in-call screen tells its presenter. */
interface InCallListener {
    fun start()
    fun stop()
    fun onMuteClicked()
    fun onSpeakerClicked()
    fun onShowAppClicked()
    fun onCancelCallClicked()
    fun onDeflectionSelected(menuId: Int, deflectionType: DeflectionType, data: String?)
    fun onScreenUnlocked()
    fun onScreenUnlockCanceled()
    fun onAfterHourMessageConfirmed()
    fun onCallServiceDisconnected()
    fun onDeflectionError(message: String?)
    fun onCallError(message: String?, reason: String?)
    fun showEmailOverCapacity()
}
