/*
 * Groups limit-entry lists by feature, each nullable and defaulting to null; getAutoMoneyMove is
 * the only accessor, returning null when that list was absent.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class Limits (

    private val P2PSend: List<P2PSend>? = null,
    private val autoMoneyMove: List<AutoMoneyMove>? = null,
    private val directDeposit: List<DirectDeposit>? = null,
    private val iFTOut: List<IFTOut>? = null,
    private val iFTTopUp: List<IFTTopUp>? = null,
    private val p2PReceive: List<P2PReceive>? = null,
    private val savingsPurses: List<SavingsPurse>? = null

)
{
    fun getAutoMoneyMove() = autoMoneyMove
}
