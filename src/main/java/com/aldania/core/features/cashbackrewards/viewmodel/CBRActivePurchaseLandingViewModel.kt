/*
 * Loads the cashback-rewards config and summary as two separate network requests and merges their
 * outcomes into one consumable result for observers. Each request's callbacks store the response,
 * set a status flag and call updateLoadState, so the two calls may finish in either order. The
 * helper methods then read the stored summary or format display text.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.cashbackrewards.CashbackRewardsConnect
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsConfigResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.ISummary
import app.money.ConsumableValue
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import java.math.BigDecimal

class CBRActivePurchaseLandingViewModel : NetworkCallViewModel() {
  /**
   * Ensures Failed is posted at most once, even when both requests fail.
   */
  var failureReported = false
  /**
   * 0 means pending, 1 complete and 2 failed; configStatus uses the same codes.
   */
  var summaryStatus: Int = 0
  var configStatus: Int = 0
  var summaryResponse: CashbackRewardsSummaryResponse? = null
  var configResponse: CashbackRewardsConfigResponse? = null
  val brandColors = arrayOf("#232F3E", "#00A8E1", "#FF9900", "#0079AF")

  val resultLiveData: MutableLiveData<ConsumableValue<ResultStatus>> = MutableLiveData()

  /**
   * Only summaries with periodid 2 are checked. A total of zero or less there returns false at
   * once; otherwise the first category of the requested type decides, true only if its own amount
   * is positive. No matching period or category gives false.
   */
  fun hasRewardForCategory(category: Int): Boolean {
    summaryResponse?.summaries?.let { summaries ->
      for (sum in summaries) {
        if (sum.periodid == 2) {
          if (BigDecimal.ZERO.compareTo(sum.rewardamount) >= 0)
            return false

          sum.categories?.let { categories ->
            for (cat in categories) {
              if (cat.categorytype == category) {
                if (cat.rewardamount > BigDecimal.ZERO)
                  return true
                return false
              }
            }
          }
        }
      }
    }
    return false
  }

  fun getSummaryTotal(): Int? {
    return summaryResponse?.tier
  }

  /**
   * For example "Food & Drink" becomes "Food &\nDrink"; names with no ampersand or with more than
   * one come back untrimmed and unchanged.
   */
  fun formatAmpersandName(name: String): String {
    var modifiedValue = name
    if (modifiedValue.contains("&")) {
      val names = modifiedValue.trim().split("&")
      if (names.size == 2) {
        modifiedValue = "${names[0].trim()} &\n${names[1].trim()}"
      }
    }
    return modifiedValue
  }

  fun getCBRConfig() {
    startRequest(null, {
      val crConnect = CashbackRewardsConnect()
      val headers = crConnect.buildHeaders()
      crConnect.fetch(crConnect.gatewayService.getCashbackRewardsConfig(GatewayDefaults.countryCode, headers), CashbackRewardsConfigResponse::class.java)
    }, {
      configResponse = it
      configStatus = 1 // Config complete
      updateLoadState()
    }, {
      // The failure callback stores whatever value it receives in the same field.
      configResponse = it
      configStatus = 2 // Config failed
      updateLoadState()
    })
  }

  fun getCBRSummary(list: ArrayList<ISummary>) {
    startRequest(null, {
      val crConnect = CashbackRewardsConnect()
      crConnect.fetchRewardsSummary(list)
    }, {
      summaryStatus = 1 // RewardsSummary complete
      summaryResponse = it
      updateLoadState()
    }, {
      summaryStatus = 2 // RewardsSummary failed
      summaryResponse = it
      updateLoadState()
    })
  }

  /**
   * Success needs both statuses at 1, and once either status is 2, Success is never posted.
   */
  fun updateLoadState() {
    if (configStatus == 1 && summaryStatus == 1 ) {
      resultLiveData.postValue(ConsumableValue(ResultStatus.Success))
    }
    else if ((configStatus == 2 || summaryStatus == 2) && !failureReported) {
      resultLiveData.postValue(ConsumableValue(ResultStatus.Failed))
      failureReported = true
    }
  }
}
