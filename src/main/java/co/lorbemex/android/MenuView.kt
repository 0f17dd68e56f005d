package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.channel.Channel

/** The channel menu screen as its presenter drives it ([MenuPresenter]). */
interface MenuView {
    fun isFragmentAdded(): Boolean
    fun finish()
    fun popBackStack()
    fun restartActivity()

    fun renderChannels(enabledChannels: List<Channel>, phoneCallDisabled: Boolean, shouldRenderBusinessHours: Boolean)
    fun setTitleAndDescription(title: String?, description: String?)
    fun setDescription(phone: String?, channelType: ChannelType?)
    fun updateChatWaitTime(waitTime: Int)
    fun updateInstantCallWaitTime(waitTime: Int)
    fun isVoipAvailable(connectionSpeed: Double): Boolean

    fun openUrl(url: String)
    fun showFaq(url: String?)
    fun openExternalDeflectionLink(url: String, contactPoint: String?)
    fun showEmailFragment(contactPoint: String, callStartPoint: String?)
    fun sendEmailWithSubject(contactPoint: String, emailSubject: String?, callStartPoint: String?)
    fun hasEmailClient(): Boolean
    fun showPsa(channelType: ChannelType, waitTime: Int, callStartPoint: String?)
    fun showPsa(channelType: ChannelType, email: String, callStartPoint: String?)
    fun showPsa(channelType: ChannelType, email: String, psaLine2: String?, contactPoint: String?)
    fun showMessageFragment(contactPoint: String?, callStartPoint: String?)
    fun startChat(chatId: Int)
    fun showPhoneNumberInput(callCreateType: CallCreateType, phoneNumber: String?, callStartPoint: String?)
    fun showPhoneNumberInput(callCreateType: CallCreateType, phoneNumber: String?, showStartCall: Boolean, callStartPoint: String?)
    fun showScheduleTimePicker(showTimePickerOnly: Boolean, callStartPoint: String?)
    fun startCall(waitTime: Int, callStartPoint: String?)
    fun startVoicemailCall()

    fun showRecordingConfirmation()
    fun showAudioPermissionDeniedError()
    fun showInsufficientConnectivityError()
    fun showMenuDisabledError()
    fun showMenuUpdatedMessage()
    fun showNoEmailClientError()
    fun saveMenuSelection(selectedMenu: Int, audibleMessageId: String?)
    fun saveRecordingPermission(recordingPermission: String)
}
