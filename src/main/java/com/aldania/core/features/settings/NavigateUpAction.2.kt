/*
 * Function object that forwards each call to the fragment's navigateUp.
 */
package com.aldania.core.features.settings

class NavigateUpAction(private val fragment: PersonalInfoVerifyFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
