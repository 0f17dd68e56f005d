/*
 * Handles the keyboard action on the contact search field. On the send action it reads the field's
 * text and trims characters up to and including the space from both ends. If the view model
 * accepts the trimmed text as a recipient, it selects that recipient and moves the fragment on to
 * funding options. Other actions return false, so their default handling still runs.
 */
package app.p2p;

import android.view.KeyEvent;
import android.widget.TextView;

import com.aldania.core.features.p2p.P2PContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactEditorActionListener implements TextView.OnEditorActionListener {
    public final P2PContactFragment fragment;

    public ContactEditorActionListener(P2PContactFragment p2PContactFragment) {
        this.fragment = p2PContactFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        boolean isWhitespace;
        P2PContactFragment p2PContactFragment = this.fragment;
        // 4 is the IME "send" action
        if (actionId != 4) {
            return false;
        }
        String input = p2PContactFragment.getFragmentBinding().searchField.getEditableText().toString();
        // Trim characters <= ' ' from both ends
        int end = input.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Two-phase scan: first move start forward past leading whitespace, then walk end back.
        // For "  bob " start becomes 2 and end becomes 4, giving "bob". An all-whitespace input
        // ends with start greater than end and yields an empty string.
        while (start <= end) {
            if (Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0) {
                isWhitespace = true;
            } else {
                isWhitespace = false;
            }
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        String trimmed = input.subSequence(start, end + 1).toString();
        if (p2PContactFragment.getViewModel().isValidRecipient(trimmed)) {
            p2PContactFragment.getViewModel().selectRecipient(trimmed);
            p2PContactFragment.navigateToFundingOptions();
        }
        // The send action is reported as consumed even when isValidRecipient rejects the text, so
        // no default send handling follows in either case.
        return true;
    }
}
