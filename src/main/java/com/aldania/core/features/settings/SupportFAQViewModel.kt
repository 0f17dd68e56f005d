/*
 * Loads the FAQ list for a topic tag through NetworkCallViewModel.startRequest, with a processing
 * progress type. The request block builds headers and fetches a FAQResponse from ApiUrls.FAQ_URL.
 * The success block keeps the whole response and posts its faplist, and the last block posts true
 * to faqLoadedLiveData, which the fragment observes with its error observer.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import app.common.network.gateway.ApiUrls
import network.gateway.ResultStatus
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.faq.FAQConnection
import com.aldania.networkcorelib.connections.faq.data.FAQResponse

class SupportFAQViewModel : NetworkCallViewModel() {
    val statusLiveData = MutableLiveData<ResultStatus>()
    val faqListLiveData = MutableLiveData<List<FAQResponse.FAQList>>()
    val faqLoadedLiveData = MutableLiveData<Boolean>()
    val faqConnection = FAQConnection()
    var response: FAQResponse? = null

    fun getFAQList(tag: String) {
        startRequest(
            statusLiveData,
            {
                val headers = faqConnection.buildHeaders()
                faqConnection.fetch(faqConnection.gatewayService.getFAQList(ApiUrls.FAQ_URL, headers, tag), FAQResponse::class.java)
            },
            {
                response = it
                // postValue lets this run off the main thread; observers receive the list on the
                // main thread.
                faqListLiveData.postValue(it.faplist)
            },
            {
                faqLoadedLiveData.postValue(true)
            }, ProgressType.SHOW_PROCESSING)
    }
}
