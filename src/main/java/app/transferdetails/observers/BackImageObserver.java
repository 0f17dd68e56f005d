/*
 * Shows the back-side bitmap on the transfer details screen: each value pushed to this observer is
 * drawn into the imageBack view of the fragment's bound layout.
 */
package app.transferdetails.observers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackImageObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        Bitmap bitmap = (Bitmap) obj;
        ViewDataBinding viewDataBinding = transferDetailsFragment.binding;
        // A null bitmap is passed through unchanged. If the layout has no imageBack view, the
        // value is dropped. If the fragment has no binding yet, the method throws instead.
        if (viewDataBinding != null) {
            ImageView imageView = (ImageView) viewDataBinding.getRoot().findViewById(R.id.imageBack);
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentTransactionDetailsBinding");
        // The call above always throws, so this line is never reached; it only closes the method
        // for Java's flow rules.
        throw null;
    }

    public BackImageObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
