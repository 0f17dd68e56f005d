/*
 * Handles a tap on the barcode dialog's own close control by forwarding it to the close image in
 * the dialog's title bar. Once that image's click handling has run, it calls the fragment's
 * optional close callback.
 */
package app.p2p;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDDialogTitleBar;
import com.aldania.core.features.p2p.P2PeCashBarcodeDialogFragment;

public final class BarcodeCloseListener implements View.OnClickListener {
    public final P2PeCashBarcodeDialogFragment dialogFragment;

    @Override
    public final void onClick(View view) {
        P2PeCashBarcodeDialogFragment this$0 = this.dialogFragment;
        ((GDDialogTitleBar) this$0.requireView().findViewById(R.id.p2p_barcode_title_bar)).getCloseImageView().callOnClick();
        kotlin.jvm.functions.Function0<kotlin.Unit> aVar = this$0.onCloseAction;
        if (aVar != null) {
            aVar.invoke();
        }
    }

    public BarcodeCloseListener(P2PeCashBarcodeDialogFragment p2PeCashBarcodeDialogFragment) {
        this.dialogFragment = p2PeCashBarcodeDialogFragment;
    }
}
