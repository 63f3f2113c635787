/*
 * Declares the presenter contract for the change-security-question screen: submitting a question,
 * answer and password, and loading the questions to choose from.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.view.ChangeSecurityQuestionView

interface ChangeSecurityQuestionPresenter : BasePresenter<ChangeSecurityQuestionView> {
    fun sendChangeSecurityQuestionRequest(
        securityQuestion: String,
        securityAnswer: String,
        userPassword: String
    )

    fun getSecurityQuestions()
}
