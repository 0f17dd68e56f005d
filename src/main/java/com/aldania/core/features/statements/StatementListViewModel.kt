package com.aldania.core.features.statements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.aldania.core.domains.GetStatementEndpoint
import com.aldania.core.domains.GetStatementsEndpoint
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.StatementResponse
import com.aldania.networkcorelib.connections.account.data.StatementsResponse
import network.gateway.GatewayDefaults
import statements.StatementEndpointLoadingObserver
import statements.StatementsEndpointLoadingObserver
import statements.StatementsEndpointErrorObserver
import statements.StatementResponseObserver
import statements.StatementEndpointErrorObserver
import statements.StatementsResponseObserver

/**
 * ViewModel for the statements list screen.
 *
 * It fetches the list of statements and provides the data to the UI.
 *
 * @param repo The connection to the account backend.
 */
class StatementListViewModel(
	private val repo: AccountConnection = AccountConnection(),
) : UILoadingViewModel() {
	/** The endpoint for fetching the list of statements. */
	val statementsEndpoint = GetStatementsEndpoint()
	/** The endpoint for fetching the content of a statement. */
	val statementEndpoint = GetStatementEndpoint()

	/**
	 * Screens read the mediator as read-only LiveData; its values come from its sources, through
	 * the observers in the statements package.
	 */
	@JvmField val statementsResponseData = MediatorLiveData<StatementsResponse>()
	/** The response for the statements list. */
	val statementsResponse: LiveData<StatementsResponse>
		get() = statementsResponseData

	/** The response for a single statement. */
	@JvmField val statementResponseData = MediatorLiveData<StatementResponse>()
	val statementResponse: LiveData<StatementResponse>
		get() = statementResponseData

	/** The errors for the statements model. */
	@JvmField val errorsData = MediatorLiveData<StatementsModelErrors?>()
	val errors: LiveData<StatementsModelErrors?>
		get() = errorsData

	/** The network errors exposed to the UI. */
	private val networkErrorData = MediatorLiveData<GDNetworkError?>()
	val networkError: LiveData<GDNetworkError?>
		get() = networkErrorData

	/** Connects the endpoints' data, loading and error sources to this ViewModel's LiveData. */
	init {
		// Each source is added exactly once here. MediatorLiveData.addSource throws if the same
		// source is added again with a different observer.
		statementsResponseData.addSource(statementsEndpoint.data, StatementsResponseObserver(this))
		statementResponseData.addSource(statementEndpoint.data, StatementResponseObserver(this))
		// Both endpoints feed the single mutableLoading, so its value is whichever endpoint
		// changed last.
		mutableLoading.addSource(statementsEndpoint.loading, StatementsEndpointLoadingObserver(this))
		mutableLoading.addSource(statementEndpoint.loading, StatementEndpointLoadingObserver(this))
		// Errors from both the list and single-statement endpoints go into the same errorsData.
		errorsData.addSource(statementsEndpoint.error, StatementsEndpointErrorObserver(this))
		errorsData.addSource(statementEndpoint.error, StatementEndpointErrorObserver(this))
	}

	/** Fetches a statement by its period. */
	fun getStatement(statementPeriod: String) {
		statementEndpoint.fetch {
			// gatewayService is asserted non-null, so a null service throws NullPointerException
			// inside the fetch block.
			val params = repo.buildHeaders()
			val gatewayService = repo.gatewayService
			repo.fetch(
				gatewayService!!.getStatement(GatewayDefaults.countryCode, params, statementPeriod),
				StatementResponse::class.java
			)
		}
	}

	/** Fetches a page of statements. */
	fun getStatements(pageIndex: Int) {
		statementsEndpoint.fetch {
			// The page size is Int.MAX_VALUE, so page 0 gives startIndex 0 and asks for every
			// statement in one request.
			val startIndex = pageIndex * Int.MAX_VALUE
			val params = repo.buildHeaders()
			val gatewayService = repo.gatewayService
			repo.fetch(
				gatewayService!!.getStatements(GatewayDefaults.countryCode, params, startIndex, Int.MAX_VALUE),
				StatementsResponse::class.java
			)
		}
	}

	/** Error types the statements API call may return */
	enum class StatementsModelErrors(
		private val id: Int,
	) {
		/**
		 * NETWORK_ERROR, with id -1, is the only error value.
		 */
		NETWORK_ERROR(-1),
	}
}
