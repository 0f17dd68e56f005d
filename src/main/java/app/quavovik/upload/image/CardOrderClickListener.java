/*
 * Handles the order button on the upload screen. It records the attempt for reporting. If an image
 * was chosen, it captures the preview layout for the fragment's current direction, rotates, scales
 * and Base64-encodes it into the fragment's pendingUploadValue, and asks the view model to order a
 * custom card with that string. UploadResultObserver later copies the same field into the item.
 */
package app.quavovik.upload.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.quavovik.Misc.QuavoVikConstants;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.quavovik.upload.QuavoVikUploadImageViewModel;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.customcardshop.data.ShopRequest;

import app.core.BitmapUtils;

public final class CardOrderClickListener implements View.OnClickListener {
    public final QuavoVikUploadImageFragment _fragment;

    @Override
    public final void onClick(View v) {
        // Both reporting steps read the same reportingEvent field and are skipped when it is null;
        // the second uses it as a Report to tag the card type as custom.
        QuavoVikLandingReportingEvent reportingEvent = _fragment.reportingEvent;
        if (reportingEvent != null) {
            reportingEvent.setAttempted(true);
        }
        Report report = _fragment.reportingEvent;
        if (report != null) {
            QuavoVikLandingReportingEvent.CardType cardType = QuavoVikLandingReportingEvent.CardType.CUSTOM;
            report.putProperty(new Report.Property.Type(), cardType.getStringValue());
        }
        // imageSelected gates everything below; without it nothing is captured, encoded or
        // ordered.
        if (_fragment.imageSelected) {
            ((ImageView) _fragment.requireView().findViewById(R.id.img_view_credit_card)).setVisibility(View.GONE);
            // Capture the preview layout, rotate and scale it, then encode it for upload
            switch (_fragment.imageDirection) {
                // Each case shows its own white background before capturing only the layout that
                // ImageDirectionToggleListener left visible. The cases differ only in layout,
                // background and rotation angle.
                case HORIZONTAL: {
                    _fragment.requireView().findViewById(R.id.view_white_background_horizontal).setVisibility(View.VISIBLE);
                    BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
                    FrameLayout layout = (FrameLayout) _fragment.requireView().findViewById(R.id.linear_layout_horizontal);
                    Bitmap previewImageBitmap = bitmapUtils.captureView(layout);
                    // The calls run inside out: rotate the captured bitmap, scale that with
                    // IMAGE_SIZE, then encode it, so the field holds text rather than a bitmap.
                    _fragment.pendingUploadValue = bitmapUtils.encodeToBase64(
                            bitmapUtils.scaleBitmap(
                                    bitmapUtils.rotateBitmap(
                                            previewImageBitmap,
                                            0.0F
                                    ), QuavoVikConstants.IMAGE_SIZE
                            )
                    );
                    break;
                }
                case VERTICAL: {
                    _fragment.requireView().findViewById(R.id.view_white_background_vertical).setVisibility(View.VISIBLE);
                    BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
                    FrameLayout layout = (FrameLayout) _fragment.requireView().findViewById(R.id.linear_layout_vertical);
                    Bitmap previewImageBitmap = bitmapUtils.captureView(layout);
                    // The vertical capture is turned by ROTATION_LEFT, the same constant the
                    // toggle applies to the card frame; the horizontal capture is turned by 0.
                    _fragment.pendingUploadValue = bitmapUtils.encodeToBase64(
                            bitmapUtils.scaleBitmap(
                                    bitmapUtils.rotateBitmap(
                                            previewImageBitmap,
                                            QuavoVikConstants.ROTATION_LEFT
                                    ), QuavoVikConstants.IMAGE_SIZE
                            )
                    );
                    break;
                }
            }

            // The order is sent only when the field holds a value after the switch; its outcome
            // reaches UploadResultObserver through the view model.
            String pendingUploadValue = _fragment.pendingUploadValue;
            if (pendingUploadValue != null) {
                QuavoVikUploadImageViewModel viewModel = _fragment.viewModel;
                ShopRequest.CreateCustomCard request = new ShopRequest.CreateCustomCard(pendingUploadValue);
                viewModel.orderCard(request);
            }

            // The Handler is bound to the thread running onClick, so PreviewResetRunnable runs
            // there 1000 ms later and undoes the hidden card image and the shown background.
            new Handler().postDelayed(
                    new PreviewResetRunnable(
                            _fragment
                    ), 1000L);

        } else {
            _fragment.displayError(null, null,
                    "You must choose an image before you purchase this card.",
                    null, null, null, null, null);
        }
    }

    public CardOrderClickListener(QuavoVikUploadImageFragment _fragment) {
        this._fragment = _fragment;
    }
}
