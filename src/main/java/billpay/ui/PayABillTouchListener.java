/*
 * On a touch while atv_content has focus, hides the keyboard, clears that focus and hands focus to
 * the ll layout. It returns false in both cases, so it never consumes the event.
 */
package billpay.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.aldania.core.features.billpay.PayABillFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PayABillTouchListener implements View.OnTouchListener {
    public final PayABillFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PayABillFragment fragment = this.fragment;
        AutoCompleteTextView autoCompleteTextView = fragment.atv_content;
        // atv_content must be initialized on every touch, even when it has no focus and nothing
        // else happens.
        if (autoCompleteTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("atv_content");
            throw null;
        } else if (autoCompleteTextView.hasFocus()) {
            fragment.hideKeyboard();
            AutoCompleteTextView autoCompleteTextView2 = fragment.atv_content;
            if (autoCompleteTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("atv_content");
                throw null;
            }
            autoCompleteTextView2.clearFocus();
            LinearLayout linearLayout = fragment.ll;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll");
                throw null;
            }
            // Gives focus an explicit target after clearing it from the text field.
            linearLayout.requestFocus();
            // Returning false lets the touch continue to the view's other handlers.
            return false;
        } else {
            return false;
        }
    }

    public PayABillTouchListener(PayABillFragment payABillFragment) {
        this.fragment = payABillFragment;
    }
}
