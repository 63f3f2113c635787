/*
 * Decides whether a deposit or withdrawal may go ahead or must first pass user verification, and
 * publishes the outcome through LiveData and Rx subjects. The two limit checks compare the amount
 * with a bank setting; when the limit is exceeded they call checkUserVerificationStatus, which
 * maps email and identity flags to a state for the dialog. When no verification is needed, true is
 * sent on userVerificationCheckSubject. Identity verification is driven by getBlinkingSessionUrl
 * and showBlinkingResult, and a completed result starts a two-minute status poll. Each state
 * change pairs a _userVerificationState post with a _showDialog post, and all posts use postValue
 * from coroutines.
 */
package app.android.seven.bank.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.ui.BlinkingResult
import app.android.seven.base.data.Destination
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.BankSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Every public call either starts a coroutine in viewModelScope or posts a value directly, so
 * results arrive asynchronously and observers must watch the LiveData fields rather than return
 * values.
 */
class UserVerificationViewModel @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val bankSettingsRepository: BankSettingsRepository,
    private val bankRepository: BankRepository,
    private val appSettingsRepository: AppSettingsRepository,
    @Named("user_verification_check")
    private val userVerificationCheckSubject: PublishSubject<Boolean>,
    @Named("user_activity_finish")
    private val activityFinishSubject: PublishSubject<Boolean>,
    private val destinationChangeNotifier: DestinationChangeNotifier,
) : ViewModel() {

    /**
     * Written with postValue, so when several posts happen in quick succession, observers may only
     * receive the last one.
     */
    private val _userVerificationState = MutableLiveData<UserVerificationState>()
    val userVerificationState: LiveData<UserVerificationState>
        get() = _userVerificationState

    private val _showDialog = MutableLiveData<Boolean>()
    val showDialog: LiveData<Boolean>
        get() = _showDialog

    private val _showSecurityQuestionFragment = MutableLiveData<Boolean>()
    val showSecurityQuestionFragment: LiveData<Boolean>
        get() = _showSecurityQuestionFragment

    private val _securityQuestionResult = MutableLiveData<SecurityAnswerState>()
    val securityQuestionResult: LiveData<SecurityAnswerState>
        get() = _securityQuestionResult

    private val _sessionUrl = MutableLiveData<String>()
    val sessionUrl: LiveData<String>
        get() = _sessionUrl

    /**
     * A missing limit counts as 0.0. With a limit of 500, an amount of 600 goes to verification,
     * while 500 passes because the comparison is strict. A null amount goes to verification only
     * when the limit is 0.0, and an amount of 0 against a 0.0 limit passes.
     */
    fun checkDepositLimit(amount: Double?) {
        viewModelScope.launch {
            val bankSettings = bankSettingsRepository.getBankSettings()
            var depositLimitAmount = bankSettings?.depositLimit?.toDouble()
            if (depositLimitAmount == null) depositLimitAmount = 0.0
            if (amount == null && depositLimitAmount == 0.0) {
                checkUserVerificationStatus()
            } else if (amount != null && amount > depositLimitAmount) {
                checkUserVerificationStatus()
            } else {
                _showDialog.postValue(false)
                userVerificationCheckSubject.onNext(true)
            }
        }
    }

    /**
     * Uses the same rules as checkDepositLimit, but depositLimitAmount here holds the bank's
     * withdrawalLimit.
     */
    fun checkWithdrawalLimit(amount: Double?) {
        viewModelScope.launch {
            val bankSettings = bankSettingsRepository.getBankSettings()
            var depositLimitAmount = bankSettings?.withdrawalLimit?.toDouble()
            if (depositLimitAmount == null) depositLimitAmount = 0.0
            if (amount == null && depositLimitAmount == 0.0) {
                checkUserVerificationStatus()
            } else if (amount != null && amount > depositLimitAmount) {
                checkUserVerificationStatus()
            } else {
                userVerificationCheckSubject.onNext(true)
                _showDialog.postValue(false)
            }
        }
    }

    /**
     * Uses the cached status. Missing both flags gives FullVerification, and missing only email
     * gives EmailVerification. Missing only identity first asks for the session status, so a 400
     * or 422 replaces IdentityVerification. When both are verified, the flow is released and no
     * state is posted. A null body or verified object posts nothing at all.
     */
    fun checkUserVerificationStatus() {
        viewModelScope.launch {
            try {
                val response = userSettingsRepository.getUserVerificationStatusCached()
                if (response.isSuccessful) {
                    response.body()?.verified?.let {
                        val state = if (!it.email && !it.identity) {
                            UserVerificationState.FullVerification
                        } else if (!it.email) {
                            UserVerificationState.EmailVerification
                        } else if (!it.identity) {
                            checkBlinkingSessionStatus() ?: UserVerificationState.IdentityVerification
                        } else {
                            userVerificationCheckSubject.onNext(true)
                            _showDialog.postValue(false)
                            return@launch
                        }
                        _userVerificationState.postValue(state)
                        _showDialog.postValue(true)
                    }
                } else {
                    _userVerificationState.postValue(
                        UserVerificationState.VerificationUnknownError)
                    _showDialog.postValue(true)
                }
            } catch (e: Exception) {
                // Only the state is posted here, so _showDialog keeps whatever value it last had.
                _userVerificationState.postValue(UserVerificationState.VerificationUnknownError)
            }

        }
    }

    /**
     * Returns null for any other code, including success, and for exceptions, so the caller falls
     * back to IdentityVerification. For example, a 200 response yields null, and a 422 response
     * yields VerificationSessionCompleted.
     */
    private suspend fun checkBlinkingSessionStatus(): UserVerificationState? {
        return try {
            val sessionResponse = bankRepository.getBlinkingSessionUrl()
            if (sessionResponse.code() == 400) {
                UserVerificationState.VerificationBlocked
            } else if (sessionResponse.code() == 422) {
                UserVerificationState.VerificationSessionCompleted
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getBlinkingSessionUrl() {
        // Posted before the coroutine starts, so the UI can show Redirecting while the request is
        // in flight.
        _userVerificationState.postValue(UserVerificationState.Redirecting)
        viewModelScope.launch {
            try {
                val response = bankRepository.getBlinkingSessionUrl()
                if (response.isSuccessful) {
                    response.body()?.let {
                        // A body whose sessionUrl is null still posts null to observers.
                        _sessionUrl.postValue(it?.sessionUrl)
                    }
                } else {
                    // Uses the same code mapping as checkBlinkingSessionStatus, except that
                    // unmatched failures become VerificationUnknownError instead of null.
                    val state = if (response.code() == 400) {
                        UserVerificationState.VerificationBlocked
                    } else if (response.code() == 422) {
                        UserVerificationState.VerificationSessionCompleted
                    } else {
                        UserVerificationState.VerificationUnknownError
                    }
                    _userVerificationState.postValue(state)
                }
            } catch (e: Exception) {
                _userVerificationState.postValue(UserVerificationState.VerificationUnknownError)
            }
        }
    }

    fun showBlinkingResult(result: BlinkingResult) {
        // COMPLETED hands control to loginCheckTimer, which posts its own states, and returns
        // before the dialog posts below. Any value not listed changes nothing.
        val state = when (result) {

            BlinkingResult.COMPLETED -> {
                loginCheckTimer()
                return
            }
            BlinkingResult.PENDING_FOR_CONFIRMATION,
            BlinkingResult.PENDING_BACK_OFFICE_APPROVAL -> UserVerificationState.VerificationPending
            BlinkingResult.USER_EXIT -> UserVerificationState.RedirectingInterrupted
            BlinkingResult.UNKNOWN -> UserVerificationState.VerificationUnknownError

            else -> return
        }
        _showDialog.postValue(true)
        _userVerificationState.postValue(state)
    }

    /**
     * Fetches the uncached status every 10 seconds until identity is true or two minutes pass.
     * Requests start at 0, 10, … 110 seconds, which gives about twelve attempts before the timeout
     * cancels the delay.
     */
    private fun loginCheckTimer() {
        _showDialog.postValue(true)
        _userVerificationState.postValue(UserVerificationState.FinishingVerification)
        viewModelScope.launch {
            // Poll the verification status until the identity is confirmed or the timeout elapses
            val success = withTimeoutOrNull(2.minutes) {
                while (true) {
                    try {
                        val response = userSettingsRepository.getUserVerificationStatus()
                        if (response.isSuccessful) {
                            response.body()?.verified?.let {
                                if (it.identity) {
                                    return@withTimeoutOrNull Unit
                                }
                            }
                        }
                        delay(10.seconds)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // The loop continues after this, so a later successful poll can still
                        // replace the error state.
                        _userVerificationState.postValue(UserVerificationState.VerificationUnknownError)
                    }
                }
            }
            // success is Unit only through the early return on confirmed identity; a timeout
            // yields null.
            val state = if (success != null) {
                UserVerificationState.VerificationSuccess
            } else {
                UserVerificationState.VerificationTimeout
            }
            _userVerificationState.postValue(state)
        }
    }

    /**
     * Runs in viewModelScope, so the emission is cancelled if the ViewModel is cleared before it
     * completes.
     */
    fun setDestination(destination: Destination) {
        viewModelScope.launch {
            destinationChangeNotifier.emitDestination(destination)
        }
    }
    fun finishActivity() {
        // A PublishSubject delivers only to observers subscribed at this moment, so a late
        // subscriber misses the signal.
        activityFinishSubject.onNext(true)
    }

    /**
     * The question is shown only when the setting is active and its withdrawal list contains
     * providerName. A null setting or a provider not in the list reports success immediately.
     * Errors are only logged, so no result is posted.
     */
    fun checkIfSecurityQuestionNeeded(providerName: String) {
        viewModelScope.launch {
            try {
                val securityQuestion = appSettingsRepository.getSuspendSecurityQuestion()
                if (securityQuestion?.active == true && securityQuestion.withdrawal.contains(providerName)) {
                    _showSecurityQuestionFragment.postValue(true)
                } else {
                    setSecurityQuestionSuccess()
                }
            } catch (e:Exception) {
                Timber.e("Error checkIfSecurityQuestionNeeded: $e")
            }
        }

    }
    /**
     * Called directly when no question is required, and otherwise after the user answers.
     */
    fun setSecurityQuestionSuccess() {
        _securityQuestionResult.postValue(SecurityAnswerState.CorrectAnswer)
    }

    fun setSecurityQuestionFailure() {
        _securityQuestionResult.postValue(SecurityAnswerState.IncorrectAnswer)
    }
}
