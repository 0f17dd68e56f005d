/*
 * Base fragment that requests the eCash partner list once the activity is created and copies the
 * partners into the view model's retailer list. Subclasses supply the layout and react to a chosen
 * retailer. RetailerListObserver, set up in onViewModelReady, receives the request's result
 * status.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.networkcorelib.connections.ecash.data.ECashPartnersResponse
import app.p2p.RetailerListObserver
import lib.common.network.api.Endpoints

abstract class BaseRetailerListsFragment : BaseViewModelFragment<BaseRetailersViewModel>()
{
    lateinit var adapter : RetailerOptionListAdapter

    abstract fun onRetailerSelected(partner:ECashPartnersResponse.Partner)
    abstract fun getLayoutResId(): Int

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Kick off request for data.
        val viewModel = viewModel!!
        // The first lambda builds the headers and fetches the partners; the second stores the
        // response and replaces the retailer list only when partners is non-null, so a response
        // with no partners keeps the old entries.
        viewModel.startRequest(viewModel.resultLiveData, {
            val connection = viewModel.connection
            val headers = connection.buildHeaders()
            connection.fetch(connection.gatewayService.getECashPartners(Endpoints.ECASH_PARTNERS, headers),
                    ECashPartnersResponse::class.java)
        }, {
            viewModel.partnersResponse = it
            if(viewModel.partnersResponse.partners != null)
            {
                viewModel.retailers.clear()
                viewModel.retailers.addAll(viewModel.partnersResponse.partners!!)
            }
        }, progressType = ProgressType.SHOW_PROCESSING)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val ret = inflater.inflate(getLayoutResId(), container, false)
        // The inflated layout is what gets returned; the view from the superclass call is ignored.
        super.onCreateView(inflater, container, savedInstanceState)
        return ret
    }

    override fun onViewModelReady()
    {
        viewModel.resultLiveData.observe(this, RetailerListObserver(this)) // Observe the result, with this fragment as the lifecycle owner.
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }
}
