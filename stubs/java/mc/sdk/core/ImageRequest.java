/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable in-app message pieces under app.iam.ui. Only the members those pieces call. */
package mc.sdk.core;

import android.net.Uri;
import android.widget.ImageView;

/** Puts a message's image, when the presenter holds it, into a view. */
public final class ImageRequest {
    public static final class Options {
        public boolean diskCacheOnly;
        public float cornerRadius;
        public float borderWidth;
        public int borderColor;
    }

    public final MessagePresenter presenter;
    public final Uri uri;
    public final Options options = new Options();
    public boolean autoKillTask;

    public ImageRequest(MessagePresenter presenter, Uri uri) {
        this.presenter = presenter;
        this.uri = uri;
    }

    public void into(ImageView view, Runnable callback) {
        android.graphics.Bitmap image = presenter.images.get(uri.toString());
        if (image != null) {
            view.setImageBitmap(image);
        }
        if (callback != null) {
            callback.run();
        }
    }
}
