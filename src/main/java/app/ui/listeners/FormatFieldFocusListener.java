/*
 * Manages a clearable formatted field on focus changes. While focused it shows the clear icon only
 * if there is text. On losing focus it hides the icon and runs a validation rule, and it reveals
 * an error tip when the rule fails.
 */
package app.ui.listeners;

import android.view.View;

import com.aldania.baseuilib.extension.FormatEditTextWithClear;

import kotlin.jvm.functions.Function0;

public final class FormatFieldFocusListener implements View.OnFocusChangeListener {
    public final FormatEditTextWithClear editText;
    public final Function0 checkRule;
    public final View errorTip;

    public FormatFieldFocusListener(FormatEditTextWithClear formatEditTextWithClear, Function0 checkRule, View errorTip) {
        this.editText = formatEditTextWithClear;
        this.checkRule = checkRule;
        this.errorTip = errorTip;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FormatEditTextWithClear formatEditTextWithClear = this.editText;
        Function0 checkRule = this.checkRule;
        View errorTip = this.errorTip;
        if (hasFocus) {
            CharSequence text = formatEditTextWithClear.getText();
            // Example: an empty field gains focus with no icon, and one holding "1" shows it.
            formatEditTextWithClear.setClearIconVisible(text.length() > 0);
        } else {
            formatEditTextWithClear.setClearIconVisible(false);
            // checkRule must return a Boolean. This listener only ever shows the tip, and a later
            // passing check does not hide it here.
            if (!(Boolean) checkRule.invoke()) {
                errorTip.setVisibility(View.VISIBLE);
            }
        }
    }
}
