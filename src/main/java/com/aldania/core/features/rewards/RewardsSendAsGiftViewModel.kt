/*
 * Drives recipient selection for sending a gift. search() fills sendToItems from searchText: a
 * blank text shows defaultItems, and otherwise it shows contacts matched by name or digits. If no
 * contact matches, it falls back to a typed phone number or @username. The recent-transactors
 * endpoint is fetched once at construction, and validateSendTo fires the find-user endpoint. The
 * data, loading and error streams of both endpoints feed sendToItems, lookupResult, loading and
 * errors through observer classes built with this view model. Contacts are matched only once
 * contactLoaderManager has been set.
 */
package com.aldania.core.features.rewards

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.rewards.listeners.FindUserObserver
import app.rewards.listeners.RecentRecipientsObserver
import app.rewards.listeners.RecipientErrorObserver
import app.rewards.listeners.SendAsGiftErrorObserver
import app.rewards.listeners.SendAsGiftLoadingObserver
import app.rewards.listeners.SendAsGiftLoadingStateObserver
import com.aldania.core.domains.AutoMoneyMovementDomain
import com.aldania.core.domains.RewardsDomain
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.core.extension.digitsOnly
import com.aldania.core.extension.extractDigits
import com.aldania.core.extension.formatPhoneNumber
import com.aldania.core.extension.normalizePhoneNumber
import com.aldania.core.managers.ContactLoaderManager
import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import kotlinx.parcelize.Parcelize
import java.util.Locale

class RewardsSendAsGiftViewModel : UILoadingViewModel() {
    enum class SendToType {
        Username,
        Phone,
        Contact,
    }

    @Parcelize
    data class SendToItem(
        val type: SendToType,
        var name: String,
        val idDisplay: String,
        val id: String,
        val fromRecent: Boolean = false
    ) : Parcelable

    enum class ModelErrors {
        GET_RECENT_RECIPIENT_GENERIC_ERROR,
        GET_FIND_USER_ACCOUNT_NOT_FOUND,
        GET_FIND_USER_ACCOUNT_LOCKED,
        GET_FIND_USER_ACCOUNT_CLOSED,
        GET_FIND_USER_ACCOUNT_GENERIC_ERROR,
    }

    /**
     * Receives errors from both endpoints through the observers added in init.
     */
    @JvmField val _errors = MediatorLiveData<ModelErrors>()
    val errors: LiveData<ModelErrors> = _errors

    /**
     * Posted as-is for blank searches. The LiveData then holds this same list instance.
     */
    @JvmField val defaultItems = mutableListOf<SendToItem>()
    /**
     * Cleared and refilled in place on each search. A list posted earlier is therefore the same
     * object and changes with it.
     */
    private val matchedItems = mutableListOf<SendToItem>()
    private val _sendToItems = MediatorLiveData<List<SendToItem>>()
    val sendToItems: LiveData<List<SendToItem>> = _sendToItems

    private val _searching = MediatorLiveData<Boolean>()
    val searching: LiveData<Boolean> = _searching
    /**
     * Read by search(), so callers set it before calling search().
     */
    var searchText: String = ""

    @JvmField val _lookupResult = MediatorLiveData<String>()
    val lookupResult: LiveData<String> = _lookupResult

    private val findUserAccountEndpoint = AutoMoneyMovementDomain.GetFindUserAccountEndpoint()
    /**
     * Starts the recent-recipients request as soon as the view model is constructed.
     */
    private val recentTransactorsEndpoint = RewardsDomain.GetRewardsRecentTransactorsEndpoint().apply { fetchOnce() }
    var contactLoaderManager: ContactLoaderManager? = null

    /**
     * MediatorLiveData invokes these observers only while the mediator itself has an active
     * observer.
     */
    init {
        _sendToItems.addSource(recentTransactorsEndpoint.data, RecentRecipientsObserver(this))
        mutableLoading.addSource(recentTransactorsEndpoint.loading, SendAsGiftLoadingStateObserver(this))
        _errors.addSource(recentTransactorsEndpoint.error, RecipientErrorObserver(this))
        _lookupResult.addSource(findUserAccountEndpoint.data, FindUserObserver(this))
        mutableLoading.addSource(findUserAccountEndpoint.loading, SendAsGiftLoadingObserver(this))
        _errors.addSource(findUserAccountEndpoint.error, SendAsGiftErrorObserver(this))
    }

    /**
     * Looks the chosen recipient up; the account identifier arrives on lookupResult, a failure on
     * errors.
     */
    fun validateSendTo(sendTo: SendToItem) {
        // Inside the lambda, the two-argument call resolves to the suspend extension, not to this
        // method.
        findUserAccountEndpoint.fetch { validateSendTo(AutoMoneyMovementConnection(), sendTo) }
    }

    //region Search
    private fun addContactItem(items: MutableList<SendToItem>, contact: ContactLoaderManager.Contact) {
        // The contact's identifier is shown formatted and stored normalized as the id.
        items += SendToItem(
            SendToType.Contact,
            contact.displayName,
            contact.identifier.formatPhoneNumber(),
            contact.identifier.normalizePhoneNumber()
        )
    }

    fun search() {
        // A blank text restores defaultItems and sets searching to true. Non-blank searches set it
        // to false.
        if (searchText.isBlank()) {
            _sendToItems.value = defaultItems
            _searching.value = true
            return
        }

        matchedItems.clear()

        // The name is matched case-insensitively under Locale.US. Otherwise the identifier's
        // digits must contain the raw text, so text with non-digits such as "(555" never matches
        // this way. The else-if adds each contact at most once.
        contactLoaderManager?.contacts?.forEach {
            if (it.displayName.lowercase(Locale.US).contains(searchText.lowercase(Locale.US))) {
                addContactItem(matchedItems, it)
            } else if (searchText.isNotEmpty() && it.identifier.extractDigits().contains(searchText)) {
                addContactItem(matchedItems, it)
            }
        }
        matchedItems.sortBy { it.name }

        // The phone and username fallbacks apply only when no contact matched.
        if (matchedItems.size == 0) {
            // For example, "(555) 123-4567" fits the pattern and has 10 digits, so it becomes a
            // Phone item. Because && binds tighter than ||, 11 digits pass only when they start
            // with 1, as in "+1 555 123 4567".
            if ("(\\+1)?[(), \\-\\d]{10,}".toRegex().matches(searchText) && searchText.digitsOnly().let { it.length == 10 || it.length == 11 && it.startsWith("1") }) {
                matchedItems.add(SendToItem(SendToType.Phone, "", searchText.formatPhoneNumber(), searchText.normalizePhoneNumber()))
            } else if (searchText.contains('@')) {
                // Strips every '@', so "@jane" gives the id "jane" and is shown as "@jane". A text
                // of "@" alone adds nothing.
                val username = searchText.replace("@", "")
                if (username.isNotBlank()) {
                    matchedItems.add(SendToItem(SendToType.Username, "", "@$username", username))
                }
            }
        }

        _sendToItems.value = matchedItems
        _searching.value = false
    }
    //endregion Search
}
