/*
 * Dismisses the barcode dialog fragment it holds when the attached view is tapped; the view passed
 * in is ignored.
 */
package app.p2p;

import android.view.View;

import com.aldania.core.features.p2p.P2PeCashBarcodeDialogFragment;

public final class BarcodeDismissListener implements View.OnClickListener {
    public final P2PeCashBarcodeDialogFragment dialogFragment;

    @Override
    public final void onClick(View view) {
        P2PeCashBarcodeDialogFragment this$0 = this.dialogFragment;
        this$0.dismiss();
    }

    public BarcodeDismissListener(P2PeCashBarcodeDialogFragment p2PeCashBarcodeDialogFragment) {
        this.dialogFragment = p2PeCashBarcodeDialogFragment;
    }
}
