/*
 * Wraps a value so that consume returns it once and null after that.
 */
package app.money

open class ConsumableValue<T>(val content: T) {
    var consumed = false

    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}
