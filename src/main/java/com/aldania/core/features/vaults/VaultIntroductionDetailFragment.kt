/*
 * Shows one page of the vault walkthrough; its "see more" action opens the vault FAQ in the web
 * view screen with a support title.
 */
package com.aldania.core.features.vaults

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.aldania.amazon.flex.R
import com.aldania.core.features.common.AbstractWalkThroughDetailFragment

class VaultIntroductionDetailFragment : AbstractWalkThroughDetailFragment() {
    override fun onSeeMoreClicked() {
        // The link comes from a string resource, so its value depends on the build's resources.
        val url: String? = getString(R.string.vault_faq_link)
        val title = getString(R.string.support_faq_title)
        // Without a FAQ link there is nothing to open
        if (!url.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("intent_extra_web_view_load_url", url)
            // An empty list is passed as the exit URLs.
            bundle.putSerializable("intent_extra_web_view_exit_url", ArrayList<Any>())
            bundle.putString("intent_extra_client_title", title)
            // The web view screen reads the load URL, exit URLs and title from these three bundle
            // keys.
            NavHostFragment.findNavController(this).navigate(R.id.white_label_web_view_fragment, bundle, null)
        }
    }

    companion object
}
