package co.lorbemex.android

/** Where [DeflectionController] sends the user once it has settled how a channel starts. */
interface DeflectionListener {
    fun finishIfAttached()
    fun startInAppIvrCall(phoneNumber: String, callPlaybackUrl: String?)
    fun showEmailForm(email: String, text: String?)
    fun sendEmail(email: String, title: String, text: String?)
    fun showCallInfo(callId: Int, sdkToken: String?)
    fun showDeflectionResult(success: Boolean, email: String?)
    fun showCallId(callId: Int)
    fun showScheduleTimePicker(callStartPoint: String?)
    fun openUrl(url: String, channelType: String?, opened: Boolean)
    fun showChannelWithId(channelType: ChannelType, callId: Int, sdkToken: String?)
    fun showChannelWithEmail(channelType: ChannelType, email: String, name: String?)
    fun showChannelWithDetails(channelType: ChannelType, email: String, text: String?, topic: String?)
}
