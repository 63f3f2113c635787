/*
 * Shows a security question, passes each edit of the answer to SecurityQuestionViewModel and
 * submits it when Next is tapped. The result then goes to the activity-scoped
 * UserVerificationViewModel. uiState drives the loader, question text, field error and Next
 * button. answerState carries the outcome of a submission, and two of its three cases pop this
 * fragment off the back stack. When the view is torn down, a WithdrawalActivity host is told the
 * question screen closed.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentSecurityQuestionBinding
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.viewModel.SecurityAnswerState
import app.android.seven.bank.viewModel.SecurityQuestionUiState
import app.android.seven.bank.viewModel.SecurityQuestionViewModel
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.util.errorSnackbarSimple
import app.android.seven.base.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SecurityQuestionFragment : Hilt_SecurityQuestionFragment(R.layout.fragment_security_question) {

    private val binding by viewBinding(FragmentSecurityQuestionBinding::bind)
    private val viewModel by viewModels<SecurityQuestionViewModel>()
    /**
     * Scoped to the activity, so the verification result set here survives this fragment being
     * popped.
     */
    private val userVerificationViewModel by activityViewModels<UserVerificationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the deposit header while the question is shown
        view.rootView.findViewById<View>(R.id.header_bank_deposit).visibility = View.GONE

        setupUI()
        observeViewModel()

        // Requested only after both collectors are launched in observeViewModel.
        viewModel.fetchSecurityQuestion()
    }

    private fun setupUI() {
        binding.etAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setAnswer(s.toString())
                // Clears a shown error on each edit, for example the wrong-answer message set in
                // handleEvent. A later uiState with a non-blank errorMessage sets it again.
                binding.tilAnswer.error = null
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnNext.setOnClickListener {
            viewModel.submitAnswer()
        }

        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and never touch binding after it. collectLatest drops an unfinished
            // handler when a newer value arrives.
            viewModel.uiState.collectLatest { state ->
                updateUI(state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.answerState.collectLatest { state ->
                handleEvent(state)
            }
        }
    }

    private fun updateUI(state: SecurityQuestionUiState) {
        binding.flLoaderHolder.isVisible = state.isLoading
        binding.tvQuestionText.text = state.question

        if (!state.errorMessage.isNullOrBlank()) {
            binding.tilAnswer.error = state.errorMessage
        } else {
            binding.tilAnswer.error = null
        }

        // Whitespace-only input such as "  " counts as blank, so Next stays disabled.
        binding.btnNext.isEnabled = !state.answer.isNullOrBlank()
    }

    private fun handleEvent(event: SecurityAnswerState) {
        when (event) {
            is SecurityAnswerState.CorrectAnswer -> {
                // The success is recorded before popping, so it is already set when the fragment
                // leaves.
                userVerificationViewModel.setSecurityQuestionSuccess()
                parentFragmentManager.popBackStack()
            }
            is SecurityAnswerState.IncorrectAnswer -> {
                // A wrong answer fails the verification right away
                userVerificationViewModel.setSecurityQuestionFailure()
                // The fragment stays open here, and the message remains until the next edit clears
                // it.
                binding.tilAnswer.error = getString(app.android.seven.base.R.string.general_security_answer_wrong)
            }
            is SecurityAnswerState.ShowError -> {
                // Show the error and leave the screen
                errorSnackbarSimple(event.message)
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With any other host activity the safe cast yields null, so the callback is skipped. This
        // runs after every pop above and on back navigation.
        val activity = activity as? WithdrawalActivity
        activity?.onSecurityQuestionClosed()
    }
}
