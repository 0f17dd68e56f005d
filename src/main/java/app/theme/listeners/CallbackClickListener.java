/*
 * Runs the dialog fragment's negative action on click. The action is read at click time, so one
 * set after this listener is attached still runs, and a null action makes the click a no-op.
 */
package app.theme.listeners;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {


    public final ActionDialogFragment dialogFragment;

    public CallbackClickListener(ActionDialogFragment actionDialogFragment) {
        this.dialogFragment = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ActionDialogFragment actionDialogFragment = this.dialogFragment;
        kotlin.jvm.functions.Function0<kotlin.Unit> action = actionDialogFragment.getNegativeAction();
        if (action == null) {
            return;
        }
        action.invoke();
    }
}
