package co.lorbemex.android.clean.entity.menu.channel

/**
 * One way of reaching support that a menu offers (e-mail, chat, a call, a link...). A disabled
 * channel is not shown; an enabled one is available unless its subclass says otherwise.
 */
abstract class Channel(@JvmField var enabled: Boolean = true) {
    fun isEnabled(): Boolean = enabled

    open fun isAvailable(): Boolean = enabled
}
