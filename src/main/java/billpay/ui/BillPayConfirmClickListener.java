/*
 * Shows a confirmation dialog for a bill payment when clicked. Values are read from the
 * PayBillerFragment's input fields, and each line of the dialog_bill_pay_confirm layout is filled
 * from a string resource template with exactly one value: biller name, amount, schedule, debit
 * date, a fixed confirmation code or frequency. The close image is wired to a
 * DismissDialogListener for the created dialog, and the dialog is not cancelable.
 */
package billpay.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.baseuilib.extension.SelectTextField;
import com.aldania.core.features.billpay.PayBillerFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.DismissDialogListener;

import java.util.Arrays;

public final class BillPayConfirmClickListener implements View.OnClickListener {
    public final PayBillerFragment fragment;

    @Override
    public final void onClick(View view) {
        PayBillerFragment fragment = this.fragment;
        // requireContext and requireView throw IllegalStateException if the fragment is detached
        // or has no view at click time.
        Context context = fragment.requireContext();
        String name = fragment.billerName;
        AmountInputField amountInputField = (AmountInputField) fragment.requireView().findViewById(R.id.edt_amount);
        String amount = amountInputField.getInputText(true);
        SelectTextField selectTextField = (SelectTextField) fragment.requireView().findViewById(R.id.edt_debit_date);
        String schedule = selectTextField.getInputText(true);
        SelectTextField selectTextField2 = (SelectTextField) fragment.requireView().findViewById(R.id.edt_debit_date);
        String date = selectTextField2.getInputText(true);
        SelectTextField selectTextField3 = (SelectTextField) fragment.requireView().findViewById(R.id.edt_frequency);
        String frequency = selectTextField3.getInputText(true);
        // The same literal is shown as the confirmation code on every confirmation.
        String conformationCode = "AeidkQ-12Edkh";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent because the builder, not a container, hosts this view.
        View view2 = LayoutInflater.from(context).inflate(R.layout.dialog_bill_pay_confirm, null);
        builder.setView(view2);
        // The dialog is created before its views are wired so the close listener can receive this
        // dialog instance.
        AlertDialog create = builder.create();
        View findViewById = view2.findViewById(R.id.img_confirm_close);
        ImageView imageView = (ImageView) findViewById;
        View findViewById2 = view2.findViewById(R.id.tv_payee_name);
        TextView textView = (TextView) findViewById2;
        View findViewById3 = view2.findViewById(R.id.tv_amount);
        TextView textView2 = (TextView) findViewById3;
        View findViewById4 = view2.findViewById(R.id.tv_schedule);
        TextView textView3 = (TextView) findViewById4;
        View findViewById5 = view2.findViewById(R.id.tv_debit_date);
        TextView textView4 = (TextView) findViewById5;
        View findViewById6 = view2.findViewById(R.id.tv_confirm_code);
        TextView textView5 = (TextView) findViewById6;
        View findViewById7 = view2.findViewById(R.id.tv_frequency);
        TextView textView6 = (TextView) findViewById7;
        View findViewById8 = view2.findViewById(R.id.tv_addition);
        TextView textView7 = (TextView) findViewById8;
        String payeeText = context.getString(R.string.pay_biller_payee_text);
        // Each template gets a one-element argument array, so a template with a second format
        // specifier would throw MissingFormatArgumentException, and a null value is printed as the
        // text null by a %s.
        String format = String.format(payeeText, Arrays.copyOf(new Object[]{name}, 1));
        textView.setText(format);
        String string = context.getString(R.string.pay_biller_payee_amount);
        String format2 = String.format(string, Arrays.copyOf(new Object[]{amount}, 1));
        textView2.setText(format2);
        String string2 = context.getString(R.string.pay_biller_schedule_delivery);
        String format3 = String.format(string2, Arrays.copyOf(new Object[]{schedule}, 1));
        textView3.setText(format3);
        String string3 = context.getString(R.string.pay_biller_data_account_debit);
        String format4 = String.format(string3, Arrays.copyOf(new Object[]{date}, 1));
        textView4.setText(format4);
        String string4 = context.getString(R.string.pay_biller_confirmation_code);
        String format5 = String.format(string4, Arrays.copyOf(new Object[]{conformationCode}, 1));
        textView5.setText(format5);
        String string5 = context.getString(R.string.pay_biller_frequency);
        String format6 = String.format(string5, Arrays.copyOf(new Object[]{frequency}, 1));
        textView6.setText(format6);
        // The tv_addition line is hidden only when the frequency text matches the one-time
        // string exactly. Any other text, including an empty one, shows it.
        if (Intrinsics.areEqual(context.getString(R.string.pay_frequent_One_time), frequency)) {
            textView7.setVisibility(View.GONE);
        } else {
            textView7.setVisibility(View.VISIBLE);
        }
        // The close image dismisses this specific dialog instance.
        imageView.setOnClickListener(new DismissDialogListener(create));
        // Not cancelable, so the back button and touches outside the dialog leave it open.
        create.setCancelable(false);
        create.show();
    }

    public BillPayConfirmClickListener(PayBillerFragment payBillerFragment) {
        this.fragment = payBillerFragment;
    }
}
