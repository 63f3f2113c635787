/*
 * Presenter for a user account screen that loads the profile with its lookup lists, shows it in
 * the view and saves edits. The user being edited lives in mUser: getUserData fills it,
 * backupUserData snapshots it into userCache, the view edits it, updateUserData sends it and
 * undoEditProfile puts the snapshot back. The prefix state (mobilePrefixes, prefixSpinnerIndex,
 * mobilePrefix, mobileNumber) is shared by loading, getMobileNumber, saving and undo. getUserData
 * must deliver a user before updateUserData or getMobileNumber, which dereference mUser.value with
 * !!. Each request runs on the io scheduler, reports on main and is held in disposableBag.
 */
package app.android.seven.usermodule.presenter

import androidx.lifecycle.MutableLiveData

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base_user.repository.BalanceRepository
import app.android.seven.data.entity.MobileNumberPrefix
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.PepMetadata
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.view.UserAccountView

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Balance, verification status and edit-profile visibility are separate requests that share no
 * state with the profile flow.
 */
class UserAccountPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val userSettingsRepository: UserSettingsRepository,
    private val settingsRepository: AppSettingsRepository,
    private val balanceRepository: BalanceRepository,
    private val analyticsManager: AnalyticsManager,
) : BasePresenterImpl<UserAccountView>(rxSchedulers, compositeDisposable), UserAccountPresenter {

    /**
     * Stays null until a load returns a non-empty prefix list; while null, saving and undo skip
     * all prefix handling.
     */
    private var mobilePrefixes: List<MobileNumberPrefix>? = null
    /**
     * Index of the prefix treated as saved; it is set on load and after a successful save, and
     * undo reselects it.
     */
    private var prefixSpinnerIndex: Int = 0
    /**
     * Snapshot taken by backupUserData and cleared by undoEditProfile.
     */
    var userCache: User? = null
    /**
     * Set by postalCodeIsChanges; updatePostalNumber clears it whether or not that request
     * succeeds.
     */
    var userPostalCodeIsChanges: Boolean = false
    /**
     * Written only in callbacks observed on main, which LiveData's value setter requires.
     */
    val mUser = MutableLiveData<User>()

    /**
     * mobilePrefix is the selected prefix value; mobileNumber is the number without it.
     */
    private var mobilePrefix = ""
    private var mobileNumber = ""

    /**
     * zip emits only when all four requests succeed, so one failure sends the whole load to the
     * error handler and nothing partial is shown.
     */
    override fun getUserData() {
        disposableBag.add(
            Single.zip(
                userSettingsRepository.getSpinnerData(),
                userSettingsRepository.getUserData(),
                settingsRepository.getMobileNumberPrefixes(),
                settingsRepository.getPepFields()
            ) { spinnerData, user, mobilePrefixes, pepFields ->
                Triple(spinnerData.copy(mobilePrefixes = mobilePrefixes), user, pepFields)
            }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // Views are hidden with true while loading and shown again with false on
                    // success or error.
                    view?.showHideViews(true)
                }
                .doOnError {
                    view?.showHideViews(false)
                }
                .doOnSuccess {
                    view?.showHideViews(false)
                }
                .subscribe({
                    // Filling in empty PEP metadata before the user is published lets edits set
                    // PEP fields without null checks.
                    if (it.second.pepMetadata == null) {
                        it.second.pepMetadata = PepMetadata()
                    }
                    mUser.value = it.second
                    val spinnerData = it.first
                    val user = it.second
                    val pepFields = it.third
                    view?.setTextToGender(
                        getRemoteValue(
                            user.gender,
                            spinnerData.genders
                        ),
                        spinnerData.genders
                    )
                    // With no title match the display name is empty, so the text starts with a
                    // space, e.g. " Ann Lee".
                    view?.setUserFullName(
                        String.format(
                            "%s %s %s",
                            getRemoteValue(user.title, spinnerData.titles),
                            user.firstName,
                            user.lastName
                        )
                    )
                    view?.setTextToTitle(
                        getRemoteValue(user.title, spinnerData.titles),
                        spinnerData.titles
                    )

                    // PEP Fields
                    val publicFunctionField = pepFields.find { it.name == "publicFunctionType" }
                    // PEP definitions are looked up by name; if one is absent, a null field and
                    // source reach the view and getRemoteValue gives "".
                    view?.setTextToPepPublicFunction(
                        getRemoteValue(
                            user.pepMetadata?.publicFunctionType,
                            publicFunctionField?.source
                        ), publicFunctionField
                    )
                    val pepFunctionPeriodField =
                        pepFields.find { it.name == "publicFunctionPeriod" }
                    // The period is passed as stored, not mapped to a display name; the same holds
                    // for funds origin below.
                    view?.setTextToPepFunctionPeriod(
                        user.pepMetadata?.publicFunctionPeriod.orEmpty(),
                        pepFunctionPeriodField
                    )
                    val familyRelationshipField = pepFields.find { it.name == "familyRelationType" }
                    view?.setTextToPepFamilyRelationship(
                        getRemoteValue(
                            user.pepMetadata?.familyRelationType,
                            familyRelationshipField?.source
                        ), familyRelationshipField
                    )
                    val businessRelationshipField =
                        pepFields.find { it.name == "businessRelationType" }
                    view?.setTextToPepBusinessRelationship(
                        getRemoteValue(
                            user.pepMetadata?.businessRelationType,
                            businessRelationshipField?.source
                        ),
                        businessRelationshipField
                    )
                    val fundsOriginField = pepFields.find { it.name == "fundsOrigin" }
                    view?.setTextToPepFundsOrigin(
                        user.pepMetadata?.fundsOrigin,
                        fundsOriginField
                    )

                    // The first prefix in list order that starts the number wins; with no match or
                    // no number, index 0 is used, e.g. "+12345" against ["+1", "+12"] picks "+1".
                    if (spinnerData.mobilePrefixes.isNotEmpty()) {
                        this.mobilePrefixes = spinnerData.mobilePrefixes
                        var mobilePrefixIndex = 0
                        user.mobileNumber.let { mobileNumber ->
                            for ((index, mobileNumberPrefix) in mobilePrefixes!!.withIndex()) {
                                if (mobileNumber?.startsWith(mobileNumberPrefix.value) == true) {
                                    mobilePrefixIndex = index
                                    break
                                }
                            }
                        }
                        prefixSpinnerIndex = mobilePrefixIndex
                        mobilePrefix = mobilePrefixes!![prefixSpinnerIndex].value
                        // If the chosen prefix does not start the number, removePrefix leaves it
                        // whole.
                        this.mobileNumber = user.mobileNumber?.removePrefix(mobilePrefix).orEmpty()
                        view?.setMobilePrefixSpinner(mobilePrefixes!!, prefixSpinnerIndex)
                    }
                    view?.showUserInformation(user)
                },
                    { error ->
                        if (error is NoNetworkException) {
                            view?.noInternet()
                        } else {
                            error.message?.let {
                                view?.showError(it)
                            }
                        }
                    })
        )
    }

    /**
     * Needs a loaded user, since mUser.value is dereferenced with !!.
     */
    override fun updateUserData() {
        disposableBag.add(
            userSettingsRepository.updateUserData(mUser.value!!)
                // A rejected edit comes as a response, not an error; it goes to the error handling.
                .map { if (it.isSuccessful) it else throw HttpException(it) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showHideViews(true) }
                .doOnError { view?.showHideViews(false) }
                .doOnSuccess { view?.showHideViews(false) }
                .subscribe({
                    // The postal number is sent as its own request, and only after the profile
                    // update has succeeded.
                    if (userPostalCodeIsChanges) {
                        updatePostalNumber(mUser.value!!.postalNumber.orEmpty())
                    }
                    // After saving, the stored number loses the chosen prefix and the spinner
                    // index is taken from that prefix; a prefix missing from the list falls back
                    // to index 0.
                    if (mUser.value!!.mobileNumber != null && mobilePrefixes != null) {
                        mobileNumber =
                            mUser.value!!.mobileNumber!!.removePrefix(mobilePrefix)
                        mUser.value!!.mobileNumber = mobileNumber
                        var mobilePrefixIndex = 0
                        for ((index, mobileNumberPrefix) in mobilePrefixes!!.withIndex()) {
                            if (mobileNumberPrefix.value == mobilePrefix) {
                                mobilePrefixIndex = index
                                break
                            }
                        }
                        prefixSpinnerIndex = mobilePrefixIndex
                    }

                    if (mUser.value?.pepMetadata == null) {
                        view?.resetPepFields()
                    }

                    view?.showSuccessfulMessage()
                },
                    { error ->
                        if (error is HttpException) {
                            // Reading the error body as a string and parsing it is wrapped so that
                            // a missing or unreadable body becomes an empty object.
                            val jsonData = runCatching {
                                JSONObject(error.response()?.errorBody()?.string().orEmpty())
                            }.getOrElse { JSONObject() }
                            // Code 12020 shows the server message alone; any other error body
                            // shows the message plus its details numbered from 1, e.g. two details
                            // become "1. a\n2. b\n". A body that is not JSON is treated as an
                            // empty object.
                            if (jsonData.has("code") && jsonData.optInt("code") == 12020) {
                                view?.showError(jsonData.optString("message"))
                            } else {
                                val message = jsonData.optString("message")
                                val details = StringBuilder()
                                jsonData.optJSONArray("details")?.let {
                                    for (i in 0 until it.length()) {
                                        details.append("${i + 1}. ").append(it.optString(i))
                                        details.append('\n')
                                    }
                                }

                                view?.showErrorDialog(
                                    message,
                                    details.toString()
                                )
                            }
                        }
                        // Errors that are neither HTTP nor network failures only reshow the views
                        // through doOnError; no message reaches the user.
                        if (error is NoNetworkException) {
                            view?.noInternet()
                        }
                    })
        )
    }

    /**
     * The outcome is only logged, and clearing the flag in doFinally means a failed postal update
     * is not retried on the next save unless postalCodeIsChanges is called again.
     */
    private fun updatePostalNumber(postalNumber: String) {
        disposableBag.add(
            userSettingsRepository.updatePostalNumber(postalNumber)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doFinally {
                    userPostalCodeIsChanges = false
                }
                .subscribe({
                    Timber.i("updatePostalNumber: SUCCESS")
                }) {
                    Timber.e("updatePostalNumber: ERROR")
                }
        )
    }

    /**
     * Maps a stored value to its display name by scanning the list; the first match wins, e.g. "m"
     * with [(name "Male", value "m")] gives "Male", while a null or empty value, a null list, no
     * match or a null name all give "".
     */
    private fun getRemoteValue(namedValue: String?, listOfValues: List<NameValue>?): String {
        if (!namedValue.isNullOrEmpty() && listOfValues != null) {
            for (gender in listOfValues) {
                if (gender.value == namedValue) {
                    return gender.name.orEmpty()
                }
            }
        }
        return ""
    }

    /**
     * Does nothing while mUser is empty; it also fills in missing PEP metadata on the live user
     * before copying.
     */
    override fun backupUserData() {
        mUser.value?.apply {
            if (pepMetadata == null) {
                pepMetadata = PepMetadata()
            }
            // copy() is a shallow copy, so pepMetadata, whose fields the edit sets, is copied too;
            // otherwise the backup would share it and take the edit's PEP values.
            userCache = this.copy(pepMetadata = pepMetadata?.copy())
        }
    }

    /**
     * The snapshot itself becomes the live user, so another backup is needed before the next edit
     * to keep a separate copy. Clearing userCache afterwards makes a second undo do nothing.
     */
    override fun undoEditProfile() {
        userCache?.let {
            if (mobilePrefixes != null) {
                view?.setMobilePrefixSpinner(mobilePrefixes!!, prefixSpinnerIndex)
                // Resets the chosen prefix to the saved spinner position, dropping any prefix
                // picked during the edit.
                mobilePrefix = mobilePrefixes!![prefixSpinnerIndex].value
                mUser.value = it
                view?.undoEditProfile(it)
            } else {
                mUser.value = it
                view?.undoEditProfile(it)
            }
        }
        userCache = null
    }

    override fun postalCodeIsChanges() {
        userPostalCodeIsChanges = true
    }

    /**
     * Only the chosen prefix changes; prefixSpinnerIndex follows it after a successful save.
     */
    override fun setMobileNumberPrefix(prefix: String) {
        mobilePrefix = prefix
    }

    /**
     * Strips the current prefix from the user's number and writes the result back into mUser
     * without notifying observers. For example, with prefix "+44" and "+447700", trim gives "7700"
     * and no trim gives "+447700". Both mUser and its number must be non-null.
     */
    override fun getMobileNumber(trim: Boolean): String {
        mobileNumber = mUser.value!!.mobileNumber!!.removePrefix(mobilePrefix)
        mUser.value!!.mobileNumber = mobileNumber
        return if (trim) {
            mobileNumber
        } else {
            mobilePrefix + mobileNumber
        }
    }

    override fun logUpdateUserDataEvent() {
        analyticsManager.logOpenEvent("update_user_data")
    }

    /**
     * On failure the error is logged and the view is not updated.
     */
    override fun getBalanceData() {
        disposableBag.add(balanceRepository.getUserBalanceStatus()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
                view?.showBalanceInformation(
                    it.getFormattedWithdrawableAmount(),
                    it.getFormattedBonusAmount()
                )
            }) { error ->
                Timber.e("getBalanceData error: $error")
            })
    }

    /**
     * The icon appears only for a successful response with both identity and email verified; any
     * other result leaves the view unchanged.
     */
    override fun checkUserVerificationStatus() {
        disposableBag.add(userSettingsRepository.getUserVerificationStatusSingle()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful &&
                    response.body()?.verified?.identity == true &&
                    response.body()?.verified?.email == true
                ) {
                    view?.showVerifiedIcon()
                }
            }) { error ->
                Timber.e("Error getting user verification status: $error")
            })
    }

    /**
     * The flag goes to the view as received; on error it is only logged and visibility stays as it
     * was.
     */
    override fun getEditProfileVisibility() {
        disposableBag.add(settingsRepository.getEditProfileEnabled()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ isVisible ->
                view?.setEditProfileVisibility(isVisible)
            }) { error ->
                Timber.e("Error getting app main settings: $error")
            })
    }
}
