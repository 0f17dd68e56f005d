/*
 * Observes a one-shot profile load result and, on its first delivery, publishes the profile data
 * to the activity-scoped view model and stores the first address.
 */
package app.settings.listeners

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.aldania.core.domains.UserProfileViewModel
import com.aldania.core.features.settings.PersonalInfoFragment
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse
import app.money.ConsumableValue

class ProfileLoadObserver(val fragment: PersonalInfoFragment) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        val consumableResult = result as ConsumableValue<*>

        // consume returns null when the value is delivered again, so the data is applied once per
        // wrapper.
        val data = consumableResult.consume() as UserProfileResponse.ProfileData?
        if (data != null) {
            // The view model is scoped to the activity, so the activity's other fragments share
            // the same profile data.
            ViewModelProvider(fragment.activity as FragmentActivity).get(UserProfileViewModel::class.java)
                .profileData.value = data

            UserDataManager.addressDetail = data.addresses?.firstOrNull()
        }
    }

}
