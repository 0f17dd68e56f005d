package co.lorbemex.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen that collects what a call needs (the callback number) before it is created.
 */
public interface CallCreateView {
    /** Shows an error with an optional title; the handler runs when the user confirms it. */
    void showErrorDialog(String title, String message, Function0<Unit> positiveClickHandler);
}
