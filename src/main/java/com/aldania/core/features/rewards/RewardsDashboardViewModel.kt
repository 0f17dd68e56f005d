/*
 * Loads a rewards summary through a domain endpoint and runs in-memory searches over cached reward
 * sections. The endpoint's data, loading and error streams are forwarded into mutableSummary,
 * mutableLoading, mutableRefreshing and mutableErrors. Posting a SearchKey to searchKeySource
 * makes switchMap call launchSearch, which scans rewardSections in viewModelScope and posts to
 * mutableSearchResult. rewardSections is not assigned here, so while it stays null every search
 * posts empty lists.
 */
package com.aldania.core.features.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.switchMap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.RewardsDomain
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.rewards.RewardsConnection
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse.CatalogItem
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse.RewardSection
import kotlinx.coroutines.launch

class RewardsDashboardViewModel : UILoadingViewModel() {

    val connection = RewardsConnection()

    @JvmField val mutableErrors = MediatorLiveData<RewardsModelErrors>()
    val errors: LiveData<RewardsModelErrors> = mutableErrors

    @JvmField var rewardSections: List<RewardSection>? = null

    private val mutableRefreshing = MediatorLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = mutableRefreshing

    /**
     * When true, setLoadingState sends loading values to refreshing instead of loading.
     */
    var isSearchLoading = false

    @JvmField var mutableSummary = MediatorLiveData<RewardsSummaryResponse>()
    val summary: LiveData<RewardsSummaryResponse> = mutableSummary

    @JvmField var forceRefresh = false

    private var mediator = MutableLiveData<Any>()

    /**
     * The fields this block writes to are declared above it, and Kotlin initialises properties in
     * order, so moving it higher would call addSource on fields that are still null. Every
     * endpoint error becomes GET_REWARDS_NETWORK_ERROR, whatever it holds.
     */
    var summaryEndpoint = RewardsDomain.GetRewardsSummaryEndpoint(connection, false).apply {
        mutableSummary.addSource(data) { mutableSummary.postValue(it) }
        mutableLoading.addSource(loading) { setLoadingState(it) }
        mutableRefreshing.addSource(loading) { setLoadingState(it) }
        mutableErrors.addSource(error) { mutableErrors.postValue(RewardsModelErrors.GET_REWARDS_NETWORK_ERROR) }
    }

    enum class RewardsModelErrors {
        GET_REWARDS_NETWORK_ERROR,
        GET_MARKETING_NETWORK_ERROR,
        GET_REWARDS_GENERIC_ERROR
    }

    /**
     * Returns a suspend lambda, so nothing is fetched until the caller invokes it, and
     * forceRefresh is read at that moment.
     */
    fun getRewardsSummary() = suspend { connection.fetchRewardsSummary(forceRefresh) }

    /**
     * Same as getRewardsSummary but always passes false.
     */
    fun refreshRewardsSummary() = suspend { connection.fetchRewardsSummary(false) }

    enum class SearchViewMode {
        NONE,
        PRODUCTS,
        CATEGORIES,
        MERCHANTS
    }

    data class SearchKey(val type: SearchType, val key: String) {
        enum class SearchType {
            ALL,
            CATEGORY,
            MERCHANT
        }
    }

    data class SearchResult(
        val category: List<String>? = null,
        val merchant: List<String>? = null,
        val product: List<CatalogItem>? = null
    )

    // Every new key posted here starts a search
    val searchKeySource = MutableLiveData<SearchKey?>()
    @JvmField val mutableSearchResult = MutableLiveData<SearchResult?>()

    // Switches to the result of the search launched for the latest key
    val searchResult: LiveData<SearchResult?> = searchKeySource.switchMap { key: SearchKey? ->
            launchSearch(key)
            /**
             * Every key returns the same LiveData, so observers stay attached to one object and
             * see whichever search posted last.
             */
            mutableSearchResult
    }

    fun launchSearch(key: SearchKey?) {
        viewModelScope.launch {
            // A null key clears the result to null rather than posting empty lists.
            if (key == null) {
                mutableSearchResult.postValue(null)
            } else {
                val categories = mutableSetOf<String>()
                val merchants = mutableSetOf<String>()
                val products = mutableListOf<CatalogItem>()
                // A null rewardSections is treated as empty.
                val sections = rewardSections.orEmpty()
                when (key.type) {
                    SearchKey.SearchType.ALL -> {
                        // Matches the key at the start of the text or at the start of any word
                        val sanitizedKey = sanitizeQuery(key.key)
                        // Sanitizing strips regex metacharacters from the key, so it cannot break
                        // the pattern. For the key "gift", "Gift Cards" and "Big Gift" match, but
                        // "Regift" does not. A key that sanitizes to "" gives "^|\s", which
                        // matches every text.
                        val query = "^$sanitizedKey|\\s$sanitizedKey".toRegex(RegexOption.IGNORE_CASE)
                        sections.forEach { section ->
                            section.catalogitems.orEmpty().forEach { catalogItem ->
                                catalogItem.category.orEmpty().forEach { category ->
                                    if (sanitizeQuery(category).contains(query) && category != null) {
                                        // A null category sanitizes to "", so it can only match an
                                        // empty key, and the null check then keeps it out.
                                        categories.add(category)
                                    }
                                }

                                // A matching brand adds both its name and the item, and items with
                                // a null brandname are skipped.
                                if (sanitizeQuery(catalogItem.brandname).contains(query)) {
                                    catalogItem.brandname?.let { name ->
                                        merchants.add(name)
                                        products.add(catalogItem)
                                    }
                                }
                            }
                        }
                        // The sets remove duplicates. toSortedSet uses case-sensitive String
                        // order, so "Zeta" sorts before "alpha".
                        mutableSearchResult.postValue(
                            SearchResult(
                                categories.toSortedSet().toList(),
                                merchants.toSortedSet().toList(),
                                products.sortedBy { it.brandname }.toList()
                            )
                        )
                    }
                    // Unlike ALL, this uses the raw key as a case-sensitive substring. An item is
                    // added once even if several of its categories match.
                    SearchKey.SearchType.CATEGORY -> {
                        sections.forEach { section ->
                            section.catalogitems.orEmpty().forEach { catalogItem ->
                                if (catalogItem.category.orEmpty().any { category -> category.contains(key.key) }) {
                                    products.add(catalogItem)
                                }
                            }
                        }

                        mutableSearchResult.postValue(
                            SearchResult(
                                product = products.sortedBy { it.brandname }.toList()
                            )
                        )
                    }
                    // This is a case-sensitive substring match on the raw key, and a null
                    // brandname counts as "". Sorting by brandname puts nulls first.
                    SearchKey.SearchType.MERCHANT -> {
                        sections.forEach { section ->
                            section.catalogitems.orEmpty().forEach { catalogItem ->
                                if (catalogItem.brandname.orEmpty().contains(key.key)) {
                                    products.add(catalogItem)
                                }
                            }
                        }

                        mutableSearchResult.postValue(
                            SearchResult(
                                product = products.sortedBy { it.brandname }.toList()
                            )
                        )
                    }
                }
            }
        }
    }

    fun setLoadingState(loading: Boolean) {
        // This runs once for each of the two loading sources, so each loading change is posted
        // twice to the chosen flag.
        if (isSearchLoading) mutableRefreshing.postValue(loading)
        else mutableLoading.postValue(loading)
    }

    // Keeps only letters, digits and spaces
    private fun sanitizeQuery(item: String?) = item?.replace(Regex("[^A-Za-z0-9 ]"), "").orEmpty()
}
