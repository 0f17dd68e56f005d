/*
 * Opens the bank transfer FAQ page in the in-app web view destination when the view is clicked.
 */
package ach.select.card.observers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchMakeTransferFragment;

import java.util.ArrayList;

public final class BankTransferFaqClickListener implements View.OnClickListener {
    public final AchMakeTransferFragment fragment;

    @Override
    public final void onClick(View view) {
        AchMakeTransferFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        // The arguments use the intent_extra_ keys: the page address, a title taken from
        // resources, and an empty list of exit URLs.
        bundle.putString("intent_extra_web_view_load_url", "https://secure.prepaid-card.example/account/faq.html#deposits");
        bundle.putString("intent_extra_client_title", fragment.getString(R.string.support_bank_transfer_faq_title));
        // putSerializable accepts the empty ArrayList because ArrayList implements Serializable.
        bundle.putSerializable("intent_extra_web_view_exit_url", new ArrayList());
        NavController navControllerFromFragmentKts = NavHostFragment.findNavController(fragment);
        // NavHostFragment.findNavController returns the controller that hosts this fragment, which
        // then follows the action id with no NavOptions.
        navControllerFromFragmentKts.navigate(R.id.action_ach_transfer_start_web_view, bundle, null);
    }

    public BankTransferFaqClickListener(AchMakeTransferFragment achMakeTransferFragment) {
        this.fragment = achMakeTransferFragment;
    }
}
