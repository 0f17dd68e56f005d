package com.aldania.core.features.ach.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.melvonex.webview.observers.LinkAccountErrorObserver
import app.melvonex.webview.observers.LinkResultObserver
import app.melvonex.webview.observers.LinkTokenUrlObserver
import app.melvonex.webview.observers.ProcessingStateObserver
import app.melvonex.webview.observers.RenewSuccessObserver
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDWebView
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.ach.event.LinkBankAccountReportingEvent
import com.aldania.core.features.ach.fragment.AchCommonSuccessFragment
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel
import com.aldania.core.managers.melvonex.MelvoNexManager
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import org.json.JSONArray

/**
 * The bank-link web page (the linking provider's page, in a web view). It opens with a link token
 * from the gateway, or with the public token of a bank to log in to again (pop flow 3). The page
 * ends by redirecting to plaidlink://connected with a public token and the chosen accounts,
 * which are then linked through the gateway; plaidlink://exit closes the page.
 *
 * Arguments: "intent_ach_pull_out_pop_flow" (where to go after linking: 0 landing then transfer,
 * 1 landing, 2 linked accounts, 3 re-login), "intent_extra_link_account_report",
 * "intent_ach_pull_out_relogin_public_token", "intent_ach_pull_out_relogin_bank_account",
 * "migration".
 */
class MelvoNexWebViewFragment : BaseDetailFragment() {

    lateinit var webViewModel: MelvoNexWebViewViewModel
    lateinit var achFlowViewModel: AchFlowViewModel

    @JvmField var reportingEvent: LinkBankAccountReportingEvent? = null
    @JvmField var migration = false
    @JvmField var reLoginBankAccount: BankAccount? = null
    @JvmField var institutionName: String? = null
    private var reLoginPublicToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewModel = ViewModelProvider(this).get(MelvoNexWebViewViewModel::class.java)
        achFlowViewModel = ViewModelProvider(requireActivity()).get(AchFlowViewModel::class.java)
        arguments?.let {
            reportingEvent = it.getParcelable("intent_extra_link_account_report")
            reLoginPublicToken = it.getString("intent_ach_pull_out_relogin_public_token")
            reLoginBankAccount = it.getParcelable("intent_ach_pull_out_relogin_bank_account")
            migration = it.getBoolean("migration", false)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_webview, container, false)

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        val webView = view.findViewById<GDWebView>(R.id.gdwebview)
        webView.webViewClient = MelvoNexWebViewClient(this)
        webView.settings.domStorageEnabled = true
        setupObservers()
        val publicToken = reLoginPublicToken
        if (!publicToken.isNullOrBlank()) {
            webView.loadUrl(MelvoNexManager.buildLinkUri(publicToken).toString())
        } else {
            webViewModel.getLinkToken()
        }
    }

    private fun setupObservers() {
        webViewModel.linkTokenResponse.observe(this, LinkTokenUrlObserver(this))
        webViewModel.loading.observe(this, ProcessingStateObserver(this))
        webViewModel.linkExternalAccountMessage.observe(this, RenewSuccessObserver(this))
        webViewModel.error.observe(this, LinkAccountErrorObserver(this))
    }

    /** A redirect of the page: true when it is one of the provider's plaidlink:// callbacks. */
    fun onLinkRedirect(uri: Uri): Boolean {
        if (uri.scheme != "plaidlink") return false
        when (uri.host) {
            "connected" -> {
                institutionName = uri.getQueryParameter("institution_name")
                val accounts = JSONArray(uri.getQueryParameter("accounts") ?: "[]")
                val accountIds = (0 until accounts.length()).map { accounts.getJSONObject(it).optString("_id") }
                webViewModel.linkExternalAccount(uri.getQueryParameter("public_token") ?: "", accountIds)
            }
            "exit" -> NavHostFragment.findNavController(this).popBackStack()
        }
        return true
    }

    fun showLinkSuccessFragment() {
        val param = AchCommonSuccessParam(
            R.drawable.ic_flex_modal_circle_checkmark,
            getString(R.string.ach_success_linked_title),
            getString(R.string.ach_success_linked_content, institutionName ?: ""),
            getString(R.string.money_transfer_money),
            LinkedAccountsRefreshAction(this, webViewModel.linkExternalAccountMessage.value)
        )
        NavHostFragment.findNavController(this).navigate(R.id.ach_common_success_fragment, bundleOf("extra_param" to param), null)
    }

    /** Hands the account logged in to again back to the confirm screen, which sends the transfer. */
    fun navigateToReLogin(fragment: MelvoNexWebViewFragment, account: BankAccount?) {
        fragment.setFragmentResult(
            "request_key_ach_pull_reLogin",
            bundleOf("intent_ach_pull_out_relogin_result" to true, "intent_ach_pull_out_bank_account" to account)
        )
        NavHostFragment.findNavController(fragment).popBackStack(R.id.ach_confirm_fragment, false)
    }

    fun showReLoginFailedDialog() {
        displayError(getString(R.string.ach_out_link_account_fail_title), null, getString(R.string.generic_error_msg),
            null, null, null, LinkErrorDismissAction(this), null)
    }
}

/** Hands the page's redirects to the fragment; other pages load in the web view. */
class MelvoNexWebViewClient(private val fragment: MelvoNexWebViewFragment) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        fragment.onLinkRedirect(Uri.parse(url))
}

/** The link error dialog's button: leaves the page. */
class LinkErrorDismissAction(private val fragment: MelvoNexWebViewFragment) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** The success page's button: reloads the linked accounts, then LinkResultObserver moves on. */
class LinkedAccountsRefreshAction(
    private val fragment: MelvoNexWebViewFragment,
    private val bankAccountReferenceId: String?
) : (AchCommonSuccessFragment) -> Unit {
    override fun invoke(page: AchCommonSuccessFragment) {
        fragment.achFlowViewModel.accountListResult.observe(
            page.viewLifecycleOwner, LinkResultObserver(page, fragment, bankAccountReferenceId)
        )
        fragment.achFlowViewModel.loadAchAccountList(true)
    }
}

/** The re-login success page's button: back to the confirm screen with the account. */
class ReLoginSuccessAction(private val fragment: MelvoNexWebViewFragment) : (AchCommonSuccessFragment) -> Unit {
    override fun invoke(page: AchCommonSuccessFragment) {
        fragment.navigateToReLogin(fragment, fragment.reLoginBankAccount)
    }
}
