/*
 * On a click, loads the category help string from the fragment's resources and shows it in an
 * ActionDialogFragment.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.theme.listeners.ActionDialogFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.autopay.AutoPayAddOnPurchaseFragment;

/**
 * A {@link View.OnClickListener} for an {@link AutoPayAddOnPurchaseFragment} that shows
 * the category help text in a dialog.
 */
public final class PurchaseHelpClickListener
    implements View.OnClickListener {
  public final AutoPayAddOnPurchaseFragment fragment;

  @Override public final void onClick(View view) {
    Fragment fragment = this.fragment;
    String string = fragment.getString(R.string.auto_pay_categoery_help);
    // The dialog goes on the child fragment manager, which ties it to this fragment. The tag lets
    // it be looked up by name. The other arguments are empty strings, nulls and false.
    new ActionDialogFragment("", null, "", string, null, false).show(
        fragment.getChildFragmentManager(), "AutoPayPurchaseHint");
  }

  public PurchaseHelpClickListener(AutoPayAddOnPurchaseFragment autoPayAddOnPurchaseFragment) {
    this.fragment = autoPayAddOnPurchaseFragment;
  }
}
