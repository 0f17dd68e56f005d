// Part of the stub gateway server (stand-in for the bank's gateway): the prerequisites that the
// feature eligibility answer (AccountHandlers, `{cc}/features/eligibility`) lists per feature.
package stubs.gateway

object EligibilityHandlers {

    /**
     * The prerequisites of [feature] (GatewayState.prerequisites) that [user] has not met yet: an
     * active physical card, a mobile number, an e-mail address; any other one (ChangeAddressRequired)
     * stays until the state drops it.
     */
    fun unmet(state: GatewayState, user: GatewayState.User, feature: String): List<String> =
        state.prerequisites[feature].orEmpty().filter { p ->
            when (p) {
                "ActivePhysicalCardRequired" -> user.cards.none { it.type != "virtual" && it.status == "activated" }
                "MobileVerificationRequired" -> user.phone.isEmpty()
                "EmailVerificationRequired" -> user.email.isEmpty()
                else -> true
            }
        }
}
