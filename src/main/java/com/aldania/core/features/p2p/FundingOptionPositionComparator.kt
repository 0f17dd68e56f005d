/*
 * Orders funding options by ascending externalCardsPosition through compareValues, where a null
 * position sorts before any value.
 */
package com.aldania.core.features.p2p

import java.util.Comparator

internal class FundingOptionPositionComparator : Comparator<P2PFundingOptionsFragment.FundingOption> {

    override fun compare(
        a: P2PFundingOptionsFragment.FundingOption,
        b: P2PFundingOptionsFragment.FundingOption) = compareValues(a.externalCardsPosition, b.externalCardsPosition)
}
