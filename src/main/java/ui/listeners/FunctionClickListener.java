/*
 * Turns a Kotlin one-argument function into a click listener by calling it with the clicked view
 * and discarding its result.
 */
package ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 clickAction;

    public FunctionClickListener(Function1 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        Function1 action = this.clickAction;
        action.invoke(view);
    }
}
