/*
 * Holds one shared instance per persistable model, keyed by its class and created when the object
 * first initializes; getComponent returns whatever is stored under the given class, cast to that
 * type.
 */
package co.lorbemex.android

object ComponentRegistry {
    val components: HashMap<Class<out PersistableModel>, PersistableModel> =
        HashMap()

    init {
        components[ChatComponent::class.java] = ChatComponent()
        components[PhotoAttachments::class.java] = PhotoAttachments()
        components[VideoAttachments::class.java] = VideoAttachments()
        components[ChannelInfo::class.java] = ChannelInfo()
    }

    fun <T : PersistableModel> getComponent(clazz: Class<T>): T {
        return components[clazz] as T
    }
}
