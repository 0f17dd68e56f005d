/*
 * Find-user reply with an account identifier and a numeric status. AccountStatus maps names to
 * codes 1 to 5, so an accountstatus of 3 matches restricted.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

import network.gateway.ApiResponse

class FindUserResponse : ApiResponse()
{
	val accountidentifier: String? = null
	val accountstatus: Int? = null

	enum class AccountStatus(s: Int) {
		pending(1), normal(2), restricted(3), closed(4), locked(5);

		private val id: Int

		fun getId(): Int {
			return id
		}

		init {
			id = s
		}
	}
}
