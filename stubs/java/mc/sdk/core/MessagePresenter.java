/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Holds the images of messages by their URL once loaded; no media server stands behind it. */
public final class MessagePresenter {
    public final Map<String, Bitmap> images = new HashMap<>();
}
