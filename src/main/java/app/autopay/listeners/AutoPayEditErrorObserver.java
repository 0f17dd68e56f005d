/*
 * Reacts to error values from the edit view model by showing a modal error dialog, one for a
 * failed rule update and one for a failed rule deletion. Each dialog is built from localized
 * strings and an icon, shown over the activity, and then given a positive action that holds both
 * the dialog and this fragment. Any other error value, including null, matches neither branch and
 * is ignored.
 */
package app.autopay.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayEditFragment;
import com.aldania.core.features.autopay.DeleteErrorDismiss;
import com.aldania.core.features.autopay.UpdateErrorDismiss;
import com.aldania.core.features.autopay.AutoPayEditViewModel;

import app.theme.listeners.ActionDialogFragment;

public final class AutoPayEditErrorObserver implements androidx.lifecycle.Observer {
    public final AutoPayEditFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AutoPayEditFragment this$0 = this.fragment;
        AutoPayEditViewModel.ModelErrors error = (AutoPayEditViewModel.ModelErrors) obj;
        if (error == AutoPayEditViewModel.ModelErrors.UPDATE_RULE_NETWORK_ERROR) {
            String errorMsg = this$0.getString(R.string.generic_error_msg_prompt);
            // The dialog is attached to the hosting activity's fragment manager, not this
            // fragment's child manager. requireActivity throws IllegalStateException if the
            // fragment is not attached when the error arrives.
            FragmentManager supportFragmentManager = this$0.requireActivity().getSupportFragmentManager();
            String string = this$0.getString(R.string.save_error);
            String string2 = this$0.getString(R.string.back_to_money_bot);
            Resources resources = this$0.getResources();
            // The icon is loaded with a null theme, so no theme attributes are resolved for it.
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.ic_alert_warning_lock, null);
            ActionDialogFragment dialog = new ActionDialogFragment(string, null, string2, errorMsg, drawable, false);
            dialog.show(supportFragmentManager, "AutoPayEdit-SaveErrorDialog");
            // The positive action is set after show. Each branch uses its own tag, so the save and
            // delete dialogs can be found separately in the manager.
            dialog.setPositiveAction(new UpdateErrorDismiss(dialog, this$0));
        } else if (error == AutoPayEditViewModel.ModelErrors.DELETE_RULE_NETWORK_ERROR) {
            // The delete branch mirrors the update branch but uses its own message, title and
            // icon, and a DeleteErrorDismiss action.
            String errorMsg2 = this$0.getString(R.string.auto_pay_rule_generic_error_message);
            FragmentManager supportFragmentManager2 = this$0.requireActivity().getSupportFragmentManager();
            String string3 = this$0.getString(R.string.delete_error);
            String string4 = this$0.getString(R.string.back_to_money_bot);
            Resources resources2 = this$0.getResources();
            Drawable drawable2 = androidx.core.content.res.ResourcesCompat.getDrawable(resources2, R.drawable.ic_vaults_error, null);
            ActionDialogFragment dialog2 = new ActionDialogFragment(string3, null, string4, errorMsg2, drawable2, false);
            dialog2.show(supportFragmentManager2, "AutoPayEdit-DeleteErrorDialog");
            dialog2.setPositiveAction(new DeleteErrorDismiss(dialog2, this$0));
        }
    }

    public AutoPayEditErrorObserver(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }
}
