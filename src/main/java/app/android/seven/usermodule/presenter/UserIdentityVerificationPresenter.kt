/*
 * Declares the presenter contract for UserIdentityVerificationView: an Int-indexed list of
 * IdentityVerificationModel items that can be added, removed, read and cleared, plus uploading
 * them and checking verification status.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.usermodule.response.IdentityVerificationModel
import app.android.seven.usermodule.view.UserIdentityVerificationView

interface UserIdentityVerificationPresenter : BasePresenter<UserIdentityVerificationView> {

    fun uploadImages()

    fun addFileToList(verificationModel: IdentityVerificationModel)

    fun removeFileFromList(index: Int)

    fun attachedListSize(): Int

    fun getItemFromIndex(index: Int): IdentityVerificationModel

    fun clearImageList(size: Int)

    fun checkUserVerificationStatus()
}
