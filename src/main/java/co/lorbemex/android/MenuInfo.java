package co.lorbemex.android;

/** The menu an analytics event is about (EventPayloadBuilder puts it as menu_*). */
public class MenuInfo {
    public final String id;
    public final String name;
    public final String path;
    public final String key;

    public MenuInfo(String id, String name, String path, String key) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.key = key;
    }
}
