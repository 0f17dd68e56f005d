package app.gesture

/**
 * A screen or field that can hold back navigation: up and back go ahead only while [isValid] is
 * true.
 */
interface ValidityCheck {
    fun isValid(): Boolean
}
