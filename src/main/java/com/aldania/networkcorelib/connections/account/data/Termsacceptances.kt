/*
 * Records one term acceptance as an identifier defaulting to "dataShare", an acceptance date-time
 * string with its own default, and a required Boolean flag. All three are stored in private
 * properties.
 */
package com.aldania.networkcorelib.connections.account.data

class Termsacceptances(termsidentifier: String? = "dataShare",
                       termsacceptancedatetime: String? = "",
                       private val termsacceptanceflag: Boolean
) {
    private var termsidentifier: String? = termsidentifier
    private var termsacceptancedatetime: String? = termsacceptancedatetime
}
