package co.lorbemex.android

import android.content.Context

/**
 * What the current support session is about: the menu the app opened (from [Ujet.start]), the
 * company and ticket once the backend names them, and the app's custom data for the agent.
 */
class UjetContext(val appContext: Context) {
    var menuKey: String? = Ujet.startOptions?.menuKey
    var companyId: String? = null
    var ticketId: String? = null
    @JvmField var customData: UjetCustomData? = null
}
