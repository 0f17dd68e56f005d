/*
 * Shows each rendered statement page in the viewer's zoomable image view as soon as the view model
 * emits a new bitmap.
 */
package statements;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.github.chrisbanes.photoview.PhotoView;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.statements.StatementViewer;

public final class StatementBitmapObserver implements Observer {

    public final StatementViewer viewer;


    public StatementBitmapObserver(StatementViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementViewer viewer = this.viewer;
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap is skipped, so the previously shown page stays on screen.
        if (bitmap != null) {
            ((PhotoView) viewer.requireView().findViewById(R.id.img_viewer)).setImageBitmap(bitmap);
        }
    }
}
