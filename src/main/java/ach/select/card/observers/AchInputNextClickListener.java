/*
 * Handles the input page's next tap. It reads the typed amount, and when the amount is positive
 * and a bank account is chosen, it stores both in the fragment's arguments. It then navigates to
 * the confirmation page with that bundle. onClick passes the stored fragment to onNextClicked.
 */
package ach.select.card.observers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.ach.fragment.AchInputAmountFragment;

import kotlin.text.StringsKt;

public final class AchInputNextClickListener implements View.OnClickListener {
    public final AchInputAmountFragment inputFragment;

    public AchInputNextClickListener(AchInputAmountFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    @SuppressWarnings("WeakerAccess")
    void onNextClicked(AchInputAmountFragment this$0, View view) {
        AmountInputField edtAmount = this$0.getBinding().amountInput;
        // Blank input counts as 0.0 and so never passes the check below; non-blank text is parsed
        // by parseDouble.
        double parseCurrencyDouble = !StringsKt.isBlank(edtAmount.getInputText()) ? GDExtensionUtilsKt.parseDouble(this$0.getBinding().amountInput.getInputText()) : 0.0d;
        // A zero or negative amount, or a missing bank account, ends the tap with no navigation
        // and no message.
        if (parseCurrencyDouble > 0.0d && this$0.bankAccount != null) {
            Bundle arguments = this$0.getArguments();
            // When the fragment has no arguments nothing is stored, and the navigation below still
            // runs with a null bundle.
            if (arguments != null) {
                // The amount is narrowed to float, so a value such as 1234.56 is stored at float
                // precision rather than as the exact double.
                arguments.putFloat("intent_transfer_amount", (float) parseCurrencyDouble);
                arguments.putParcelable("intent_extra_transfer_bank_account", this$0.bankAccount);
            }
            NavController findNavController = NavHostFragment.findNavController(this$0);
            // The same arguments bundle written above is handed to the destination, and this is
            // how the amount and account reach the confirmation page.
            findNavController.navigate(R.id.action_ach_pull_input_fragment_start_confirmation_page, this$0.getArguments(), null);
        }
    }

    @Override
    public final void onClick(View view) {
        this.onNextClicked(this.inputFragment, view);
    }
}
