/*
 * Drives the address form of the card-not-received screen from focus changes. Each call first
 * passes hasFocus to setCancelVerifyVisibility, then checks whether the view is one of the five
 * address inputs or the full-address summary field. When one of them gains focus, the form
 * switches into edit mode, tints each input's underline by its validity, gives the focused input
 * the primary tint and refreshes error states. When one of them loses focus, the form switches
 * back to the summary layout. Focus on any other view hides the cancel control and clears the
 * disclaimer.
 */
package app.settings.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AddressValidator;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.core.features.settings.CardNotReceivedFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds no state besides the fragment. Every decision is re-derived from the current view contents
 * on each focus event, and every view is looked up through requireView(), so the fragment must
 * have a view whenever focus changes.
 */
public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final CardNotReceivedFragment fragment;

    public AddressFocusListener(CardNotReceivedFragment cardNotReceivedFragment) {
        this.fragment = cardNotReceivedFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CardNotReceivedFragment cardNotReceivedFragment = this.fragment;
        // Runs for every focus event, including those on unrelated views. For those views, the
        // final branch then overrides it with false.
        cardNotReceivedFragment.setCancelVerifyVisibility(hasFocus);
        // Membership is tested with Intrinsics.areEqual against freshly looked-up views, which for
        // views means identity. Any view outside these six ids, even another edit text in the same
        // layout, falls through to the reset at the end.
        if (Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address)) || Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_simple)) || Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_city)) || Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_state)) || Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_zip_code)) || Intrinsics.areEqual(view, (AppCompatEditText) cardNotReceivedFragment.requireView().findViewById(R.id.tv_full_address))) {
            // Gaining focus switches to edit mode. It sets the edit title and sets isLoading to
            // true, hides the summary and note, and shows the editing section.
            if (hasFocus) {
                ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.tv_card_not_received_title)).setText(R.string.card_not_receive_edit_address_title);
                // postValue queues the update for the main thread, so observers of isLoading see
                // TRUE after this handler returns, not while it is running.
                cardNotReceivedFragment.getViewModel().isLoading.postValue(Boolean.TRUE);
                ((AppCompatEditText) cardNotReceivedFragment.requireView().findViewById(R.id.tv_full_address)).setVisibility(View.GONE);
                ((LinearLayout) cardNotReceivedFragment.requireView().findViewById(R.id.address_editing_section)).setVisibility(View.VISIBLE);
                ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.tv_card_not_received_note)).setVisibility(View.GONE);
                // The first address line is required: null, blank, or fewer than two characters
                // gets the error tint. Example: "A" has length 1 and is flagged, while "12"
                // passes.
                Editable text = ((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address)).getText();
                // The length test is reached only when the text is neither null nor blank. Length
                // counts whitespace, so " A" has length 2 and passes.
                if ((text == null || StringsKt.isBlank(text)) || String.valueOf(((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address)).getText()).length() < 2) {
                    FormatEditTextWithClear formatEditTextWithClear = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear, cardNotReceivedFragment.getErrorColor());
                } else {
                    FormatEditTextWithClear formatEditTextWithClear2 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear2, cardNotReceivedFragment.getLightGrayColor());
                }
                Editable text2 = ((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_simple)).getText();
                // The second address line is optional: only a non-blank value shorter than two characters is invalid
                if (!(text2 == null || StringsKt.isBlank(text2)) && String.valueOf(((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_simple)).getText()).length() < 2) {
                    // Example: "B" in the second line gets the error tint, while an empty second
                    // line stays light gray.
                    FormatEditTextWithClear formatEditTextWithClear3 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_simple);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear3, cardNotReceivedFragment.getErrorColor());
                } else {
                    FormatEditTextWithClear formatEditTextWithClear4 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_simple);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear4, cardNotReceivedFragment.getLightGrayColor());
                }
                // City uses the same rule as the first address line. The missing grouping
                // parentheses do not change how it evaluates, because every term is joined by ||.
                Editable text3 = ((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_city)).getText();
                if (text3 == null || StringsKt.isBlank(text3) || String.valueOf(((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_city)).getText()).length() < 2) {
                    FormatEditTextWithClear formatEditTextWithClear5 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_city);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear5, cardNotReceivedFragment.getErrorColor());
                } else {
                    FormatEditTextWithClear formatEditTextWithClear6 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_city);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear6, cardNotReceivedFragment.getLightGrayColor());
                }
                // State and ZIP validity are decided by the shared AddressValidator instance.
                // Their text is passed as a String with no null or blank pre-check here, so every
                // case, empty included, is judged by the validator.
                AddressValidator addressValidator = AddressValidator.instance;
                if (addressValidator.isValidState(String.valueOf(((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_state)).getText()))) {
                    FormatEditTextWithClear formatEditTextWithClear7 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_state);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear7, cardNotReceivedFragment.getLightGrayColor());
                } else {
                    FormatEditTextWithClear formatEditTextWithClear8 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_state);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear8, cardNotReceivedFragment.getErrorColor());
                }
                if (addressValidator.isValidZip(String.valueOf(((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_zip_code)).getText()))) {
                    FormatEditTextWithClear formatEditTextWithClear9 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_zip_code);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear9, cardNotReceivedFragment.getLightGrayColor());
                } else {
                    FormatEditTextWithClear formatEditTextWithClear10 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_zip_code);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear10, cardNotReceivedFragment.getErrorColor());
                }
                // Runs after the validity pass, so the focused field's primary tint replaces the
                // error or gray tint it was just given; reversing the order would lose the focus
                // highlight. When the summary field itself took focus, no field is tinted primary,
                // and focus is handed to the first address line instead, which calls this listener
                // again for that field.
                if (Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address))) {
                    FormatEditTextWithClear formatEditTextWithClear11 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear11, cardNotReceivedFragment.getPrimaryColor());
                } else if (Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_simple))) {
                    FormatEditTextWithClear formatEditTextWithClear12 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_simple);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear12, cardNotReceivedFragment.getPrimaryColor());
                } else if (Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_city))) {
                    FormatEditTextWithClear formatEditTextWithClear13 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_city);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear13, cardNotReceivedFragment.getPrimaryColor());
                } else if (Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_state))) {
                    FormatEditTextWithClear formatEditTextWithClear14 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_state);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear14, cardNotReceivedFragment.getPrimaryColor());
                } else if (Intrinsics.areEqual(view, (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_zip_code))) {
                    FormatEditTextWithClear formatEditTextWithClear15 = (FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_zip_code);
                    cardNotReceivedFragment.setUnderlineTint(formatEditTextWithClear15, cardNotReceivedFragment.getPrimaryColor());
                } else if (Intrinsics.areEqual(view, (AppCompatEditText) cardNotReceivedFragment.requireView().findViewById(R.id.tv_full_address))) {
                    ((FormatEditTextWithClear) cardNotReceivedFragment.requireView().findViewById(R.id.edt_address)).requestFocus();
                }
                // Called on every focus gain inside the form, after all per-field tints and the
                // focus hand-off.
                cardNotReceivedFragment.updateFieldErrorStates();
                ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.txt_disclaimer)).setText(R.string.personal_verify_address_disclaimer);
                // Only a valid form recolors the bottom line and hides its label. An invalid form
                // leaves both as they were, since there is no else branch.
                if (cardNotReceivedFragment.isFormValid()) {
                    cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_bottom_line).setBackgroundResource(R.color.primary);
                    ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.txt_address_bottom_label)).setVisibility(View.GONE);
                }
                // Returning here keeps the focus-lost steps below from running on a focus gain.
                return;
            }
            // Focus leaving any of the six views ends edit mode: isLoading goes false, the bottom
            // line returns to light gray, its label is hidden, and the note and check-address
            // title come back.
            cardNotReceivedFragment.getViewModel().isLoading.postValue(Boolean.FALSE);
            cardNotReceivedFragment.requireView().findViewById(R.id.edt_address_bottom_line).setBackgroundResource(R.color.lightGray);
            ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.txt_address_bottom_label)).setVisibility(View.GONE);
            ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.tv_card_not_received_note)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.tv_card_not_received_title)).setText(R.string.card_not_receive_check_address_title);
            return;
        }
        // Reached only for views outside the address form. The cancel control is forced hidden
        // whatever hasFocus is, and the disclaimer text set on focus gain is cleared.
        cardNotReceivedFragment.setCancelVerifyVisibility(false);
        ((AppCompatTextView) cardNotReceivedFragment.requireView().findViewById(R.id.txt_disclaimer)).setText("");
    }
}
