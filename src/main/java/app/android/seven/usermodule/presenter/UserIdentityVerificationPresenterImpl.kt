/*
 * Collects identity-document images in an in-memory list, uploads them as one batch, and reports
 * loaders and success messages to the view by position. attachedList is the shared state:
 * addFileToList, removeFileFromList and clearImageList change it, and uploadImages reads it to
 * send files and to pick which loaders and messages to toggle. removeFileFromList renumbers each
 * item's index to match its position, and that index is sent with each upload.
 * checkUserVerificationStatus separately asks UserSettingsRepository for the verification state
 * and picks one of three view reactions.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.readBytesFromFile
import app.android.seven.data.entity.UserVerificationResponse
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.response.IdentityVerificationModel
import app.android.seven.usermodule.view.UserIdentityVerificationView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class UserIdentityVerificationPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val userRepository: UserRepository,
    private val settingsRepository: UserSettingsRepository
) : BasePresenterImpl<UserIdentityVerificationView>(rxSchedulers, compositeDisposable),
    UserIdentityVerificationPresenter {

    /**
     * Order matters: a file's position picks its loader and its success message in uploadImages.
     */
    private val attachedList = mutableListOf<IdentityVerificationModel>()
    /**
     * 4,194,304 bytes, that is 4 × 1024 × 1024. Each image's length is compared against it before
     * any upload starts.
     */
    private val MAX_FILE_SIZE: Long = 4194304

    override fun uploadImages() {
        attachedList.forEach {
            // The check uses >=, so a file of exactly the limit is rejected too. One oversized
            // file stops the whole batch before any request is made.
            if (it.image.length()>=MAX_FILE_SIZE){
                view?.showFileTooLargeError()
                return
            }
        }
        // Each attached file has its own loader and success message, by position
        disposableBag.add(Observable.fromIterable(attachedList).flatMapCompletable {
            userRepository.confirmIdentityVerification("image", readBytesFromFile(it.image), it.index)
        }.subscribeOn(schedulers.io).observeOn(schedulers.main).doOnSubscribe {
            // Positions 0 and 1 have their own loaders, and every later position shares the third.
            // These loops read attachedList as it stands when each callback runs.
            for (i in attachedList.indices) {
                when(i){
                    0 -> {
                        view?.showHideFirstLoader(true)
                    }
                    1 -> {
                        view?.showHideSecondLoader(true)
                    }
                    else -> {
                        view?.showHideThirdLoader(true)
                    }
                }
            }
        }.doOnError {
            for (i in attachedList.indices) {
                when(i){
                    0 -> {
                        view?.showHideFirstLoader(false)
                    }
                    1 -> {
                        view?.showHideSecondLoader(false)
                    }
                    else -> {
                        view?.showHideThirdLoader(false)
                    }
                }
            }
        }.doOnComplete {
            for (i in attachedList.indices) {
                when(i){
                    0 -> {
                        view?.showHideFirstLoader(false)
                    }
                    1 -> {
                        view?.showHideSecondLoader(false)
                    }
                    else -> {
                        view?.showHideThirdLoader(false)
                    }
                }
            }
        }.subscribe({
            // Only positions 0 to 2 have a success message; any file after the third gets none.
            for (i in attachedList.indices) {
                when(i){
                    0 -> {
                        view?.showSuccessfulMessageFirstImage()
                    }
                    1 -> {
                        view?.showSuccessfulMessageSecondImage()
                    }
                    2 -> {
                        view?.showSuccessfulMessageThirdImage()
                    }
                }
            }
        }, { throwable ->
            when (throwable) {
                is HttpException -> {
                    // 413 is the HTTP payload-too-large status, so it maps to the same error as
                    // the local size check.
                    if (throwable.code() == 413) {
                        view?.showFileTooLargeError()
                    }else{
                        // A missing or non-JSON error body is logged and leaves errorMessage null.
                        // In that case, as with a body that has no message key, nothing is shown
                        // to the user.
                        val errorMessage = try {
                            JSONObject(throwable.response()?.errorBody()?.string())
                        } catch (e: Exception) {
                            Timber.e("Error reading upload error body: $e")
                            null
                        }
                        if (errorMessage != null && errorMessage.has("message")) {
                            view?.showErrorUploadedMessage(errorMessage.optString("message"))
                        }
                    }
                }
                is NoNetworkException -> {
                    view?.noInternetMessage()
                }
                else -> {
                    // Any failure that is neither an HTTP error nor a lost connection ends in
                    // exitApplication.
                    view?.exitApplication()
                }
            }
        }))
    }

    override fun addFileToList(verificationModel: IdentityVerificationModel) {
        attachedList.add(verificationModel)
    }

    /**
     * Removing an item that isn't last shifts the later items down, so every index is rewritten to
     * its new position. For example, removing 0 from items indexed 0, 1, 2 leaves two items
     * renumbered 0 and 1. Removing the last item needs no renumbering. An index outside the list
     * makes removeAt throw.
     */
    override fun removeFileFromList(index: Int) {
        if (index < attachedList.size - 1){
            attachedList.removeAt(index)
            for (i in attachedList.indices){
                attachedList[i].index = i
            }
        }else{
            attachedList.removeAt(index)
        }
    }

    override fun attachedListSize(): Int {
        return attachedList.size
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    override fun getItemFromIndex(index: Int): IdentityVerificationModel {
        return attachedList[index]
    }

    /**
     * Clears the list and shows the buttons only when size equals the current item count; on a
     * mismatch, the list and the view stay unchanged.
     */
    override fun clearImageList(size: Int) {
        if (size==attachedList.size){
            attachedList.clear()
            view?.showButtons()
        }
    }

    /**
     * A successful response is cast to UserVerificationResponse. An unverified email comes first,
     * so it shows the verification screen even when identity is verified. A null body or null
     * verified does nothing. A non-successful HTTP response shows the no-internet message, and a
     * stream error is only logged.
     */
    override fun checkUserVerificationStatus() {
        disposableBag.add(settingsRepository.getUserVerificationStatusSingle().subscribeOn(schedulers.io)
            .observeOn(schedulers.main).subscribe({ response: Response<*> ->
                if (response.isSuccessful) {
                    val result: UserVerificationResponse? =
                        response.body() as UserVerificationResponse?
                    result?.verified?.let { verified ->
                        when {
                            !verified.email -> {
                                view?.showVerificationScreen()
                            }
                            verified.identity -> {
                                view?.showAlreadyVerifiedMessage()
                            }
                            else -> {
                                view?.showBlinkingView()
                            }
                        }
                    }
                } else {
                    view?.noInternetMessage()
                }
            }, { throwable: Throwable? ->
                Timber.e("Error getting user verification status: $throwable")
            })
        )
    }

}
