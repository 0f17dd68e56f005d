/*
 * Shows and edits the user's notification settings. onCreateView starts two view-model loads, one
 * for default settings and one for enrollments, and the observers in onViewModelReady call
 * populateSettings after each result. populateSettings waits until both have arrived, then gives
 * the adapter one default setting per type and one completed enrollment per type, stored twice: as
 * the live objects in pendingEnrollments and as a serialized deep copy in enrollmentList.
 * onDestroy compares the two lists as JSON, adds report properties for types that differ from the
 * server copy, and sends enrollmentList to setNotificationSettings. The push checkbox drives
 * activePush and the agreement stored in SessionPrefs, and onResume rechecks the system
 * notification permission once the checkbox has armed that check.
 */
package com.aldania.core.features.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentNotificationBinding
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.settings.adapter.NotificationAdapter
import com.aldania.core.managers.analytics.Report
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationEnrollmentResponse
import com.aldania.themelib.ThemeProvider
import app.money.SessionPrefs
import app.settings.listeners.NotificationPushSwitchListener
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class NotificationFragment : BaseViewModelFragment<NotificationViewModel>() {
    private val tag = NotificationFragment::class.java.simpleName
    lateinit var fragmentNotificationBinding: FragmentNotificationBinding

    lateinit var mAdapter : NotificationAdapter
    /**
     * Created in onActivityCreated and sent from onDestroy only when the enrollment lists still
     * match; otherwise the view model's own reportingEvent is filled instead.
     */
    @JvmField var reportingEvent: NotificationReportingEvent? = null
    /**
     * This flag and isEnrollmentsLoaded are set by the two LiveData observers, and
     * populateSettings does nothing until both are true, so the two loads may finish in either
     * order.
     */
    @JvmField var isSettingsLoaded = false
    @JvmField var isEnrollmentsLoaded = false
    /**
     * True when the stored agreement is 1 but the system has notifications off; the first checkbox
     * click clears it and arms checkNotificationsOnResume.
     */
    @JvmField var notificationsDisabled = false
    /** Set when a push setting update failed and its checkbox was flipped back. */
    @JvmField var updateFailed = false
    /**
     * Read and cleared by onResume, so the permission check runs only on the first resume after it
     * is armed.
     */
    var checkNotificationsOnResume = false
    private lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel
    /**
     * Makes showError display its dialog at most once per fragment instance.
     */
    private var errorShown = false
    /**
     * Set on every toggle, so the dialog callbacks dismiss whichever modal was created last.
     */
    private var toggleConfirmDialog: StandardThemedModal? = null

    /**
     * Runs after onCreateView, so the binding is already inflated when the recycler view is wired
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        reportingEvent = NotificationReportingEvent()
        mAdapter = NotificationAdapter(requireActivity(), requireActivity())
        fragmentNotificationBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        fragmentNotificationBinding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        fragmentNotificationBinding.recyclerView.adapter = mAdapter
        // Row clicks have no effect here; only toggles open the confirmation modal below.
        mAdapter.onItemClickListener = { }

        // toggleConfirmDialog holds only the latest modal, so a new toggle replaces the reference that the
        // callbacks dismiss.
        mAdapter.onItemToggleListener = { position ->
            toggleConfirmDialog = StandardThemedModal(
                modalType = StandardThemedModal.ModalType.STANDARD,
                iconType = StandardThemedModal.IconType.SMS_PHONE,
                bodyText = getString(R.string.notification_SMS_phone_receive_content),
                positiveText = getString(R.string.yes),
                negativeText = getString(R.string.notifications_no),
                dialogFinishedListener = object : StandardThemedModal.DialogFinishedListener {
                    // A positive answer only closes the modal and leaves the row as the toggle set
                    // it.
                    override fun onPositiveClick(dialog: StandardThemedModal, input: String) {
                        toggleConfirmDialog?.dismiss()
                    }

                    override fun onNegativeClick() {
                        // A negative answer marks the toggled position unselected and rebinds that
                        // single row, so the other rows keep their state.
                        NotificationAdapter.setNotificationChecked(mAdapter, purchasePosition = position, isSelected = false)
                        mAdapter.notifyItemChanged(position)
                        toggleConfirmDialog?.dismiss()
                    }

                    // Cancelling neither reverts the row nor dismisses through
                    // toggleConfirmDialog.
                    override fun onCancelled() {
                        // Do nothing
                    }
                }
            )
            toggleConfirmDialog?.show(parentFragmentManager, tag)
        }
    }

    /**
     * The check runs before super.onCreate and needs an attached context, which a fragment has by
     * the time onCreate is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (SessionPrefs.getInstance().getPushNotificationAgreement() == 1 &&
            !requireContext().areNotificationsEnabled()) {
            this.notificationsDisabled = true
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentNotificationBinding = FragmentNotificationBinding.inflate(inflater, container, false)
        // Giving the binding the view lifecycle owner lets the LiveData bound in the layout update
        // the views while the view exists.
        fragmentNotificationBinding.lifecycleOwner = viewLifecycleOwner
        fragmentNotificationBinding.theme = ThemeProvider.current.value

        // The eligibility observer is registered on each view creation, before the settings loads
        // start.
        featureEligibilityViewModel = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)

        // Both loads start on every view creation, and each result reaches populateSettings
        // through its observer.
        viewModel.getDefaultSettings()

        viewModel.getNotificationEnrollments()

        return fragmentNotificationBinding.root
    }

    /**
     * Comparing the two lists as Gson JSON strings works as a structural equality test: for
     * example, when one contact's active state changes in only one list, the strings differ and
     * the save branch runs. When they match, nothing is saved and only the fragment's
     * reportingEvent is sent.
     */
    override fun onDestroy() {
        if (Gson().toJson(mAdapter.pendingEnrollments) != Gson().toJson(mAdapter.enrollmentList)) {
            val notificationEnrollments =
                NotificationEnrollmentResponse(mAdapter.enrollmentList)
            viewModel.reportingEvent.setAttempted(false)

            // For each type, the enrollment is compared with the copy the view model loaded from
            // the server, and return@forEach skips unchanged types so that only changed ones add a
            // report property.
            notificationEnrollments.enrollments?.forEach {
                val contacts = it.contacts
                val notificationType = it.notificationTypeKey

                when (notificationType) {
                    NotificationReportingEvent.NotificationType.REAL_TIME_PURCHASE_THRESHOLD.getIntValue() -> {
                        val notificationEnrollmentResponse =
                            viewModel.notificationEnrollments?.enrollments?.firstOrNull { notificationEnrollment ->
                                notificationEnrollment.notificationTypeKey == NotificationReportingEvent.NotificationType.REAL_TIME_PURCHASE_THRESHOLD.getIntValue()
                            }
                        // Threshold types compare whole enrollments, so a changed rule value alone
                        // also counts as a change; the balance and deposit types below compare
                        // contacts only.
                        if (viewModel.areEnrollmentsEqual(notificationEnrollmentResponse, it)) {
                            return@forEach
                        }

                        val purchaseGreaterThan = it.enrollmentRules?.firstOrNull()?.attributeValue
                        // With an attributeValue of "50" the suffix is " | 50"; when the
                        // enrollment has no rules the template prints " | null".
                        val greaterThanMessage = " | $purchaseGreaterThan"
                        viewModel.reportingEvent.putProperty(
                            Report.Property.PurchaseGreatThan(),
                            viewModel.getSmsSummary(contacts) + viewModel.getEmailSummary(contacts) + greaterThanMessage)
                    }

                    NotificationReportingEvent.NotificationType.ATM_WITHDRAWAL_THRESHOLD.getIntValue() -> {
                        val notificationEnrollmentResponse =
                            viewModel.notificationEnrollments?.enrollments?.firstOrNull { notificationEnrollment ->
                                notificationEnrollment.notificationTypeKey == NotificationReportingEvent.NotificationType.ATM_WITHDRAWAL_THRESHOLD.getIntValue()
                            }
                        if (viewModel.areEnrollmentsEqual(notificationEnrollmentResponse, it)) {
                            return@forEach
                        }

                        val purchaseGreaterThan = it.enrollmentRules?.firstOrNull()?.attributeValue
                        val greaterThanMessage = " | $purchaseGreaterThan"
                        viewModel.reportingEvent.putProperty(
                            Report.Property.ATMWithdrawal(),
                            viewModel.getSmsSummary(contacts) + viewModel.getEmailSummary(contacts) + greaterThanMessage)
                    }

                    NotificationReportingEvent.NotificationType.DAILY_BALANCE.getIntValue() -> {
                        val contactsResponse =
                            viewModel.notificationEnrollments?.enrollments?.firstOrNull { notificationEnrollment ->
                                notificationEnrollment.notificationTypeKey == NotificationReportingEvent.NotificationType.DAILY_BALANCE.getIntValue()
                            }?.contacts
                        if (viewModel.areContactsEqual(contactsResponse, contacts)) {
                            return@forEach
                        }

                        viewModel.reportingEvent.putProperty(
                            Report.Property.DailyBalance(),
                            viewModel.getSmsSummary(contacts) + viewModel.getEmailSummary(contacts))
                    }

                    NotificationReportingEvent.NotificationType.BALANCE_THRESHOLD.getIntValue() -> {
                        val contactsResponse =
                            viewModel.notificationEnrollments?.enrollments?.firstOrNull { notificationEnrollment ->
                                notificationEnrollment.notificationTypeKey == NotificationReportingEvent.NotificationType.BALANCE_THRESHOLD.getIntValue()
                            }?.contacts
                        if (viewModel.areContactsEqual(contactsResponse, contacts)) {
                            return@forEach
                        }

                        val balanceLowerThan = it.enrollmentRules?.firstOrNull()?.attributeValue
                        // This suffix has no spaces around the bar, so an attributeValue of "10"
                        // gives "|10".
                        val greaterThanMessage = "|$balanceLowerThan"

                        viewModel.reportingEvent.putProperty(
                            Report.Property.BalanceLowerThan25(),
                            viewModel.getSmsSummary(contacts) + viewModel.getEmailSummary(contacts) + greaterThanMessage)
                    }

                    NotificationReportingEvent.NotificationType.DIRECT_DEPOSIT.getIntValue() -> {
                        val contactsResponse =
                            viewModel.notificationEnrollments?.enrollments?.firstOrNull { notificationEnrollment ->
                                notificationEnrollment.notificationTypeKey == NotificationReportingEvent.NotificationType.DIRECT_DEPOSIT.getIntValue()
                            }?.contacts
                        if (viewModel.areContactsEqual(contactsResponse, contacts)) {
                            return@forEach
                        }

                        viewModel.reportingEvent.putProperty(
                            Report.Property.DirectDeposit(),
                            viewModel.getSmsSummary(contacts) + viewModel.getEmailSummary(contacts))
                    }

                    // Marketing changes are detected but add no report property either way.
                    NotificationReportingEvent.NotificationType.MARKETING.getIntValue() -> {
                        val contactsResponse =
                            viewModel.notificationEnrollments?.enrollments?.firstOrNull { notificationEnrollment ->
                                notificationEnrollment.notificationTypeKey == NotificationReportingEvent.NotificationType.MARKETING.getIntValue()
                            }?.contacts
                        if (viewModel.areContactsEqual(contactsResponse, contacts)) {
                            return@forEach
                        }
                    }

                    NotificationReportingEvent.NotificationType.UNKNOWN.getIntValue() -> {
                        // unknown type, do nothing
                    }
                }
            }
            // Every enrollment in enrollmentList is sent, including those skipped above as
            // unchanged.
            viewModel.setNotificationSettings(notificationEnrollments)
        } else {
            // Reached only when nothing changed.
            reportingEvent?.let {
                reportingEvent?.sendReport() }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Armed by the checkbox click when the system had notifications off; activePush(true) is
        // called only if they are now enabled, and the flag is cleared either way.
        if(checkNotificationsOnResume) {
            val notificationsEnabled = requireContext().areNotificationsEnabled()
            if (notificationsEnabled) {
                viewModel.activePush(true)
            }
            checkNotificationsOnResume = false
        }
    }

    override fun onViewModelReady() {
        // These observers use the fragment as owner, so they stay registered until onDestroy,
        // across view recreation.
        viewModel.settingsLiveData.observe(this, Observer {
            isSettingsLoaded = true
            populateSettings()
        })
        viewModel.enrollmentsLiveData.observe(this, Observer {
            isEnrollmentsLoaded = true
            populateSettings()
        })
        viewModel.activePushLiveData.observe(this, Observer {
            // The tick is bound to showError: it follows the stored agreement, or the rebind clears it.
            viewModel.showError.set(SessionPrefs.getInstance().getPushNotificationAgreement() == 1)
            // invalidateAll forces every binding expression to re-evaluate, so the checkbox picks
            // up the new showError value at once.
            fragmentNotificationBinding.invalidateAll()
        })
    }

    private fun Context.areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    /**
     * Called by both load observers; the first call returns early and the second, with both flags
     * set, does the work, whichever load finished first.
     */
    fun populateSettings() {
        if (isSettingsLoaded && isEnrollmentsLoaded) {
            val settings = viewModel.defaultSettings
            val enrollment = viewModel.notificationEnrollments

            if (settings != null && settings.defaultsettings != null) {
                val tempList = ArrayList<NotificationDefaultResponse.DefaultSettings>()
                // Keeps the adapter's type order and takes the first default per type; types with
                // no default setting are left out of notificationListData.
                for (notificationType in mAdapter.notificationTypes) {
                    settings.defaultsettings?.filter { it.notificationType == notificationType }
                        ?.let { list ->
                            if (list.isNotEmpty()) {
                                tempList.add(list[0])
                            }
                        }
                }
                mAdapter.notificationListData = tempList

                val enrollmentArray = enrollment?.enrollments

                val tempEnrolledArray = ArrayList<NotificationEnrollmentResponse.Enrollments>()

                for (notificationType in mAdapter.notificationTypes) {
                    // Populate enrollment notification data if possible
                    val notificationData =
                        enrollmentArray?.filter { it.notificationTypeKey == notificationType }

                    // Determine if a notification is not available via the default settings response
                    val defaultSettingsResponse = settings.defaultsettings?.filter { it.notificationType == notificationType }
                    // Availability of channels 1 and 2 comes from the first default setting for
                    // the type and falls back to false when that setting or channel is missing.
                    val emailIsAvailable = defaultSettingsResponse?.firstOrNull()?.notificationChannels?.firstOrNull{it.channel == 1}?.available ?: false
                    val smsIsAvailable = defaultSettingsResponse?.firstOrNull()?.notificationChannels?.firstOrNull{it.channel == 2}?.available ?: false


                    // Only the first enrollment for a type is used; any further ones for the same
                    // type are dropped from the list given to the adapter.
                    if (notificationData != null && notificationData.isNotEmpty()) {
                        val enrollmentData = notificationData.first()

                        // Adds default contacts for types when email / sms not available
                        // Includes creating contact if only email or sms present
                        if (enrollmentData.contacts?.filter { it.channelType == 1 }
                                .isNullOrEmpty() && enrollmentData.contacts?.filter { it.channelType == 2 }
                                .isNullOrEmpty()) {
                            // When neither channel has a contact, both are added with availability
                            // taken from the defaults; if contacts is null, the safe calls add
                            // nothing.
                            enrollmentData.contacts?.add(mAdapter.createContact(channelType = 1, available = emailIsAvailable))
                            enrollmentData.contacts?.add(mAdapter.createContact(channelType = 2, available = smsIsAvailable))

                        } else {

                            if (enrollmentData.contacts?.filter { it.channelType == 1 }
                                    .isNullOrEmpty()) {
                                // When only one channel has a contact, the missing one is added as
                                // unavailable, regardless of the defaults.
                                enrollmentData.contacts?.add(mAdapter.createContact(channelType = 1, available = false))
                            }

                            if (enrollmentData.contacts?.filter { it.channelType == 2 }
                                    .isNullOrEmpty()) {
                                enrollmentData.contacts?.add(mAdapter.createContact(channelType = 2, available = false))
                            }
                        }

                        // Copy each contact's active state onto the matching notification channel
                        mAdapter.notificationListData.firstOrNull { it.notificationType == notificationType }?.notificationChannels?.let { channels ->
                            enrollmentData.contacts?.let { contacts ->

                                for (contact in contacts) {
                                    // Matches on the channel number and copies isActive onto the
                                    // channel object in notificationListData itself, so the
                                    // adapter's settings show the enrolled state.
                                    val filteredChannel = channels.filter { it.channel == contact.channelType }

                                    if (filteredChannel.isNotEmpty()) {
                                        val channel = filteredChannel.firstOrNull()
                                        channel?.isActive = contact.isActive
                                    }
                                }

                            }
                        }

                        when (notificationType) {
                            // Types 2 and 40 must carry a rule with attribute key 4 and type 42
                            // one with key 22; when it is missing, the whole rule list is replaced
                            // by a single new rule.
                            2, 40 -> {
                                // Ensure the enrollment has a rule with attribute key 4
                                if (enrollmentData.enrollmentRules?.filter { it.attributeKey == 4 }
                                        .isNullOrEmpty()) {
                                    enrollmentData.enrollmentRules = arrayListOf(mAdapter.createEnrollmentRule(4))
                                }
                            }
                            42 -> {
                                // Ensure the enrollment has a rule with attribute key 22
                                if (enrollmentData.enrollmentRules?.filter { it.attributeKey == 22 }
                                        .isNullOrEmpty()) {
                                    enrollmentData.enrollmentRules = arrayListOf(mAdapter.createEnrollmentRule(22))
                                }
                            }
                        }
                        tempEnrolledArray.add(enrollmentData)
                    } else {
                        // No enrollment - create one with two contacts and enrollment rules as needed
                        val enrollment = NotificationEnrollmentResponse.Enrollments()
                        enrollment.notificationTypeKey = notificationType
                        // A type the server has no enrollment for gets a new enrollment with both
                        // channel contacts unavailable, plus the same rule defaults as above.
                        enrollment.contacts = arrayListOf(mAdapter.createContact(channelType = 1, available = false), mAdapter.createContact(channelType = 2, available = false))

                        when (notificationType) {
                            2, 40 -> {
                                enrollment.enrollmentRules = arrayListOf(mAdapter.createEnrollmentRule(4))
                            }
                            42 -> {
                                enrollment.enrollmentRules = arrayListOf(mAdapter.createEnrollmentRule(22))
                            }
                        }
                        tempEnrolledArray.add(enrollment)
                    }
                }

                // pendingEnrollments holds the server objects changed in place above, while
                // enrollmentList gets an independent copy, so a change to one list never reaches
                // the other and onDestroy can spot it.
                mAdapter.pendingEnrollments = tempEnrolledArray

                // Need to do a deep copy here - use serialization and deserialization
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Java serialization copies the whole object graph, which works only while the
                // enrollments and everything they reference are Serializable; otherwise
                // writeObject throws NotSerializableException.
                val out = ObjectOutputStream(byteArrayOutputStream)
                out.writeObject(tempEnrolledArray)

                val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
                val inputStream = ObjectInputStream(byteArrayInputStream)
                val deepCopy = inputStream.readObject()
                mAdapter.enrollmentList = deepCopy as ArrayList<NotificationEnrollmentResponse.Enrollments>

                // Copy enrollment rules onto the matching notification settings
                val enrollmentData = enrollment?.enrollments
                // Loops over the raw server enrollments, so types created above without a server
                // enrollment give their settings no rules, while rules added to server objects
                // above are included because they are the same instances.
                if (enrollmentData != null && enrollmentData.isNotEmpty()) {
                    for (item in enrollmentData) {
                        val notificationSetting = mAdapter.notificationListData.filter { it.notificationType == item.notificationTypeKey }
                        if (notificationSetting.isNotEmpty()) {
                            // The setting then shares the enrollment's rule list object rather
                            // than getting a copy of it.
                            notificationSetting.firstOrNull()?.enrollmentRules = item.enrollmentRules
                        }
                    }
                }
            }

            // Called even when default settings were null, in which case the adapter keeps its
            // earlier data.
            mAdapter.notifyDataSetChanged()

            fragmentNotificationBinding.viewModel = viewModel
            viewModel.showProgress.set(true)
            val savedStateNavigation = SessionPrefs.getInstance().getPushNotificationAgreement()
            // Agreement value 1 turns showError on, and the checkbox tick is bound to showError.
            viewModel.showError.set(savedStateNavigation == 1)
            // Each populateSettings call replaces this listener, so a single listener is active at
            // a time.
            fragmentNotificationBinding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                viewModel.activePush(isChecked)
                // Stores the agreement the tick is read back from (here and on home) and asks for
                // the system permission.
                NotificationPushSwitchListener(this).onCheckedChanged(button, isChecked)
            }
            // A click clears notificationsDisabled and arms the check in onResume, so that check
            // can run once at most.
            fragmentNotificationBinding.checkBox.setOnClickListener {
                if (notificationsDisabled) {
                    notificationsDisabled = false
                    checkNotificationsOnResume = true
                }
            }
        }
    }

    /**
     * Later calls are ignored once the dialog has been shown; confirming it navigates up.
     */
    fun showError() {
        if (!errorShown) {
            errorShown = true
            displayError("", bodyText = getString(R.string.generic_error_msg), onConfirmAction = {navigateUp()})
        }
    }
}
