package co.lorbemex.android.clean.entity.menu.channel

/** The menu's external links, shown as one row each. */
class ExternalDeflectionLinks(@JvmField var links: List<ExternalDeflectionLink>?) : Channel()
