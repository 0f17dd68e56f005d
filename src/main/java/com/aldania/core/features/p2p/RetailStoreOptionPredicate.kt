/*
 * Matches funding options whose type is the retail-store funding option.
 */
package com.aldania.core.features.p2p

internal val RetailStoreOptionPredicate = fun(fundingOption: P2PFundingOptionsFragment.FundingOption) = fundingOption.type == P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_RETAIL_STORE
