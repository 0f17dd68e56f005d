/*
 * Fetches the user profile in a coroutine and spreads the result across three LiveData streams,
 * UserDataManager properties, SessionPrefs and an EventBus post. getUserProfile is the only entry
 * point, and each call starts a new request, so whichever response finishes last leaves its
 * values. On failure only mutableError receives a GDNetworkError, and all other state keeps its
 * earlier values.
 */
package com.aldania.core.domains

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.features.settings.ProfileView
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.usermanagement.UserManagementConnection
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse

import app.startup.SubscriberKeyInitializer
import app.money.SessionPrefs
import network.gateway.GatewayDefaults

import mc.sdk.core.EventBus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserProfileViewModel : NetworkCallViewModel() {

    /**
     * Shared by every getUserProfile call to build headers, reach gatewayService and run fetch.
     */
    var connection = UserManagementConnection()

    var displayNameData = MutableLiveData<String>()
    var accountIdData = MutableLiveData<String>()
    var profileData = MutableLiveData<UserProfileResponse.ProfileData>()

    fun getUserProfile() {
        // GlobalScope with no dispatcher runs on Dispatchers.Default, off the main thread, so
        // LiveData is updated with postValue; the job is not cancelled when the view model is
        // cleared.
        GlobalScope.launch {

            val response = connection.fetch(
                connection.gatewayService.getUserProfile(
                    countryCode = GatewayDefaults.countryCode,
                    headers = connection.buildHeaders()
                ), UserProfileResponse::class.java
            )

            if (response.isSuccess) {
                displayNameData.postValue(response.userIdentifier)
                profileData.postValue(response.profileData)

                // Falls back to an empty string when userProfile, email or emailAddress is null,
                // so the property never receives null.
                UserDataManager.lastFourDigits = response.userProfile?.email?.emailAddress ?: ""

                accountIdData.postValue(response.accountIdentifier)

                // Only a non-empty account identifier is posted to EventBus.
                response.accountIdentifier?.takeIf { it.isNotEmpty() }?.let { EventBus.post(SubscriberKeyInitializer(it)) }

                // An empty string is stored when accountIdentifier is null.
                UserDataManager.cardStatus = response.accountIdentifier ?: ""

                // set to session prefs
                SessionPrefs.getInstance().apply {
                    val context = GDApplication.instance?.applicationContext
                    val accountId = response.accountIdentifier

                    // The stored account id is replaced and the login flag set only when a context
                    // exists, the new id is non-empty and it differs from the stored one; the same
                    // id again changes nothing here.
                    if (context != null && !accountId.isNullOrEmpty() && this.accountId != accountId) {
                        setAccountId(accountId)
                        isLoggedIn = true
                        context.getSharedPreferences(accountId, Context.MODE_PRIVATE)
                    }

                    // The flag is read after the block above, so the avatar is rebuilt whenever
                    // the session is logged in, whether or not the id just changed.
                    if (this.isLoggedIn) {
                        ProfileView.createAvatarBitmap(true)
                        ProfileView.imageChanged.postValue(true)
                    }
                }

                UserDataManager.cardType = response.userIdentifier ?: ""
                UserDataManager.addressDetail =
                    response.profileData?.addresses?.firstOrNull()
                // Each name field is copied only when present; a null leaves the previous
                // UserDataManager value in place.
                response.userProfile?.profileData?.firstName?.let { UserDataManager.cardNickname = it }

                response.userProfile?.profileData?.lastName?.let { UserDataManager.accountNumber = it }
                response.userProfile?.profileData?.middleName?.let { UserDataManager.lastName = it }
                // Each default entry with a number overwrites the one before, so with several
                // defaults the last one in the list is kept.
                response.userProfile?.phoneNumbers?.forEach {
                    val isDefault = it.isDefault
                    val number = it.number
                    if (isDefault == true && number != null) {
                        UserDataManager.lastUpdated = number
                    }
                }
            } else {
                mutableError.postValue(GDNetworkError(response.errorCodes))
            }
        }
    }
}
