package app.theme.listeners;

import android.view.View;
import i.b0.c.l_2;

public final class DismissCallbackClickListener implements View.OnClickListener {


    public final ActionDialogFragment dialogFragment;

    public DismissCallbackClickListener(ActionDialogFragment actionDialogFragment) {
        this.dialogFragment = actionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionDialogFragment actionDialogFragment = this.dialogFragment;
        l_2.f(actionDialogFragment, "this$0");
        // The dialog is always dismissed, even with no close action set; the action, if any, runs
        // only after dismissal.
        actionDialogFragment.dismiss();
        i.b0.b.a<i.v> action = actionDialogFragment.closeAction;
        if (action == null) {
            return;
        }
        action.invoke();
    }
}
