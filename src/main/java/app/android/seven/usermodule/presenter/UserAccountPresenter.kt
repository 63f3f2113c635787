/*
 * Declares, with no implementation here, the calls a presenter for UserAccountView must offer;
 * only getMobileNumber returns a value, and its trim flag defaults to false.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.view.UserAccountView

interface UserAccountPresenter : BasePresenter<UserAccountView> {

    fun checkUserVerificationStatus()

    fun getUserData()

    fun getMobileNumber(trim: Boolean = false): String

    fun setMobileNumberPrefix(prefix: String)

    fun updateUserData()

    fun logUpdateUserDataEvent()

    fun backupUserData()

    fun postalCodeIsChanges()

    fun getEditProfileVisibility()

    fun undoEditProfile()

    fun getBalanceData()
}
