/*
 * Asks for one runtime permission and reports whether it was granted. getSynchronousResult answers
 * without launching anything when the input is null (false) or the permission is already held
 * (true). Otherwise the request intent from createIntent is launched, and parseResult turns the
 * returned grant array into true, false or null.
 */
package com.aldania.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class CustomerRequestPermission : ActivityResultContract<String?, Boolean?>() {

    /**
     * Create intent to request for permission
     */
    override fun createIntent(context: Context, input: String?): Intent {
        // The single permission goes in a one-element array, so index 0 of the result array
        // matches it.
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))
    }

    /**
     * Check permission if permission already exist
     * Return null if we need to launch activity to request for permission
     */
    override fun getSynchronousResult(context: Context, input: String?): ActivityResultContract.SynchronousResult<Boolean?>? {
        return if (input == null) {
            SynchronousResult(false)
        } else if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            SynchronousResult(true)
        } else {
            null
        }
    }

    /**
     * Parse intent result
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        // A missing intent or a non-OK result code counts as a denial.
        return if (intent != null && resultCode == Activity.RESULT_OK) {
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS").let {
                when {
                    it == null -> false
                    // An empty array gives null, so callers must handle three outcomes.
                    it.isEmpty() -> null
                    else -> it[0] == PackageManager.PERMISSION_GRANTED
                }
            }
        } else false
    }
}
