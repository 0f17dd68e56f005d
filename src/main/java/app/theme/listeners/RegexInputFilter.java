/*
 * Checks each character of the inserted text on its own against the regex, so the regex should
 * describe a single allowed character.
 */
package app.theme.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

/**
 * Rejects input that contains a character not matching the given regular expression.
 */
public final class RegexInputFilter implements InputFilter {

    public final Regex matchRegEx;

    public RegexInputFilter(Regex matchRegEx) {
        this.matchRegEx = matchRegEx;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Regex regex = this.matchRegEx;
        while (start < end) {
            int next = start + 1;
            if (!regex.matches(String.valueOf(source.charAt(start)))) {
                // An empty string drops the whole inserted range, including characters that
                // matched. Pasting "a1" under [a-z] inserts nothing.
                return "";
            }
            start = next;
        }
        // Null keeps the source as typed. A deletion has an empty source range, so it skips the
        // loop and is always allowed.
        return null;
    }
}
