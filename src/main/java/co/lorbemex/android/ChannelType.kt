package co.lorbemex.android

/**
 * The support channel the user picked from the menu. Its name is what the pre-session screen keeps
 * in its preferences ("channel_selected") and reads back with valueOf.
 */
enum class ChannelType {
    ChannelNone,
    ChannelChat,
    ChannelEmail,
    /** An in-app (VoIP) call. */
    ChannelCall,
    /** A call over the phone network. */
    ChannelPstnCall,
    ChannelScheduleCall,
    ChannelVoiceMail,
    ChannelExternalDeflectionLinks,
}
