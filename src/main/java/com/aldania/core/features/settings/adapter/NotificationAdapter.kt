/*
 * Shows a list of notification settings as RecyclerView rows, each bound to either an amount
 * layout with a seek bar and text field or a plain layout with mobile and email checks.
 * notificationListData supplies one row per entry, and getItemViewType picks the layout from its
 * notificationType. enrollmentList holds enrollments matched to rows by notificationType:
 * findEnrollment looks one up, and setRuleValue copies the row's current rule value into it. Each
 * bind builds a fresh NotificationItemViewModel around this adapter and hands it to click, seek
 * bar and text listeners. The static setNotificationChecked updates a channel's active flag in
 * both the default settings and the matching enrollment, so the two lists stay in step.
 */
package com.aldania.core.features.settings.adapter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemAmountStyleNotificationBinding
import com.aldania.core.databinding.ItemCommonNotificationBinding
import com.aldania.core.features.settings.AmountSeekBarListener
import com.aldania.core.features.settings.AmountTextWatcher
import com.aldania.core.features.settings.NotificationItemViewModel
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationEnrollmentResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.settings.listeners.EmailNotificationClickListener
import app.settings.listeners.MobileNotificationClickListener
import app.settings.listeners.NotificationAmountClickListener
import app.settings.listeners.NotificationCheckClickListener
import app.settings.listeners.NotificationEmailClickListener
import app.settings.listeners.NotificationFocusListener
import app.settings.listeners.NotificationRuleClickListener
import app.settings.listeners.NotificationToggleClickListener

/**
 * The activity parameter is accepted but not stored; only context is kept, for string lookups in
 * getNotificationText.
 */
class NotificationAdapter(activity: Activity, context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val notificationTypes =
        arrayOf(
            43,
            2,
            40,
            41,
            42
        )
    val context: Context = context
    /**
     * Read by getItemCount, getItemViewType and onBindViewHolder, so adapter positions are indexes
     * into this list. After changing it, the adapter must be notified before the next layout. It
     * is a Java field so Java callers can reach it directly.
     */
    @JvmField var notificationListData: ArrayList<NotificationDefaultResponse.DefaultSettings> = ArrayList()
    var pendingEnrollments = ArrayList<NotificationEnrollmentResponse.Enrollments>()
    /**
     * Searched linearly by findEnrollment. Entries are matched by notificationTypeKey, not by
     * position.
     */
    var enrollmentList = ArrayList<NotificationEnrollmentResponse.Enrollments>()
    @JvmField var onItemClickListener: ((Int) -> Unit)? = null
    @JvmField var onItemToggleListener: ((Int) -> Unit)? = null

    /**
     * Types 2, 40 and 42 use the seek bar layout and every other type uses the common layout. For
     * example, type 40 returns 32 and type 43 returns 31.
     */
    override fun getItemViewType(position: Int): Int {
        val notification = notificationListData[position]
        return if (notification.notificationType == 2 ||
            notification.notificationType == 40 ||
            notification.notificationType == 42
        ) {
            ENROLLMENT_ITEM_TYPE_SEEK_BAR
        } else {
            ENROLLMENT_ITEM_TYPE_COMMON
        }
    }

    /**
     * Returns the first enrollment whose notificationTypeKey equals the given type, or null if the
     * list is empty or nothing matches. Later duplicates are never reached.
     */
    fun findEnrollment(notificationType: Int): NotificationEnrollmentResponse.Enrollments? {
        for (enrollments in enrollmentList) {
            if (enrollments.notificationTypeKey == notificationType) {
                return enrollments
            }
        }
        return null
    }

    /**
     * Gives the attributeKey of the rule holding a row's amount. A result of 0 means the type has
     * no amount rule, and both getNotificationValue and setRuleValue stop early on 0. For example,
     * 42 gives 22, while 2 and 40 both give 4.
     */
    fun mapRuleType(notificationType: Int): Int {
        return when (notificationType) {
            42 -> 22
            2 -> 4
            40 -> 4
            else -> 0
        }
    }

    /**
     * Reads the amount for a row from its default settings. For example, with type 2 (key 4) and a
     * rule of key 4 holding "250", it returns 250. With "abc" it returns 1. With no matching rule
     * or an empty value, it falls back to the valueRange min, or 0.
     */
    fun getNotificationValue(notification: NotificationDefaultResponse.DefaultSettings): Int {
        val filterType = mapRuleType(notification.notificationType)
        if (filterType == 0) {
            // Types without an amount rule report 1 rather than an amount.
            return 1
        }
        val rules =
            notification.enrollmentRules?.filter { it.attributeKey == filterType }
        if (rules != null && rules.isNotEmpty()) {
            // Only the first rule with the matching key is read; any later ones are ignored.
            if (!rules.firstOrNull()?.attributeValue.isNullOrEmpty()) {
                try {
                    val valueStr = rules.firstOrNull()?.attributeValue ?: return 0
                    return valueStr.toInt()
                } catch (e: NumberFormatException) {
                    return 1
                }
            }
        }
        // Reached when no rule has the key or the first one has a null or empty value.
        return notification.notificationRule?.valueRange?.min ?: 0
    }

    /**
     * Writes the value as text into the first rule, in the row's enrollment, that has the mapped
     * key. For example, 250 becomes "250". It does nothing when the type maps to 0, when no
     * enrollment matches, or when the enrollment has no such rule.
     */
    fun setRuleValue(notification: NotificationDefaultResponse.DefaultSettings, value: Int) {
        val filterType = mapRuleType(notification.notificationType)
        if (filterType == 0) {
            return
        }
        val enrollment = findEnrollment(notification.notificationType)
        val rule =
            enrollment?.enrollmentRules?.firstOrNull { it.attributeKey == filterType }
        if (rule != null) {
            rule.attributeValue = value.toString()
        }
    }

    /**
     * Builds a new view model for every bind, so no per-row state survives in it. Anything that
     * must persist is kept in notificationListData and enrollmentList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification = notificationListData[position]
        when (holder.itemViewType) {
            ENROLLMENT_ITEM_TYPE_SEEK_BAR -> {
                val seekBarHolder = holder as AmountNotificationHolder
                val theme = (ThemeProvider.current.value as Theme)
                seekBarHolder.binding.bindTheme(theme)
                val itemBinding = seekBarHolder.binding

                val viewModel = NotificationItemViewModel(this)
                viewModel.bindSettings(notification)

                val mobileRoute =
                    viewModel.channelsOfType(1, notification)
                if (!mobileRoute.isNullOrEmpty()) {
                    itemBinding.notificationMobile.tag =
                        if (itemBinding.notificationMobile.isChecked) {
                            "commonNotificationMobileCheck_" + position + "_checked"
                        } else {
                            "commonNotificationMobileCheck_" + position + "_unchecked"
                        }
                    itemBinding.notificationMobile.setOnClickListener(
                        MobileNotificationClickListener(seekBarHolder.binding, position))
                }
                val emailRoute =
                    viewModel.channelsOfType(2, notification)
                if (!emailRoute.isNullOrEmpty()) {
                    itemBinding.notificationEmail.tag =
                        if (itemBinding.notificationEmail.isChecked) {
                            "NotificationAmountEmailCheck_" + position + "_checked"
                        } else {
                            "NotificationAmountEmailCheck_" + position + "_unchecked"
                        }
                    itemBinding.notificationEmail.setOnClickListener(
                        NotificationCheckClickListener(seekBarHolder.binding, position))
                }

                // Copies the value read from the default settings into the enrollment rule, so the
                // enrollment holds the displayed amount even before the user moves the seek bar.
                viewModel.notificationAdapter.setRuleValue(notification,
                                                           viewModel.notificationAdapter.getNotificationValue(
                                                               notification))

                // A missing rule or range gives 0 for both bounds, which makes them equal and
                // skips the amount controls below.
                val min = notification.notificationRule?.valueRange?.min ?: 0
                val max = notification.notificationRule?.valueRange?.max ?: 0

                itemBinding.label.setOnClickListener(
                    NotificationRuleClickListener(
                        viewModel,
                        notification,
                        min,
                        max))
                itemBinding.notificationMobile.setOnClickListener(
                    NotificationToggleClickListener(viewModel, notification))
                itemBinding.notificationEmail.setOnClickListener(
                    NotificationEmailClickListener(viewModel, notification))

                // Holders are recycled, so the watcher from the previous row is removed first.
                // Otherwise typing would also reach the old row's watcher and notification.
                seekBarHolder.amountTextWatcher?.let {
                    itemBinding.amountEdit.removeTextChangedListener(it)
                }
                // Cleared here so a row without a range does not keep a watcher that is no longer
                // attached.
                seekBarHolder.amountTextWatcher = null

                // The seek bar and amount field are only set up when the rule has a range
                if (min != max) {
                    val preValue = viewModel.notificationAdapter.getNotificationValue(notification)
                    // The text is only set when the stored value lies inside the range. For
                    // example, with min 1 and max 500, a value of 600 leaves seekBarText as the
                    // view model had it.
                    if (min <= preValue && preValue <= max) {
                        viewModel.seekBarText.set(
                            viewModel.notificationAdapter.getNotificationValue(notification).toString())
                    }

                    // SeekBar.setMin exists only from API 26, so older devices keep the seek bar's
                    // default minimum of 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val minValue = notification.notificationRule?.valueRange?.min ?: 0
                        itemBinding.amountSeekBar.min = minValue
                    }
                    // The range bounds are shown as texts prefixed with "$": the minimum in
                    // errorText and the maximum in helperText.
                    viewModel.errorText.set("$" + (notification.notificationRule?.valueRange?.min))
                    itemBinding.amountSeekBar.max = notification.notificationRule?.valueRange?.max ?: 0
                    viewModel.helperText.set("$" + (notification.notificationRule?.valueRange?.max))

                    // The progress is set before the seek bar listener is attached below.
                    itemBinding.amountSeekBar.progress =
                        viewModel.notificationAdapter.getNotificationValue(notification)

                    val amountTextSeekBarChangedListener =
                        AmountSeekBarListener(notification, itemBinding, min, max, viewModel)
                    val amountEditTextWatcher = AmountTextWatcher(notification, viewModel, itemBinding)
                    val amountFocusListener = NotificationFocusListener(viewModel)

                    itemBinding.amountSeekBar.setOnSeekBarChangeListener(
                        amountTextSeekBarChangedListener)
                    itemBinding.amountEdit.onFocusChangeListener = amountFocusListener
                    itemBinding.amountEdit.addTextChangedListener(amountEditTextWatcher)
                    // Stored so that the next bind of this holder can remove it.
                    seekBarHolder.amountTextWatcher = amountEditTextWatcher
                }

                itemBinding.bindViewModel(viewModel)
                // Applies the binding now, not on the next frame, so a recycled row does not
                // briefly show the previous row's values.
                seekBarHolder.binding.executePendingBindings()
            }
            ENROLLMENT_ITEM_TYPE_COMMON -> {
                val commonHolder = holder as CommonNotificationHolder
                val theme1 = (ThemeProvider.current.value as Theme)
                commonHolder.binding.theme = theme1
                val itemBinding = commonHolder.binding

                val viewModel = NotificationItemViewModel(this)
                viewModel.bindSettings(notification)

                val mobileRoute =
                    viewModel.channelsOfType(1, notification)
                if (!mobileRoute.isNullOrEmpty()) {
                    itemBinding.notificationMobile.tag =
                        if (itemBinding.notificationMobile.isChecked) {
                            "NotificationAmountCheck_" + position + "_checked"
                        } else {
                            "NotificationAmountCheck_" + position + "_unchecked"
                        }
                    itemBinding.notificationMobile.setOnClickListener(
                        NotificationAmountClickListener(itemBinding, position))
                }
                val emailRoute = viewModel.channelsOfType(2, notification)
                if (!emailRoute.isNullOrEmpty()) {
                    itemBinding.notificationEmail.tag =
                        if (itemBinding.notificationEmail.isChecked) {
                            "commonNotificationEmailCheck_" + position + "_checked"
                        } else {
                            "commonNotificationEmailCheck_" + position + "_unchecked"
                        }
                    itemBinding.notificationEmail.setOnClickListener(
                        EmailNotificationClickListener(itemBinding, position))
                }
                itemBinding.notificationMobile.setOnClickListener(
                    NotificationToggleClickListener(viewModel, notification))
                itemBinding.notificationEmail.setOnClickListener(
                    NotificationEmailClickListener(viewModel, notification))
                // The common layout has no amount, so setRuleValue is not called on this path.
                itemBinding.viewModel = viewModel
                commonHolder.binding.executePendingBindings()
            }
        }

        // The base name includes the position; row 3, for example, passes "Notification3".
        TestIdGenerator.generateTags(holder.itemView, "Notification$position")
    }

    override fun getItemCount(): Int {
        return notificationListData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the seek bar constant gets the common layout. The inflate call
        // passes false because RecyclerView attaches the row itself.
        if (viewType == ENROLLMENT_ITEM_TYPE_SEEK_BAR) {
            val seekBarBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                  R.layout.item_amount_style_notification,
                  parent,
                  false) as ItemAmountStyleNotificationBinding
            return AmountNotificationHolder(seekBarBinding)
        } else {
            val commonNotificationBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                  R.layout.item_common_notification,
                  parent,
                  false) as ItemCommonNotificationBinding
            return CommonNotificationHolder(commonNotificationBinding)
        }
    }

    inner class CommonNotificationHolder(var binding: ItemCommonNotificationBinding) :
        RecyclerView.ViewHolder(
            binding.root)

    /**
     * Tracks the watcher currently attached to amountEdit, because TextView keeps a list of
     * watchers rather than replacing the old one.
     */
    inner class AmountNotificationHolder(var binding: ItemAmountStyleNotificationBinding) :
        RecyclerView.ViewHolder(
            binding.root) {
        var amountTextWatcher: AmountTextWatcher? = null
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val ENROLLMENT_ITEM_TYPE_COMMON = 31
        private const val ENROLLMENT_ITEM_TYPE_SEEK_BAR = 32

        /**
         * Either position can be left at -1 to skip it. A position outside notificationListData
         * throws. Only the first channel and the first contact with the matching number are
         * changed.
         */
        @JvmStatic
        fun setNotificationChecked(
            notificationAdapter: NotificationAdapter,
            purchasePosition: Int = -1,
            rechargePosition: Int = -1,
            isSelected: Boolean) {
            // For a row, this sets channel 1 in its notificationChannels and the channelType 1
            // contact in the enrollment found by its type. A missing enrollment or list skips that
            // part.
            if (purchasePosition != -1) {
                notificationAdapter.notificationListData[purchasePosition].notificationChannels?.firstOrNull { position ->
                    position.channel == 1
                }?.apply {
                    isActive = isSelected
                }
                val enrollmentPurchase =
                    notificationAdapter.findEnrollment(
                        notificationAdapter.notificationListData[purchasePosition].notificationType)
                enrollmentPurchase?.contacts?.firstOrNull { position ->
                    position.channelType == 1
                }?.apply {
                    isActive = isSelected
                }
            }

            // The same update as above, but for channel and channelType 2 on the row at
            // rechargePosition.
            if (rechargePosition != -1) {
                notificationAdapter.notificationListData[rechargePosition].notificationChannels?.firstOrNull { position ->
                    position.channel == 2
                }?.apply {
                    isActive = isSelected
                }
                val enrollmentRecharge =
                    notificationAdapter.findEnrollment(
                        notificationAdapter.notificationListData[rechargePosition].notificationType)
                enrollmentRecharge?.contacts?.firstOrNull { position ->
                    position.channelType == 2
                }?.apply {
                    isActive = isSelected
                }
            }
        }

    }

    /**
     * For types 2, 40 and 42, content fills the string's placeholder. Types 41 and 43 ignore it,
     * and any other type gives an empty string.
     */
    fun getNotificationText(notificationType: Int, content: String): String {
        return when (notificationType) {
            2 -> context.getString(
                R.string.notification_purchase_greater_than,
                content)
            43 -> context.getString(R.string.notification_direct_deposit)
            40 -> context.getString(
                R.string.notification_atm_withdrawals_larger_than,
                content)
            41 -> context.getString(R.string.notification_daily_balance)
            42 -> context.getString(
                R.string.notification_balance_lower_than,
                content)
            else -> ""
        }
    }

    /**
     * Returns a new contact that is not added to any enrollment; the caller must attach it.
     */
    fun createContact(channelType: Int, available: Boolean): NotificationEnrollmentResponse.Contacts {
        val contacts = NotificationEnrollmentResponse.Contacts()
        contacts.channelType = channelType
        contacts.isActive = available
        return contacts
    }

    /**
     * Returns a new rule with only attributeKey set, so its attributeValue is unset until
     * something like setRuleValue writes it.
     */
    fun createEnrollmentRule(type: Int): NotificationEnrollmentResponse.Enrollmentrules {
        val enrollmentRule = NotificationEnrollmentResponse.Enrollmentrules()
        enrollmentRule.attributeKey = type
        return enrollmentRule
    }
}
