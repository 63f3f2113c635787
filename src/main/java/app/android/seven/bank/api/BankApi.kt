/*
 * Declares the Retrofit service for the app's banking and payment flows: bank-account management,
 * balance and transaction history, and deposit, withdrawal, voucher, transfer and
 * security-question calls to several external payment services. Retrofit turns each annotated
 * method into an HTTP request. Relative paths are resolved against the client's base URL, while
 * annotations holding a full URL, or a @Url argument, go straight to that host. Most methods
 * return a cold RxJava Single that sends the request on subscription and sends it again on each
 * new subscription; the two security-question calls are suspend functions instead. Every result is
 * wrapped in a retrofit2 Response, so HTTP error statuses reach the caller as values to inspect
 * rather than as stream errors.
 */
package app.android.seven.bank.api

import app.android.seven.bank.mapper.BankDocumentData
import app.android.seven.bank.mapper.BankRegistrationData
import app.android.seven.bank.mapper.DepositVoucherBody
import app.android.seven.bank.mapper.MtsConfigData
import app.android.seven.bank.response.ArticlesResponse
import app.android.seven.bank.response.BankAccountListResponse
import app.android.seven.bank.response.BankListResponse
import app.android.seven.bank.response.BankTransactionsResponse
import app.android.seven.bank.response.BetshopResponse
import app.android.seven.bank.response.CPayResponse
import app.android.seven.bank.response.CheckAnswerRequest
import app.android.seven.bank.response.CheckAnswerResponse
import app.android.seven.bank.response.DepositAVoucherResponse
import app.android.seven.bank.response.DepositIpsResponse
import app.android.seven.bank.response.DepositIpsStatusResponse
import app.android.seven.bank.response.DepositMonriResponse
import app.android.seven.bank.response.DepositNestResponse
import app.android.seven.bank.response.DepositNovaBankaResponse
import app.android.seven.bank.response.DepositTelnozaResponse
import app.android.seven.bank.response.DepositResponse
import app.android.seven.bank.response.DepositWebPayResponse
import app.android.seven.bank.response.DepozitronLocationsResponse
import app.android.seven.bank.response.DepozitronStatusResponse
import app.android.seven.bank.response.DepozitronWithdrawalResponse
import app.android.seven.bank.response.DepozitronWithdrawalsResponse
import app.android.seven.bank.response.KlikerXBonResponse
import app.android.seven.bank.response.LocationResponse
import app.android.seven.bank.response.MPesaResponse
import app.android.seven.bank.response.MoncashResponse
import app.android.seven.bank.response.MonriTransactionStatus
import app.android.seven.bank.response.NovaBankaTransactionStatus
import app.android.seven.bank.response.PayspotResponse
import app.android.seven.bank.response.TelnozaCseConfig
import app.android.seven.bank.response.TelnozaCseResponse
import app.android.seven.bank.response.TelnozaCseSessionData
import app.android.seven.bank.response.TelnozaCseShouldDo3d
import app.android.seven.bank.response.TelnozaCseUserCardListData
import app.android.seven.bank.response.PendingWithdrawalsResponse
import app.android.seven.bank.response.PlayerTransferResponse
import app.android.seven.bank.response.PlayerTransferTransactionResponse
import app.android.seven.bank.response.RetailPendingWithdrawalData
import app.android.seven.bank.response.RetailsConfigResponse
import app.android.seven.bank.response.SecurityQuestionResponse
import app.android.seven.bank.response.TransactionResponse
import app.android.seven.bank.response.VCashConfigurationResponse

import com.google.gson.JsonObject

import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Paths starting with '/' replace the base URL's path and keep only its scheme and host, while
 * paths without one are appended to the base path; with a base path of /api/,
 * '/web/profile/balance.json' resolves to /web/profile/balance.json but 'web/transactions'
 * resolves to /api/web/transactions.
 */
interface BankApi {

    /**
     * Page and size are fixed in the template at the first page of ten. Retrofit appends
     * verificationStatus after them and omits it when null, so a null argument sends only the
     * paging parameters.
     */
    @GET("/web/bank-accounts?page=1&size=10")
    fun getPlayerBankAccountsList(
        @Query(value = "verificationStatus") verificationStatus: String?
    ): Single<Response<BankAccountListResponse>>


    @Multipart
    @POST("/web/bank-accounts/documents")
    fun postBankDocuments(
        @Part document: ArrayList<MultipartBody.Part>
    ): Single<Response<ArrayList<BankDocumentData>>>

    /**
     * The registration body is serialized by the configured converter, and the success body comes
     * back as a raw ResponseBody that the caller must read or close to release the connection.
     */
    @POST("/web/bank-accounts")
    fun postNewBankAccount(
        @Body bankRegistrationData: BankRegistrationData
    ): Single<Response<ResponseBody>>

    /**
     * The account number is sent as a percent-encoded path segment. Retrofit rejects a null path
     * value, so the request fails instead of being sent, and callers must pass a non-null number
     * despite the nullable type.
     */
    @GET("/web/bank-accounts/validate-bank-account-number/{bankAccountNumber}")
    fun validateBankAccountNumber(
        @Path(value = "bankAccountNumber") bankAccountNumber: String?
    ): Single<Response<ResponseBody>>

    /**
     * The same non-null rule applies to the account id; the outcome is read from the status code,
     * since the body comes back unparsed.
     */
    @DELETE("/web/bank-accounts/{bankAccountId}")
    fun deleteBankAccount(
        @Path(value = "bankAccountId") bankAccountId: String?
    ): Single<Response<ResponseBody>>

    /**
     * The balance is returned as an untyped Gson JsonObject, so the caller resolves field names
     * when reading it.
     */
    @GET("/web/profile/balance.json")
    fun getBalance(): Single<Response<JsonObject>>

    /**
     * This configuration call and the settings call below return raw bodies that the caller parses
     * itself.
     */
    @GET("/web/bankwire/configuration")
    fun getBankAccountConfig(): Single<Response<ResponseBody>>

    @GET("/web/bank-accounts/tenant-settings")
    fun getBankAccountSettings(): Single<Response<ResponseBody>>

    /**
     * Each map entry becomes one query parameter, so the caller chooses filters and paging. An
     * empty map sends none, and a null key or value makes Retrofit reject the call.
     */
    @GET("web/transactions")
    fun getBankTransactions(
        @QueryMap options: Map<String, String>
    ): Single<Response<BankTransactionsResponse>>

    /**
     * The absolute URL overrides the base URL. Company id and locale go out as headers on each
     * call, and the provider name is percent-encoded into the last path segment.
     */
    @GET("https://gravity.de.cdn.example/v1/web/articles/{provider}")
    fun getPaymentArticles(
        @Path("provider") provider: String,
        @Header("X-Nsft-SCD-Company-Id") companyID: String,
        @Header("X-Nsft-SCD-Locale") language: String
    ): Single<Response<ArticlesResponse>>

    /**
     * With encoded=true the provider URL is inserted verbatim, so slashes in it stay path
     * separators, and a value carrying its own scheme and host makes the whole template absolute.
     * This method and the two below differ only in the suffix after that prefix.
     */
    @POST("{provider_url}/api/v1/deposit/create")
    fun sendKlikerXBonRequest(
        @Path(value = "provider_url", encoded = true) providerUrl: String,
        @Body depositBody: JsonObject
    ): Single<Response<KlikerXBonResponse>>

    @GET("{provider_url}/api/v1/config")
    fun getKlikerXBonCommissionAmount(
        @Path(value = "provider_url", encoded = true) providerUrl: String
    ): Single<Response<KlikerXBonResponse>>

    /**
     * Reads a deposit's status by its transaction id under the same caller-supplied provider URL.
     */
    @GET("{provider_url}/api/v1/deposit/status/{transactionId}")
    fun checkKlikerXBonDepositStatus(
        @Path(value = "provider_url", encoded = true) providerUrl: String,
        @Path("transactionId") transactionId: String
    ): Single<Response<KlikerXBonResponse>>

    /**
     * This method and the three below share one fixed host: create with POST, amend by transaction
     * id with PUT, read status with GET, and list banks.
     */
    @POST("https://int-ips.de-3.platform.example/api/v1/deposit")
    fun sendIpsDepositRequest(
        @Body depositBody: JsonObject
    ): Single<Response<DepositIpsResponse>>

    /**
     * The amendment goes in a JsonObject body. Only the status code and the unparsed body report
     * the outcome.
     */
    @PUT("https://int-ips.de-3.platform.example/api/v1/deposit/{transactionId}")
    fun sendIpsPutRequest(
        @Path("transactionId") transactionId: String,
        @Body depositBody: JsonObject
    ): Single<Response<ResponseBody>>

    @GET("https://int-ips.de-3.platform.example/api/v1/deposit/{transactionId}")
    fun checkIpsDepositStatus(
        @Path("transactionId") transactionId: String
    ): Single<Response<DepositIpsStatusResponse>>

    /**
     * The bank list arrives as a JSON array parsed into a list.
     */
    @GET("https://int-ips.de-3.platform.example/api/v1/banks")
    fun getIpsBanks(): Single<Response<List<BankListResponse>>>

    /**
     * Creating and fetching share one path and one response type and are told apart only by HTTP
     * method. The GET sends no identifier, so which voucher it returns is settled by the server.
     */
    @POST("https://int-avoucher.de-2.platform.example/api/v1/voucher")
    fun sendAVoucherCreateRequest(
        @Body createVoucherBody: JsonObject
    ): Single<Response<DepositAVoucherResponse>>

    @GET("https://int-avoucher.de-2.platform.example/api/v1/voucher")
    fun getAVoucher(): Single<Response<DepositAVoucherResponse>>

    /**
     * The company UUID fills one encoded path segment, and the path has no leading slash, so it is
     * appended to the base path.
     */
    @GET("aggregator/paymentplugins/retailwithdrawal/usergroups/{company_uuid}")
    fun getRetailsConfig(
        @Path("company_uuid") uuid: String
    ): Single<Response<RetailsConfigResponse>>

    // WebPay
    @POST("web/{provider_name}/deposit.json")
    fun sendWebPayDepositRequest(
        @Path(value = "provider_name") providerName: String,
        @Body depositBody: JsonObject
    ): Single<Response<DepositWebPayResponse>>

    // Nest Payments
    @POST("web/{provider_name}/deposit.json")
    fun sendNestDepositRequest(
        @Path("provider_name") providerName: String,
        @Body depositBody: JsonObject
    ): Single<Response<DepositNestResponse>>

    /**
     * This method and the two above post to the same relative endpoint with the same path and body
     * shape and differ only in the type the reply is parsed into, so the caller picks the method
     * whose type matches that provider's reply.
     */
    @POST("web/{provider_name}/deposit.json")
    fun sendDepositRequest(
        @Path("provider_name") providerName: String,
        @Body depositBody: JsonObject
    ): Single<Response<DepositResponse>>

    /**
     * Sent as a PUT with a typed DepositVoucherBody rather than a JsonObject. The unparsed reply
     * leaves the outcome to the status code.
     */
    @PUT("web/vouchers.json")
    fun sendVoucherRequest(
        @Body depositBody: DepositVoucherBody
    ): Single<Response<ResponseBody>>

    /**
     * Deposits and withdrawals in this group each pair a create call with a status call keyed by
     * order id, and all four parse into the same response type.
     */
    @POST("https://int-moncash.de-3.platform.example/api/v1/deposit")
    fun sendMoncashDepositRequest(
        @Body depositBody: JsonObject
    ): Single<Response<MoncashResponse>>

    @GET("https://int-moncash.de-3.platform.example/api/v1/deposit/order/{orderId}")
    fun checkMoncashDepositStatus(
        @Path("orderId") orderId: String
    ): Single<Response<MoncashResponse>>

    @POST("https://int-moncash.de-3.platform.example/api/v1/withdrawal")
    fun sendMoncashWithdrawalRequest(
        @Body withdrawalBody: JsonObject
    ): Single<Response<MoncashResponse>>

    @GET("https://int-moncash.de-3.platform.example/api/v1/withdrawal/order/{orderId}")
    fun checkMoncashWithdrawalStatus(
        @Path("orderId") orderId: String
    ): Single<Response<MoncashResponse>>

    /**
     * Create and cancel take free-form JsonObject bodies, so the caller builds the fields. Cancel
     * identifies the withdrawal in its body and returns an unparsed reply.
     */
    @POST("https://int-depozitron.de-2.platform.example/withdrawals")
    fun sendDepozitronWithdrawalRequest(
        @Body body: JsonObject
    ): Single<Response<DepozitronWithdrawalResponse>>

    @POST("https://int-depozitron.de-2.platform.example/withdrawals/actions/cancel")
    fun cancelDepozitronWithdrawal(
        @Body body: JsonObject
    ): Single<Response<ResponseBody>>

    /**
     * The Int amount is written as a decimal query value; for example, 500 gives ?amount=500.
     */
    @GET("https://int-depozitron.de-2.platform.example/locations")
    fun getDepozitronLocations(
        @Query("amount") amount: Int
    ): Single<Response<DepozitronLocationsResponse>>

    /**
     * Status is looked up by transaction id, while the listing call below takes no parameters.
     */
    @GET("https://int-depozitron.de-2.platform.example/withdrawals/{transactionId}")
    fun checkDepozitronWithdrawalStatus(
        @Path("transactionId") transactionId: String
    ): Single<Response<DepozitronStatusResponse>>

    @GET("https://int-depozitron.de-2.platform.example/withdrawals")
    fun getDepozitronWithdrawals(): Single<Response<DepozitronWithdrawalsResponse>>

    /**
     * Same create and status pairing for deposits and withdrawals, keyed by transaction id, all
     * parsed into one response type.
     */
    @POST("https://int-m-pesa.de-3.platform.example/api/v1/deposit/create")
    fun sendMPesaDepositRequest(
        @Body depositBody: JsonObject
    ): Single<Response<MPesaResponse>>

    @GET("https://int-m-pesa.de-3.platform.example/api/v1/deposit/status/{transactionId}")
    fun checkMPesaDepositStatus(
        @Path("transactionId") transactionId: String
    ): Single<Response<MPesaResponse>>

    @POST("https://int-m-pesa.de-3.platform.example/api/v1/withdrawal/create")
    fun sendMPesaWithdrawalRequest(
        @Body withdrawalBody: JsonObject
    ): Single<Response<MPesaResponse>>

    @GET("https://int-m-pesa.de-3.platform.example/api/v1/withdrawal/status/{transactionId}")
    fun checkMPesaWithdrawalStatus(
        @Path("transactionId") transactionId: String
    ): Single<Response<MPesaResponse>>

    /**
     * Configuration comes back as an untyped JsonObject for the caller to read.
     */
    @GET("https://int-c-pay.de-2.platform.example/details")
    fun getCPayOtpConfigDetails(): Single<Response<JsonObject>>

    @POST("https://int-c-pay.de-2.platform.example/deposits")
    fun sendCPayDepositRequest(
        @Body depositBody: JsonObject
    ): Single<Response<CPayResponse>>

    /**
     * The Unit response type makes Retrofit discard any body, so only the status code shows
     * whether the OTP submission succeeded.
     */
    @POST("https://int-c-pay.de-2.platform.example/deposits/{transactionId}/otp")
    fun sendCPayDepositOtpRequest(
        @Path("transactionId") transactionId: String,
        @Body depositOtpBody: JsonObject
    ): Single<Response<Unit>>

    @GET("https://int-c-pay.de-2.platform.example/deposits/{transactionId}")
    fun checkCPayDepositStatus(
        @Path("transactionId") transactionId: String
    ): Single<Response<CPayResponse>>

    /**
     * Creation and status use different identifiers: the status call takes an order number in its
     * path.
     */
    @POST("https://int-payment-plugin-monri.de-2.platform.example/deposit")
    fun sendMonriDepositRequest(
        @Body depositBody: JsonObject
    ): Single<Response<DepositMonriResponse>>

    @GET("https://int-payment-plugin-monri.de-2.platform.example/deposit/status/{orderNumber}")
    fun checkMonriDepositStatus(
        @Path("orderNumber") orderNumber: String
    ): Single<Response<MonriTransactionStatus>>

    /**
     * Withdrawals here can be created, polled by transaction id, listed and cancelled. Cancel
     * carries its identifiers in a JSON body rather than the path.
     */
    @POST("https://int-payspot.de-3.platform.example/api/v1/withdrawal/create")
    fun sendPayspotWithdrawalRequest(
        @Body withdrawalBody: JsonObject
    ): Single<Response<PayspotResponse>>

    @GET("https://int-payspot.de-3.platform.example/api/v1/withdrawal/locations")
    fun getPayspotWithdrawalLocations(): Single<Response<LocationResponse>>

    @GET("https://int-payspot.de-3.platform.example/api/v1/withdrawal/status/{transactionId}")
    fun checkPayspotWithdrawalStatus(
        @Path("transactionId") transactionId: String
    ): Single<Response<PayspotResponse>>

    @GET("https://int-payspot.de-3.platform.example/api/v1/withdrawal/transactions")
    fun getPayspotWithdrawalTransactions(): Single<Response<TransactionResponse>>

    @POST("https://int-payspot.de-3.platform.example/api/v1/withdrawal/cancel")
    fun cancelPayspotPendingWithdrawal(
        @Body cancelBody: JsonObject
    ): Single<Response<ResponseBody>>

    /**
     * Creates a Telnoza deposit.
     */
    @POST("https://api.a8r-payment-plugin-telnoza.platform.example/api/v1/transaction/deposit")
    fun sendTelnozaDepositRequest(
        @Body depositBody: JsonObject
    ): Single<Response<DepositTelnozaResponse>>

    @GET
    fun checkTelnozaDepositStatus(
        @Url url: String
    ): Single<Response<DepositTelnozaResponse>>

    /**
     * Telnoza CSE configuration, fetched per tenant.
     */
    @GET("https://int-telnoza-cse.de-3.platform.example/api/v1/configuration/{tenantId}")
    fun getTelnozaCseConfig(
        @Path("tenantId") tenantId: String
    ): Single<Response<TelnozaCseConfig>>

    /**
     * Despite the get prefix, this is a POST that sends session parameters in the body and parses
     * the session data reply.
     */
    @POST("https://int-telnoza-cse.de-3.platform.example/api/v1/deposit/session")
    fun getUserSessionToken(
        @Body sessionBody: JsonObject
    ): Single<Response<TelnozaCseSessionData>>

    /**
     * Polls a deposit by transaction id on the same host as the configuration and session calls.
     */
    @GET("https://int-telnoza-cse.de-3.platform.example/api/v1/deposit/status/{transactionId}")
    fun getTelnozaCseTransactionStatus(
        @Path("transactionId") transactionId: String
    ): Single<Response<TelnozaCseResponse>>

    /**
     * Card data is posted in a JsonObject body. The reply is not parsed, so the caller works out
     * the result from the status code and body.
     */
    @POST("https://int-telnoza-cse.de-3.platform.example/api/v1/deposit/create")
    fun moneyDeposit(@Body cardDataBody: JsonObject): Single<Response<ResponseBody>>

    @GET("https://int-telnoza-cse.de-3.platform.example/api/v1/cards")
    fun getUserCardList(): Single<Response<TelnozaCseUserCardListData>>

    @POST("https://int-telnoza-cse.de-3.platform.example/api/v1/deposit/card-auth")
    fun cardAuth(@Body cardAuthBody: JsonObject): Single<Response<TelnozaCseShouldDo3d>>

    /**
     * The card token is percent-encoded as a single path segment.
     */
    @DELETE("https://int-telnoza-cse.de-3.platform.example/api/v1/cards/{cardToken}")
    fun deleteSavedCard(
        @Path("cardToken") cardToken: String
    ): Single<Response<ResponseBody>>

    /**
     * Create and status share one response type, and status is keyed by the transfer id.
     */
    @POST("https://int-player-transfer.de-2.platform.example/transfers")
    fun sendPlayerTransferRequest(
        @Body playerTransferBody: JsonObject
    ): Single<Response<PlayerTransferResponse>>

    @GET("https://int-player-transfer.de-2.platform.example/transfers/{transferId}")
    fun getPlayerTransferRequestStatus(
        @Path("transferId") transferId: String
    ): Single<Response<PlayerTransferResponse>>

    @POST("https://int-player-transfer.de-2.platform.example/transfers/{transferId}/actions/cancel-transfers")
    fun sendCancelPlayerTransferRequest(
        @Path("transferId") transferId: String
    ): Single<Response<ResponseBody>>

    /**
     * Lists pending transfers with no filter parameters, parsed into a different type than the
     * single-transfer calls.
     */
    @GET("https://int-player-transfer.de-2.platform.example/transfers")
    fun getPendingPlayerTransferRequests(): Single<Response<PlayerTransferTransactionResponse>>

    @GET("https://int-vcash.de-2.platform.example/api/v1/configuration")
    fun getVCashConfigurationDetails(): Single<Response<VCashConfigurationResponse>>

    /**
     * Status lookup takes a reference id as its only path segment, and creation below posts a
     * JsonObject.
     */
    @GET("https://imo-nova-banka.de-2.platform.example/client/deposit/{refId}")
    fun checkNovaBankaDepositStatus(
        @Path("refId") refId: String
    ): Single<Response<NovaBankaTransactionStatus>>

    @POST("https://imo-nova-banka.de-2.platform.example/client/deposit")
    fun sendNovaBankaDepositRequest(
        @Body depositBody: JsonObject
    ): Single<Response<DepositNovaBankaResponse>>

    /**
     * This method and the five below share one host. The five session, OTP and deposit methods
     * return unparsed bodies, so the caller parses each reply.
     */
    @GET("https://int-mts.ubercluster.platform.example/api/v1/configuration/{tenantId}")
    fun getMtsConfig(
        @Path("tenantId") tenantId: String
    ): Single<Response<MtsConfigData>>

    @POST("https://int-mts.ubercluster.platform.example/api/v1/otp/createSession")
    fun getOTPSession(
        @Body userVoucherPhoneData: JsonObject
    ): Single<Response<ResponseBody>>

    @GET("https://int-mts.ubercluster.platform.example/api/v1/otp/checkSession/{sessionId}")
    fun checkOTPSessionStatus(
        @Path("sessionId") sessionId: String
    ): Single<Response<ResponseBody>>

    @POST("https://int-mts.ubercluster.platform.example/api/v1/otp/validateOtp")
    fun validateOTP(
        @Body otpValidateData: JsonObject
    ): Single<Response<ResponseBody>>

    @PUT("https://int-mts.ubercluster.platform.example/api/v1/deposit/confirm")
    fun confirmOTPDeposit(
        @Body otpDepositData: JsonObject
    ): Single<Response<ResponseBody>>

    @GET("https://int-mts.ubercluster.platform.example/api/v1/deposit/check/{depositId}")
    fun checkOTPDepositStatus(
        @Path("depositId") depositId: String
    ): Single<Response<ResponseBody>>

    /**
     * Being suspend, it bypasses the Rx adapter and returns the Response directly. It must be
     * called from a coroutine, where network failures are thrown as exceptions while HTTP error
     * statuses still arrive inside the Response.
     */
    @GET("https://int-security-question-service.de-2.platform.example/security-questions/{playerId}")
    suspend fun getSecurityQuestion(
        @Path("playerId") playerId: String
    ): Response<SecurityQuestionResponse>

    /**
     * The answer is sent as a typed request body and the verdict is parsed into a typed reply. It
     * follows the same suspend rules as the call above.
     */
    @POST("https://int-security-question-service.de-2.platform.example/security-questions/{playerId}/actions/check-answer")
    suspend fun checkSecurityAnswer(
        @Path("playerId") playerId: String,
        @Body request: CheckAnswerRequest
    ): Response<CheckAnswerResponse>

    /**
     * The betshop configuration arrives as a JSON array parsed into a list.
     */
    @GET("web/payments/configurations/betshops")
    fun getBetshops(): Single<Response<List<BetshopResponse>>>

    /**
     * Both pending-withdrawal lookups take no parameters and use relative paths appended to the
     * base path.
     */
    @GET("web/withdrawals/pending.json")
    fun getPendingWithdrawals(): Single<Response<PendingWithdrawalsResponse>>

    @GET("web/retail/withdrawal-details")
    fun getRetailPendingWithdrawals(): Single<Response<RetailPendingWithdrawalData>>

    /**
     * The provider name selects the path segment, and the JsonObject body is posted to that
     * provider's withdraw endpoint with an unparsed reply.
     */
    @POST("web/{provider_name}/withdraw")
    fun sendWithdrawalRequest(
        @Path(value = "provider_name") providerName: String,
        @Body depositPostBody: JsonObject
    ): Single<Response<ResponseBody>>

    /**
     * The provider name and withdrawal id each fill one percent-encoded path segment, and the
     * cancel result is read from the status code.
     */
    @DELETE("web/withdrawals/{provider_name}/{withdrawal_id}")
    fun cancelPendingWithdrawals(
        @Path(value = "provider_name") paymentMethod: String,
        @Path(value = "withdrawal_id") withdrawalId: String
    ): Single<Response<ResponseBody>>
}
