/*
 * Handles a click on the debug barcode screen by reading the barcode type label from the
 * list_bar_code spinner and the text from bar_code_txt, then showing a generated bitmap in
 * bar_code_image. Every view is looked up through the fragment's root view, so the fragment must
 * have a view when clicked, because requireView throws otherwise.
 */
package app.debug.barcode;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.zxing.BarcodeFormat;
import com.aldania.amazon.flex.R;
import com.aldania.core.debug.barcode.DebugBarCodeFragment;
import com.aldania.core.extension.GDBarCode;

import kotlin.text.StringsKt;

public final class BarCodeClickListener implements View.OnClickListener {

    /**
     * Fragment that holds the spinner, text field and image view, and supplies the label strings
     * the selection is compared against.
     */
    public final DebugBarCodeFragment fragment;

    public BarCodeClickListener(DebugBarCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DebugBarCodeFragment this$0 = fragment;
        /*선택된 BarCode유형 */
        String barcodeText = ((Spinner)this$0.requireView().findViewById(R.id.list_bar_code)).getSelectedItem().toString();
        BarcodeFormat barcodeformat = null;
        /*BarCode변환 될 문자열*/
        String barcodeString = ((EditText)this$0.requireView().findViewById(R.id.bar_code_txt)).getText().toString();

        /*선택된 BarCode유형 파악*/
        if (barcodeText.equals(this$0.code128)) {
            barcodeformat = BarcodeFormat.CODE_128;
        } else if (barcodeText.equals(this$0.pdf417)) {
            barcodeformat = BarcodeFormat.PDF_417;
        } else if (barcodeText.equals(this$0.qrCode)) {
            barcodeformat = BarcodeFormat.QR_CODE;
        } else if (barcodeText.equals(this$0.int2of5)) {
            barcodeformat = BarcodeFormat.ITF;
        } else if (barcodeText.equals(this$0.dataMatrix)) {
            barcodeformat = BarcodeFormat.DATA_MATRIX;
        }
        /*입력된 BarCode문자열이 비었는지 체크*/
        boolean check1 = barcodeString != null;
        boolean check2 = check1 && (barcodeString.length() != 0);
        // Only non-empty text is drawn: it is trimmed and passed with the spinner label to
        // GDBarCode.Companion.generateBarcode at 750 by 200, and the bitmap replaces the image.
        // Empty text leaves the previous image in place, and text of only spaces passes this check
        // and is sent as an empty string after trimming.
        if (check2) {
            /*BarCode이미지 출력*/
            Bitmap bitmap = GDBarCode.Companion.generateBarcode(StringsKt.trim(barcodeString).toString(), barcodeText, 750, 200);
            ((ImageView)this$0.requireView().findViewById(R.id.bar_code_image)).setImageBitmap(bitmap);
        }
    }
}
