/*
 * Lets the user choose a security question from a list supplied by the presenter, enter an answer
 * and their password, and send the change once local checks pass. onCreate attaches the view and
 * asks the presenter for the questions. The questions come back through setSecurityQuestions,
 * which stores the Question objects and a parallel array of their names. The bottom-sheet dialog
 * shows only names, and onFilterItemSelected maps the picked name back to the value that is
 * submitted. Until questions arrive, taps on the question field do nothing. A successful change
 * returns RESULT_OK to the caller and closes the screen.
 */
package app.android.seven.usermodule.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.android.seven.base.R
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.Validator
import app.android.seven.base.util.dialog.RadioGroupBottomSheetDialog
import app.android.seven.data.entity.Question
import app.android.seven.usermodule.databinding.ActivityChangeSecurityQuestionBinding
import app.android.seven.usermodule.presenter.ChangeSecurityQuestionPresenter
import app.android.seven.usermodule.view.ChangeSecurityQuestionView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ChangeSecurityQuestionActivity :
    Hilt_ChangeSecurityQuestionActivity<ChangeSecurityQuestionView, ChangeSecurityQuestionPresenter>(),
    ChangeSecurityQuestionView, RadioGroupBottomSheetDialog.Companion.RadioGroupDialogCallBack {

    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread
     * touches the binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChangeSecurityQuestionBinding.inflate(layoutInflater) }
    /**
     * Display names in the same order as questionsList, rebuilt together in setSecurityQuestions;
     * an empty array blocks the dialog from opening.
     */
    private var securityQuestions: Array<String> = arrayOf()
    private var questionsList: List<Question> = emptyList()
    /**
     * The chosen question's display name, passed back to the dialog so it receives the prior
     * choice.
     */
    private var selectedQuestion: String = ""
    /**
     * What is actually sent to the presenter; stays empty until a picked name matches a Question.
     */
    private var selectedQuestionValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before getSecurityQuestions so the presenter has a view to deliver the
        // questions and loader state to.
        presenter.attachView(this)

        // The stored language, or "bs" when none is saved, is applied before the layout is set as
        // content.
        val lang = sharedPreference.getString("language", "bs")
        setAppLanguage(this, lang ?: "bs")

        setContentView(binding.root)

        setToolbar()
        setupClickListeners()

        // Asynchronous from this screen's view: the list arrives later through
        // setSecurityQuestions.
        presenter.getSecurityQuestions()
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById(app.android.seven.usermodule.R.id.tbChangeSecurityQuestion))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(resources.getString(R.string.general_change_security_question))
        }
    }

    private fun setupClickListeners() {
        with(binding.content) {
            // Both the layout and its edit text listen, so a tap on either opens the picker, but
            // only once questions are loaded.
            tilSecurityQuestion.setOnClickListener {
                if (securityQuestions.isNotEmpty()) {
                    showSecurityQuestionDialog()
                }
            }
            tieSecurityQuestion.setOnClickListener {
                if (securityQuestions.isNotEmpty()) {
                    showSecurityQuestionDialog()
                }
            }
            btnNext.setOnClickListener {
            val securityQuestion = tieSecurityQuestion.text.toString().trim()
            val answer = tieAnswer.text.toString().trim()
            val password = tiePassword.text.toString().trim()

            // Every field is checked without returning early, so all failing fields show their
            // errors at once and passing fields have stale errors cleared.
            var success: Boolean = true

            if (securityQuestion.isEmpty()) {
                tilSecurityQuestion.error = getString(R.string.general_required_field)
                success = false
            } else {
                tilSecurityQuestion.error = null
            }

            if (answer.isEmpty()) {
                tilAnswer.error = getString(R.string.general_required_field)
                success = false
            } else if (!Validator.isPatternValid("^[a-zA-Z0-9 .,'\\-!?]{3,50}$", answer)) {
                tilAnswer.error = getString(R.string.general_required_a_valid_security_answer_characters)
                    success = false
            } else {
                tilAnswer.error = null
            }

            if (password.isEmpty()) {
                tilPassword.error = getString(R.string.general_required_field)
                success = false
            } else {
                tilPassword.error = null
            }

            if (success) {
                // The question field's text is only checked for being non-empty; the request uses
                // selectedQuestionValue, not that text.
                sendChangeSecurityQuestionRequest(answer, password)
            }
        }
            btnBack.setOnClickListener { finish() }
        }
    }

    private fun sendChangeSecurityQuestionRequest(answer: String, password: String) {
        presenter.sendChangeSecurityQuestionRequest(selectedQuestionValue, answer, password)
    }

    private fun showSecurityQuestionDialog() {
        val title = getString(R.string.general_security_question_title)
        // Built fresh on each open from the current name array and the previous selection.
        val dialog = RadioGroupBottomSheetDialog.newInstance(
            title,
            selectedQuestion,
            securityQuestions,
            null
        )
        // Registers this activity so the dialog's choice comes back through onFilterItemSelected.
        dialog.setListener(this)
        dialog.show(supportFragmentManager, "SecurityQuestionDialog")
    }

    override fun onFilterItemSelected(selected: String) {
        selectedQuestion = selected
        binding.content.tieSecurityQuestion.setText(selected)
        // Looks up the first Question whose name equals the picked text; if none matches, the
        // value falls back to an empty string.
        selectedQuestionValue = questionsList.find { it.name == selected }?.value ?: ""
    }

    /**
     * Disables every input and both buttons while a request runs, preventing edits or double
     * submits, and shows the progress bar.
     */
    override fun showLoader(show: Boolean) {
        with(binding.content) {
            tilSecurityQuestion.isEnabled = !show
            tilAnswer.isEnabled = !show
            tilPassword.isEnabled = !show
            btnBack.isEnabled = !show
            btnNext.isEnabled = !show
            pbLoader.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun successfullyChangedSecurityQuestion() {
        // Tells the launching screen that the change succeeded before closing.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A null message from the presenter falls back to the generic error text.
     */
    override fun showError(message: String?) {
        errorSnackbar(
            findViewById(android.R.id.content),
            message
                ?: getString(R.string.something_went_wrong_message)
        )
    }

    override fun noInternetMessage() {
        // Anchored on the first child of the content frame; it stays until dismissed and offers a
        // shortcut to the system Wi-Fi settings.
        snackbar(
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
            getString(R.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.general_settings))
            {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> false
        }
    }

    override fun setSecurityQuestions(questions: List<Question>) {
        questionsList = questions
        // Names keep the list's order, so the dialog shows questions in the order the presenter
        // supplied.
        securityQuestions = questions.map { it.name }.toTypedArray()
    }
}
