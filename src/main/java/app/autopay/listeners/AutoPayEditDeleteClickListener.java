/*
 * Handles the delete button on the edit-rule screen by showing a confirmation dialog built from
 * string resources and a delete icon. The dialog is shown in the activity's fragment manager, and
 * its positive action is a DeleteDialogConfirm tied to both the dialog and the fragment.
 */
package app.autopay.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayEditFragment;
import com.aldania.core.features.autopay.DeleteDialogConfirm;

import app.theme.listeners.ActionDialogFragment;

public final class AutoPayEditDeleteClickListener implements View.OnClickListener {
    public final AutoPayEditFragment fragment;

    public AutoPayEditDeleteClickListener(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }

    @Override
    public final void onClick(View view) {
        AutoPayEditFragment autoPayEditFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentManager supportFragmentManager = autoPayEditFragment.requireActivity().getSupportFragmentManager();
        String string = autoPayEditFragment.getString(R.string.delete_rule_message);
        String string2 = autoPayEditFragment.getString(R.string.confirm_capital);
        String string3 = autoPayEditFragment.getString(R.string.are_you_sure_you_want_to_delete_this_task);
        Resources resources = autoPayEditFragment.getResources();
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.ic_flex_modal_delete, null);
        ActionDialogFragment actionDialogFragment = new ActionDialogFragment(string, null, string2, string3, drawable, false);
        actionDialogFragment.show(supportFragmentManager, "AutoPayEdit-DeleteDialog");
        // show only commits a fragment transaction, so attaching the positive action right after
        // it still happens before the user can press the button.
        actionDialogFragment.setPositiveAction(new DeleteDialogConfirm(actionDialogFragment, autoPayEditFragment));
    }
}
