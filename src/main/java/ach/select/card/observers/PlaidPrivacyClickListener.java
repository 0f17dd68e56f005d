/*
 * Opens the privacy policy page in the web view destination when the view is clicked.
 */
package ach.select.card.observers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchLandingFragment;

import kotlin.Pair;

import java.util.ArrayList;

public final class PlaidPrivacyClickListener implements View.OnClickListener {
    public final AchLandingFragment fragment;
    /**
     * Used as the web view title, not as the address: it goes under intent_extra_client_title,
     * while the page address comes from a string resource.
     */
    public final String plaidPrivacyPolicyLink;

    @Override
    public final void onClick(View view) {
        AchLandingFragment fragment = this.fragment;
        String plaidPrivacyPolicyLink = this.plaidPrivacyPolicyLink;
        // bundleOf builds the Bundle from key-value pairs, and the exit URL list is empty, as in
        // the FAQ listener.
        Bundle bundleOf = androidx.core.os.BundleKt.bundleOf(new Pair("intent_extra_web_view_load_url", fragment.getString(R.string.ach_out_plaid_privacy_url)), new Pair("intent_extra_client_title", plaidPrivacyPolicyLink), new Pair("intent_extra_web_view_exit_url", new ArrayList()));
        NavController navControllerFromFragmentKts = NavHostFragment.findNavController(fragment);
        // Navigation follows the action id with no NavOptions, using the controller that hosts
        // this fragment.
        navControllerFromFragmentKts.navigate(R.id.action_load_plaid_privacy_on_web, bundleOf, null);
    }

    public PlaidPrivacyClickListener(AchLandingFragment achLandingFragment, String str) {
        this.fragment = achLandingFragment;
        this.plaidPrivacyPolicyLink = str;
    }
}
