package network.gateway

import com.aldania.networkcorelib.connections.account.data.AccountDetailsResponse
import com.aldania.networkcorelib.connections.account.data.StatementResponse
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMarkReadRequest
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMessageResponse
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationUnReadCountResponse
import com.aldania.networkcorelib.connections.account.data.StatementsResponse
import com.aldania.networkcorelib.connections.account.data.AccountUjetTokenResponse
import com.aldania.networkcorelib.connections.account.data.BalanceInfoResponse
import com.aldania.networkcorelib.connections.account.data.GetCategoryFileResponse
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.account.data.GetTransactionsResponse
import com.aldania.networkcorelib.connections.account.data.RecentTransactorsResponse
import com.aldania.networkcorelib.connections.account.data.TermAcceptRequest
import com.aldania.networkcorelib.connections.account.data.TermsResponse
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest
import com.aldania.networkcorelib.connections.auth.data.AuthTokenDeviceResponse
import com.aldania.networkcorelib.connections.auth.data.DeviceTokenRequest
import com.aldania.networkcorelib.connections.auth.data.DeviceTokenResponse
import com.aldania.networkcorelib.connections.auth.data.LoginTokenRequest
import com.aldania.networkcorelib.connections.auth.data.LoginTokenResponse
import com.aldania.networkcorelib.connections.auth.data.OtpTokenResponse
import com.aldania.networkcorelib.connections.auth.data.ReAuthenticateValidationRequest
import com.aldania.networkcorelib.connections.auth.data.RefreshTokenResponse
import com.aldania.networkcorelib.connections.auth.data.RequestTokenResponse
import com.aldania.networkcorelib.connections.auth.version.AppVersionRequest
import com.aldania.networkcorelib.connections.auth.version.AppVersionResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.GetRulesResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRulePriorityRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRuleRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateVaultRuleRequest
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsConfigResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryRequest
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryTransactionsResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.TransactionUserCategoryRequest
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse
import com.aldania.networkcorelib.connections.contactverification.data.SendCodeRequest
import com.aldania.networkcorelib.connections.contactverification.data.SendCodeResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse
import com.aldania.networkcorelib.connections.customcardshop.data.ShopRequest
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse
import com.aldania.networkcorelib.connections.customernotifications.data.ActivePushRequest
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationEnrollmentResponse
import com.aldania.networkcorelib.connections.customernotifications.data.SendDirectDepositRequest
import com.aldania.networkcorelib.connections.ecash.data.BarcodeRequest
import com.aldania.networkcorelib.connections.ecash.data.BarcodesResponse
import com.aldania.networkcorelib.connections.ecash.data.ECashPartnersResponse
import com.aldania.networkcorelib.connections.enrollment.data.SubmitIdDocumentRequest
import com.aldania.networkcorelib.connections.enrollment.data.SubmitIdDocumentResponse
import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsRequest
import com.aldania.networkcorelib.connections.externalcards.data.AddExternalCardsResponse
import com.aldania.networkcorelib.connections.externalcards.data.GetDebitCardsResponse
import com.aldania.networkcorelib.connections.faq.data.FAQResponse
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesEligibilityResponse
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesResponse
import com.aldania.networkcorelib.connections.locations.data.LocationsResponse
import com.aldania.networkcorelib.connections.melvonex.data.AchDeliveryDateResponse
import com.aldania.networkcorelib.connections.melvonex.data.AchExternalLinkedAccountsResponse
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferAssessmentRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferResponse
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.AchOutDeleteLinkAccountRequest
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexGetLinkTokenResponse
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexLinkExternalAccountRequest
import com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount.MelvoNexLinkExternalAccountResponse
import com.aldania.networkcorelib.connections.melvonex.data.MelvoNexEligibilityResponse
import com.aldania.networkcorelib.connections.melvonex.data.TransferAssessmentResponse
import com.aldania.networkcorelib.connections.mrdc.MRDCConfirmRequest
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityRequest
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityResponse
import com.aldania.networkcorelib.connections.mrdc.MRDCImageRequest
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse
import com.aldania.networkcorelib.connections.multivault.data.MultiVaultTransferResponse
import com.aldania.networkcorelib.connections.multivault.data.VaultAddedResponse
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse
import com.aldania.networkcorelib.connections.p2p.data.MRDCTransferImageResponse
import com.aldania.networkcorelib.connections.p2p.data.P2PRequestMoneyRequest
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentRequest
import com.aldania.networkcorelib.connections.p2p.data.PeerPaymentResponse
import com.aldania.networkcorelib.connections.p2p.data.PeerTransferResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.ActivateCardRequest
import com.aldania.networkcorelib.connections.paymentinstrument.data.ActivateCardResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceRequest
import com.aldania.networkcorelib.connections.paymentinstrument.data.CardReplaceResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.ChangeATMPINRequest
import com.aldania.networkcorelib.connections.paymentinstrument.data.CreatePushProvisionRequest
import com.aldania.networkcorelib.connections.paymentinstrument.data.PaymentInstrumentResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.PushProvisionResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.TokenStatusResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.TrackCardResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.VirtualCardInfoResponse
import com.aldania.networkcorelib.connections.productfeaturelimit.data.ProductFeatureLimitsResponse
import com.aldania.networkcorelib.connections.rewards.data.PurchaseRequest
import com.aldania.networkcorelib.connections.rewards.data.PurchaseResponse
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.networkcorelib.connections.rewards.data.RewardsWalletResponse
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryFileRequest
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryUpdateRequest
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse
import com.aldania.networkcorelib.connections.transfers.data.TransferFeeResponse
import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordRequest
import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordResponse
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The bank gateway's REST API. Paths are relative to Configuration.baseUrl and, except for the
 * device-level auth calls, start with the market segment: the country code, GatewayDefaults.baseUrl
 * or GatewayDefaults.requestParameter (all the market code), or GatewayDefaults.apiVersion for the
 * versioned card-shop calls. Calls given a whole endpoint take it as @Url. Every call sends the
 * headers Connection.buildHeaders() makes.
 */
interface BaasGatewayApi {

    // Auth and session

    @POST("auth/device-tokens")
    fun createDeviceToken(@Body request: DeviceTokenRequest, @HeaderMap headers: Map<String, String>): Deferred<DeviceTokenResponse>

    /** The refresh token travels in the "refresh-token" header. */
    @POST("auth/tokens/refresh")
    fun refreshAccessToken(@HeaderMap headers: Map<String, String>): Deferred<RefreshTokenResponse>

    @POST("auth/tokens/otp")
    fun tokenOtp(@HeaderMap headers: Map<String, String>): Deferred<OtpTokenResponse>

    /** useCase is the token kind below auth/, e.g. "token/login" or "token/otp". */
    @POST("{countryCode}/auth/{useCase}")
    fun requestToken(@Path("countryCode") countryCode: String, @Path(value = "useCase", encoded = true) useCase: String, @HeaderMap headers: Map<String, String>): Deferred<RequestTokenResponse>

    @POST("{baseUrl}/auth/login")
    fun login(@Path("baseUrl") baseUrl: String, @Body request: LoginTokenRequest, @HeaderMap headers: Map<String, String>): Deferred<LoginTokenResponse>

    @POST("{countryCode}/auth/signout")
    fun signOut(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<Response<Unit>>

    @POST("{countryCode}/auth/reauthenticate")
    fun validateReauthentication(@Path("countryCode") countryCode: String, @Body body: ReAuthenticateValidationRequest, @HeaderMap headers: Map<String, String>): Deferred<Response<Unit>>

    @POST("{countryCode}/app/version")
    fun validateAppVersion(@Path("countryCode") countryCode: String, @Body request: AppVersionRequest, @HeaderMap headers: Map<String, String>): Deferred<AppVersionResponse>

    @GET("auth/devices")
    fun getAuthTokenDevices(@HeaderMap headers: Map<String, String>, @Query("userId") userId: String): Deferred<AuthTokenDeviceResponse>

    @DELETE("auth/devices/{deviceId}")
    fun deleteAuthTokenDevice(@HeaderMap headers: Map<String, String>, @Path("deviceId") deviceId: String): Deferred<ApiResponse>

    @PUT("{countryCode}/users/password")
    fun changePassword(@Path("countryCode") countryCode: String, @Body request: ChangePasswordRequest, @HeaderMap headers: Map<String, String>): Deferred<ChangePasswordResponse>

    @PUT
    fun changeAtmPin(@Url url: String, @Body request: ChangeATMPINRequest, @HeaderMap headers: Map<String, String>): Deferred<ChangePasswordResponse>

    // Profile, account and contact verification

    @GET("{countryCode}/users/profile")
    fun getUserProfile(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<UserProfileResponse>

    @GET("{countryCode}/users/profile/details")
    fun getProfileDetails(@Path("countryCode") countryCode: String, @HeaderMap hdrs: Map<String, String>): Deferred<GetProfileDetailsResponse>

    @PUT("{countryCode}/users/{userId}/profile")
    fun updateUserProfile(@Path("countryCode") countryCode: String, @Body body: UpdateProfileRequest, @Path("userId") userId: String, @HeaderMap hdrs: Map<String, String>): Deferred<ApiResponse>

    @POST("support/token")
    fun createUjetToken(@HeaderMap headers: Map<String, String>): Deferred<AccountUjetTokenResponse>

    @GET("{countryCode}/accounts/balance")
    fun getAccountBalance(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<BalanceInfoResponse>

    @GET("{countryCode}/accounts/details")
    fun getAccountDetails(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<AccountDetailsResponse>

    /** One page of e-statements, from startIndex, at most pageSize of them. */
    @GET("{countryCode}/accounts/statements")
    fun getStatements(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("startIndex") startIndex: Int, @Query("pageSize") pageSize: Int): Deferred<StatementsResponse>

    /** The statement of one period, its document in the statements field. */
    @GET("{countryCode}/accounts/statements/{statementPeriod}")
    fun getStatement(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Path("statementPeriod") statementPeriod: String): Deferred<StatementResponse>

    @POST("{countryCode}/notifications/direct-deposit")
    fun sendDirectDepositInfo(@Path("countryCode") countryCode: String, @Body request: SendDirectDepositRequest, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    @GET("{baseUrl}/accounts/recent-transactors")
    fun getRecentTransactors(@Path("baseUrl") baseUrl: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String): Deferred<RecentTransactorsResponse>

    @GET("{baseUrl}/terms")
    fun getTerms(@Path("baseUrl") baseUrl: String, @Query("terminalType") terminalType: Int, @HeaderMap headers: Map<String, String>): Deferred<TermsResponse>

    @POST("{baseUrl}/terms/acceptances")
    fun acceptTerms(@Path("baseUrl") baseUrl: String, @Body request: TermAcceptRequest, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    @GET
    fun getFAQList(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("tag") tag: String): Deferred<FAQResponse>

    @POST("{countryCode}/contact-verification/codes")
    fun sendMfaCode(@Path("countryCode") countryCode: String, @Body request: SendCodeRequest, @HeaderMap headers: Map<String, String>): Deferred<SendCodeResponse>

    @POST("{countryCode}/contact-verification/codes/verify")
    fun verifyMfaCode(@Path("countryCode") countryCode: String, @Body request: VerifyCodeRequest, @HeaderMap headers: Map<String, String>): Deferred<VerifyCodeResponse>

    @POST("{countryCode}/addresses/verify")
    fun verifyAddress(@Path("countryCode") countryCode: String, @Body request: VerifyAddressRequest, @HeaderMap headers: Map<String, String>): Deferred<VerifyAddressResponse>

    @POST("{countryCode}/id-documents")
    fun submitIdDocument(@Path("countryCode") countryCode: String, @Body request: SubmitIdDocumentRequest, @HeaderMap headers: Map<String, String>): Deferred<SubmitIdDocumentResponse>

    // Cards

    @GET("{countryCode}/payment-instruments")
    fun getPaymentInstruments(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<PaymentInstrumentResponse>

    @PUT("{countryCode}/payment-instruments/status")
    fun updatePaymentInstrumentStatus(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: PaymentInstrumentResponse.PaymentInstrumentRequest): Deferred<PaymentInstrumentResponse>

    @GET("{countryCode}/users/{userId}/payment-instruments/{paymentInstrumentId}/virtual-card")
    fun getVirtualCardInfo(@Path("countryCode") countryCode: String, @Path("userId") userId: String, @Path("paymentInstrumentId") paymentInstrumentId: String, @HeaderMap headers: Map<String, String>): Deferred<VirtualCardInfoResponse>

    @POST("{countryCode}/payment-instruments/activation")
    fun activateCard(@Path("countryCode") countryCode: String, @Body request: ActivateCardRequest, @HeaderMap headers: Map<String, String>): Deferred<ActivateCardResponse>

    @POST("{cc}/payment-instruments/replacement")
    fun replaceCard(@Path("cc") cc: String, @Body body: CardReplaceRequest, @HeaderMap paramMap: Map<String, String>): Deferred<CardReplaceResponse>

    @GET
    fun trackCard(@Url url: String, @HeaderMap headers: Map<String, String>): Deferred<TrackCardResponse>

    @POST("{countryCode}/payment-instruments/push-provisioning")
    fun createPushProvisionData(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: CreatePushProvisionRequest): Deferred<PushProvisionResponse>

    @GET("{countryCode}/payment-instruments/token-status")
    fun getTokenStatus(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("deviceId") deviceId: String?, @Query("userId") userId: String?, @Query("walletId") walletId: String?, @Query("cardId") cardId: String?): Deferred<TokenStatusResponse>

    @GET("{countryCode}/cardshop/info")
    fun getCardOrderInfo(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<ShopResponse.Info>

    @POST("{apiVersion}/cardshop/orders")
    fun orderPhysicalCard(@Path("apiVersion") apiVersion: String, @HeaderMap headers: Map<String, String>): Deferred<Response<Unit>>

    @POST("{apiVersion}/cardshop/replacement")
    fun replaceBasicCard(@Path("apiVersion") apiVersion: String, @Body request: ShopRequest.ReplaceBasicCard, @HeaderMap headers: Map<String, String>): Deferred<ShopResponse.ReplaceBasicCard>

    @POST("{countryCode}/cardshop/custom-card")
    fun createCustomCard(@Path("countryCode") countryCode: String, @Body request: ShopRequest.CreateCustomCard, @HeaderMap headers: Map<String, String>): Deferred<Response<Unit>>

    @DELETE("{countryCode}/cardshop/custom-card")
    fun cancelCustomCard(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<Response<Unit>>

    // Transactions

    /** An empty accountIdentifier means the signed-in user's account. */
    @GET("{countryCode}/transactions")
    fun searchTransactions(
        @Path("countryCode") countryCode: String,
        @Query("accountId") accountIdentifier: String,
        @Query("query") query: String,
        @Query("nextToken") nextToken: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("transactionType") transactionType: String?,
        @Query("maxItem") maxItem: Int,
        @HeaderMap accountAccessHeaders: Map<String, String>
    ): Deferred<GetTransactionsResponse>

    @GET("accounts/{accountIdentifier}/transactions")
    fun searchAccountTransactions(
        @Path("accountIdentifier") accountIdentifier: String,
        @Query("searchAll") isSearchAll: Boolean,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("maxItem") maxTransLimit: Int,
        @HeaderMap headers: Map<String, String>
    ): Deferred<GetTransactionsResponse>

    /** query is the account identifier, keyword the text searched for. */
    @GET("accounts/{query}/transactions/search")
    fun searchTransactionsRequest(
        @Path("query") query: String,
        @Query("refresh") isRefresh: Boolean,
        @Query("listType") listType: String,
        @Query("query") keyword: String,
        @Query("fromDetail") fromDetail: String,
        @Query("cashBillDetail") cashBillDetail: String?,
        @Header("authToken") authToken: String,
        @Query("scheduleKeyword") scheduleKeyword: String,
        @Query("maxItem") maxItem: Int,
        @HeaderMap accountAccessHeaders: Map<String, String>
    ): Deferred<GetTransactionsResponse>

    @GET("{countryCode}/vaults/{vaultId}/transactions")
    fun searchTransactionsByPurse(@Path("countryCode") countryCode: String, @Path("vaultId") vaultId: String, @Query("endDate") endDate: String?, @Query("maxItem") size: Int, @HeaderMap headers: Map<String, String>): Deferred<GetTransactionsResponse>

    @POST("{countryCode}/transactions/category-summary")
    fun getTransactionUserCategorySummary(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body body: TransactionUserCategoryRequest): Deferred<TransactionUserCategorySummaryResponse>

    @PUT("{countryCode}/transactions/categories")
    fun updateTransactionCategory(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: TransactionCategoryUpdateRequest): Deferred<ApiResponse>

    @POST
    fun getTransactionCategoryFile(@Url url: String, @Body request: TransactionCategoryFileRequest, @HeaderMap headers: Map<String, String>): Deferred<GetCategoryFileResponse>

    // Vaults and auto money movement rules

    @GET("{countryCode}/vaults")
    fun getVaults(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("includeInactive") includeInactive: Boolean): Deferred<VaultsResponse>

    @POST("{countryCode}/vaults")
    fun addVault(@Path("countryCode") countryCode: String, @Body request: com.aldania.networkcorelib.connections.valuts.data.AddVaultRequest, @HeaderMap headers: Map<String, String>): Deferred<VaultAddedResponse>

    @PUT("{countryCode}/vaults/{vaultId}")
    fun editVault(@Path("countryCode") countryCode: String, @Body request: com.aldania.networkcorelib.connections.valuts.data.EditVaultRequest, @HeaderMap headers: Map<String, String>, @Path("vaultId") vaultId: String): Deferred<Response<Unit>>

    /** comments names the vault that receives the remaining balance, if any. */
    @DELETE("{countryCode}/vaults/{vaultId}")
    fun deleteVault(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Path("vaultId") vaultId: String, @Query("comments") comments: String?): Deferred<ApiResponse>

    @POST("{countryCode}/vaults/transfers")
    fun createMultiVaultTransfer(@Path("countryCode") countryCode: String, @Body request: com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest, @HeaderMap headers: Map<String, String>): Deferred<MultiVaultTransferResponse>

    @POST("{countryCode}/rules")
    fun createRule(@Path("countryCode") countryCode: String, @Body request: AddRuleRequest, @HeaderMap headers: Map<String, String>): Deferred<AddRuleResponse>

    @POST("{baseUrl}/rules")
    fun addRule(@Path("baseUrl") baseUrl: String, @HeaderMap headers: Map<String, String>, @Body request: AddRuleRequest): Deferred<AddRuleResponse>

    @GET("{countryCode}/rules")
    fun getActiveRules(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<GetRulesResponse>

    @DELETE("{countryCode}/rules/{ruleId}")
    fun deleteRule(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Path("ruleId") ruleId: String): Deferred<Response<Unit>>

    @PUT("{countryCode}/rules/{ruleId}")
    fun updateRule(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Path("ruleId") ruleId: String, @Body request: UpdateRuleRequest?): Deferred<ApiResponse>

    /** Looks a user up by user name (the @handle), for a rule or a payment. */
    @GET("{countryCode}/users/lookup")
    fun findUserAccount(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("userName") userName: String): Deferred<FindUserResponse>

    @PUT("{countryCode}/rules/priority")
    fun updateRulePriority(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: UpdateRulePriorityRequest): Deferred<Response<Unit>>

    @PUT("{countryCode}/rules/status")
    fun updateAutoMoneyMovementStatus(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: UpdateVaultRuleRequest): Deferred<ApiResponse>

    @GET("{baseUrl}/limits")
    fun getProductFeatureLimits(@Path("baseUrl") baseUrl: String, @HeaderMap headers: Map<String, String>): Deferred<ProductFeatureLimitsResponse>

    // Bank transfers (ACH)

    @POST("{countryCode}/ach/transfers")
    fun createAchTransfer(@Path("countryCode") countryCode: String, @Body request: AchTransferRequest, @HeaderMap headers: Map<String, String>): Deferred<AchTransferResponse>

    @GET("{countryCode}/ach/delivery-date")
    fun getAchDeliveryDate(@Path("countryCode") countryCode: String, @Query("scheduleDate") scheduleDate: String?, @Query("deliveryType") deliveryType: String?, @Query("transferType") transferType: String?, @HeaderMap headers: Map<String, String>): Deferred<AchDeliveryDateResponse>

    @GET("{countryCode}/ach/external-accounts")
    fun getAchExternalLinkedAccounts(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<AchExternalLinkedAccountsResponse>

    @GET("{countryCode}/ach/eligibility")
    fun checkMelvoNexEligibility(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<MelvoNexEligibilityResponse>

    @POST("{countryCode}/ach/transfers/assessment")
    fun assessAchTransfer(@Path("countryCode") countryCode: String, @Body request: AchTransferAssessmentRequest, @HeaderMap headers: Map<String, String>): Deferred<TransferAssessmentResponse>

    @PUT("{countryCode}/ach/external-accounts/status")
    fun updateExternalBankAccountStatus(@Path("countryCode") countryCode: String, @Body request: AchOutDeleteLinkAccountRequest, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    /** The token the bank-link page opens with. */
    @POST("{countryCode}/ach/link-token")
    fun createAchLinkToken(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<MelvoNexGetLinkTokenResponse>

    /** Links the accounts chosen on the bank-link page, given the page's public token. */
    @POST("{countryCode}/ach/external-accounts")
    fun linkExternalAccount(@Path("countryCode") countryCode: String, @Body request: MelvoNexLinkExternalAccountRequest, @HeaderMap headers: Map<String, String>): Deferred<MelvoNexLinkExternalAccountResponse>

    // Send and request money

    @POST("{countryCode}/p2p/payments")
    fun sendPeerPayment(@Path("countryCode") countryCode: String, @Body request: PeerPaymentRequest, @HeaderMap headers: Map<String, String>): Deferred<PeerPaymentResponse>

    @POST("{countryCode}/p2p/requests")
    fun requestPeerPayment(@Path("countryCode") countryCode: String, @Body request: P2PRequestMoneyRequest, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    /** Cancels a pending bank pull (transfer details). */
    @DELETE("{countryCode}/transfers/{transferId}")
    fun cancelTransfer(@Path("countryCode") countryCode: String, @Path("transferId") transferId: String, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    @GET("{country}/p2p/transfers")
    fun getPeerTransfers(@Path("country") country: String, @Query("pageNumber") pageNumber: Int, @Query("pageOffset") pageOffset: Int, @Query("limit") limit: Int, @HeaderMap headers: Map<String, String>): Deferred<PeerTransferResponse>

    @POST("{countryCode}/transfers/fee")
    fun assessTransferFee(@Path("countryCode") countryCode: String, @Body request: com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest, @HeaderMap headers: Map<String, String>): Deferred<TransferFeeResponse>

    @POST("{countryCode}/ecash/barcodes")
    fun createEcashBarcode(@Path("countryCode") countryCode: String, @Body request: BarcodeRequest, @HeaderMap headers: Map<String, String>): Deferred<BarcodesResponse>

    @GET
    fun getECashPartners(@Url url: String, @HeaderMap headers: Map<String, String>): Deferred<ECashPartnersResponse>

    @POST("{countryCode}/external-cards")
    fun addExternalCards(@Path("countryCode") countryCode: String, @Body request: AddExternalCardsRequest, @HeaderMap headers: Map<String, String>): Deferred<AddExternalCardsResponse>

    @GET("{countryCode}/external-cards")
    fun getExternalDebitCards(@Path("countryCode") countryCode: String, @Query("accountId") accountId: String, @HeaderMap headers: Map<String, String>): Deferred<GetDebitCardsResponse>

    // Rewards, cash back and challenges

    @GET("{countryCode}/rewards/summary")
    fun getRewardsSummary(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("refresh") refresh: Boolean): Deferred<RewardsSummaryResponse>

    @GET("{baseUrl}/rewards/wallet")
    fun getRewardsWallet(@Path("baseUrl") baseUrl: String, @HeaderMap headers: Map<String, String>, @Query("archived") isArchive: Boolean): Deferred<RewardsWalletResponse>

    @DELETE("{countryCode}/rewards/wallet/{id}")
    fun deleteRewardsWalletCard(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Path("id") id: String): Deferred<Response<Unit>>

    @PUT("{countryCode}/rewards/wallet/{id}/balance")
    fun refreshRewardsWallet(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Path("id") id: String): Deferred<Response<Unit>>

    @POST
    fun purchase(@Url url: String, @Body request: PurchaseRequest, @HeaderMap headers: Map<String, String>): Deferred<PurchaseResponse>

    @GET("{countryCode}/cashback-rewards/config")
    fun getCashbackRewardsConfig(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<CashbackRewardsConfigResponse>

    @POST("{countryCode}/cashback-rewards/summary")
    fun getCashbackRewardsSummary(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: CashbackRewardsSummaryRequest): Deferred<CashbackRewardsSummaryResponse>

    @GET("{countryCode}/cashback-rewards/transactions")
    fun getCashbackRewardsTransactions(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @Query("rewardsOnly") rewardsOnly: Boolean): Deferred<CashbackRewardsSummaryTransactionsResponse>

    @GET("{countryCode}/challenges/summary")
    fun getChallengesSummary(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("maxCount") maxCount: String): Deferred<ChallengesResponse>

    // Feature flags, notifications, locations

    @GET("{countryCode}/features")
    fun getLibraryFeatures(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<LibraryFeaturesResponse>

    @GET("{countryCode}/features/eligibility")
    fun getLibraryFeaturesEligibility(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<LibraryFeaturesEligibilityResponse>

    @GET("{countryCode}/notifications/enrollments")
    fun getNotificationEnrollments(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<NotificationEnrollmentResponse>

    @GET("{countryCode}/notifications/defaults")
    fun getNotificationDefaultSettings(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<NotificationDefaultResponse>

    @PUT("{countryCode}/notifications/enrollments")
    fun updateNotificationSettings(@Path("countryCode") countryCode: String, @Body request: NotificationEnrollmentResponse, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    @POST("{countryCode}/notifications/active-push")
    fun sendActivePush(@Path("countryCode") countryCode: String, @Body request: ActivePushRequest, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    /** One page of inbox messages; category 0 is every category. */
    @GET("{countryCode}/notifications/inbox")
    fun getInboxMessages(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("category") category: Int, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Deferred<NotificationInboxMessageResponse>

    @GET("{countryCode}/notifications/inbox/unread-count")
    fun getInboxUnreadCount(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>): Deferred<NotificationUnReadCountResponse>

    @PUT("{countryCode}/notifications/inbox/read")
    fun markInboxMessagesRead(@Path("countryCode") countryCode: String, @Body request: NotificationInboxMarkReadRequest, @HeaderMap headers: Map<String, String>): Deferred<ApiResponse>

    /** type is "atm", "reload" or "both". */
    @GET("{countryCode}/locations")
    fun getLocations(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @Query("city") city: String, @Query("postalCode") postalCode: String): Deferred<LocationsResponse>

    // Mobile check deposit

    @POST("{countryCode}/mrdc/eligibility")
    fun getMrdcEligibility(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: MRDCEligibilityRequest): Deferred<MRDCEligibilityResponse>

    @POST("{countryCode}/mrdc/images")
    fun createMrdcImage(@Path("countryCode") countryCode: String, @HeaderMap headers: Map<String, String>, @Body request: MRDCImageRequest): Deferred<MRDCImageResponse>

    @POST("{countryCode}/mrdc/transfers/{transferId}/confirmation")
    fun confirmMrdcImage(@Path("countryCode") countryCode: String, @Path("transferId") transferId: String, @HeaderMap headers: Map<String, String>, @Body request: MRDCConfirmRequest): Deferred<MRDCImageResponse>

    /** A deposited check's front and back pictures (transfer details). */
    @GET("{countryCode}/mrdc/transfers/{transferId}/images")
    fun getMrdcTransferImages(@Path("countryCode") countryCode: String, @Path("transferId") transferId: String, @HeaderMap headers: Map<String, String>): Deferred<MRDCTransferImageResponse>
}
