/*
 * Runs the dialog fragment's positive action on click. The action is read at click time, a null
 * action does nothing, and the dialog is not dismissed here.
 */
package app.theme.listeners;

import android.view.View;

public final class ConfirmCallbackClickListener implements View.OnClickListener {


    public final ActionDialogFragment dialogFragment;

    public ConfirmCallbackClickListener(ActionDialogFragment actionDialogFragment) {
        this.dialogFragment = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ActionDialogFragment actionDialogFragment = this.dialogFragment;
        kotlin.jvm.functions.Function0<kotlin.Unit> action = actionDialogFragment.getPositiveAction();
        if (action == null) {
            return;
        }
        action.invoke();
    }
}
