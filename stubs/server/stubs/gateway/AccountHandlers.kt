// Part of the stub gateway server (stand-in for the bank's gateway): profile, balance, cards and
// the feature library, read from the signed-in user's state.
package stubs.gateway

object AccountHandlers {

    fun install(server: GatewayServer) {
        val state = server.state

        server.route("GET", "{cc}/users/profile") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("users" to listOf(profile(user))))
        }

        server.route("GET", "{cc}/users/profile/details") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("users" to listOf(profile(user))))
        }

        server.route("GET", "{cc}/accounts/balance") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf(
                "availableaccountbalance" to user.balance.toPlainString(),
                "aggregatedvaultbalance" to VaultHandlers.total(state, user).toPlainString(),
                "giftcardlifetimerewards" to RewardsHandlers.lifetimeRewards(state, user).setScale(2).toPlainString(),
                "balances" to listOf(mapOf(
                    "purseidentifier" to user.accountId,
                    "ledgerbalance" to user.balance.toPlainString(),
                    "type" to 1,
                    "value" to user.balance.toPlainString()
                ))
            ))
        }

        server.route("GET", "{cc}/payment-instruments") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf("paymentinstruments" to user.cards.map { card ->
                mapOf(
                    "paymentinstrumentidentifier" to card.id,
                    "paymentinstrumenttype" to card.type,
                    "paymentinstrumentlockstatus" to if (card.locked) "Locked" else "UnLock",
                    "status" to card.status,
                    "ispinset" to card.pinSet,
                    "last4pan" to card.last4,
                    "embossedname" to card.embossedName,
                    "issueddatetime" to "2026-11-01T10:00:00Z",
                    "isprimary" to (card.type == "virtual")
                )
            }))
        }

        // The library is the signed-in user's: the app fetches it again after sign-in and after a card
        // is replaced or locked. ActivatePhysicalCard is off while the user has no physical card to activate.
        server.route("GET", "{cc}/features") { req ->
            val nothingToActivate = state.userOf(req)?.cards?.none { it.type != "virtual" && it.status != "activated" && it.status != "closed" } == true
            Reply.ok(mapOf("library" to mapOf("features" to state.features.map { (name, status) ->
                mapOf("attribute" to "", "featurename" to name, "versionid" to "1",
                    "featurestatus" to if (name == "ActivatePhysicalCard" && nothingToActivate) "disabled" else status)
            })))
        }

        server.route("GET", "{cc}/features/eligibility") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            Reply.ok(mapOf(
                "eligibility" to mapOf("features" to state.features.map { (name, status) ->
                    mapOf("featurename" to name, "eligible" to (status == "enabled"), "prerequisites" to EligibilityHandlers.unmet(state, user, name))
                }),
                "accountdata" to mapOf(
                    "accountstatusreasons" to emptyList<String>(),
                    "cure" to "none",
                    "mobileverified" to user.phone.isNotEmpty(),
                    "emailverified" to user.email.isNotEmpty(),
                    "crvremovalrequired" to false
                )
            ))
        }
    }

    fun profile(user: GatewayState.User): Map<String, Any?> {
        val address = mapOf(
            "addressline1" to user.address.line1, "addressline2" to user.address.line2,
            "city" to user.address.city, "state" to user.address.state, "zipcode" to user.address.zip,
            "countrycode" to "US", "isdefault" to true, "isverified" to true
        )
        return mapOf(
            "useridentifier" to user.userId,
            "accountidentifier" to user.accountId,
            "profiledata" to mapOf("firstname" to user.firstName, "lastname" to user.lastName, "addresses" to listOf(address)),
            "email" to mapOf("emailaddress" to user.email, "isverified" to true, "isdefault" to true),
            "phonenumbers" to listOf(mapOf("number" to user.phone, "type" to "mobile", "isdefault" to true, "isverified" to true)),
            "peertransferacceptpreference" to "auto"
        )
    }
}
