/*
 * Drives the channel menu screen. start() loads company settings and the selected menu.
 * showChannels() renders the channels, swaps an unusable VoIP channel for a phone channel, and
 * then either acts on a lone channel or calls displayWaitingTime(). displayWaitingTime() fetches
 * wait times and chooses between an after-hours message and the menu path as the description.
 * Channel starts go to DeflectionController, and the DeflectionListener overrides at the bottom
 * forward its results to the view. The mutable flags are shared by these paths, so each value
 * depends on which callbacks have already run.
 */
package co.lorbemex.android

import android.text.TextUtils

import androidx.fragment.app.Fragment

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLink
import co.lorbemex.android.clean.entity.menu.channel.ExternalDeflectionLinks
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.LocalRepository

/**
 * Presents the menu's channels and routes the choice to DeflectionController. It also reacts to
 * that controller's callbacks through DeflectionListener. Each view call is guarded by
 * view.isFragmentAdded().
 */
internal class MenuPresenter(
    val configuration: Injection.Configuration,
    val fragment: Fragment,
    val ujetContext: UjetContext,
    @JvmField val localRepository: LocalRepository,
    val apiManager: ApiManager,
    @JvmField val view: MenuView,
    val useCaseHandler: UseCaseHandler,
    val getCompany: GetCompany,
    val getMenus: ChatConfigStore,
    val getMenuPath: GetMenuPath,
    val getSelectedMenu: GetSelectedMenu,
    val getAudibleMessages: AudibleMessagesUseCase,
    val deflectedEventManager: DeflectedEventManager,
    val saveSelectedMenu: SendMessageTask,
    val loadingStateInteractor: LoadingStateInteractor,
    var menuRequestEnabled: Boolean
) : MenuPresenterContract, DeflectionListener {
    /**
     * Current menu. When it is null, start() loads the selected menu instead of rendering,
     * startChannel() starts nothing, and requests that need a menu id send Integer.MIN_VALUE.
     */
    var menu: Menu? = null
    /** The id of the menu loaded last (MenuLoadCallback). */
    var menuId = Integer.MIN_VALUE
    /**
     * Captured once, when the presenter is built. The record-permission checks read this value,
     * not the fragment's context at call time.
     */
    val context = fragment.context
    /**
     * Company settings kept for reuse. displayWaitingTime() skips the GetCompany request when this
     * is set, start() reads its fallback threshold, and startInAppIvrCall() reads
     * preventDirectPstnCall from it, treating null as false.
     */
    var cachedCompany: CompanySettings? = null
    /**
     * True only when the menu has exactly one channel and the configuration does not force the
     * single-channel menu; finishIfSingleChannel() closes the view on it.
     */
    var singleChannelMenu = false
    /**
     * Set from the menu's recording option. It decides whether showCallInfo() waits for recording
     * consent and which value onRecordingPermission() saves.
     */
    var recordingAskUser = false
    /**
     * When true, showChannels() replaces an unusable VoIP channel with a phone channel. When
     * false, isFallbackNeeded() can report the connectivity error instead.
     */
    var pstnFallbackEnabled = false
    var emailEnhancementEnabled = false
    var faqShown = false
    /**
     * Threshold passed to view.isVoipAvailable(). It stays at 0.85 unless pstnFallbackEnabled is
     * set; then start() and applyCompany() take the company threshold or, if that is null, the
     * configuration value.
     */
    var fallbackSensitivity = 0.85
    /**
     * Holds the opened flag from the last openUrl() call; isDeflectionAvailable requires it to be
     * true.
     */
    var externalUrlOpened = false
    var deflectionAllowed = false
    var channelTypeSent = false
    var ready = false
    /**
     * Records whether the last start() issued the menus request; finishIfSingleChannel() acts only
     * after it did.
     */
    var menusRequested = false
    /**
     * Passed to renderChannels. When true, it keeps a lone channel out of the menu-key branch of
     * showChannels().
     */
    var redirectAttempted = false
    /**
     * Type of a lone enabled channel after showChannels(), otherwise ChannelNone. showMenuPath()
     * hands it to view.setDescription().
     */
    var selectedChannelType = ChannelType.ChannelNone

    /**
     * Receives this presenter as its last argument. The presenter implements DeflectionListener,
     * and its overrides below pass the controller's results to the view.
     */
    val deflectionController = DeflectionController(
        configuration,
        ujetContext,
        localRepository,
        apiManager,
        useCaseHandler,
        getMenus,
        getMenuPath,
        getCompany,
        this
    )

    override val isReadyToShow: Boolean
        get() = view.isFragmentAdded()

    override val isReady: Boolean
        get() = ready

    override fun requestRecordPermission() {
        // Request code 1 is one of the codes that onRequestPermissionsResult() routes back to the
        // deflection controller.
        UjetUtils.requestRecordAudioPermission(fragment, 1)
    }

    override fun hasRecordPermission() = UjetUtils.hasRecordAudioPermission(context)

    override fun dismissView() {
        if (view.isFragmentAdded()) {
            view.finish()
        }
    }

    override val isDeflectionAvailable: Boolean
        get() {
            // Starts the menus request, then returns deflectionAllowed as it stands once execute()
            // returns. The callbacks set the field to the response's value, or to false on error,
            // for this read or a later one.
            useCaseHandler.execute(
                getMenus,
                // 2 = visible menus only
                ChatConfigStore.RequestValues.create(ujetContext.menuKey, 2),
                object : UseCase.UseCaseCallback<Any?> {
                    override fun onSuccess(response: Any?) {
                        val responseValue = response as ChatConfigStore.Response
                        deflectionAllowed = responseValue.deflectionAllowed
                    }

                    override fun onError() {
                        deflectionAllowed = false
                    }
                })
            // Available only when the menu allows deflection and the last openUrl() call reported
            // the link as opened.
            return deflectionAllowed && externalUrlOpened
        }

    override fun finishIfSingleChannel() {
        if (menusRequested && singleChannelMenu && view.isFragmentAdded()) {
            view.finish()
        }
    }

    fun updateSingleChannelFlag(menu: Menu?) {
        // Example: one channel with showSingleChannelMenu false gives true. Two channels, a null
        // menu, or showSingleChannelMenu true give false.
        singleChannelMenu =
            menu?.let { it.channels.channelList.size == 1 && !configuration.showSingleChannelMenu } ?: false
    }

    fun updateRecordingAskUser(recordingType: String?) {
        // True only for the exact value "record_ask_user"; null, empty and any other value give
        // false.
        recordingAskUser = if (recordingType?.isEmpty() == true) false else "record_ask_user" == recordingType
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Logger.debug("permission result %d", requestCode)
        // Only the current grant state is checked, not grantResults. With the permission held,
        // codes 1, 2 and 3 resume the controller and any other code does nothing.
        if (UjetUtils.hasRecordAudioPermission(context)) {
            if (requestCode == 1) {
                deflectionController.continueAfterPermission()
            } else if (requestCode == 2) {
                deflectionController.continueAfterPermission()
            } else if (requestCode == 3) {
                deflectionController.continueAfterPermission()
            }
        } else if (view.isFragmentAdded()) {
            view.showAudioPermissionDeniedError()
            val menu = menu
            val channels = menu?.channels
            val channelsList = channels?.channelList
            // Returns without finishing unless the menu has exactly one channel or carries a
            // redirect. For example, three channels and no redirect keep the screen open after the
            // error.
            if (menu == null || channelsList == null || channelsList.size != 1) {
                if (menu?.redirect == null) {
                    return
                }
            }
            view.finish()
        }
    }

    fun displayWaitingTime() {
        if (view.isFragmentAdded()) {
            // Both wait times show -1 before the request below is sent. The request goes out even
            // when the fragment is not added.
            view.updateChatWaitTime(-1)
            view.updateInstantCallWaitTime(-1)
        }
        val menuId: Int? = menu?.id
        val language = localRepository.getUserPreferredLanguage()
        Logger.debug("displayWaitingTime menu id [%d] for language [%s]", menuId, language)
        // Without a menu, the request uses Integer.MIN_VALUE as the id, the same marker used by
        // menuId and showMenuPath().
        apiManager.getWaitTimes(menuId ?: Integer.MIN_VALUE, language, WaitingTimeResponseHandler(this))

        val channels = menu?.channels
        // True when any of the email, chat, video or voice channels reports itself available; a
        // missing channel counts as unavailable.
        val activeChannels = channels != null && (channels.emailChannel?.isAvailable() == true
                || channels.chatChannel?.isAvailable() == true
                || channels.videoCallChannel?.isAvailable() == true
                || channels.voiceCallChannel?.isAvailable() == true)
        val afterHoursMessageEnabled = menu?.afterHoursMenuSetting?.message?.isEnabled == true

        // After-hours handling applies only when a channel is available and the menu's after-hours
        // message is enabled; otherwise the description becomes the menu path.
        if (activeChannels && afterHoursMessageEnabled) {
            val callback = object : TaskCallback<CompanySettings> {
                override fun onTaskSuccess(result: CompanySettings?) {
                    val afterHoursSetting = result?.afterHoursSetting
                    val afterHoursEnabled = afterHoursSetting?.isEnabled ?: false
                    // With company after-hours on, a customized menu message fills the title and
                    // description, and any other message leads to the audible-messages request.
                    // With after-hours off, or a failed lookup, the menu path is shown.
                    if (afterHoursEnabled) {
                        val afterHoursMenuSetting = this@MenuPresenter.menu?.afterHoursMenuSetting
                        val message = afterHoursMenuSetting?.message
                        if (message != null && message.isCustomized) {
                            if (view.isFragmentAdded()) {
                                view.setTitleAndDescription(message.header, message.text)
                            }
                        } else {
                            useCaseHandler.execute(getAudibleMessages,
                                AudibleMessagesUseCase.Request(false),
                                AudibleMessagesCallback(this@MenuPresenter)
                            )
                        }
                    } else {
                        showMenuPath()
                    }
                }

                override fun onTaskFailure() {
                    showMenuPath()
                }
            }

            // A cached company answers the callback synchronously. Otherwise GetCompany runs, and
            // CompanyTaskCallback receives both this presenter and the callback.
            val company = cachedCompany
            if (company != null) {
                callback.onTaskSuccess(company)
            } else {
                useCaseHandler.execute(
                    getCompany, GetCompany.RequestValues(true), CompanyTaskCallback(
                        this,
                        callback
                    )
                )
            }
        } else {
            showMenuPath()
        }
    }

    override fun start() {
        Logger.debug("presenter start")
        // The company request starts first, but the threshold below reads cachedCompany as it
        // stands once execute() returns. If it is still null, the configuration value is used.
        useCaseHandler.execute(getCompany, GetCompany.RequestValues(false, true), StartCompanyCallback(this))
        fallbackSensitivity =
            if (pstnFallbackEnabled) cachedCompany?.fallbackNumberThreshold ?: configuration.pstnFallbackSensitivity else 0.85
        Logger.info("Fallback number sensitivity is [%.2f]", fallbackSensitivity)
        // An existing menu is rendered at once; without one, the selected menu for the menu key is
        // loaded through SelectedMenuCallback.
        menu?.let { showChannels(it.channels.channelList) } ?: useCaseHandler.execute(
            getSelectedMenu, GetSelectedMenu.RequestValues(ujetContext.menuKey),
            SelectedMenuCallback(this)
        )
        // menusRequested follows menuRequestEnabled on every start(), so finishIfSingleChannel()
        // can close the view only after a request was made.
        if (menuRequestEnabled) {
            menusRequested = true
            // 2 = visible menus only
            val requestValues = ChatConfigStore.RequestValues.createCached(ujetContext.menuKey, 2)
            useCaseHandler.executeImmediately(getMenus, requestValues, MenusCallback(this))
        } else {
            menusRequested = false
        }
    }

    /** The company's fallback threshold, when a poor network falls back to the phone. */
    fun applyCompany(company: CompanySettings) {
        // Same rule as in start(), but it reads the given company instead of cachedCompany.
        fallbackSensitivity =
            if (pstnFallbackEnabled) company.fallbackNumberThreshold ?: configuration.pstnFallbackSensitivity else 0.85
    }

    override fun isFallbackNeeded(): Boolean {
        // True only when PSTN fallback is off, the fragment is added and VoIP fails the
        // fallbackSensitivity check. With fallback on, showChannels() substitutes a phone channel
        // instead.
        return !pstnFallbackEnabled && view.isFragmentAdded() && !view.isVoipAvailable(fallbackSensitivity)
    }

    override fun finishView() {
        if (view.isFragmentAdded()) {
            view.finish()
        }
    }

    fun showChannels(channels: MutableList<Channel>) {
        if (view.isFragmentAdded() && !view.isVoipAvailable(fallbackSensitivity) && pstnFallbackEnabled) {
            var voipChannel: VoipChannel? = null
            var pstnChannel: PstnChannel? = null
            // If several exist, the loop keeps the last VoIP channel and the last PSTN channel in
            // the list.
            for (channel in channels) {
                if (channel is VoipChannel) {
                    voipChannel = channel
                }
                if (channel is PstnChannel) {
                    pstnChannel = channel
                }
            }
            // The VoIP channel is disabled and removed. Without an existing PSTN channel, one
            // built from it is appended at the end; otherwise the existing one is enabled.
            // Example: [Chat, Voip] becomes [Chat, Pstn].
            if (voipChannel != null) {
                voipChannel.enabled = false
                channels.remove(voipChannel)
                if (pstnChannel == null) {
                    channels.add(PstnChannel(voipChannel))
                } else {
                    pstnChannel.enabled = true
                }
                Logger.info("VoIP call is substituted because of bad network")
            }
        }
        view.renderChannels(channels, false, redirectAttempted)
        // Each enabled channel overwrites selectedChannelType, so the last enabled one wins;
        // disabled channels leave it unchanged.
        for (channel in channels) {
            if (channel.isEnabled()) {
                selectedChannelType = when (channel) {
                    is EmailChannel -> {
                        ChannelType.ChannelEmail
                    }
                    is ChatChannel -> {
                        ChannelType.ChannelChat
                    }
                    is VoipChannel -> {
                        ChannelType.ChannelCall
                    }
                    is PstnChannel -> {
                        ChannelType.ChannelPstnCall
                    }
                    is ScheduleCallChannel -> {
                        ChannelType.ChannelScheduleCall
                    }
                    is VoiceMailChannel -> {
                        ChannelType.ChannelVoiceMail
                    }
                    is ExternalDeflectionLinks -> {
                        ChannelType.ChannelExternalDeflectionLinks
                    }
                    else -> ChannelType.ChannelNone
                }
            }
        }
        // With several channels the type is reset, so it stays set only when the lone channel is
        // enabled.
        if (channels.size > 1) {
            selectedChannelType = ChannelType.ChannelNone
        }
        // A lone channel is acted on here; zero or several channels always go to
        // displayWaitingTime().
        if (channels.size == 1) {
            val onlyChannel = channels[0]
            // With a menu key and no redirect attempt, each listed channel type only sets the
            // loading state through setChannelType(). Only unlisted types reach startChannel() in
            // this branch.
            if (ujetContext.menuKey != null && !redirectAttempted) {
                when {
                    configuration.showSingleChannelMenu -> displayWaitingTime()
                    onlyChannel is ExternalDeflectionLinks -> {
                        val links = onlyChannel.links
                        val linksSize = links?.size
                        // A null list, or a list that does not hold exactly one link, shows the
                        // menu; exactly one link sets the external-links loading state.
                        if (linksSize != 1) {
                            displayWaitingTime()
                        } else {
                            setChannelType(ChannelType.ChannelExternalDeflectionLinks)
                        }
                    }
                    onlyChannel is VoipChannel -> {
                        setChannelType(ChannelType.ChannelCall)
                    }
                    onlyChannel is ChatChannel -> {
                        setChannelType(ChannelType.ChannelChat)
                    }
                    onlyChannel is EmailChannel -> {
                        setChannelType(ChannelType.ChannelEmail)
                    }
                    onlyChannel is PstnChannel -> {
                        setChannelType(ChannelType.ChannelPstnCall)
                    }
                    onlyChannel is VoiceMailChannel -> {
                        setChannelType(ChannelType.ChannelVoiceMail)
                    }
                    onlyChannel is ScheduleCallChannel -> {
                        setChannelType(ChannelType.ChannelScheduleCall)
                    }
                    else -> {
                        startChannel(onlyChannel)
                    }
                }
            } else if (configuration.showSingleChannelMenu) {
                displayWaitingTime()
            } else if (onlyChannel is ExternalDeflectionLinks) {
                val links = onlyChannel.links
                // Without a menu key, or after a redirect attempt, a single link opens at once;
                // zero, several or null links show the menu.
                if (links != null && links.size == 1) {
                    startChannel(onlyChannel)
                } else {
                    displayWaitingTime()
                }
            } else if (onlyChannel is VoipChannel) {
                // A lone VoIP channel starts only when isFallbackNeeded() is false; otherwise the
                // connectivity error is shown and nothing starts.
                if (isFallbackNeeded()) {
                    view.showInsufficientConnectivityError()
                } else {
                    startChannel(onlyChannel)
                }
            } else {
                startChannel(onlyChannel)
            }
        } else {
            displayWaitingTime()
        }
    }

    fun showMenuPath() {
        // The path text is looked up from the menu id (Integer.MIN_VALUE without a menu) and the
        // menu key. On error, the menu's own name, possibly null, is shown instead.
        useCaseHandler.execute(getMenuPath, GetMenuPath.RequestValues(
            menu?.id ?: Integer.MIN_VALUE, ujetContext.menuKey), object :
            UseCase.UseCaseCallback<Any?> {
            override fun onSuccess(response: Any?) {
                val result = response as GetMenuPath.Response
                if (view.isFragmentAdded()) {
                    view.setDescription(result.path, selectedChannelType)
                }
            }

            override fun onError() {
                if (view.isFragmentAdded()) {
                    view.setDescription(menu?.name, selectedChannelType)
                }
            }
        })
    }

    override fun finishIfAttached() {
        if (view.isFragmentAdded()) {
            view.finish()
        }
    }

    override fun startInAppIvrCall(
        phoneNumber: String,
        callPlaybackUrl: String?
    ) {
        if (view.isFragmentAdded()) {
            view.showPhoneNumberInput(CallCreateType.InAppIvrCall,
                phoneNumber,
                cachedCompany?.preventDirectPstnCall == true,
                callPlaybackUrl)
        }
    }

    fun setChannelType(channelType: ChannelType) {
        if (view.isFragmentAdded()) {
            // channelTypeSent is set only when the loading state was actually shown, that is, with
            // the fragment added.
            loadingStateInteractor.showLoadingState(channelType)
            channelTypeSent = true
        }
    }

    override fun startChannel(channel: Channel) {
        // Both flags are refreshed from the current menu before delegating, so later callbacks
        // such as showCallInfo() see this menu's recording option.
        updateSingleChannelFlag(menu)
        updateRecordingAskUser(menu?.recordingOption)
        menu?.let { deflectionController.startChannel(it, channel) }
    }

    override fun startExternalDeflection(externalDeflectionLink: ExternalDeflectionLink) {
        updateSingleChannelFlag(menu)
        updateRecordingAskUser(menu?.recordingOption)
        val channels = menu?.channels?.channelList
        // singleChannelLink is true only when singleChannelMenu holds and the menu's only channel
        // is an external-links channel with exactly one link.
        val onlyChannel = if (channels != null && channels.isNotEmpty() && channels.size == 1) channels[0] else null
        val singleExternalLink = onlyChannel is ExternalDeflectionLinks && onlyChannel.links?.size == 1
        val singleChannelLink = singleChannelMenu && singleExternalLink
        val url = externalDeflectionLink.url
        // A null or empty url opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Logger.verbose("start external deflection links")
            deflectionController.listener.openUrl(url, externalDeflectionLink.deflectionType, singleChannelLink)
        }
    }

    override fun onRecordingPermission(granted: Boolean) {
        if (view.isFragmentAdded()) {
            // When the menu does not ask about recording, "recording_permission_not_asked" is
            // saved whatever granted is, and the voicemail call then starts.
            val result: String = if (recordingAskUser) {
                if (granted) "recording_permission_granted" else "recording_permission_denied"
            } else {
                "recording_permission_not_asked"
            }
            view.saveRecordingPermission(result)
            view.startVoicemailCall()
        }
    }

    override fun showEmailForm(email: String, text: String?) {
        if (view.isFragmentAdded()) {
            view.showEmailFragment(email, text)
        }
    }

    override fun sendEmail(email: String, title: String, text: String?) {
        if (view.isFragmentAdded()) {
            view.sendEmailWithSubject(email, title, text)
            view.finish()
        }
    }

    override fun showCallInfo(callId: Int, sdkToken: String?) {
        if (view.isFragmentAdded()) {
            // Without an SDK token, a menu that asks about recording saves the selection and waits
            // for confirmation instead of starting the call. With a token, the call starts at once
            // and no recording permission is saved.
            if (sdkToken == null) {
                if (recordingAskUser) {
                    view.saveMenuSelection(callId, null)
                    view.showRecordingConfirmation()
                } else {
                    view.saveRecordingPermission("recording_permission_not_asked")
                    view.startCall(callId, null)
                }
            } else {
                view.saveMenuSelection(callId, sdkToken)
                view.startCall(callId, sdkToken)
            }
        }
    }

    override fun showDeflectionResult(success: Boolean, email: String?) {
        // Only a failure reaches the view; success shows nothing.
        if (view.isFragmentAdded() && !success) {
            view.showNoEmailClientError()
        }
    }

    override fun showCallId(callId: Int) {
        if (view.isFragmentAdded()) {
            view.startChat(callId)
        }
    }

    override fun showScheduleTimePicker(callStartPoint: String?) {
        if (view.isFragmentAdded()) {
            view.showScheduleTimePicker(false, callStartPoint)
        }
    }

    override fun openUrl(url: String, channelType: String?, opened: Boolean) {
        // The flag is stored before the link opens, for isDeflectionAvailable to read.
        externalUrlOpened = opened
        view.openExternalDeflectionLink(url, channelType)
    }

    override fun showChannelWithId(channelType: ChannelType, callId: Int, sdkToken: String?) {
        if (view.isFragmentAdded()) {
            view.showPsa(channelType, callId, sdkToken)
        }
    }

    override fun showChannelWithEmail(channelType: ChannelType, email: String, name: String?) {
        if (view.isFragmentAdded()) {
            view.showPsa(channelType, email, name)
        }
    }

    override fun showChannelWithDetails(
        channelType: ChannelType,
        email: String,
        text: String?,
        topic: String?
    ) {
        if (view.isFragmentAdded()) {
            view.showPsa(channelType, email, text, topic)
        }
    }
}
