package com.aldania.core.features.settings

import androidx.navigation.fragment.NavHostFragment
import com.aldania.core.managers.AuthenticationManager

private fun PersonalInfoFragment.showAuthenticationError(code: Int) {
    // The numeric auth code is mapped to a message resource before the dialog shows it.
    val msg=getString(AuthenticationManager.instance.getErrorMessageByCode(code))
    displayError(bodyText = msg)
}
private fun PersonalInfoFragment.showBackOnError(on: Boolean){
    // Navigation happens only when on is true; false does nothing.
    if(on) {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
