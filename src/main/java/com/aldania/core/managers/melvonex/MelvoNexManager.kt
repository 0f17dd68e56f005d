package com.aldania.core.managers.melvonex

import android.net.Uri

import com.aldania.core.managers.UserDataManager

/**
 * Builds the Plaid Link URL for linking a bank account.
 */
object MelvoNexManager {

    /**
     * When blank, no oauthStateId parameter is added to the link URL.
     */
    var oauthState: String = ""

    @JvmStatic
    fun buildLinkUri(token: String?): Uri {

        // Add plaid_link_settings here.
        val plaid_link_settings = hashMapOf(
                "product" to "auth,identity",
                "apiVersion" to "v2",
                "env" to "production",
                "clientName" to "Example Debit Card",
                // Run property link.url points the page at another host (the stub gateway in tests).
                "baseUrl" to (System.getProperty("link.url") ?: "https://cdn.plaid.com/link/v2/stable/link.html"),
                "webhook" to "https://requestb.in",
                "selectAccount" to "true",
                "linkCustomizationName" to "amazon_flex_debitcard"
        )

        // The redirect URI carries the user's masked card number as user_id, which MainActivity
        // checks when the bank's OAuth page returns. Uri.Builder encodes it, so the stored value
        // is a fully encoded URL string.
        val oauthCallback = Uri.parse("https://secure.cardapp.example/plaid/oauth").buildUpon()
               .appendQueryParameter("user_id", UserDataManager.maskedCardNumber).toString()
        plaid_link_settings["redirectUri"] = oauthCallback

        if (!oauthState.isBlank()) plaid_link_settings["oauthStateId"] = oauthState

        val uriBuilder =  Uri.parse(plaid_link_settings.getValue("baseUrl")).buildUpon()
                .appendQueryParameter("isWebview", "true")
                .appendQueryParameter("isMobile", "true")
        // Null and empty tokens are both skipped, so the URL never carries a bare "token="
        // parameter.
        token.takeUnless { token.isNullOrEmpty() }?.let { uriBuilder.appendQueryParameter("token", it) } // only append if token is there

        // A HashMap gives no fixed iteration order, so the order of these query parameters can
        // vary. Only their set is stable.
        plaid_link_settings.keys.forEach {
            // Do not append baseUrl to the uriBuilder
            if (it != "baseUrl") {
                uriBuilder.appendQueryParameter(it, plaid_link_settings.getValue(it))
            }
        }
        // A second link URL, which also carries an empty token; it is built but not returned
        val ub = Uri.parse(plaid_link_settings.getValue("baseUrl")).buildUpon()
                .appendQueryParameter("isWebview", "true")
                .appendQueryParameter("isMobile", "true")
        token?.let{
            ub.appendQueryParameter("token", it)
        }
        plaid_link_settings.keys.forEach{
            if(it != "baseUrl"){
                ub.appendQueryParameter(it, plaid_link_settings.getValue(it))
            }
        }

        val lub = ub.build()

        // Only the first builder's URL is returned.
        return uriBuilder.build()
    }
}
