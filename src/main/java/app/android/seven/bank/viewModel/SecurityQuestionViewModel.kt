/*
 * Drives a security-question screen: fetchSecurityQuestion loads the user's question and turns it
 * into a display name, setAnswer records typed input, and submitAnswer sends that input for
 * checking. Lasting screen data lives in uiState, while one-off outcomes such as a correct answer,
 * an incorrect answer or an error message are emitted as events on answerState. Both calls share
 * questionValue, so submitAnswer sends whatever raw question the last successful fetch stored, or
 * the initial value if none has.
 */
package app.android.seven.bank.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

@HiltViewModel
class SecurityQuestionViewModel @Inject constructor(
    private val repository: BankRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val appSettingsRepository: AppSettingsRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(SecurityQuestionUiState())
    val uiState: StateFlow<SecurityQuestionUiState> = _uiState.asStateFlow()

    /**
     * With default settings this flow has no replay, so an event emitted while the screen is not
     * collecting is not delivered later.
     */
    private val _answerState = MutableSharedFlow<SecurityAnswerState>()
    val answerState: SharedFlow<SecurityAnswerState> = _answerState.asSharedFlow()

    /**
     * Holds the raw question value from the server rather than the display name, because
     * submitAnswer must send back exactly what the server returned.
     */
    var questionValue: String = ""

    fun fetchSecurityQuestion() {
        viewModelScope.launch {
            // Clearing errorMessage here keeps an earlier error from showing during the reload.
            _uiState.update { it.copy(isLoading = true, errorMessage = "") }
            try {
                val userUuid = userSettingsRepository.getUuidSuspend()
                val response = repository.getSecurityQuestion(userUuid)

                if (response.isSuccessful) {
                    // A missing body or question field leaves an empty value instead of null.
                    questionValue = response.body()?.question.orEmpty()
                    val securityQuestions = appSettingsRepository.getSuspendSecurityQuestion()?.questions

                    // Prefer the display name of a known question, fall back to the raw value
                    val questionName = securityQuestions?.firstOrNull { it.value == questionValue }?.name ?: questionValue
                    // For example, a server value "pet" matching a stored entry named "First pet"
                    // shows "First pet", while an unmatched "pet" is shown as is.
                    _uiState.update { it.copy(question = questionName, isLoading = false) }
                } else {
                    // On a failed response, if the error body is null nothing is emitted.
                    _uiState.update { it.copy(isLoading = false) }
                    response.errorBody()?.string()?.let { errorBody ->
                        _answerState.emit(SecurityAnswerState.ShowError(handleErrorResponse(errorBody)))
                    }
                }
            } catch (e: Exception) {
                // Exceptions are logged, loading ends and an error event is emitted.
                Timber.e(e)
                _uiState.update { it.copy(isLoading = false) }
                // A null localizedMessage falls back to "Unknown error".
                _answerState.emit(SecurityAnswerState.ShowError(e.localizedMessage ?: "Unknown error"))
            }
        }
    }

    /**
     * Typing clears errorMessage, so a stale error disappears as soon as the answer changes.
     */
    fun setAnswer(answer: String) {
        _uiState.update { it.copy(answer = answer, errorMessage = "") }
    }

    fun submitAnswer() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, errorMessage = "") }
            try {
                // Reads the latest typed answer at submit time, and trimming turns " blue " into
                // "blue" before sending.
                val answer = _uiState.value.answer.trim()
                val userUuid = userSettingsRepository.getUuidSuspend()
                val response = repository.checkSecurityAnswer(userUuid, answer, questionValue)

                if (response.isSuccessful) {
                    _uiState.update { it.copy(isLoading = false) }
                    // Only an explicit true counts as correct; a false, a missing field or a
                    // missing body all emit IncorrectAnswer.
                    if (response.body()?.validAnswer == true) {
                        _answerState.emit(SecurityAnswerState.CorrectAnswer)
                    } else {
                        _answerState.emit(SecurityAnswerState.IncorrectAnswer)
                    }
                } else {
                    _uiState.update { it.copy(isLoading = false) }
                    // As in fetchSecurityQuestion, a null error body ends loading without any
                    // event.
                    response.errorBody()?.string()?.let { errorBody ->
                        _answerState.emit(SecurityAnswerState.ShowError(handleErrorResponse(errorBody)))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.update { it.copy(isLoading = false) }
                _answerState.emit(SecurityAnswerState.ShowError(e.localizedMessage ?: "Unknown error"))
            }
        }
    }

    /**
     * Checks the keys "message", "detail" and "error" in that order and returns the first
     * non-empty one, so {"detail":"Locked","error":"x"} yields "Locked". Text that is not a JSON
     * object yields "Invalid response format".
     */
    fun handleErrorResponse(response: String): String {
        return try {
            val jsonObject = JSONObject(response)
            jsonObject.optString("message").takeIf { message -> message.isNotEmpty() }
                ?: jsonObject.optString("detail").takeIf { detail -> detail.isNotEmpty() }
                ?: jsonObject.optString("error").takeIf { error -> error.isNotEmpty() }
                ?: "Unknown error"
        } catch (e: JSONException) {
            "Invalid response format"
        }
    }
}
