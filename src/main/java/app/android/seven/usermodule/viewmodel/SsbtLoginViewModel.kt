/*
 * Runs a login flow tied to a session id and publishes each step as an SsbtLoginState through a
 * StateFlow. Each public method launches a coroutine in viewModelScope, calls the repository and
 * emits the next state: Init with an optional message or error, QrScanner, a counting OtpCode,
 * OtpExpired or LoggedIn. A started or renewed session shows its code for 30 seconds while polling
 * the session status. Once the status succeeds, a five-second poll runs until it fails. sessionId
 * is shared state that is written by getSessionStatus or initiateSession and read by
 * terminateSession and generateNewOtpCode.
 */
package app.android.seven.usermodule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.repositories.SsbtLoginRepository
import app.android.seven.usermodule.view.ui.ssbt.SsbtLoginState
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SsbtLoginViewModel @Inject constructor(
    private val repository: SsbtLoginRepository,
    private val userRepository: UserSettingsRepository,
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * Stays Loading until the first call emits, and collectors always get the latest value.
     */
    private val _state = MutableStateFlow<SsbtLoginState>(SsbtLoginState.Loading)
    val state: StateFlow<SsbtLoginState> = _state

    /**
     * Empty until a successful status check or initiateSession sets it, and the later calls send
     * whatever it holds.
     */
    private var sessionId: String = ""

    fun getSessionStatus() {
        viewModelScope.launch {
            val result = repository.getSessionStatus()
            _state.emit(
                if (result.isSuccessful) {
                    // A missing body leaves the id empty rather than null.
                    sessionId = result.body()?.sessionId ?: ""
                    // The poll runs in its own coroutine, so LoggedIn is still emitted at once.
                    startLoginStatusCheck()
                    SsbtLoginState.LoggedIn
                } else {
                    SsbtLoginState.Init()
                }
            )
        }
    }

    fun initiateSession(id: String) {
        sessionId = id
        viewModelScope.launch {
            val email = userRepository.getUsernameSuspend()
            val result = repository.initiateSession(sessionId, email)
            if (result.isSuccessful) {
                result.body()?.also {
                    startTimer(it.otp)
                }
            } else {
                // A 400 is reported as an invalid session and every other failure as a general
                // error, both in Init's second argument.
                if (result.code() == 400) {
                    _state.emit(
                        SsbtLoginState.Init(
                            null,
                            resourceManager.getStringFromResource(R.string.ssbt_invalid_session)
                        )
                    )
                } else {
                    _state.emit(
                        SsbtLoginState.Init(
                            null,
                            resourceManager.getStringFromResource(R.string.general_error)
                        )
                    )
                }
            }
        }
    }

    fun terminateSession() {
        viewModelScope.launch {
            // A failed response emits nothing, so the current state stays on screen.
            val result = repository.terminateSession(sessionId)
            if (result.isSuccessful) {
                _state.emit(
                    SsbtLoginState.Init(
                        resourceManager
                            .getStringFromResource(R.string.ssbt_logout_success_message), null
                    )
                )
            }
        }
    }

    fun generateNewOtpCode() {
        viewModelScope.launch {
            // Any failure is shown as an expired session, whatever the response code.
            val result = repository.generateNewOtpCode(sessionId)
            if (result.isSuccessful) {
                result.body()?.also { otpCodeResponse ->
                    startTimer(otpCodeResponse.otp)
                }
            } else {
                _state.emit(
                    SsbtLoginState.Init(
                        null,
                        resourceManager.getStringFromResource(R.string.ssbt_session_expired)
                    )
                )
            }
        }
    }

    fun showQrCodeScanner() {
        viewModelScope.launch { _state.emit(SsbtLoginState.QrScanner) }
    }

    private fun startTimer(otpCode: String) {
        // With these values the code is shown with 30 and then counts 29, 28 … 0, one step per
        // second.
        val countdown = 30.seconds
        val interval = 1.seconds

        viewModelScope.launch {
            _state.emit(SsbtLoginState.OtpCode(otpCode, countdown.inWholeSeconds.toInt()))

            var time = countdown.inWholeSeconds.toInt()
            // This guard only matters if the countdown is zero or less, since 30 always passes it.
            if (time <= 0) {
                _state.emit(
                    SsbtLoginState.OtpExpired
                )
                return@launch
            }
            delay(interval)
            do {
                --time
                _state.emit(
                    SsbtLoginState.OtpCode(otpCode, time)
                )

                // Check every third tick whether the session has been confirmed
                if (time % 3 == 0) {
                    val sessionStatus = repository.getSessionStatus()
                    if (sessionStatus.isSuccessful) {
                        _state.emit(SsbtLoginState.LoggedIn)
                        startLoginStatusCheck()
                        // Leaving the loop stops the countdown, and only the new status poll keeps
                        // running.
                        break
                    }
                }

                // OtpExpired follows directly after the OtpCode with 0.
                if (time <= 0) {
                    _state.emit(
                        SsbtLoginState.OtpExpired
                    )
                    return@launch
                }

                delay(interval)

            } while (true)
        }
    }

    private fun startLoginStatusCheck() {
        // The first check runs at once, and later checks follow every five seconds.
        val interval = 5.seconds

        viewModelScope.launch {
            var loginStatus = repository.getSessionStatus()
            // Any unsuccessful response, not only a logout, ends the loop.
            while (loginStatus.isSuccessful) {
                delay(interval)
                loginStatus = repository.getSessionStatus()
            }

            // A failed status is shown with the logout success message in Init's first argument.
            _state.emit(
                SsbtLoginState.Init(
                    resourceManager.getStringFromResource(R.string.ssbt_logout_success_message),
                    null
                )
            )
        }
    }
}
