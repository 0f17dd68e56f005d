/*
 * Matches funding options whose type is the from-balance option.
 */
package com.aldania.core.features.p2p

internal val BalanceOptionPredicate = fun(fundingOption: P2PFundingOptionsFragment.FundingOption) = fundingOption.type == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_BALANCE
