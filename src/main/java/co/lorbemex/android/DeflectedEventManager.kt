package co.lorbemex.android

/**
 * Reports to the backend when the user is sent elsewhere than a live agent (a link, an e-mail, a
 * phone number): each report is one client event with its values.
 */
class DeflectedEventManager(private val eventTracker: EventTracker) {

    fun trackLink(url: String?, contactPoint: String?) {
        eventTracker.track("deflected", "external_link", url, contactPoint)
    }

    fun trackEmail(name: String, contactPoint: String?, callStartPoint: String?, type: String) {
        eventTracker.track(name, type, contactPoint, callStartPoint)
    }

    fun trackEmailOnly(contactPoint: String?, callStartPoint: String?) {
        eventTracker.track("email_only", contactPoint, callStartPoint)
    }

    fun trackEvent(name: String, callStartPoint: String?, type: String) {
        eventTracker.track(name, type, callStartPoint)
    }

    fun trackEvent(name: String, callStartPoint: String?, type: String, value: String?) {
        eventTracker.track(name, type, callStartPoint, value)
    }
}
