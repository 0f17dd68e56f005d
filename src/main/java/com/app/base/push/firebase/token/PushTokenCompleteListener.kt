package com.app.base.push.firebase.token

import com.aldania.core.app.GDApplication
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Keeps the push token that Firebase hands out after login, for the support SDK's token request
 * (GDApplication.onRequestPushToken). A failed request leaves the token as it was.
 */
object PushTokenCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            task.result?.let { GDApplication.pushToken = it }
        }
    }
}
