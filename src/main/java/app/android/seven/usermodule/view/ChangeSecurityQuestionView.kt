/*
 * Callbacks for changing a security question: they supply the question list, toggle a loader and
 * report success or a nullable error.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.data.entity.Question

interface ChangeSecurityQuestionView : BaseView {

    fun noInternetMessage()

    fun successfullyChangedSecurityQuestion()

    fun setSecurityQuestions(questions: List<Question>)

    fun showLoader(show: Boolean)

    fun showError(message: String?)
}
