/*
 * Callbacks for an identity verification flow with three image slots. Each slot has its own loader
 * toggle and success message. All slots share one upload error, a file size error, an
 * already-verified notice and an exit call.
 */
package app.android.seven.usermodule.view

import app.android.seven.base.mvp.BaseView

interface UserIdentityVerificationView : BaseView {

    fun showVerificationScreen()

    fun noInternetMessage()

    fun showSuccessfulMessageFirstImage()

    fun showErrorUploadedMessage(message: String)

    fun showHideFirstLoader(show: Boolean)

    fun showHideSecondLoader(show: Boolean)

    fun showHideThirdLoader(show: Boolean)

    fun showBlinkingView()

    fun showSuccessfulMessageSecondImage()

    fun showSuccessfulMessageThirdImage()

    fun showAlreadyVerifiedMessage()

    fun showButtons()

    fun showFileTooLargeError()

    fun exitApplication()
}
