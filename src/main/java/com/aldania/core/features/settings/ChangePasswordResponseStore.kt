/*
 * Stores each response in the view model's response field, and the cast throws for any other type.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordResponse

class ChangePasswordResponseStore(
    private val model: ChangePasswordViewModel): (Any?) -> Unit {

    override fun invoke(data: Any?) {
        model.response = data as ChangePasswordResponse
    }
}
