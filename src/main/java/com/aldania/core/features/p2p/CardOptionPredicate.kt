/*
 * Matches funding options funded by card or from another bank, meaning the Mastercard, Visa or
 * another-bank types.
 */
package com.aldania.core.features.p2p

internal val CardOptionPredicate = fun(fundingOption: P2PFundingOptionsFragment.FundingOption) = fundingOption.type == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_MASTER_CARD
|| fundingOption.type == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_VISA_CARD
|| fundingOption.type == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_ANOTHER_BANK
