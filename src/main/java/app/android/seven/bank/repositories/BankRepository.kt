/*
 * Declares the data layer that the bank screens call: user details, payment provider setup, and
 * per-provider deposit, withdrawal, transfer and history requests. All but four members return an
 * RxJava Single, so the work runs only when a caller subscribes and ends in one value or one
 * error. Members that return a Retrofit Response leave callers to check isSuccessful and read body
 * or errorBody, as the withdrawal presenter does. Three members are suspend functions for
 * coroutine callers, and getUserReferenceNumber returns a plain value. Provider flows are grouped
 * together, usually a start call followed by status or cancel calls that take a string id.
 */
package app.android.seven.bank.repositories

import app.android.seven.bank.mapper.AmountData
import app.android.seven.bank.mapper.BankDocumentData
import app.android.seven.bank.mapper.BankDocumentItem
import app.android.seven.bank.mapper.BankRegistrationData
import app.android.seven.bank.mapper.BlinkingResponse
import app.android.seven.bank.mapper.MtsVoucherData
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.response.ArticlesResponse
import app.android.seven.bank.response.BankAccountListResponse
import app.android.seven.bank.response.BankListResponse
import app.android.seven.bank.response.BankTransactionsResponse
import app.android.seven.bank.response.BetshopResponse
import app.android.seven.bank.response.CPayResponse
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
import app.android.seven.bank.response.SecurityQuestionResponse
import app.android.seven.bank.response.TransactionResponse
import app.android.seven.bank.response.VCashConfigurationResponse
import app.android.seven.data.entity.PaymentProvidersItem
import app.android.seven.data.entity.User
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.ArrayList
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Response

interface BankRepository {

    fun getQuicktellerUrl(): Single<String>
    fun getUserReferenceNumberSingle(): Single<String>
    /**
     * Non-reactive twin of getUserReferenceNumberSingle. It returns the String directly, so a
     * caller gets it without subscribing.
     */
    fun getUserReferenceNumber(): String
    fun getUserToken(): Single<String>
    /**
     * The withdrawal presenter uses this to prefill the email field. A failure there is only
     * logged.
     */
    fun getUserEmail(): Single<String>
    fun getUserLocale(): Single<Locale>
    fun getUserMobilePhone(): Single<String>

    fun getBankWireStatus(): Single<Boolean>

    /**
     * Deposit
     */
    fun getDepositPaymentProviders(): Single<List<ProviderItem>>
    /**
     * ProviderItem carries a priority, and ProviderPriorityComparator can order these lists from
     * highest to lowest priority.
     */
    fun getWithdrawalPaymentProviders(): Single<List<ProviderItem>>
    /**
     * Looks up one provider by name and returns the full PaymentProvidersItem entity rather than
     * the lighter ProviderItem.
     */
    fun getPaymentProvider(name: String): Single<PaymentProvidersItem>
    fun getDepoAmountFieldSetupData(name: String): Single<AmountData>
    /**
     * name is the provider name. The withdrawal presenter reads currency, minAmount, maxAmount and
     * defaultAmount from the result.
     */
    fun getWithdrawAmountFieldSetupData(name: String): Single<AmountData>

    fun requestTelnozaDeposit(amount: Double): Single<Response<DepositTelnozaResponse>>
    fun requestTelnozaTransactionStatus(url: String): Single<Response<DepositTelnozaResponse>>
    fun getTelnozaCseConfig(): Single<Response<TelnozaCseConfig>>
    fun getUserSessionToken(amount: Double, savedCard: Boolean): Single<Response<TelnozaCseSessionData>>
    /**
     * cardToken and saveCard are nullable, so one signature covers both a stored card and a card
     * entered once. encryptedData is passed through as an opaque string.
     */
    fun moneyDeposit(transactionId: String, encryptedData: String, cardToken: String?, saveCard: Boolean?): Single<Response<ResponseBody>>
    /**
     * Takes the same transactionId and optional card fields as moneyDeposit, plus an optional card
     * BIN, and answers with TelnozaCseShouldDo3d.
     */
    fun checkCardAuth(cardBin: String?, transactionId: String, cardToken: String?, saveCard: Boolean?): Single<Response<TelnozaCseShouldDo3d>>
    fun getTelnozaCseTransactionStatus(transactionId: String): Single<Response<TelnozaCseResponse>>
    fun getUserCardList(): Single<Response<TelnozaCseUserCardListData>>
    /**
     * Returns a raw ResponseBody, so callers judge success by the status code alone.
     */
    fun deleteSavedCard(cardToken: String): Single<Response<ResponseBody>>

    /**
     * Deposit and withdrawal share MPesaResponse. The two status calls take only a transaction id,
     * not amount and phone.
     */
    fun requestMPesaDeposit(amount: Double, phoneNumber: String): Single<Response<MPesaResponse>>
    fun requestMPesaDepositStatus(transactionId: String): Single<Response<MPesaResponse>>
    fun requestMPesaWithdrawal(amount: Double, phoneNumber: String): Single<Response<MPesaResponse>>
    fun requestMPesaWithdrawalStatus(transactionId: String): Single<Response<MPesaResponse>>

    fun getAVoucherCode(): Single<Response<DepositAVoucherResponse>>
    fun requestAVoucherCreation(voucherId: String?, email: String): Single<Response<DepositAVoucherResponse>>

    /**
     * As a suspend function it returns the Response directly. A transport failure is thrown to the
     * coroutine instead of reaching an onError handler.
     */
    suspend fun getBlinkingSessionUrl(): Response<BlinkingResponse>

    fun requestDepositProviderArticles(provider: String): Single<Response<ArticlesResponse>>
    /**
     * bodyParams values are nullable, unlike requestWebPayDeposit, which requires every value to
     * be non-null.
     */
    fun requestDeposit(providerName: String, bodyParams: Map<String, String?>): Single<Response<DepositResponse>>

    fun requestMonriDeposit(amount: Double): Single<Response<DepositMonriResponse>>
    /**
     * Takes a plain form map and answers with a raw ResponseBody that callers parse themselves.
     */
    fun requestMonriRedirectUrl(fieldMap: Map<String, String>): Single<Response<ResponseBody>>
    fun requestMonriTransactionStatus(orderNumber: String): Single<Response<MonriTransactionStatus>>

    fun requestNestPayDeposit(providerName: String, bodyParams: Map<String, String?>): Single<Response<DepositNestResponse>>
    fun requestWebPayDeposit(providerName: String, bodyParams: Map<String, String>): Single<Response<DepositWebPayResponse>>

    fun requestVoucherDeposit(providerName: String, code: String): Single<Response<ResponseBody>>

    fun requestIpsDeposit(amount: Double): Single<Response<DepositIpsResponse>>
    fun requestIpsBankList(): Single<Response<List<BankListResponse>>>
    /**
     * Pairs a transaction id from the deposit step with the numeric id of a bank picked from
     * requestIpsBankList.
     */
    fun requestIpsTransactionPut(transactionId: String, bankId: Int): Single<Response<ResponseBody>>
    fun requestIpsTransactionStatus(transactionId: String): Single<Response<DepositIpsStatusResponse>>

    fun requestNovaBankaDeposit(amount: Double, redirectBaseUrl: String): Single<Response<DepositNovaBankaResponse>>
    fun requestNovaBankaTransactionStatus(refId: String): Single<Response<NovaBankaTransactionStatus>>

    fun requestMoncashDeposit(amount: Double): Single<Response<MoncashResponse>>
    fun requestMoncashDepositStatus(orderId: String): Single<Response<MoncashResponse>>
    fun requestMoncashWithdrawal(amount: Double, mobileNumber: String): Single<Response<MoncashResponse>>
    fun requestMoncashWithdrawalStatus(orderId: String): Single<Response<MoncashResponse>>

    fun requestKlikerXBonCommissionFee(providerName: String): Single<Response<KlikerXBonResponse>>
    /**
     * The voucher number is a Long, while the other two KlikerXBon calls take string ids.
     */
    fun requestKlikerXBonDeposit(providerName: String, voucher: Long): Single<Response<KlikerXBonResponse>>
    fun requestKlikerXBonDepositStatus(providerName: String, transactionId: String): Single<Response<KlikerXBonResponse>>

    /**
     * The five OTP calls take and return untyped JSON: Gson JsonObject bodies and ResponseBody
     * replies. Callers build and parse the fields themselves.
     */
    fun requestOTPSession(userVoucherPhoneData: JsonObject): Single<Response<ResponseBody>>
    fun checkOTPStatus(sessionId: String): Single<Response<ResponseBody>>
    fun validateOTP(otpValidateData: JsonObject): Single<Response<ResponseBody>>
    fun confirmOTPDeposit(otpDepositData: JsonObject): Single<Response<ResponseBody>>
    fun checkOTPDepositStatus(depositId: String): Single<Response<ResponseBody>>

    fun requestVCashDepositConfiguration(): Single<Response<VCashConfigurationResponse>>

    fun sendCPayDepositRequest(amount: Double, phoneNumber: String): Single<Response<CPayResponse>>
    /**
     * Response<Unit> carries no body, so only the HTTP status tells the caller whether the OTP was
     * accepted.
     */
    fun sendCPayDepositOtpRequest(transactionId: String, otp: String): Single<Response<Unit>>
    fun checkCPayDepositStatus(transactionId: String): Single<Response<CPayResponse>>
    // Transfer to other player
    fun sendPlayerTransferRequest(amount: Double, nickname: String): Single<Response<PlayerTransferResponse>>
    fun sendCancelPlayerTransferRequest(transferId: String): Single<Response<ResponseBody>>
    fun getPendingPlayerTransferRequests(): Single<Response<PlayerTransferTransactionResponse>>
    fun getPlayerTransferRequestStatus(transferId: String): Single<Response<PlayerTransferResponse>>

    fun requestListOfDepozitronTransactions(): Single<Response<DepozitronWithdrawalsResponse>>
    fun requestDepozitronWithdrawalStatus(transactionId: String): Single<Response<DepozitronStatusResponse>>
    fun requestDepozitronCancelWithdrawal(transactionId: String): Single<Response<ResponseBody>>
    /**
     * The amount is a String here, but requestDepozitronListOfLocations takes an Int, so callers
     * convert between the two.
     */
    fun requestDepozitronWithdrawal(amount: String, locationId: String): Single<Response<DepozitronWithdrawalResponse>>
    fun requestDepozitronListOfLocations(amount: Int): Single<Response<DepozitronLocationsResponse>>

    fun requestListOfPayspotTransactions(): Single<Response<TransactionResponse>>
    fun requestListOfPayspotLocations(): Single<Response<LocationResponse>>
    fun requestPayspotWithdrawalStatus(transactionId: String): Single<Response<PayspotResponse>>
    fun requestPayspotCancelWithdrawal(transactionId: String): Single<Response<ResponseBody>>
    /**
     * email may be null, but phoneNumber is required.
     */
    fun requestPayspotWithdrawal(amount: String, locationId: String, email: String?, phoneNumber: String): Single<Response<PayspotResponse>>

    /**
     * Returns the balance as a raw JsonObject, so callers pick out the fields they need.
     */
    fun requestBalance(): Single<Response<JsonObject>>
    /**
     * verificationStatus is optional and may be passed as null.
     */
    fun getPlayerBankAccountList(verificationStatus: String?): Single<Response<BankAccountListResponse>>
    fun deleteBankAccount(bankAccountId: String): Single<Response<ResponseBody>>
    fun getCPayOtpConfigDetails(): Single<Response<JsonObject>>
    fun getBankAccountSettings(): Single<Response<ResponseBody>>
    fun getBankAccountConfig(): Single<Response<ResponseBody>>
    /**
     * dateFrom and dateTo are strings in whatever format the backend expects. limit and page drive
     * paging.
     */
    fun requestTransactionsHistory(
        dateFrom: String, dateTo: String, limit: Int, page: Int
    ): Single<Response<BankTransactionsResponse>>
    fun requestPendingWithdrawals(): Single<Response<PendingWithdrawalsResponse>>
    fun getRetailPendingWithdrawal(): Single<Response<RetailPendingWithdrawalData>>
    fun requestCancelPendingWithdrawal(providerName: String, withdrawalId: String): Single<Response<ResponseBody>>
    /**
     * Returns the parsed list directly instead of a Response, so callers cannot see status codes.
     * Only a value or an error reaches them.
     */
    fun requestListOfBetshops(): Single<List<BetshopResponse>>
    /**
     * Generic withdrawal keyed by provider name. The withdrawal presenter sends email and amount
     * entries and reads either the success body or the error body.
     */
    fun requestWithdrawal(providerName: String, bodyParams: Map<String, String?>): Single<Response<ResponseBody>>
    fun checkBankAccountNumber(bankAccountNumber: String): Single<Response<ResponseBody>>
    /**
     * Uploads all the documents in one call and returns an ArrayList of BankDocumentData.
     */
    fun postBankDocuments(documentList: List<BankDocumentItem>): Single<Response<ArrayList<BankDocumentData>>>
    fun postNewBankAccount(bankRegistrationData: BankRegistrationData): Single<Response<ResponseBody>>
    /**
     * MtsVoucherValueComparator can order the returned vouchers by ascending value.
     */
    fun getMtsVouchersData(): Single<List<MtsVoucherData>>

    // SAFE WORD CHECK REQUEST
    suspend fun getSecurityQuestion(playerId: String): Response<SecurityQuestionResponse>

    // SAFE WORD CHECK REQUEST
    suspend fun checkSecurityAnswer(playerId: String, answer: String, question: String): Response<CheckAnswerResponse>

    /**
     * Returns the whole User entity, not the single fields offered by the getUser calls above.
     */
    fun getFullUserData(): Single<User>
}
