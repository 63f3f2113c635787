/*
 * Checks the security question view model, which reads the withdrawal question set from local
 * settings and asks the server which question applies to the stored user. It then shows that
 * question's text in uiState. setAnswer stores the answer and submitAnswer sends it. Each outcome
 * is emitted on answerState, which is gathered into a list by a coroutine started before any
 * submission.
 */
package app.android.seven.bank.viewModel

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.settle
import app.android.seven.data.entity.Question
import app.android.seven.data.entity.SecurityQuestion
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 44: the security question asked before a withdrawal, and the check of the player's answer. */
@RunWith(RobolectricTestRunner::class)
class SecurityQuestionViewModelTest {

    private val backEnd = BankBackEnd()
    /**
     * Unconfined runs the collector in the caller's thread right away, so it is collecting before
     * the first submit.
     */
    private val collecting = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun close() {
        // The collector is cancelled before the back end closes, so nothing is still collecting
        // once the back end is gone.
        collecting.cancel()
        backEnd.close()
    }

    @Test
    fun showsTheQuestionAndChecksTheAnswer() {
        backEnd.offMain {
            // The user's uuid, "u-7", is the path segment in both security question requests.
            backEnd.db.userDao().addUser(User(id = backEnd.companyInfo.dbId, uuid = "u-7"))
            runBlocking {
                // The server returns only the question key "pet". The text shown comes from this
                // stored entry, which pairs the key with its text.
                backEnd.db.appSettingsDao().insertSecurityQuestion(
                    SecurityQuestion(withdrawal = listOf("bankWire"), questions = listOf(Question("Name of your first pet?", "pet")))
                )
            }
        }
        backEnd.answer(
            "/security-questions/u-7" to """{"question":"pet"}""",
            "/security-questions/u-7/actions/check-answer" to """{"validAnswer":true}""",
        )
        val viewModel = SecurityQuestionViewModel(backEnd.repository, backEnd.userSettingsRepository, AppSettingsRepositoryImpl(backEnd.db))
        val outcomes = mutableListOf<SecurityAnswerState>()
        collecting.launch { viewModel.answerState.collect { outcomes += it } }

        viewModel.fetchSecurityQuestion()
        settle { viewModel.uiState.value.question.isNotEmpty() }
        assertEquals("Name of your first pet?", viewModel.uiState.value.question)

        // The answer is trimmed before sending: "  Rex " goes out as "Rex".
        viewModel.setAnswer("  Rex ")
        viewModel.submitAnswer()
        settle { outcomes.isNotEmpty() }
        assertEquals(listOf<SecurityAnswerState>(SecurityAnswerState.CorrectAnswer), outcomes)
        val sent = JSONObject(backEnd.requests().last().body.readUtf8())
        assertEquals("pet" to "Rex", sent.getString("question") to sent.getString("answer"))

        // A locked check shows the server's reason.
        backEnd.answer("/security-questions/u-7/actions/check-answer" to """{"message":"","detail":"Too many attempts"}""") { 423 }
        // Submits again with the answer already stored, without calling setAnswer.
        viewModel.submitAnswer()
        settle { outcomes.size == 2 }
        assertEquals(SecurityAnswerState.ShowError("Too many attempts"), outcomes[1])
    }
}
