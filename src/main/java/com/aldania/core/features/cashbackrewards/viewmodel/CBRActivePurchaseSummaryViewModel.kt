/*
 * Holds UI state as LiveData for four numbered reward categories: an enabled flag, a formatted
 * amount, a value and a description for each, plus labels for the first three. The enabled flags
 * drive the filters here: sumSelectedRewards totals rewards from the stored
 * rewardsSummaryResponse, filterByEnabledCategories narrows transactions, and runIfCategoryEnabled
 * gates an action supplied by the caller. Sums stay zero until rewardsSummaryResponse is filled,
 * for instance by SummaryResponseHandler. getCBRSummary fetches summary data through the inherited
 * connection.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import network.gateway.ResultStatus
import app.core.AmountFormatter
import androidx.lifecycle.MutableLiveData
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.networkcorelib.connections.cashbackrewards.CashbackRewardsConnect
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.ISummary
import java.math.BigDecimal

class CBRActivePurchaseSummaryViewModel : CBRActivePurchasedSummaryTransactionsViewModel(CashbackRewardsConnect()) {

    /**
     * Null until a handler stores a response, and while it is null sumSelectedRewards returns
     * zero.
     */
    @JvmField var rewardsSummaryResponse : CashbackRewardsSummaryResponse? = null

    /**
     * Indexed by the category ids 1 to 4 that the methods below switch on.
     */
    val category1Value: MutableLiveData<String> = MutableLiveData()
    val category2Value: MutableLiveData<String> = MutableLiveData()
    val category3Value: MutableLiveData<String> = MutableLiveData()
    val category4Value: MutableLiveData<String> = MutableLiveData()

    val category1Label: MutableLiveData<String> = MutableLiveData()
    val category2Label: MutableLiveData<String> = MutableLiveData()
    val category3Label: MutableLiveData<String> = MutableLiveData()

    val category1Amount: MutableLiveData<String> = MutableLiveData()
    val category2Amount: MutableLiveData<String> = MutableLiveData()
    val category3Amount: MutableLiveData<String> = MutableLiveData()
    val category4Amount: MutableLiveData<String> = MutableLiveData()

    /**
     * All flags start false; every filter below matches a category only when its flag is exactly
     * true.
     */
    val category1Enabled = MutableLiveData(false)
    val category2Enabled = MutableLiveData(false)
    val category3Enabled = MutableLiveData(false)
    val category4Enabled = MutableLiveData(false)

    val isLoading2 = MutableLiveData(false)

    val category1Description = MutableLiveData<String>()
    val category2Description = MutableLiveData<String>()
    val category3Description = MutableLiveData<String>()
    val category4Description = MutableLiveData<String>()

    /**
     * Starts as an empty list rather than null, so observers get a list from the first read.
     */
    val displayedTransactions = MutableLiveData<ArrayList<Transaction>>(ArrayList())

    @JvmField val chartColors = arrayOf("#232F3E", "#00A8E1", "#FF9900", "#0079AF")

    val chartData: MutableLiveData<ResultStatus> = MutableLiveData()

    // Get the sum of all the category reward amounts for a period id.
    // based on which category buttons are enabled.
    fun sumSelectedRewards(periodId: Int): BigDecimal {
        var rewardAmount = BigDecimal(0.0)
        rewardsSummaryResponse?.summaries?.let { summaryResponseInfoList ->
            for (summaryResponseInfo in summaryResponseInfoList) {
                // Every summary with a matching periodid contributes, so duplicate entries for one
                // period are added together.
                if (summaryResponseInfo.periodid == periodId) {
                    summaryResponseInfo.categories?.let { categorySummary ->
                        for (category in categorySummary) {

                            // Example: with only category 1 enabled and categories 1 at 2.50 and 3
                            // at 1.00, only 2.50 is added.
                            if (category1Enabled.value == true && category.categorytype == 1 ||
                                category4Enabled.value == true && category.categorytype == 4 ||
                                category2Enabled.value == true && category.categorytype == 2 ||
                                category3Enabled.value == true && category.categorytype == 3
                            ) {
                                rewardAmount += category.rewardamount
                            }
                        }
                    }
                }
            }
        }

        return rewardAmount
    }

    fun getCategoryValuePair(categoryId: Int): Pair<String, String> {
        // Ids outside 1 to 4 keep this pair of empty strings; a null LiveData value becomes the
        // text null through the string template.
        var categoryValuePair: Pair<String, String> = Pair("", "")

        when (categoryId) {
            1 -> {
                categoryValuePair = Pair("${category1Value.value}", "${category1Label.value}")
            }
            2 -> {
                categoryValuePair = Pair("${category2Value.value}", "${category2Label.value}")
            }
            3 -> {
                categoryValuePair = Pair("${category3Value.value}", "${category3Label.value}")
            }
            4 -> {
                categoryValuePair = Pair("${category4Value.value}", "${category4Value.value}")
            }
        }

        return categoryValuePair
    }

    fun toCategoryId(index: Int): Int {
        // Maps index 1, 2, 3 to 5, 6, 7; any other index, including 0, yields -1.
        var categoryId = -1
        if (index == 1) {
            categoryId = 5
        } else if (index == 2) {
            categoryId = 6
        } else if (index == 3) {
            categoryId = 7
        }

        return categoryId
    }

    fun setCategoryAmount(categoryId: Int, amount: BigDecimal, description: String) {
        // Formatted once and used by whichever branch runs; ids outside 1 to 4 set nothing, and
        // setValue must run on the main thread.
        val amountString = AmountFormatter.formatCurrency(amount)

        when (categoryId) {
            1 -> {
                category1Amount.setValue(amountString)
                category1Description.setValue(formatAmpersandLabel(description))
            }
            2 -> {
                category2Amount.setValue(amountString)
                category2Description.setValue(formatAmpersandLabel(description))
            }
            3 -> {
                category3Amount.setValue(amountString)
                 category3Description.setValue(formatAmpersandLabel(description))
            }
            4 -> {
                category4Amount.setValue(amountString)
                category4Description.setValue(formatAmpersandLabel(description))
            }
        }
    }

    fun formatAmpersandLabel(description: String): String {
        if (description.contains("&")) {
            // Only a label with exactly one ampersand is split: " Food & Dining " becomes "Food
            // &\nDining", while "A & B & C" splits into three parts and comes back unchanged and
            // untrimmed.
            val descriptionList = description.trim().split("&")
            if (descriptionList.size == 2) {
                return descriptionList[0].trim() + " &\n" + descriptionList[1].trim()
            }
        }
        return description
    }

    fun isNoCategoryEnabled(): Boolean {
        // Compares with false rather than negating, so a flag set to null counts as not disabled
        // and makes this return false.
        return category1Enabled.value == false &&
                category4Enabled.value == false &&
                category2Enabled.value == false &&
                category3Enabled.value == false
    }

    fun runIfCategoryEnabled(categoryId: Int, amount: BigDecimal, action: () -> Unit) {
        var isValid = true

        // amount > 0
        if (amount <= BigDecimal(0)) {
            isValid = false
        }

        // Ids outside 1 to 4 never run the action.
        when (categoryId) {
            1 -> {
                if (isValid && category1Enabled.value == true) {
                    action()
                }
            }
            2 -> {
                if (isValid && category2Enabled.value == true) {
                    action()
                }
            }
            3 -> {
                if (isValid && category3Enabled.value == true) {
                    action()
                }
            }
            4 -> {
                if (isValid && category4Enabled.value == true) {
                    action()
                }
            }
        }
    }

    fun filterByEnabledCategories(showAll: Boolean, unFiltered: ArrayList<Transaction>): ArrayList<Transaction> {
        val filtered = ArrayList<Transaction>()

        if (!showAll) {
            for (tx in unFiltered) {
                if (category1Enabled.value == true && tx.categoryId == 1
                    || category4Enabled.value == true && tx.categoryId == 4
                    || category2Enabled.value == true && tx.categoryId == 2
                    || category3Enabled.value == true  && tx.categoryId == 3
                ) {
                    // Input order is kept, and transactions with category ids outside 1 to 4 are
                    // always dropped.
                    filtered.add(tx)
                }
            }
        } else {
            // Returns the caller's own list, not a copy, so later changes to the result also
            // change unFiltered.
            return unFiltered
        }

        return filtered
    }

    /**
     * Orders the list in place by category name, transactions without one first.
     */
    fun sortByTransactionWithCategory(list: ArrayList<Transaction>) {
        // The comparator orders by categoryName through compareValues; the sort is stable, so
        // equal names keep their earlier order.
        list.sortWith(CategorySortComparator())
    }

    /**
     * The first element of the inherited buildSummaries result is cast with no runtime check of
     * its element type; the call suspends until connection.fetchRewardsSummary completes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCBRSummary(periods: Int) =
        connection.fetchRewardsSummary(buildSummaries(periods).first as ArrayList<ISummary>)
}
