/*
 * Builds the ongoing call notification that keeps the call service in the foreground and lets the
 * user toggle mute and speaker from it. Its action buttons send broadcasts scoped to this package.
 * A receiver, registered on the first startForeground, turns those broadcasts into calls that flip
 * the service's current in-call state. The foregroundStarted flag makes startForeground run only
 * once and tells release whether there is a receiver to unregister.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import co.lorbemex.android.service.UjetCallService

private const val CALL_CHANNEL_ID = "ujet_call_channel"
private const val ACTION_MUTE = "b_mute_internal"
private const val ACTION_SPEAKER = "b_speaker_internal"
private const val NOTIFICATION_ID_CALL = 100012

/**
 * @param callService to resolve the callManager for controlling a call
 */
class CallNotification(private val callService: UjetCallService) : NotificationHelper(
    callService) {

  /**
   * Created in init but registered only when the service first enters the foreground.
   */
  private val actionReceiver: BroadcastReceiver
  private var foregroundStarted = false

  init {
    createChannel(CALL_CHANNEL_ID, R.string.ujet_common_call, NotificationManager.IMPORTANCE_DEFAULT)
    actionReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
          // Each broadcast flips the current state rather than setting a fixed value, so repeated
          // taps alternate between on and off.
          ACTION_MUTE -> {
            val service = callService
            service.setMuted(!service.inCallState.muted)
          }
          ACTION_SPEAKER -> {
            val service = callService
            service.setSpeakerOn(!service.inCallState.speakerOn)
          }
        }
      }
    }
  }

  /**
   * By default, starting with Android 8.0 (API level 26), all notifications are delivered on a
   * channel.
   */
  @SuppressLint("RestrictedApi")
  fun buildNotification(reason: String?): Notification {
    val builder = createChannelBuilder(CALL_CHANNEL_ID)
    builder.setContentTitle(UjetUtils.getAppName(appContext))
    builder.setContentText(reason)
    builder.setPriority(Notification.PRIORITY_MAX)
    builder.setVisibility(Notification.VISIBILITY_PUBLIC)
    builder.setOngoing(true)
    builder.setSmallIcon(R.drawable.ujet_ic_call_white_img)
    builder.setCategory(Notification.CATEGORY_CALL)
    // Add action buttons to mute and to toggle the speaker
    builder.addAction(R.drawable.ujet_ic_mute_img, callService.getString(R.string.ujet_incall_mute),
        PendingIntent.getBroadcast(appContext, 1,
            Intent(ACTION_MUTE).setPackage(appContext.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    // setPackage limits both broadcasts to this app, and the distinct request codes 1 and 2 give
    // each button its own PendingIntent.
    builder.addAction(R.drawable.ujet_ic_volume_img, callService.getString(R.string.ujet_incall_speaker),
        PendingIntent.getBroadcast(appContext, 2,
            Intent(ACTION_SPEAKER).setPackage(appContext.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    builder.setContentIntent(createContentIntent(NOTIFICATION_ID_CALL))
    return builder.build()
  }

  fun startForeground(contentText: String) {
    // Later calls return here, so the notification is not rebuilt and the receiver is not
    // registered a second time.
    if (foregroundStarted) {
      return
    }

    val notification = buildNotification(contentText)
    callService.startForeground(NOTIFICATION_ID_CALL, notification)
    Logger.debug("Start CallService as a foreground")

    try {
      val intentFilter = IntentFilter()
      intentFilter.addAction(ACTION_MUTE)
      intentFilter.addAction(ACTION_SPEAKER)
      val context = appContext
      // From TIRAMISU on, the not-exported flag is passed so that only broadcasts from this app
      // reach the receiver.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
      } else {
        context.registerReceiver(actionReceiver, intentFilter)
      }
    } catch (ignored: IllegalArgumentException) {
      // A failed receiver registration is ignored
    }

    // Set even when registration threw, so release still tries to unregister and absorbs the
    // resulting exception.
    foregroundStarted = true
  }

  /** Unregisters the receiver that startForeground registered; the call service calls it when it is destroyed. */
  fun release() {
    if (foregroundStarted) {
      try {
        appContext.unregisterReceiver(actionReceiver)
      } catch (ignored: IllegalArgumentException) {
        // A receiver whose registration failed is not registered
      }
    }
  }
}
