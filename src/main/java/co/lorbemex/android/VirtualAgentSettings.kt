package co.lorbemex.android

/** The virtual agent settings of a chat's menu, as the backend gives them. */
class VirtualAgentSettings {
    /** Whether the user may skip the virtual agent for a human one. */
    @JvmField @JsonField("allow_skip_virtual_agent") var allowSkipVirtualAgent: Boolean = false
}
