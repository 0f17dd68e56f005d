/*
 * Shows the support screen: a list of legal terms headed by an FAQ entry, with its own row layout
 * for the privacy opt-in/out term. onActivityCreated fetches the terms through the view model's
 * startRequest, keeps the last term of each known type, and rebuilds viewModel.terms in a fixed
 * order. The observers registered in onViewModelReady receive the terms status and the share-data
 * status, and each is built with this fragment. SupportFragmentAdapter gives each term a title
 * chosen by its type. It binds each row to this fragment and to an AgreementItemViewModel, and it
 * exposes the opt-in/out checkbox through shareDataCheckBox.
 */
package com.aldania.core.features.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.settings.listeners.SupportResultObserver
import app.settings.listeners.SupportTermsObserver
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentSupportBinding
import com.aldania.core.databinding.ItemPrivacyOptInOutBinding
import com.aldania.core.databinding.ItemSupportBinding
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.settings.model.AboutReportingEvent
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.Term
import com.aldania.networkcorelib.connections.account.data.TermType
import com.aldania.networkcorelib.connections.account.data.TermsResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import network.gateway.GatewayDefaults

class SupportFragment : BaseViewModelFragment<SupportViewModel>() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    lateinit var fragmentSupportBinding: FragmentSupportBinding
    @JvmField
    var adapter: SupportFragmentAdapter? = null
    /** Set when the next checked change of the share-data switch is the app undoing a failed save. */
    @JvmField
    var shareDataChecked = false
    /**
     * Points at the checkbox of the most recently bound opt-in/out row; it stays null until such a
     * row is bound.
     */
    @JvmField
    var shareDataCheckBox: CheckBox? = null
    /**
     * Created in onActivityCreated with the OptInOutLegal report name and null before that.
     */
    @JvmField
    var aboutReportingEvent : AboutReportingEvent? = null

    /**
     * Inflates the binding, ties it to the view lifecycle and the current theme, and keeps it in
     * fragmentSupportBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSupportBinding.inflate(inflater, container, false).let {
        fragmentSupportBinding = it.also {
            it.lifecycleOwner = viewLifecycleOwner
           // The unchecked cast throws ClassCastException if the current theme value is not a
           // Theme.
           it.theme = ThemeProvider.current.value as Theme
        }
        fragmentSupportBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentSupportBinding.termList.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)) //adds a line

        viewModel.run {
            // The request block builds headers and fetches the terms for terminal type MOBILE (id
            // 1) from the gateway base URL. The lambda after it receives the parsed response.
            startRequest(termsLiveData, {
                val connection = AccountConnection()
                val terminalType = SupportViewModel.TerminalType.MOBILE.id
                val headers = connection.buildHeaders()
                connection.fetch(
                    connection.gatewayService.getTerms(GatewayDefaults.baseUrl, terminalType, headers),
                    TermsResponse::class.java
                )
            },
                { response ->
                    response.terms?.takeIf { it.isNotEmpty() }?.let { termList ->
                        viewModel.terms.run {
                            // Reached only with a non-empty terms list; a null or empty list
                            // leaves the previous contents in place. removeAll { true } empties
                            // the existing list object instead of replacing it, and then the FAQ
                            // entry goes back in first.
                            removeAll { true }
                            add(viewModel.faqTerm)
                            // the last term of each type, in the order of the adapter's titles
                            addAll(termList.fold(
                                mutableMapOf<TermType, Term>(),
                                { acc, e -> e.termtype?.let { type -> acc[type] = e; acc } ?: acc })
                                .let {
                                    // listOfNotNull drops absent types. For example, a response
                                    // with two privacy policies and one opt-in/out term yields
                                    // FAQ, the later privacy policy, then opt-in/out. The fold
                                    // drops terms with a null type, and this list skips any type
                                    // it does not name.
                                    listOfNotNull(
                                        it[TermType.PRIVACY_POLICY],
                                        it[TermType.TECHNOLOGY_PRIVACY_STATEMENT],
                                        it[TermType.MOBILE_APPLICATION_TERMS],
                                        it[TermType.ELECTRONIC_COMMUNICATIONS_AGREEMENT],
                                        it[TermType.DEPOSIT_ACCOUNT_AGREEMENT],
                                        it[TermType.PRIVACY_OPT_IN_OUT]
                                    )
                                }
                            )
                        }
                    }
                }, progressType = ProgressType.SHOW_PROCESSING)
        }
        aboutReportingEvent = AboutReportingEvent(Report.Name("OptInOutLegal"))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen reports another page view.
        ReportingManager.reportPage(Page(Report.Name.PageView.ACCOUNT_FAQ))
    }

    /**
     * Both observers are tied to this fragment's lifecycle and receive the fragment itself.
     */
    override fun onViewModelReady() {
        viewModel.termsLiveData.observe(this, SupportTermsObserver(this))
        viewModel.shareDataLiveData.observe(this, SupportResultObserver(this))
    }

    /**
     * Renders a fixed list of terms; the context is used once, at construction, to load every
     * title string.
     */
    inner class SupportFragmentAdapter(val context: Context, private val terms: List<Term>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * FAQ title first, then one title per term type in the order terms are added in
         * onActivityCreated.
         */
        private val titles = Array(7) { "" }.let {
            it[0] = context.getString(R.string.support_faq_title)
            it[1] = context.getString(R.string.support_privacy_policy)
            it[2] = context.getString(R.string.support_technology_privacy_statement)
            it[3] = context.getString(R.string.support_mobile_application)
            it[4] = context.getString(R.string.support_electronic_communications_agreement)
            it[5] = context.getString(R.string.support_deposit_account_agreement)
            it[6] = context.getString(R.string.support_privacy_opt)
            it.toList()
        }

        override fun getItemCount(): Int {
            // One row per term, including the FAQ entry when it is present.
            return terms.size
        }

        // 18: privacy opt-in/out row, 17: agreement row
        override fun getItemViewType(position: Int): Int {
           return if(terms[position].termtype== TermType.PRIVACY_OPT_IN_OUT) {
               18
            } else {
                17
            }
        }


        /**
         * Looks up the title by the position of the term's type in the list below.
         * DEPOSIT_ACCOUNT_AGREEMENT sits at index 4, so it reads titles[5]; FAQ is not listed, so
         * it gives -1 + 1 = 0.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val term = terms[position]
            // The title comes from the term's type; a term of none of these types gets the FAQ title.
            val title = titles[listOf(
                TermType.PRIVACY_POLICY,
                TermType.TECHNOLOGY_PRIVACY_STATEMENT,
                TermType.MOBILE_APPLICATION_TERMS,
                TermType.ELECTRONIC_COMMUNICATIONS_AGREEMENT,
                TermType.DEPOSIT_ACCOUNT_AGREEMENT,
                TermType.PRIVACY_OPT_IN_OUT
            ).indexOf(term.termtype) + 1]
            TestIdGenerator.generateTags(holder.itemView, title)

            // The casts depend on onCreateViewHolder having built the holder for the same view
            // type; a mismatch throws.
            if(getItemViewType(position) == 18) {
                (holder as PrivacyOptViewHolder).let {
                    it.binding.theme = ThemeProvider.current.value as Theme
                    it.binding.viewModel = AgreementItemViewModel().also { vm -> vm.bindAgreement(title, term) }
                    shareDataCheckBox = it.binding.shareDataCheckBox
                    it.binding.fragment = this@SupportFragment
                    // executePendingBindings applies the new variables right away instead of on
                    // the next frame.
                    it.binding.executePendingBindings() }

            } else {
                (holder as AgreementViewHolder).let {
                    it.binding.theme = ThemeProvider.current.value as Theme
                    it.binding.viewModel = AgreementItemViewModel().also { vm -> vm.bindAgreement(title, term) }
                    it.binding.fragment = this@SupportFragment
                    it.binding.executePendingBindings()
                }

            }
        }


        /**
         * View type 18 inflates the opt-in/out layout, and any other value inflates the agreement
         * layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if(viewType == 18) {
                val binding = DataBindingUtil.inflate<ItemPrivacyOptInOutBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_privacy_opt_in_out, parent, false
                )
                 PrivacyOptViewHolder(binding)
            } else {
                val binding = DataBindingUtil.inflate<ItemSupportBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_support, parent, false
                )
                 AgreementViewHolder(binding)
            }
        }


        /**
         * Keeps the row's binding so that onBindViewHolder can set its variables.
         */
        inner class AgreementViewHolder(itemSupportBinding: ItemSupportBinding) :
            RecyclerView.ViewHolder(itemSupportBinding.root) {
            var binding: ItemSupportBinding = itemSupportBinding
        }

        inner class PrivacyOptViewHolder(itemPrivacyOptInOutBinding: ItemPrivacyOptInOutBinding) :
            RecyclerView.ViewHolder(itemPrivacyOptInOutBinding.root) {
            var binding: ItemPrivacyOptInOutBinding = itemPrivacyOptInOutBinding
        }
    }
}
