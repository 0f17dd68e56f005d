/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core.media;

/** Loads the media of messages; nothing is fetched here. */
public final class MediaLoader {
}
