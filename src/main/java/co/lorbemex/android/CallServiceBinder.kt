package co.lorbemex.android

import android.os.Binder
import co.lorbemex.android.service.UjetCallService

/** What a screen bound to the call service gets: the running service. */
class CallServiceBinder(@JvmField val service: UjetCallService) : Binder()
