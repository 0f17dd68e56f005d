package app.ui.transition;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects input that contains non-spacing marks (6), surrogates (19) or other symbols (28), such as emoji.
 */
public final class ControlCharFilter implements InputFilter {
    public static final ControlCharFilter INSTANCE = new ControlCharFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int type;
        while (start < end) {
            int next = start + 1;
            // One matching char rejects the whole insertion, because returning "" drops it all:
            // pasting "ab" plus an emoji adds nothing, since the emoji's first surrogate is type
            // 19.
            if (start < source.length() && (((type = Character.getType(source.charAt(start))) == 6 || type == 19) || type == 28)) {
                return "";
            }
            start = next;
        }
        // null keeps the inserted text unchanged.
        return null;
    }
}
