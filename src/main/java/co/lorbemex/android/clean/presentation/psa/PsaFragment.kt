/*
 * Hosts a pre-session screen that shows a list of smart actions and then sends the user on to a
 * call, a chat or an email, depending on the stored channel. onCreate takes its settings from the
 * fragment arguments and saves them to the session config preferences, or restores them from those
 * preferences when no arguments are present; it then builds the presenter, the smart-action
 * controller and the media uploader. The presenter drives the screen through the PsaView
 * overrides. The next button calls handleNextAction, which reads the channel again from
 * preferences and branches. endPsa clears the saved state and the queued attachments, and closes
 * the activity.
 */
package co.lorbemex.android.clean.presentation.psa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import co.lorbemex.android.ChannelInfo
import co.lorbemex.android.ChannelType
import co.lorbemex.android.ChatComponent
import co.lorbemex.android.PsaPresenter
import co.lorbemex.android.SmartActionType
import co.lorbemex.android.SmartActionController
import co.lorbemex.android.SmartActionManager
import co.lorbemex.android.SessionPreferences
import co.lorbemex.android.InternalDataPreferences
import co.lorbemex.android.PsaView
import co.lorbemex.android.R
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.UjetBaseFragment
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.ComponentRegistry
import co.lorbemex.android.Injection
import co.lorbemex.android.RecordingModeCallback
import co.lorbemex.android.GetSelectedMenu
import co.lorbemex.android.Attachment
import co.lorbemex.android.CallWaitTimeCallback
import co.lorbemex.android.Logger
import co.lorbemex.android.ColorResolver
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.MediaUploader
import co.lorbemex.android.NetworkMonitor
import co.lorbemex.android.app.confirmation.ConfirmationDialogFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import java.util.ArrayList
import java.util.Locale

/**
 * Created through Factory so the arguments Bundle carries the channel and deflection data. Fields
 * set in onCreate are read by every later callback, so onCreate must run before the view or the
 * presenter is used.
 */
class PsaFragment @Keep constructor() : co.lorbemex.android.UjetBaseFragment(), PsaView {
    lateinit var presenter: PsaPresenter
    lateinit var channelType: ChannelType
    /**
     * Integer.MIN_VALUE marks that no menu id was given; the same value is the default whenever
     * MENU_ID is read from preferences.
     */
    var menuId = Integer.MIN_VALUE
    var voiceMailReason: String? = null
    var deflectionType: String? = null
    var email: String? = null
    /**
     * When false, onCreateView starts the next button disabled. It is later enabled through
     * setNextButtonEnabled once the smart actions are done.
     */
    var skipEnabled: Boolean = false
    /**
     * Set only after an email chooser has been started successfully. onResume reads it so that
     * returning from the email app ends the session rather than restarting the presenter.
     */
    var emailSent = false
    lateinit var smartActionDelegate: SmartActionController
    lateinit var mediaUploader: MediaUploader
    /**
     * List of enabled smart actions to be displayed.
     */
    var smartActions = ArrayList<SmartActionType>()
    /**
     * Email title passed in the fragment arguments.
     */
    var emailTitle = ""
    /**
     * Started in onCreate and stopped in onDestroy; startDeflection reads its registered flag
     * before placing a call.
     */
    val state = NetworkMonitor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All preference access below needs a context, so nothing is read or saved when the
        // fragment has no activity.
        val context = activity?.applicationContext ?: return
        val args = arguments
        if (args != null) {
            val typeString = args.getString(PSA_CHANNEL_TYPE)
            // A missing channel string falls back to ChannelNone. handleNextAction then shows the
            // invalid-channel toast for it.
            channelType = if (typeString != null) {
                ChannelType.valueOf(typeString) ?: ChannelType.ChannelNone
            } else {
                ChannelType.ChannelNone
            }
            menuId = args.getInt(PSA_MENU_ID, Integer.MIN_VALUE)
            voiceMailReason = args.getString(PSA_VOICE_MAIL_REASON)
            deflectionType = args.getString(PSA_DEFLECTION_TYPE)
            emailTitle = args.getString(PSA_EMAIL_TITLE) ?: ""
            email = args.getString(PSA_EMAIL)
            // Both values come from the global SmartActionManager, not from the arguments. Saving
            // them below lets a re-created fragment with no arguments restore the same list.
            SmartActionManager.instance.let {
                skipEnabled = SmartActionManager.initialized
                smartActions = SmartActionManager.enabledSmartActionTypes
            }
            // Save values to be used when PSA gets destroyed and re-created.
            SessionPreferences.accessor.let {
                // The keys written here are the same ones read in the else branch and in
                // handleNextAction. The stored set keeps names only, so any ordering of
                // smartActions is not part of what is saved.
                it.getConfigPreferences(context).edit {
                    putString(CHANNEL_SELECTED, channelType.name)
                    putInt(MENU_ID, menuId)
                    putString(VOICE_MAIL_REASON, voiceMailReason)
                    putString(DEFLECTION_TYPE, deflectionType)
                    putString(EMAIL, email)
                    putBoolean(SKIP_ENABLED, skipEnabled)
                    putStringSet(ENABLED_SMART_ACTIONS, smartActions.map { it.name }.toSet())
                }
            }
        } else {
            // The restore path used when the fragment is re-created without arguments. Each
            // missing key falls back to the same default the arguments path would use: MIN_VALUE
            // for the menu, null for strings and false for skip.
            SessionPreferences.accessor.let {
                channelType = ChannelType.valueOf(
                    it.getChannelSelected(context)
                )
                menuId = it.getConfigPreferences(context).getInt(MENU_ID, Integer.MIN_VALUE)
                voiceMailReason = it.getConfigPreferences(context).getString(VOICE_MAIL_REASON, null)
                deflectionType = it.getConfigPreferences(context).getString(DEFLECTION_TYPE, null)
                email = it.getConfigPreferences(context).getString(EMAIL, null)
                skipEnabled = it.getConfigPreferences(context).getBoolean(SKIP_ENABLED, false)
                smartActions = it.getEnabledSmartActions(context)
            }
        }
        val apiManager = Injection.provideApiManager(context)
        val uploadRepository = Injection.provideUploadRepository(context)
        mediaUploader = MediaUploader(apiManager, uploadRepository)
        // The presenter receives this fragment as its view and the smartActions and skipEnabled
        // values resolved above, so it must be built after the branch.
        presenter = PsaPresenter(
            this,
            Injection.provideApiManager(context),
            Injection.provideUseCaseHandler(),
            Injection.provideGetAudibleMessages(context),
            LocalRepository.getInstance(context, Injection.configuration),
            Injection.provideUploadRepository(context),
            Injection.provideUjetContext(context),
            Injection.provideGetSelectedMenu(context),
            Injection.provideGetCompany(context),
            smartActions,
            skipEnabled
        )

        // The controller shares the same mediaUploader and presenter. Its receiver is registered
        // here and unregistered in onDestroy, so the two calls stay paired across the fragment's
        // lifetime.
        smartActionDelegate = SmartActionController(
            context,
            Injection.provideApiManager(context),
            mediaUploader,
            presenter,
            LocalRepository.getInstance(context, Injection.configuration)
        )
        smartActionDelegate.registerReceiver()
        state.startMonitoring(context)
    }

    /**
     * Wires the next button and applies the style colours and typefaces. The header text itself is
     * filled later through setHeader.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ujet_fragment_psa, container, false)
        UjetUtils.applyBackgroundDrawable(ujetStyle(), view)
        val nextButton = view.findViewById<FancyButton>(R.id.next_button)
        if (!skipEnabled) {
            nextButton.isEnabled = false
        }
        UjetUtils.applyButtonColors(ujetStyle(), nextButton)
        // Clears the ongoing-session flag before leaving the screen. It then acts only when the
        // presenter's view reports itself as active, which for this fragment means isAdded.
        nextButton.setOnClickListener {
            presenter.localRepository.setOngoingPsa(false)
            if (presenter.view.isActive()) {
                presenter.view.handleNextAction(presenter.emailEnhancementEnabled)
            }
        }
        val titleView = view.findViewById<TextView>(R.id.title_view)
        UjetUtils.applyTypeface(ujetStyle(), titleView)
        titleView.setTextColor(ujetStyle().primaryTextColor)
        val description = view.findViewById<TextView>(R.id.description)
        UjetUtils.applyTypeface(ujetStyle(), description)
        description.setTextColor(ujetStyle().secondaryTextColor)
        // Set this fragment to handle options menu.
        setHasOptionsMenu(true)
        return view
    }

    /**
     * Undoes what onCreate set up: it detaches the uploader listener, unregisters the controller's
     * receiver and stops network monitoring, and then calls super.
     */
    override fun onDestroy() {
        mediaUploader.listener = null
        smartActionDelegate.unregisterReceiver()
        state.stopMonitoring()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the exit item on the toolbar, whatever the host activity
        // added before.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The exit item and the toolbar Up arrow both open the end confirmation instead of closing
        // directly. The answer comes back in onActivityResult under REQUEST_CODE_END.
        return if (item.itemId == R.id.ujet_menu_item_exit || item.itemId == android.R.id.home) {
            showEndConfirmation()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            if (isAdded) {
                val baseActivity = (it as? BaseActivity)
                baseActivity?.supportActionBar?.let {
                    it.title = getString(R.string.ujet_common_support).uppercase(Locale.getDefault())
                    it.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
        // emailSent is true only after sendEmail started a chooser. In that case the session is
        // closed on return; in every other case the presenter starts again.
        if (emailSent) {
            endPsa()
        } else {
            presenter.start()
        }
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    /**
     * Rebuilds the whole container on each call, so repeated calls replace the rows rather than
     * adding more. Each row is given the layout id of its type so that updateSmartActionCompleted
     * can find it later.
     */
    override fun showSmartActions(smartActionTypes: List<SmartActionType>) {
        val activity = context ?: return
        val smartActionsLayout =
                view?.findViewById<LinearLayout>(R.id.smart_actions_container) ?: return
        smartActionsLayout.removeAllViews()
        var index = 0
        for (smartAction in smartActionTypes) {
            // index counts rows from 1, so a divider goes in before every row except the first.
            // For example, three actions give row, divider, row, divider, row.
            index++
            if (index > 1) {
                LayoutInflater.from(activity)
                        .inflate(R.layout.ujet_psa_list_divider, smartActionsLayout, true)
            }
            val smartActionItem = LayoutInflater.from(activity)
                    .inflate(R.layout.ujet_psa_list_item, null)
            val iconView = smartActionItem.findViewById<ImageView>(R.id.smart_action_icon)
            val smartActionTextView = smartActionItem.findViewById<TextView>(R.id.smart_action_name)

            // Maps each type to its row id, icon and a fallback label. Any other type, such as the
            // preview types used by the click listener, throws.
            val pair = when (smartAction) {
                SmartActionType.VERIFY -> Triple(
                    R.id.ujet_psa_verification_layout,
                    R.drawable.ujet_psa_verification_request_icon,
                    "Verification"
                )
                SmartActionType.SCREENSHOT -> Triple(
                    R.id.ujet_psa_screenshot_layout,
                    R.drawable.ujet_psa_screenshot_request_icon,
                    "Send Screenshot"
                )
                SmartActionType.TEXT -> Triple(
                    R.id.ujet_psa_text_layout,
                    R.drawable.ujet_psa_text_request_icon,
                    "Send Text Input"
                )
                SmartActionType.PHOTO -> Triple(
                    R.id.ujet_psa_photo_layout,
                    R.drawable.ujet_psa_photo_request_icon,
                    "Send Photo(s)"
                )
                SmartActionType.VIDEO -> Triple(
                    R.id.ujet_psa_video_layout,
                    R.drawable.ujet_psa_video_request_icon,
                    "Send Video(s)"
                )
                else -> throw IllegalArgumentException("Invalid smart action type: $smartAction")
            }
            // Layout ID used to find the item again when its state changes.
            val layoutId = pair.first
            val iconResourceId = pair.second
            // Fallback label.
            var label = pair.third
            smartActionItem.let {

                // Two copies come from one constant state so that tinting one does not change the
                // other. Only the disabled copy gets the colour filter, dark-theme icon colour or
                // white, and the state drawable then picks between the two copies.
                val iconDrawable = context?.let {
                    val drawable = ContextCompat.getDrawable(it, iconResourceId)
                    drawable?.constantState?.let { constantState ->
                        val enabledDrawable = constantState.newDrawable()
                        val disabledDrawable = constantState.newDrawable()

                        val iconColor = if (ujetStyle().isDarkTheme) {
                            ColorResolver.resolveColor(
                                ujetStyle().context,
                                R.color.ujet_channel_icon_color_dark
                            )
                        } else {
                            ColorResolver.resolveColor(
                                ujetStyle().context,
                                R.color.ujet_white
                            )
                        }
                        disabledDrawable.setColorFilter(PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP))
                        val stateDrawable = ColorResolver.createStateDrawable(
                            enabledDrawable, disabledDrawable
                        )
                        stateDrawable
                    }
                }
                iconView.setImageDrawable(iconDrawable)
                // The style tint is applied to whatever drawable the view now holds, on top of the
                // state drawable.
                iconView.drawable.setTint(ujetStyle().tintColor)

                smartActionTextView.setTextColor(
                    ColorResolver.resolveColorOrDefault(
                        ujetStyle().baseColor, ColorResolver.resolveColor(
                            getActivity(), R.color.ujet_white
                        )
                    )
                )
            }
            // Use the smart action's title when it has one.
            label = SmartActionManager.instance.getSmartAction(smartAction).title ?: label
            smartActionTextView.text = label
            smartActionItem.id = layoutId
            smartActionItem.setOnClickListener(SmartActionClickListener(
                smartAction, this, activity, smartActionsLayout
            ))
            smartActionsLayout.addView(smartActionItem)
        }
    }

    /**
     * Shows or hides the completed mark of the smart action and updates the next button.
     * @param smartActionType
     * @param completed The result of the smart action; true if completed; otherwise, false.
     */
    override fun updateSmartActionCompleted(smartActionType: SmartActionType, completed: Boolean) {
        val parentLayout =
                view?.findViewById<View>(R.id.smart_actions_container)
        // These ids must match the ones given to the rows in showSmartActions, or the completed
        // mark is never found.
        val layoutId = when (smartActionType) {
            SmartActionType.VERIFY -> R.id.ujet_psa_verification_layout
            SmartActionType.SCREENSHOT -> R.id.ujet_psa_screenshot_layout
            SmartActionType.TEXT -> R.id.ujet_psa_text_layout
            SmartActionType.PHOTO -> R.id.ujet_psa_photo_layout
            SmartActionType.VIDEO -> R.id.ujet_psa_video_layout
            else -> throw IllegalArgumentException("Invalid smart action type: $smartActionType")
        }
        // Both lookups can return null when the view is gone or the row was never shown. In that
        // case only the mark is skipped, and the selection bookkeeping below still runs.
        parentLayout?.run {
            val targetLayout = findViewById<View>(layoutId)
            targetLayout?.run {
                val progress = findViewById<View>(R.id.smart_action_completed)
                progress?.visibility = if (completed) View.VISIBLE else View.INVISIBLE
            }
        }
        // Adds the type to the global selected collection when it completes and removes it when it
        // does not. This is how the collection tracks the current state of each action.
        SmartActionManager.instance.let {
            if (completed) {
                SmartActionManager.selectedSmartActionTypes.add(smartActionType)
            } else {
                SmartActionManager.selectedSmartActionTypes.remove(smartActionType)
            }
        }
        // The next button is enabled when the presenter's smartActionsEnabled is true or when the
        // selected count equals the enabled count. For example, with 3 enabled and 2 selected it
        // stays disabled unless that presenter flag is set.
        if (presenter.view.isActive()) {
            presenter.view.setNextButtonEnabled(
                presenter.smartActionsEnabled
                        || SmartActionManager.selectedSmartActionTypes.size
                        == SmartActionManager.enabledSmartActionTypes.size
            )
        }
    }

    override fun setNextButtonEnabled(enabled: Boolean) {
        view?.findViewById<FancyButton>(R.id.next_button)?.isEnabled = enabled
    }

    override fun setHeader(title: String?, description: String?) {
        // Falls back to the fixed English title and description when the presenter passes null.
        view?.findViewById<TextView>(R.id.title_view)?.text = title ?: DEFAULT_PSA_TITLE
        view?.findViewById<TextView>(R.id.description)?.text = description ?: DEFAULT_PSA_DESC
    }

    /**
     * Reads the channel, menu, reason and deflection type again from the config preferences
     * instead of using the fields. The values saved in onCreate therefore decide the route, while
     * email is still taken from the field.
     */
    override fun handleNextAction(emailEnhancementEnabled: Boolean) {
        val activity = activity ?: return
        if (!isAdded) return
        SessionPreferences.accessor.let {
            channelType = ChannelType.valueOf(it.getChannelSelected(activity.applicationContext))
            menuId = it.getConfigPreferences(activity.applicationContext)
                    .getInt(MENU_ID, Integer.MIN_VALUE)
            voiceMailReason = it.getConfigPreferences(activity.applicationContext)
                    .getString(VOICE_MAIL_REASON, null)
            deflectionType = it.getConfigPreferences(activity.applicationContext)
                    .getString(DEFLECTION_TYPE, null)
        }
        when (channelType) {
            ChannelType.ChannelCall -> {
                // The recording-permission choice below reads
                // presenter.permissionAsked.
                presenter.useCaseHandler.execute(
                        presenter.getSelectedMenu,
                        GetSelectedMenu.RequestValues(presenter.sdkContext.menuKey),
                        RecordingModeCallback(presenter)
                )
                if (presenter.view.isActive()) {
                    // When permissionAsked is true, the menu is saved for later and a yes/no
                    // dialog is shown, with the answer handled in onActivityResult. Otherwise the
                    // status is recorded as not asked and the call is deflected at once.
                    if (presenter.permissionAsked) {
                        presenter.view.showNotification(menuId, null)
                        presenter.view.showRecordingPermissionDialog()
                    } else {
                        presenter.view.showRecordingPermission("recording_permission_not_asked")
                        presenter.view.deflectToCall(menuId, null)
                    }
                }
            }
            ChannelType.ChannelChat -> {
                // Closes the host activity and then starts the chat service for the stored menu
                // id.
                val chatActivity = getActivity()
                if (chatActivity != null && isAdded) {
                    chatActivity.finish()
                    UjetChatService.start(chatActivity, menuId)
                }
            }
            // An empty or null email matches this branch but does nothing, so the button then has
            // no effect.
            ChannelType.ChannelEmail -> if (!email.isNullOrEmpty()) {
                // With email enhancement on, the in-app EmailFragment opens. Otherwise an external email
                // app is used through an intent.
                if (emailEnhancementEnabled) {
                    val emailInfo = email ?: return
                    // Logs the deflection before the fragment swap, which matches the logging
                    // sendEmail does on the intent path.
                    logEmailDeflection(emailInfo, deflectionType)
                    activity.let {
                        UjetUtils.replaceFragmentWithAnimation(
                            this,
                            EmailFragment.factory.create(emailInfo, deflectionType),
                            TAG_EMAIL_FRAGMENT
                        )
                    }
                } else {
                    showEmailUi()
                }
            }
            else -> Toast.makeText(
                    activity.applicationContext,
                    "Invalid channel selected and please try again",
                    Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Collects Selected attachments and then Pending ones, turns each file into a content URI and
     * builds an HTML body, then hands both to sendEmail.
     */
    private fun showEmailUi() {
        val activity = activity ?: return
        // The FileProvider authority is the app package name with the fixed suffix added, so it
        // depends on the host app declaring a provider with that authority.
        val authority = activity.packageName + FILE_PROVIDER_SUFFIX
        val attachments = ArrayList<Attachment>()
        attachments.addAll(presenter.uploadRepository.getAttachments(Attachment.AttachmentStatus.Selected))
        attachments.addAll(presenter.uploadRepository.getAttachments(Attachment.AttachmentStatus.Pending))
        val uris = ArrayList<Uri>()
        if (!attachments.isEmpty()) {
            for (mediaInfo in attachments) {
                mediaInfo.getFile()?.let {
                    // When the provider refuses a file, Uri.EMPTY is still added. The URI list
                    // then keeps one entry per attachment that has a file.
                    val contentUri = try {
                        FileProvider.getUriForFile(activity, authority, it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.error("Couldn't get Uri for file ${it.name}: ${e.toString()}")
                        Uri.EMPTY
                    }
                    uris.add(contentUri)
                    Logger.debug("File ${it.name} exists: ${it.exists()}  can read: ${it.canRead()}")
                }
            }
        }
        val managedInfoText = ComponentRegistry.getComponent(ChannelInfo::class.java).text
        val chatComponent = ComponentRegistry.getComponent(ChatComponent::class.java)
        // Adds the verified or unverified note under a separator after the ChannelInfo text. The
        // result is HTML, which sendEmail turns into plain text as well.
        val extraInfo = if (chatComponent.verified) {
            activity.getString(R.string.ujet_psa_email_message_verified)
        } else {
            activity.getString(R.string.ujet_psa_email_message_unverified)
        }
        presenter.view.sendEmail(
            uris,
            managedInfoText + "<br/> <br/> ------- <br/>" + extraInfo
        )
    }

    /**
     * Sends the email with inline message using Android's email intent.
     * @param content Uris of the attached files.
     */
    override fun sendEmail(content: ArrayList<Uri>, messageBody: String) {
        val activity = activity ?: return
        this.email?.let {
            logEmailDeflection(it, deflectionType)
            // Only email apps should handle this.
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            val emails = listOf(it).toTypedArray()
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emails)
            // An empty body adds neither extra. Otherwise the body goes in twice: EXTRA_TEXT holds
            // the parsed Spanned text and EXTRA_HTML_TEXT holds the raw HTML string.
            if (messageBody.isNotEmpty()) {
                val body =
                        Html.fromHtml(messageBody, Html.FROM_HTML_MODE_LEGACY)
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    body
                )
                val htmlBody = messageBody
                emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, htmlBody)
            }
            // The title is wrapped in brackets before being formatted into the subject string. For
            // example, "Billing" is passed as "[Billing]", and an empty title leaves the subject
            // out.
            if (emailTitle.isNotEmpty()) {
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT, getString(
                        R.string.ujet_email_subject,
                        "[$emailTitle]"
                    )
                )
            }
            emailIntent.selector = emailSelectorIntent
            if (!content.isEmpty()) {
                emailIntent.putExtra(Intent.EXTRA_STREAM, content)
            }
            // Starting the chooser happens only when some app can resolve the intent. emailSent is
            // set only in that case, so onResume ends the session only after a real hand-off.
            val hasEmailClient = getActivity()?.let { host ->
                emailIntent.resolveActivityInfo(host.packageManager, 0) != null
            } ?: false
            if (hasEmailClient) {
                activity.startActivity(Intent.createChooser(emailIntent, "Send email."))
                emailSent = true
            } else {
                Toast.makeText(
                        activity.applicationContext,
                        R.string.ujet_error_no_email_client,
                        Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Returns false only when there is no fragment manager to show the dialog. The result comes
     * back to this fragment under REQUEST_CODE_END.
     */
    fun showEndConfirmation(): Boolean {
        ConfirmationDialogFragment.factory.newInstance(
            this,
            REQUEST_CODE_END,
            getString(R.string.ujet_psa_end_dialog_title),
            getString(R.string.ujet_psa_end_dialog_message),
            getString(R.string.ujet_common_yes),
            getString(R.string.ujet_common_no)
        ).let {
            fragmentManager?.let { fm ->
                it.show(fm, TAG_CONFIRMATION_DIALOG)
            }
        } ?: return false
        return true
    }

    override fun showRecordingPermissionDialog() {
        val activity = activity ?: return
        val fragmentManager = fragmentManager ?: return
        if (!isAdded) {
            return
        }
        // The app name is put into the string resource, and the HTML is parsed and turned back
        // into plain text, so the dialog shows no markup.
        val message = UjetUtils.getAppName(activity.applicationContext).let {
            Html.fromHtml(
                getString(R.string.ujet_ask_to_record_description, it)
            ).toString()
        }
        // Its answer arrives in onActivityResult under REQUEST_CODE_ASK_RECORDING_PERMISSION,
        // where the first button means yes and the second means no.
        ConfirmationDialogFragment.factory.newInstance(
            this,
            REQUEST_CODE_ASK_RECORDING_PERMISSION,
            getString(R.string.ujet_channel_title),
            message,
            getString(R.string.ujet_common_yes),
            getString(R.string.ujet_common_no)
        ).let {
            it.show(fragmentManager, TAG_CONFIRMATION_DIALOG)
        }
    }

    override fun showRecordingPermission(recordingPermission: String) {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        InternalDataPreferences.accessor.setRecordingPermissionStatus(
            recordingPermission, activity.applicationContext
        )
    }

    override fun showNotification(menuId: Int, voiceMailReason: String?) {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        // Stores the menu and reason in the internal preferences. This is the source that
        // deflectFromPreferences reads later.
        InternalDataPreferences.accessor.saveVoiceMailMenu(
            menuId, voiceMailReason,
            activity.applicationContext
        )
    }

    /**
     * Reads the menu id and reason from the internal preferences, not from the session config,
     * with MIN_VALUE and null as defaults. It then runs the same path as a direct deflection.
     */
    override fun deflectFromPreferences() {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        val internalPreferences =
                InternalDataPreferences.accessor.getInternalPreferences(activity.applicationContext)
        val menuId = internalPreferences.getInt(MENU_ID, Integer.MIN_VALUE)
        val reason = internalPreferences.getString(VOICE_MAIL_REASON, null)
        startDeflection(menuId, reason)
    }

    /**
     * Clears every session config key, so a later onCreate without arguments falls back to the
     * defaults. It also drops both attachment queues and resets the smart-action state before
     * closing the activity.
     */
    fun endPsa() {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        SessionPreferences.accessor.getConfigPreferences(activity.applicationContext)
                .edit { clear() }
        presenter.localRepository.setOngoingPsa(false)
        presenter.uploadRepository.removeAttachments(Attachment.AttachmentStatus.Selected)
        presenter.uploadRepository.removeAttachments(Attachment.AttachmentStatus.Pending)
        SmartActionManager.reset()
        activity.finish()
    }

    fun startDeflection(menuId: Int, reason: String?) {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        // While the network monitor reports registered, only a network error is reported; the
        // activity stays open and no call starts.
        if (state.registered) {
            Injection.provideErrorReporter(activity).report(
                UjetErrorCode.NETWORK_ERROR.errorCode
            )
        } else {
            // The voicemail deflection event is tracked only for a non-empty reason.
            if (!reason.isNullOrEmpty()) {
                Injection.provideDeflectedEventManager(activity).run {
                    trackEvent("deflected", reason, "voicemail")
                }
            }
            val callRepository = presenter.localRepository.callRepository
            val userPreferredLanguage = presenter.localRepository.userPreferredLanguage
            val waitTime = callRepository.getWaitTime()
            // A zero wait time asks the API for one through the callback. Any other value sets the
            // expected connect time to at least 30 seconds from now: 12 gives now plus 30,000 ms,
            // and 45 gives now plus 45,000 ms.
            if (waitTime == 0) {
                presenter.apiManager.getCallWaitTime(
                    menuId, userPreferredLanguage, CallWaitTimeCallback(callRepository)
                )
            } else {
                // Expected connect time is at least 30 seconds from now.
                val currentTimeMillis = System.currentTimeMillis()
                callRepository.putLong(
                    "expected_connect_time", Math.max(30, waitTime) * 1000L + currentTimeMillis
                )
            }
            // The host activity is closed before the call service starts, on both wait-time paths.
            activity.finish()
            UjetCallService.start(activity, menuId, reason)
        }
    }

    fun logEmailDeflection(email: String, deflectionType: String?) {
        val context = activity ?: return
        if (!isAdded) {
            return
        }
        // The event that includes the deflection type is sent only when that type is present,
        // while the email-only event is always sent.
        if (!deflectionType.isNullOrEmpty()) {
            Injection.provideDeflectedEventManager(context)
                    .trackEmail("deflected", email, deflectionType, "email")
        }
        Injection.provideDeflectedEventManager(context).trackEmailOnly(email, deflectionType)
    }

    override fun deflectToCall(menuId: Int, reason: String?) {
        startDeflection(menuId, reason)
    }

    /**
     * Both dialogs report through result extras. An end request without the first button, or a
     * recording request with neither button flag, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_END && resultCode == Activity.RESULT_OK) {
            data?.getBooleanExtra("extras_first_button_clicked", false)?.let {
                if (it) {
                    endPsa()
                }
            }
        } else if (requestCode == REQUEST_CODE_ASK_RECORDING_PERMISSION && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("extras_first_button_clicked", false)) {
                presenter.updateRecordingPermission(true)
            } else if (data != null && data.getBooleanExtra("extras_second_button_clicked", false)) {
                presenter.updateRecordingPermission(false)
            }
        }
    }

    /**
     * One listener per row, holding its action type and the owning fragment.
     */
    class SmartActionClickListener(
        private val smartActionType: SmartActionType,
        private val psaFragment: PsaFragment,
        activity: Context,
        container: LinearLayout
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val presenter = psaFragment.presenter
            var result = smartActionType
            val channelType = psaFragment.channelType
            // A verification that is already completed ignores further taps.
            if (result == SmartActionType.VERIFY
                && SmartActionManager.instance.getSmartAction(SmartActionType.VERIFY).completed
            ) {
                return
            }
            // A completed photo or video opens its preview dialog instead of the capture one;
            // every other type is shown as it is.
            when (result) {
                SmartActionType.PHOTO -> {
                    if (SmartActionManager.instance.getSmartAction(SmartActionType.PHOTO).completed) {
                        result = SmartActionType.PHOTO_PREVIEW
                    }
                }
                SmartActionType.VIDEO -> {
                    if (SmartActionManager.instance.getSmartAction(SmartActionType.VIDEO).completed) {
                        result = SmartActionType.VIDEO_PREVIEW
                    }
                }
                else -> {
                }
            }
            // The dialog is shown only when the presenter's view is a Fragment that is still added
            // and has a fragment manager.
            val fragment = presenter.view as? Fragment
            if (fragment != null) {
                val fragmentManager = fragment.fragmentManager
                if (fragment.isAdded && fragmentManager != null) {
                    UjetUtils.showDialogFragmentByType(
                        fragmentManager, result, channelType
                    )
                }
            }
        }

    }

    /**
     * Each builder writes only some keys. Keys left unset are read in onCreate as null, MIN_VALUE
     * or an empty title.
     */
    class Factory {

        /**
         * Gives no email, so the email branch of handleNextAction does nothing for fragments built
         * here.
         */
        fun createWithMenu(
            channelType: ChannelType, menuId: Int, reason: String?
        ): PsaFragment {
            return PsaFragment().apply {
                arguments = Bundle().apply {
                    putString(PSA_CHANNEL_TYPE, channelType.name)
                    putInt(PSA_MENU_ID, menuId)
                    putString(PSA_VOICE_MAIL_REASON, reason)
                }
            }
        }

        fun createWithEmail(channelType: ChannelType, email: String?, deflectionType: String?): PsaFragment {
            return PsaFragment().apply {
                arguments = Bundle().apply {
                    putString(PSA_CHANNEL_TYPE, channelType.name)
                    putString(PSA_EMAIL, email)
                    putString(PSA_DEFLECTION_TYPE, deflectionType)
                }
            }
        }

        fun createWithEmailTitle(channelType: ChannelType, email: String?, deflectionType: String?, emailTitle: String?): PsaFragment {
            return PsaFragment().apply {
                arguments = Bundle().apply {
                    putString(PSA_CHANNEL_TYPE, channelType.name)
                    putString(PSA_EMAIL, email)
                    putString(PSA_DEFLECTION_TYPE, deflectionType)
                    putString(PSA_EMAIL_TITLE, emailTitle)
                }
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field so that Java callers can use PsaFragment.FACTORY directly.
         */
        @JvmField
        val FACTORY = Factory()

        private const val PSA_CHANNEL_TYPE = "psa_channel_type"
        private const val PSA_MENU_ID = "psa_menu_id"
        private const val PSA_VOICE_MAIL_REASON = "psa_voice_mail_reason"
        private const val PSA_EMAIL = "psa_email"
        private const val PSA_DEFLECTION_TYPE = "psa_deflection_type"
        private const val PSA_EMAIL_TITLE = "psa_email_title"
        /**
         * These request codes tell the two confirmation results apart in onActivityResult.
         */
        private const val REQUEST_CODE_END = 1
        private const val REQUEST_CODE_ASK_RECORDING_PERMISSION = 1008
        private const val TAG_EMAIL_FRAGMENT = "EmailFragment"
        private const val TAG_CONFIRMATION_DIALOG = "Confirmation Dialog Fragment"
        /**
         * MENU_ID and VOICE_MAIL_REASON are used both in the config preferences and in the
         * InternalDataPreferences internal preferences.
         */
        private const val MENU_ID = "menu_id"
        /**
         * Keys in the session config preferences. endPsa clears them all together.
         */
        private const val CHANNEL_SELECTED = "channel_selected"
        private const val VOICE_MAIL_REASON = "voice_mail_reason"
        private const val EMAIL = "email"
        private const val DEFLECTION_TYPE = "deflection_type"
        private const val SKIP_ENABLED = "skip_enabled"
        private const val ENABLED_SMART_ACTIONS = "enbled_smart_actions"
        /**
         * Appended to the package name to form the FileProvider authority in showEmailUi.
         */
        private const val FILE_PROVIDER_SUFFIX = ".ujet.fileprovider"
        private const val DEFAULT_PSA_TITLE = "Presession Smart Actions"
        private const val DEFAULT_PSA_DESC = "Verify and send us necessary documents in advance while waiting."
    }

}
