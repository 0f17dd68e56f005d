/*
 * Hosts an email form for the end user: name, email, message and up to five attachment slots, with
 * a send button that starts disabled. onCreate reads the deflection type and customer email from
 * the arguments, builds an EmailPresenterImpl with this fragment as its view, and starts the
 * network monitor. onResume calls presenter.start, and onDestroy stops the monitor and detaches
 * the presenter. Text and focus listeners, click listeners and dialog results pass user actions to
 * the presenter, which calls back through the EmailView methods to update the views. onDestroyView
 * clears the view references, and those callbacks use safe calls, so after that they do nothing.
 */
package co.lorbemex.android

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.clean.presentation.email.EmailAlertDialogFragment
import co.lorbemex.android.clean.presentation.media.source.MediaSourceDialogFragment
import co.lorbemex.android.common.ui.AutoResizeTextView
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.service.UjetChatService

import java.util.HashMap

class EmailFragment : UjetBaseFragment(), EmailView {

    /**
     * Read from the arguments in onCreate and passed to the presenter. Both stay null when the
     * fragment was created without arguments.
     */
    var deflectionType: String? = null
    var customerEmail: String? = null
    /**
     * Null until onCreate finishes, and stays null if no activity was attached then; in that case
     * every presenter?. call in this class does nothing.
     */
    var presenter: EmailContract.Presenter? = null

    /**
     * The view references below are set in onCreateView and nulled in onDestroyView. The EmailView
     * methods reach them only through safe calls.
     */
    var instructionMessageView: AutoResizeTextView? = null
    var maxLengthWarningView: TextView? = null
    var emailWarningView: TextView? = null
    var messageWarningView: TextView? = null
    var sizeLimitView: TextView? = null
    var attachmentTextView: TextView? = null
    var attachmentMissingView: TextView? = null
    var sendButton: FancyButton? = null
    var nameEditText: EditText? = null
    var emailEditText: EditText? = null
    var messageEditText: EditText? = null
    var addAttachmentIcon: ImageView? = null
    /**
     * The five attachment slots, in layout order attachment_1 to attachment_5. Slot i shows the
     * presenter's attachment at index i.
     */
    var attachmentLayouts: Array<RelativeLayout>? = null

    /**
     * Started in onCreate and stopped in onDestroy. SendClickListener reads its registered flag
     * before it sends.
     */
    val networkMonitor: NetworkMonitor = NetworkMonitor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the deflection type
        if (arguments != null) {
            // These keys match the ones written by EmailFragmentFactory.create. A missing key
            // gives null.
            deflectionType = arguments!!.getString("email_deflection_type")
            customerEmail = arguments!!.getString("customer_email")
        }

        // Without an activity, no presenter is built and the network monitor is not started.
        val activity = activity ?: return

        val context = Injection.provideUjetContext(activity)
        val useCaseHandler = Injection.provideUseCaseHandler()
        val selectedMenu = Injection.provideGetSelectedMenu(activity)
        val menuPath = Injection.provideGetMenuPath(activity)
        val chatConfigStore = Injection.provideGetMenus(activity)
        val chooseLanguage = Injection.provideChooseLanguage(activity)
        val endUser = Injection.provideGetEndUser(activity)
        val uploadRepository = Injection.provideUploadRepository(activity)
        val localRepository = LocalRepository.getInstance(activity, Injection.configuration)
        val apiManager = Injection.provideApiManager(activity)
        // Create the shared service locator on first use
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(apiManager)
        }
        val serviceLocator = ServiceLocator.instance
        // The use case gets the shared locator, so every later fragment instance reuses the
        // ApiManager that the first one passed in.
        val emailUseCase = EmailUseCase(serviceLocator)
        val deflectedEventManager = Injection.provideDeflectedEventManager(activity)

        // The presenter gets this fragment as its view, along with the argument values read above.
        presenter = EmailPresenterImpl(
                context,
                this,
                useCaseHandler,
                selectedMenu,
                menuPath,
                chatConfigStore,
                chooseLanguage,
                endUser,
                uploadRepository,
                localRepository,
                emailUseCase,
                deflectedEventManager,
                customerEmail,
                deflectionType
        )

        networkMonitor.startMonitoring(activity)
    }

    /**
     * Inflates and styles the form, keeps the views that the presenter later updates, wires the
     * listeners, sets the action bar title, and finally lays out the attachment slots once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.ujet_fragment_email, container, false)

        // Styling
        view.setBackgroundColor(ujetStyle().backgroundColor)

        val endUserNameTextView = view.findViewById<TextView>(R.id.end_user_name)
        endUserNameTextView.setTextColor(ujetStyle().primaryTextColor)

        val optionalTextView = view.findViewById<TextView>(R.id.optional_text)
        optionalTextView.setTextColor(ujetStyle().secondaryTextColor)

        val nameEditText = view.findViewById<EditText>(R.id.name_edit_text)
        nameEditText?.apply {
            background = createEditTextBackground()
            setTextColor(ujetStyle().secondaryTextColor)
            setHintTextColor(ujetStyle().hintTextColor)
        }
        this.nameEditText = nameEditText

        val endUserEmailTextView = view.findViewById<TextView>(R.id.end_user_email)
        endUserEmailTextView.setTextColor(ujetStyle().primaryTextColor)

        val emailEditText = view.findViewById<EditText>(R.id.email_edit_text)
        emailEditText?.apply {
            background = createEditTextBackground()
            setTextColor(ujetStyle().secondaryTextColor)
            setHintTextColor(ujetStyle().hintTextColor)
            // Focus changes on the email field go to EmailFocusListener, which receives both the
            // field and this fragment.
            onFocusChangeListener = EmailFocusListener(this, this@EmailFragment)
        }
        this.emailEditText = emailEditText

        emailWarningView = view.findViewById(R.id.email_edit_text_warning)

        val messageTextView = view.findViewById<TextView>(R.id.message_text_view)
        messageTextView.setTextColor(ujetStyle().primaryTextColor)

        instructionMessageView = view.findViewById(R.id.instruction_message)
        instructionMessageView?.apply {
            visibility = View.GONE
            setTextColor(ujetStyle().secondaryTextColor)
        }

        val messageEditText = view.findViewById<EditText>(R.id.message_edit_text)
        messageEditText?.apply {
            background = createEditTextBackground()
            setTextColor(ujetStyle().secondaryTextColor)
            setHintTextColor(ujetStyle().hintTextColor)
            // Each edit passes the full message text to the presenter. Losing focus notifies the
            // presenter separately.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    presenter?.onMessageChanged(charSequence.toString())
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (!hasFocus) {
                        presenter?.onMessageFocusLost()
                    }
                }
            }

            // Use message text if prefilled
            val channelInfo = ComponentRegistry.getComponent(ChannelInfo::class.java)
            val prefilledMessage = channelInfo.text
            // TextUtils.isEmpty is true for both null and empty, so either one leaves the field as
            // it was inflated.
            if (!TextUtils.isEmpty(prefilledMessage)) {
                // Post setting the message text to the view's queue
                post(TextPrefillRunnable(this, prefilledMessage))
            }
        }
        this.messageEditText = messageEditText

        messageWarningView = view.findViewById(R.id.message_edit_text_warning)

        maxLengthWarningView = view.findViewById(R.id.max_length_warning)
        maxLengthWarningView?.apply {
            setTextColor(ujetStyle().warningColor)
            visibility = View.GONE
        }

        attachmentTextView = view.findViewById(R.id.attachment_text_view)
        attachmentTextView?.setTextColor(ujetStyle().primaryTextColor)

        sizeLimitView = view.findViewById(R.id.size_limit_text)
        sizeLimitView?.setTextColor(ujetStyle().secondaryTextColor)


        attachmentMissingView = view.findViewById<TextView>(R.id.attachment_missing_warning)
                ?.apply {
                    visibility = View.GONE
                }

        val sendButton = view.findViewById<FancyButton>(R.id.send_button)
        sendButton?.apply {
            setText(getString(R.string.ujet_common_send))
            UjetUtils.applyButtonColors(ujetStyle(), this)
            // Stays disabled until the presenter calls setSendEnabled or hideSendingIndicator.
            isEnabled = false
            setOnClickListener(SendClickListener(this, this@EmailFragment))
        }
        this.sendButton = sendButton

        // Each cast throws if its slot view is missing or is not a RelativeLayout.
        attachmentLayouts = arrayOf(
                (view.findViewById<View>(R.id.attachment_1) as RelativeLayout),
                (view.findViewById<View>(R.id.attachment_2) as RelativeLayout),
                (view.findViewById<View>(R.id.attachment_3) as RelativeLayout),
                (view.findViewById<View>(R.id.attachment_4) as RelativeLayout),
                (view.findViewById<View>(R.id.attachment_5) as RelativeLayout)
        )

        val addAttachmentLayout = view.findViewById<RelativeLayout>(R.id.attachment_add)
        val addAttachmentIcon = addAttachmentLayout.findViewById<ImageView>(R.id.imageView)
        if (addAttachmentIcon != null) {
            // Resize the image
            if (displayMetricsOrNull != null) {
                // The add icon's width is screen width / 3.5, truncated. For example, 1080 px
                // gives 308.57, which becomes 308. The send button takes the full screen width.
                val shrinkFactor = 3.5
                addAttachmentIcon.layoutParams.width = ((displayMetricsOrNull?.widthPixels ?: 0) / shrinkFactor).toInt()
                sendButton?.layoutParams?.width = displayMetricsOrNull?.widthPixels!!
                addAttachmentIcon.requestLayout()
            }
            addAttachmentIcon.setOnClickListener(
                     View.OnClickListener { presenter?.onAddAttachmentClicked() })
        }
        // Store the image view for later
        this.addAttachmentIcon = addAttachmentIcon
        // The add slot has a removeButton with the same id as the attachment slots. It is hidden
        // here because the add slot holds nothing to remove.
        val addAttachmentRemoveButton = addAttachmentLayout.findViewById<ImageButton>(R.id.removeButton)
        addAttachmentRemoveButton.visibility = View.GONE

        // Set toolbar title
        setHasOptionsMenu(true)
        // The title is set only while the fragment is attached. The cast requires the host
        // activity to be a BaseActivity.
        if (activity != null && isAdded) {
            val actionBar = (activity as BaseActivity).supportActionBar
            if (actionBar != null) {
                val title = getString(R.string.ujet_channel_menu_email).uppercase()
                actionBar.title = title
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
        }

        // Must run after attachmentLayouts is set, because updateAttachmentViews does nothing
        // while it is null.
        updateAttachmentViews()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        networkMonitor.stopMonitoring()
        presenter?.detachView()
    }

    /**
     * Nulls every stored view, so a presenter callback that arrives after the view is destroyed
     * finds nothing to update.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clear view references
        instructionMessageView = null
        maxLengthWarningView = null
        attachmentMissingView = null
        emailWarningView = null
        messageWarningView = null
        sizeLimitView = null
        attachmentTextView = null
        sendButton = null
        nameEditText = null
        emailEditText = null
        messageEditText = null
        addAttachmentIcon = null
        attachmentLayouts = null
    }

    override fun onResume() {
        super.onResume()

        // start runs on every resume, not only the first one.
        presenter?.start()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops any items already in this menu before adding the exit item.
        menu.clear()
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ujet_menu_item_exit -> {
                presenter?.onExitClicked()
                return true
            }
            // home is the up arrow that onCreateView enabled on the action bar.
            android.R.id.home -> {
                presenter?.onBackClicked()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun isFragmentAdded(): Boolean {
        return isAdded
    }

    /**
     * The request codes come from showResultAlert (100 and 102) and showMediaSourceDialog (101).
     * Code 0 is used for send failures and for the no-network alert; it matches no branch here, so
     * those dialogs trigger nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) { // Dismiss alert
            if (resultCode == Activity.RESULT_OK) {
                // Null data or a missing extra counts as false. onDialogConfirmed therefore runs
                // only when the dialog explicitly returns true.
                val buttonClickedDetails = data?.getBooleanExtra("extras_clicked_button_details", false) ?: false

                if (buttonClickedDetails) {
                    SmartActionManager.reset()
                    presenter?.onDialogConfirmed()
                }
            }
        } else if (requestCode == 101) { // Media source dialog
            if (resultCode == Activity.RESULT_OK) {
                presenter?.onAttachmentsPicked()
            }
        } else if (requestCode == 102) { // Email sent alert
            if (resultCode == Activity.RESULT_OK) {
                presenter?.onDialogConfirmed()
            }
        }
    }

    /**
     * Builds a background with two states: a normal drawable and a focused one. The focused fill
     * is the theme's focus color, dark or light depending on isDarkTheme. Each field calls this
     * method and gets its own instance.
     */
    fun createEditTextBackground(): StateListDrawable {
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.ujet_channel_button_stroke)
        val strokeWidth = ujetStyle().cornerRadius
        val normalDrawable = ColorResolver.createRoundedDrawable(
                ujetStyle().backgroundColor,
                ujetStyle().strokeColor,
                cornerRadius,
                strokeWidth
        )
        val normalFocus = if (ujetStyle().isDarkTheme)
            ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_text_focus_background_dark)
        else
            ColorResolver.resolveColor(ujetStyle().context, R.color.ujet_text_focus_background)
        val focusDrawable = ColorResolver.createRoundedDrawable(
                normalFocus,
                ujetStyle().strokeColor,
                cornerRadius,
                strokeWidth
        )

        return ColorResolver.createStateListDrawable(normalDrawable, focusDrawable)
    }

    override fun setEndUserName(endUserName: String) {
        nameEditText?.setText(endUserName)
    }

    override fun setEndUserEmail(endUserEmailId: String) {
        emailEditText?.setText(endUserEmailId)
    }

    /**
     * Sizes each of the five slots to the screen, then shows slot i only when the presenter has an
     * attachment at that index. Slots at or past the attachment count are hidden. A slot below the
     * count whose attachment is null keeps its current visibility.
     */
    override fun updateAttachmentViews() {
        val imageSize = 2

        attachmentLayouts?.let {
            for (i in it.indices) {
                val parentLayout = it[i]
                val attachmentImageView = parentLayout.findViewById<ImageView>(R.id.imageView)
                val removeButton = parentLayout.findViewById<ImageButton>(R.id.removeButton)

                val displayMetrics = displayMetricsOrNull
                if (displayMetrics != null) {
                    var sizeFactor = 3.5
                    // Height is screen height / 3.5, truncated, then divided by imageSize. For
                    // example, 1920 px gives 548.57, then 548, then 274. Width is screen width /
                    // 3.5, so 1080 px gives 308.
                    attachmentImageView.layoutParams.height = ((displayMetrics.heightPixels / sizeFactor).toInt()) / imageSize
                    sizeFactor = 3.5
                    attachmentImageView.layoutParams.width = (displayMetrics.widthPixels / sizeFactor).toInt()
                    attachmentImageView.requestLayout()
                }

                // With no presenter the count is 0, so every slot is hidden.
                if (i < presenter?.getAttachmentCount() ?: 0) {
                    val attachment = presenter?.getAttachment(i)

                    if (attachment != null) {
                        // Each refresh reloads the thumbnail into the slot and replaces the remove
                        // listener with one bound to this attachment.
                        ImageRequestBuilder.create(activity)
                                .setPath(attachment.thumbnailFilename)
                                .setDiskCacheEnabled(false)
                                .into(attachmentImageView)

                        removeButton.setOnClickListener(AttachmentRemoveListener(attachment, this))
                        parentLayout.visibility = View.VISIBLE
                    }
                } else {
                    parentLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun hideSendingIndicator() {
        sendButton?.isEnabled = true
        sendButton?.setIndicatorVisible(false)
    }

    override fun showMediaSourceDialog() {
        val dialog = MediaSourceDialogFragment().apply {
            setTargetFragment(this@EmailFragment, 101)
        }
        UjetUtils.showDialogFragment(this, dialog, "MediaSourceDialogFragment")
    }

    /**
     * Fresh metrics from the default display while the fragment is attached, otherwise null. When
     * it is null, the sizing code skips resizing.
     */
    val displayMetricsOrNull: DisplayMetrics?
        get() = if (activity != null && isAdded) {
            val displayMetricsOrNull = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetricsOrNull)
            displayMetricsOrNull
        } else null

    /**
     * When the message is empty, the message warning is shown and the attachment label is anchored
     * below it. Otherwise the warning is hidden and the label goes below the max-length warning.
     * If the anchor view is gone, the method returns without changing the rule.
     */
    override fun updateMessageWarningPosition() {
        val messageTextIsEmpty = TextUtils.isEmpty(messageEditText?.text.toString())

        if (messageTextIsEmpty) {
            messageWarningView?.visibility = View.VISIBLE
            val layoutParams = attachmentTextView?.layoutParams as? RelativeLayout.LayoutParams

            if (layoutParams != null) {
                layoutParams.addRule(RelativeLayout.BELOW, messageWarningView?.id ?: return)
            }
        } else {
            messageWarningView?.visibility = View.GONE
            val layoutParams = attachmentTextView?.layoutParams as? RelativeLayout.LayoutParams

            if (layoutParams != null) {
                layoutParams.addRule(RelativeLayout.BELOW, maxLengthWarningView?.id ?: return)
            }
        }
    }

    /**
     * The warning text is chosen first, empty versus invalid. The warning is then shown unless the
     * presenter reports the address as valid. With no presenter, isValid is null and the warning
     * shows.
     */
    override fun validateEmail() {
        val emailText = emailEditText?.text.toString()

        if (TextUtils.isEmpty(emailText))
            emailWarningView?.text = getString(R.string.ujet_email_email_input_error_empty)
        else
            emailWarningView?.text = getString(R.string.ujet_email_email_input_error_invalid)

        val isValid = presenter?.isEmailValid(emailEditText?.text.toString())
        emailWarningView?.visibility = if (isValid == true) View.GONE else View.VISIBLE
    }

    override fun hasMessageText(): Boolean {
        return messageEditText?.text.toString().isNotEmpty()
    }

    override fun hideMaxLengthWarning() {
        maxLengthWarningView?.visibility = View.GONE
    }

    /**
     * Asks the system to stop UjetChatService. Does nothing when the fragment has no context.
     */
    override fun stopChatService() {
        Logger.debug("Stopping potentially ongoing chats")
        context?.stopService(Intent(context, UjetChatService::class.java))
    }

    /**
     * Starts the CSAT screen only while the fragment is still added to its activity.
     */
    override fun openCsatScreen() {
        activity?.let {
            if (activity != null && isAdded) {
                UjetCsatActivity.start(it)
            }
        }
    }

    /**
     * The event goes to the listener registered with UjetInternal. If none is registered, the
     * event is dropped.
     */
    override fun notifyEmailSubmitted(eventData: HashMap<String, Any>) {
        UjetInternal.getUjetEventListener()?.onEvent(UjetEventType.EmailSubmitted, eventData)
    }

    override fun notifyEmailClicked(eventData: HashMap<String, Any>) {
        UjetInternal.getUjetEventListener()?.onEvent(UjetEventType.EmailClicked, eventData)
    }

    override fun setInstructionMessage(instructionMessage: String) {
        instructionMessageView?.text = instructionMessage
        instructionMessageView?.visibility = View.VISIBLE
    }

    override fun setSendEnabled(enabled: Boolean) {
        sendButton?.isEnabled = enabled
    }

    /**
     * Ignored while the fragment is detached.
     */
    override fun setAttachmentMissingVisible(visible: Boolean) {
        if (activity != null && isAdded) {
            attachmentMissingView?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun setAttachmentIconVisible(visible: Boolean) {
        addAttachmentIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * true finishes the whole activity; false only pops the fragment back stack.
     */
    override fun closeScreen(closeActivity: Boolean) {
        if (closeActivity) {
            activity?.finish()
        } else {
            fragmentManager?.popBackStack()
        }
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * The button stays disabled while the indicator shows, which blocks repeated sends until
     * hideSendingIndicator enables it again.
     */
    override fun showSendingIndicator() {
        sendButton?.isEnabled = false
        sendButton?.setIndicatorVisible(true)
    }

    /**
     * Both counts are passed as strings into the ujet_text_limit format, for example 480 and 500.
     */
    override fun showCharacterLimit(currentCount: Int, maxCount: Int) {
        maxLengthWarningView?.text = String.format(getString(R.string.ujet_text_limit), currentCount.toString(), maxCount.toString())
        maxLengthWarningView?.visibility = View.VISIBLE
    }

    /**
     * Chooses the title, message and request code from the flags, and dismiss takes priority over
     * sent. A successful send also resets SmartActionManager and stores the sent flag in
     * LocalRepository before the dialog appears.
     */
    override fun showResultAlert(dismiss: Boolean, sent: Boolean) {
        val fragmentManager = fragmentManager ?: return

        // Showing a dialog commits a fragment transaction, and a commit after the state is saved
        // throws. So the alert is skipped in that case.
        if (!isAdded || isStateSaved) {
            return
        }

        var requestCode: Int
        val emailAlertTitle: String?
        val emailAlertMessage: String
        if (dismiss) { // Email deflection
            requestCode = 100
            emailAlertTitle = getString(R.string.ujet_email_dismiss_alert_title)
            emailAlertMessage = getString(R.string.ujet_email_dismiss_alert_message)
        } else if (sent) { // Send succeeded
            requestCode = 102
            emailAlertTitle = null
            emailAlertMessage = getString(R.string.ujet_email_sent_message)
            SmartActionManager.reset()
            LocalRepository.getInstance(requireContext(), Injection.configuration).setEmailSent(true)
        } else { // Send failed
            requestCode = 0
            emailAlertTitle = getString(R.string.ujet_email_sending_error_title)
            emailAlertMessage = getString(R.string.ujet_email_sending_error_message)
        }

        EmailAlertDialogFragment.newInstance(
                this, requestCode, emailAlertTitle, emailAlertMessage, dismiss, sent
        )
                .show(fragmentManager, "EmailAlertDialogFragment")
    }

    /**
     * The title always gets " (n / 5)" appended; for example, 3 attachments give " (3 / 5)". With
     * 5 attachments, the size line formats the used amount with " MB" appended. With 1 to 4
     * attachments it formats the remaining amount. With none it shows the size-limit string.
     */
    override fun updateAttachmentLabels(remaining: Double, used: Double, attachmentCount: Int) {
        if (attachmentTextView != null) {
            attachmentTextView!!.text = String.format(
                    getString(R.string.ujet_email_attachments_title) + " (%1\$s / 5)",
                    attachmentCount.toString())
        }

        val sizeMsg: String
        if (attachmentCount > 0) {
            if (attachmentCount == 5) {
                if (sizeLimitView != null) {
                    sizeMsg = getString(R.string.ujet_email_attachments_description) + " MB"
                    // The Double is passed through toString, so 2.5 becomes "2.5".
                    sizeLimitView!!.text = String.format(sizeMsg, used.toString())
                }
            } else {
                if (sizeLimitView != null) {
                    sizeMsg = getString(R.string.ujet_email_attachments_remaining_description) + " MB"
                    sizeLimitView!!.text = String.format(sizeMsg, remaining.toString())
                }
            }
        } else {
            if (sizeLimitView != null) {
                sizeMsg = getString(R.string.ujet_email_size_limit)
                sizeLimitView!!.text = String.format(sizeMsg)
            }
        }
    }

    companion object {
        @JvmField
        val factory = EmailFragmentFactory()
    }

    class EmailFragmentFactory {
        /**
         * Writes the two argument keys that onCreate reads. A null value is stored as null and
         * read back as null.
         */
        fun create(customerEmail: String?, emailDeflectionType: String?): EmailFragment {
            val emailFragment = EmailFragment()
            val bundle = Bundle()
            bundle.putString("customer_email", customerEmail)
            bundle.putString("email_deflection_type", emailDeflectionType)

            emailFragment.arguments = bundle
            return emailFragment
        }
    }

}
