/*
 * Routes each incoming Firebase push. Messages that MessageChecker recognizes are posted on the
 * EventBus wrapped in a PushMessageForwarder. All others have their data map passed to the
 * UjetPushHandler created in onCreate. New tokens are only handed to the superclass.
 */
package com.aldania.core.service

import co.lorbemex.android.UjetPushHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mc.sdk.core.EventBus
import mc.sdk.core.messaging.MessageChecker
import service.messaging.PushMessageForwarder

/**
 *  Firebase message service
 */
class FirebaseCloudMessageService : FirebaseMessagingService() {

    lateinit var ujetPushHandler : UjetPushHandler

    override fun onCreate() {
        super.onCreate()
        this.ujetPushHandler = UjetPushHandler(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (MessageChecker.isSdkMessage(remoteMessage)) {
            EventBus.post(PushMessageForwarder(remoteMessage))
        } else{
            this.ujetPushHandler.handle(remoteMessage.data)
        }

    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
    }

}
