/*
 * When the watched view gains focus, smoothly scrolls the fragment's NestedScrollView down to just
 * below the top of atv_content; losing focus does nothing.
 */
package billpay.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.widget.NestedScrollView;

import com.aldania.core.features.billpay.PayABillFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PayABillFocusListener implements View.OnFocusChangeListener {
    public final PayABillFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        PayABillFragment fragment = this.fragment;
        if (z) {
            NestedScrollView nestedScrollView = fragment.scrollRoot;
            // Both the scroll view and atv_content must be set before focus arrives, or
            // UninitializedPropertyAccessException is thrown.
            if (nestedScrollView != null) {
                AutoCompleteTextView autoCompleteTextView = fragment.atv_content;
                if (autoCompleteTextView != null) {
                    // getTop is relative to atv_content's parent, so a top of 300 scrolls to y
                    // 320.
                    nestedScrollView.smoothScrollTo(0, autoCompleteTextView.getTop() + 20);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("atv_content");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mNsv");
                throw null;
            }
        }
    }

    public PayABillFocusListener(PayABillFragment payABillFragment) {
        this.fragment = payABillFragment;
    }
}
