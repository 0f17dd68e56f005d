package co.lorbemex.android;

/**
 * An agent of the support team as the backend describes them, with the time they joined the
 * current session (milliseconds, set on this device).
 */
public class Agent {
    @JsonField("id")
    public String id;
    @JsonField("name")
    public String name;
    @JsonField("display_name")
    public String displayName;
    @JsonField("avatar_url")
    public String avatarUrl;
    public long joinTime;

    /** The name to show: the display name, else the name. */
    public String getDisplayName() {
        return displayName != null ? displayName : name;
    }
}
