/*
 * Shows the FAQ entries for one topic. The topic comes from the "extra_support_faq_type" argument,
 * defaulting to "accounts"; it picks the action bar title and is sent to
 * SupportFAQViewModel.getFAQList when the view is created. Once the view model is ready, a list
 * observer and an error observer are registered, each given this fragment. The inner adapter binds
 * each FAQResponse.FAQList item into a data-bound row that uses the screen's theme.
 */
package com.aldania.core.features.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.settings.listeners.SupportFaqErrorObserver
import app.settings.listeners.SupportFaqListObserver
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentSupportFaqBinding
import com.aldania.core.databinding.ItemSupportFaqBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.networkcorelib.connections.faq.data.FAQResponse
import com.aldania.themelib.ThemeProvider

class SupportFAQFragment : BaseViewModelFragment<SupportFAQViewModel>() {
    lateinit var binding : FragmentSupportFaqBinding
    @JvmField var mAdapter : SupportFragmentAdapter? = null
    /** Views of this screen found by id, kept until the view is destroyed. */
    @JvmField val viewCache = mutableMapOf<Int, View>()
    var faqType = "accounts"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSupportFaqBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setTheme(ThemeProvider.current.value)

        arguments?.let {
            // A missing or null argument also falls back to "accounts".
            faqType = it.getString("extra_support_faq_type") ?: "accounts"
        }

        // Titles based on faqType
        val activity = activity as MainActivity

        // Requires the action bar to have a custom view; if it is null, this cast throws.
        val view = activity.supportActionBar?.customView as View
        val textView: TextView = view.findViewById(com.google.firebase.R.id.title)

        // An unknown type, such as "foo", gets the accounts title, but the raw "foo" is still sent
        // as the request tag below.
        val title = when (faqType) {
            "accounts" -> getString(R.string.support_accounts_faq_title)
            "ach_pull" -> getString(R.string.support_ach_pull_faq_title)
            "direct_deposit" -> getString(R.string.support_direct_deposit_faq_title)
            "p2p" -> getString(R.string.support_p2p_faq_title)
            "multi_vault" -> getString(R.string.support_multi_vault_faq_title)
            "ecash" -> getString(R.string.support_ecash_faq_title)
            "rewards" -> getString(R.string.support_rewards_faq_title)
            "challenge" -> getString(R.string.support_challenge_faq_title)
            "gobank_shop" -> getString(R.string.support_gobank_shop_faq_title)
            "transaction" -> getString(R.string.support_transaction_faq_title)
            else -> getString(R.string.support_accounts_faq_title)
        }
        textView.text = title

        // The request runs each time the view is created, so returning to this screen fetches the
        // list again.
        viewModel.getFAQList(faqType)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache drops references to views of the destroyed hierarchy.
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // A page view is reported on every resume, not only on the first display.
        ReportingManager.reportPage(Page(Report.Name.PageView.ACCOUNT_FAQ))
    }

    override fun onViewModelReady() {
        viewModel.faqListLiveData.observe(this, SupportFaqListObserver(this))
        viewModel.faqLoadedLiveData.observe(this, SupportFaqErrorObserver(this))
    }

    /**
     * Declared inner so rows can take the theme from the fragment's binding.
     */
    inner class SupportFragmentAdapter(context: Context,
        val supportItems: List<FAQResponse.FAQList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return supportItems.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates DataViewHolder.
            val dataHolder = holder as DataViewHolder
            dataHolder.binding?.setTheme(binding.theme)
            dataHolder.binding?.setFaqList(supportItems[position])
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            val dataHolder = holder as DataViewHolder
            super.onViewDetachedFromWindow(dataHolder)
            // Unbinds a row once it leaves the window; onBindViewHolder sets the theme and item
            // again when it is rebound.
            dataHolder.binding?.unbind()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return DataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_support_faq, parent, false))
        }

        inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Nullable because DataBindingUtil.bind returns null for a view whose layout has no
             * data binding.
             */
            var binding: ItemSupportFaqBinding? = DataBindingUtil.bind(itemView)
        }
    }
}
