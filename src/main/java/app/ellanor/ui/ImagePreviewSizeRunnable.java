/*
 * Resizes a preview view so that its height follows the image's aspect ratio at the view's current
 * width. It reads only the image's dimensions, from an app asset when the URI path starts with
 * "asset" and through the ContentResolver otherwise. It then writes the computed height into the
 * view's layout params. It must run after the view has been laid out, because a width of 0 gives a
 * height of 0.
 */
package app.ellanor.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.aldania.core.features.mrdc.MRDCImagePreviewFragment;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public final class ImagePreviewSizeRunnable implements Runnable {

    public final MRDCImagePreviewFragment fragment;
    public final Uri imageUri;
    public final View imageView;

    public ImagePreviewSizeRunnable(MRDCImagePreviewFragment fragment, Uri imageUri, View imageView) {
        this.fragment = fragment;
        this.imageUri = imageUri;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        Uri uri = this.imageUri;
        View view = this.imageView;
        Context context = fragment.getContext();
        // If the fragment is not attached to a context, the run does nothing.
        if (context == null) {
            return;
        }
        int newHeight;
        List<String> pathSegments;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        String path = uri.getPath();
        boolean startsWithAsset = (path == null ? "" : path).startsWith("asset");
        if (startsWithAsset) {
            pathSegments = uri.getPathSegments();
            // The asset name is built from the last two path segments joined by the file
            // separator, so a path with fewer than two segments decodes nothing.
            if (pathSegments.size() > 1) {
                try {
                    InputStream open = context.getAssets().open(pathSegments.get(pathSegments.size() - 2) + File.separator + pathSegments.get(pathSegments.size() - 1));
                    BitmapFactory.decodeStream(open, null, options);
                    open.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                InputStream inputStream = contentResolver.openInputStream(uri);
                BitmapFactory.decodeStream(inputStream, null, options);
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        options.inJustDecodeBounds = false;
        // Scale the view's height to keep the decoded image's aspect ratio at the view's width
        int outWidth = options.outWidth;
        // The two 0.1 factors cancel, so this is outHeight times viewWidth over outWidth. For
        // example, a 4000 by 3000 image in a 1000-wide view gives 3000 × 1000 / 4000 = 750.
        newHeight = (int) (options.outHeight * ((float) (view.getWidth() * 0.1) / (float) (outWidth * 0.1)));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = newHeight;
        view.setLayoutParams(layoutParams);
    }
}
