/*
 * Dismisses the action dialog fragment on click and then runs its close action, if any. The
 * dismissal happens even when no close action is set.
 */
package app.theme.listeners;

import android.view.View;

public final class DismissCallbackClickListener implements View.OnClickListener {


    public final ActionDialogFragment dialogFragment;

    public DismissCallbackClickListener(ActionDialogFragment actionDialogFragment) {
        this.dialogFragment = actionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ActionDialogFragment actionDialogFragment = this.dialogFragment;
        actionDialogFragment.dismiss();
        kotlin.jvm.functions.Function0<kotlin.Unit> action = actionDialogFragment.getCloseAction();
        if (action == null) {
            return;
        }
        action.invoke();
    }
}
