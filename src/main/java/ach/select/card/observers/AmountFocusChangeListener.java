/*
 * Fills the amount field with $0.00 when it gains focus while blank.
 */
package ach.select.card.observers;

import android.view.View;
import android.widget.EditText;

import com.aldania.core.features.ach.base.BaseAchInputAmountFragment;
import com.aldania.core.features.ach.fragment.AchInputAmountFragment;

public final class AmountFocusChangeListener implements View.OnFocusChangeListener {
    public final AchInputAmountFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The fragment is held as its base type, because only getBinding() is needed here.
        BaseAchInputAmountFragment fragment = this.fragment;
        // Losing focus leaves the text unchanged, and so does gaining focus with an amount already
        // entered. The value is written into the EditText returned by getOriginEditText.
        if (hasFocus && fragment.getBinding().amountInput.isBlankAmount()) {
            EditText originEditText = fragment.getBinding().amountInput.getOriginEditText();
            originEditText.setText("$0.00");
        }
    }

    public AmountFocusChangeListener(AchInputAmountFragment achInputAmountFragment) {
        this.fragment = achInputAmountFragment;
    }
}
