package co.lorbemex.android;

/**
 * Media that an agent asks the user for during a call or chat.
 */
public class Media {
    public enum MediaType {
        Photo,
        Screenshot,
        Video
    }
}
