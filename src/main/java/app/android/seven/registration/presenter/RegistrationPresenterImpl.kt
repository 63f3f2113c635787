/*
 * Drives a registration form: it loads field definitions from the registration repository,
 * normalises them (required flags, placeholders, default spinner choices) and hands them to the
 * view; on submit it validates the fields in list order, builds a request map and sends it. PEP
 * field names arrive through getPepFields and are kept in pepFieldsList, which both registerUser
 * and createPepMetadata read, so that call must have succeeded before submit for PEP fields to be
 * kept out of the main map. Rx work subscribes on the io scheduler, delivers results on main, and
 * each subscription is added to disposableBag. When the tax identifier field is autocomplete,
 * birth date and gender are derived from its digits.
 */
package app.android.seven.registration.presenter

import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.Validator
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.entity.PepField
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.network.ErrorHandler
import app.android.seven.registration.repositories.RegistrationRepository
import app.android.seven.registration.response.Field
import app.android.seven.registration.view.RegistrationView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class RegistrationPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    disposableManager: CompositeDisposable,
    private val registrationRepo: RegistrationRepository,
    private val settingsRepository: AppSettingsRepository,
    private val appLanguage: String,
    private val analyticsManager: AnalyticsManager,
    private val destinationChangeNotifier: DestinationChangeNotifier
) : BasePresenterImpl<RegistrationView>(rxSchedulers, disposableManager),
    RegistrationPresenter {
    /**
     * Stays empty until getPepFields succeeds; while empty no field counts as PEP and
     * createPepMetadata returns an empty map, so pepMetadata is not sent.
     */
    private var pepFieldsList = emptyList<PepField>()

    override fun populateForm() {
        disposableBag.add(
            registrationRepo.getRegistrationFields()
                .subscribeOn(schedulers.io)
                .doOnSubscribe {
                    view?.showProgressbar()
                }
                .observeOn(schedulers.main)
                .doOnSuccess {
                    // An empty field list goes to onRegistrationFieldsError instead of the
                    // adapter.
                    if (it.isNotEmpty()) {
                        it.forEach { field ->
                            field.required = !arrayListOf(
                                "promoLandingPage",
                                "bankAccountNumber"
                            ).contains(field.name)
                            if (field.required) {
                                field.placeholder = "${field.placeholder} *"
                            }
                            if (field.name == "country") {
                                // Preselects the entry with the highest priority; spinnerPosition
                                // stays 0, which registerUser still sends because country is in
                                // its always-send list.
                                field.selectedSpinner = field.sourceUrlSpinner.maxBy { it.priority }
                                field.isValid = true
                                field.spinnerPosition = 0
                                // A value already carried by the field overwrites the preselected
                                // entry's value, then field.value is set to that entry's name, so
                                // the name is displayed and selectedSpinner.value is what gets
                                // submitted.
                                if (field.value?.isNotEmpty() == true) {
                                    field.selectedSpinner.value = field.value!!
                                }
                                field.value = field.selectedSpinner.name
                                // Skipping the rest of the loop body means the hidden-and-required
                                // rule at the end does not run for this field.
                                return@forEach
                            }

                            if (field.name == "timezone") {
                                field.selectedSpinner = field.sourceUrlSpinner.maxBy { it.priority }
                                field.isValid = true
                                field.spinnerPosition = 0
                                if (field.value?.isNotEmpty() == true) {
                                    field.selectedSpinner.value = field.value!!
                                }
                                field.value = field.selectedSpinner.name
                                return@forEach
                            }

                            if (field.name == "gender") {
                                // Gender takes the first entry rather than the highest priority.
                                field.selectedSpinner = field.sourceUrlSpinner.first()
                                field.isValid = true
                                field.spinnerPosition = 0
                                field.value = field.sourceUrlSpinner.first().name
                                return@forEach
                            }

                            if (field.name == "birthDate" && !field.visible) {
                                // Turning off validation.required makes registerUser leave
                                // enableValidationCheck false, so a hidden birth date cannot block
                                // submission.
                                field.validation.required = false
                                return@forEach
                            }

                            if (field.name == "mobileNumber" && field.mobilePrefixes?.isNotEmpty() == true) {
                                field.spinnerPosition = 0
                                // The default prefix is stored as the field value; registerUser
                                // later trims and sends the value for mobileNumber.
                                field.value = field.mobilePrefixes!!.first().value
                                return@forEach
                            }

                            if (!field.visible && field.validation.required) {
                                // Hidden required fields are marked valid so their validation
                                // check passes on submit.
                                field.isValid = true
                            }
                        }
                        view?.setNewAdapterData(it)
                        view?.hideProgressbar()
                    } else {
                        view?.onRegistrationFieldsError()
                    }
                }.subscribe(
                    {
                    },
                    {
                        Timber.e(it)
                        when (it) {
                            is NoNetworkException -> {
                                view?.noInternet()
                            }

                            else -> {
                                view?.onError(it.message.toString())
                            }
                        }
                    }
                )
        )
    }

    override fun registerUser(fields: ArrayList<Field>) {
        val userHashMap = HashMap<String, Any?>()
        // Validation is enforced only where validation.required is true, so isValid on other
        // fields is ignored.
        fields.forEach { field ->
            field.enableValidationCheck = field.validation.required
        }
        // PEP values are collected up front from the same fields the loop below skips.
        val pepMetadata = createPepMetadata(fields)
        var isPoliticallyExposed = false

        // Fields are handled in list order and the first failing check returns early, so no
        // request is sent.
        fields.forEach { field ->
            if (field.name == "promoLandingPage") {
                // promoLandingPage is revalidated against maxLength and the pattern;
                // validation.pattern must be non-null here or the !! throws.
                field.isValid =
                    field.value.length <= field.validation.maxLength && Validator.isPatternValid(
                        field.validation.pattern!!,
                        field.value
                    )
            }
            if (field.enableValidationCheck && !field.isValid) {
                view?.setNewAdapterData(fields)
                view?.showInvalidFieldMessage(field.label)
                return
            }
            // Confirmation fields must match the value already collected for the referenced field
            val equalTo = field.validation.equalTo
            // userHashMap only holds fields processed earlier in the loop, so the referenced field
            // must come first and must not be a PEP field, or its value is absent from the map
            // here.
            if (equalTo != null && field.value != userHashMap[equalTo]) {
                view?.setNewAdapterData(fields)
                view?.showInvalidFieldMessage(field.label)
                return
            }
            if (field.name == "taxIdentifier" && field.autocomplete) {
                // These derived entries can be replaced, since gender and a later birthDate field
                // write their own keys in the same map.
                userHashMap["birthDate"] = extractDoB(field.value)
                userHashMap["gender"] = extractGender(field.value)
            }
            if (field.name == "isPoliticallyExposedPerson" && field.control.type == "checkbox") {
                // Only this checkbox decides whether pepMetadata is attached after the loop.
                isPoliticallyExposed = field.isChecked
            }
            var isPepField = false
            pepFieldsList.forEach {
                if (it.name == field.name) {
                    isPepField = true
                }
            }
            // PEP fields are sent only inside pepMetadata
            if (isPepField) {
                return@forEach
            }
            // A nonzero spinner position means the user picked an entry, so its value is sent.
            // The preselected country, timezone and gender entries also send their value.
            // mobileNumber is excluded because its spinner holds the prefix, not the number.
            if ((field.spinnerPosition != 0 || field.name in arrayListOf("country", "timezone", "gender")) &&
                field.name != "mobileNumber"
            ) {
                userHashMap[field.name] = field.selectedSpinner.value
            } else {
                if (field.control.type == "checkbox") {
                    if (field.validation.required && !field.visible) {
                        // A hidden required checkbox is sent as false regardless of its value.
                        userHashMap[field.name] = false
                    } else {
                        // toBoolean yields true only for "true" ignoring case; any other text,
                        // including blank, sends false.
                        userHashMap[field.name] = field.value.toBoolean()
                    }
                } else if (field.name == "promoLandingPage") {
                    if (field.value.isNotBlank()) {
                        // A blank code is left out of the request; otherwise it is normalised,
                        // e.g. " AbC " becomes "abc".
                        userHashMap[field.name] = field.value.lowercase(Locale.ROOT).trim()
                    }
                } else {
                    userHashMap[field.name] = field.value.trim()
                }
            }
        }
        if (isPoliticallyExposed && pepMetadata.isNotEmpty()) {
            userHashMap["pepMetadata"] = pepMetadata
        }
        // These values are fixed here and do not come from the form.
        userHashMap["maxInactivityTime"] = 720
        userHashMap["activityAlert"] = 480
        userHashMap["language"] = appLanguage

        sendRegisterUserRequest(userHashMap)
    }

    private fun sendRegisterUserRequest(userHashMap: HashMap<String, Any?>) {
        disposableBag.add(
            registrationRepo.doRegisterUserApiCall(userHashMap)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // Logged once the request is subscribed, before any response arrives.
                    analyticsManager.logRegistrationStarted()
                }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // toString turns a missing email entry into the text "null".
                            analyticsManager.logRegistrationSuccessEvent(userHashMap["email"].toString())
                            view?.onRegistrationSuccess()
                        } else {
                            // Unsuccessful HTTP responses arrive here, not in the error callback,
                            // and their body is turned into a message.
                            val errorDetails = ErrorHandler.handleErrorResponse(response)
                            val errorMessage = when (val details = errorDetails.details) {
                                is List<*> -> {
                                    val stringDetails = details.filterIsInstance<String>()
                                    if (stringDetails.isNotEmpty()) {
                                        // Non-string entries are dropped and at most three are
                                        // shown, e.g. ["a","b","c","d"] becomes "a\nb\nc\n...";
                                        // with no strings left the general message is used.
                                        stringDetails.joinToString("\n", limit = 3, truncated = "...")
                                    } else {
                                        errorDetails.message
                                    }
                                }

                                else -> {
                                    errorDetails.message
                                }
                            }
                            view?.onError(errorMessage)
                        }
                    },
                    {
                        // Only transport or stream errors reach this branch; a NoNetworkException
                        // gets its own view call.
                        when (it) {
                            is NoNetworkException -> {
                                view?.noInternet()
                            }

                            else -> {
                                view?.onError(it.message.toString())
                            }
                        }
                    }
                )
        )
    }

    override fun getPepFields() {
        disposableBag.add(
            settingsRepository.getPepFields()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    analyticsManager.logRegistrationStarted()
                }.subscribe(
                    { pepFields ->
                        pepFieldsList = pepFields
                        // Storing the list first lets a later registerUser call see these names.
                        view?.setPepFields(pepFields)
                    },
                    {
                        // On failure pepFieldsList keeps its earlier contents.
                        Timber.e(it)
                    }
                )
        )
    }

    private fun createPepMetadata(fields: ArrayList<Field>): HashMap<String, Any?> {
        val pepHashMap = HashMap<String, Any?>()
        // For each PEP name the first field with that name is used; missing fields and empty
        // values add no entry.
        pepFieldsList.forEach { pepField ->
            fields.firstOrNull { it.name == pepField.name }?.let { field ->
                val value: String = if (field.control.name == "select") {
                    // Select controls submit the chosen entry's value, other controls their text
                    // value.
                    field.selectedSpinner.value
                } else {
                    field.value
                }
                if (value.isNotEmpty()) {
                    if (field.control.name == "multiselect") {
                        // Multiselect text is split on commas and cleaned, e.g. "a, b,,c" becomes
                        // ["a","b","c"]; if nothing remains no entry is added.
                        val list = value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                        if (list.isNotEmpty()) {
                            pepHashMap[pepField.name] = list
                        }
                    } else {
                        pepHashMap[pepField.name] = value.trim()
                    }
                }
            }
        }
        return pepHashMap
    }

    /**
     * An empty string returns true, so callers check the length as well.
     */
    private fun isNumeric(toCheck: String): Boolean {
        for (i in toCheck.indices) {
            val c = toCheck[i]
            if (!Character.isDigit(c)) return false
        }
        return true
    }

    private fun extractDoB(taxIdentifier: String): String {
        // Needs at least seven digits: two for the day, two for the month and three for the year
        // code.
        if (!isNumeric(taxIdentifier) || taxIdentifier.length < 7) {
            return "1990-1-1"
        }

        val dayPart = taxIdentifier.substring(0, 2).toInt()
        val monthPart = taxIdentifier.substring(2, 4).toInt()
        val yearCode = taxIdentifier.substring(4, 7).toInt()

        // Basic validation for day, month, and year
        if (dayPart in 1..31 && monthPart in 1..12 && yearCode <= 999) {
            val year = extractYearOfBirth(taxIdentifier)
            val month = extractMonthOfBirth(taxIdentifier)
            val day = extractDayOfBirth(taxIdentifier)
            // Parts are not zero-padded, e.g. "0103985" gives "1985-3-1"; input failing the checks
            // falls back to "1990-1-1".
            return "$year-$month-$day"
        }
        return "1990-1-1"
    }

    private fun extractDayOfBirth(taxIdentifier: String): String {
        val dayPart = taxIdentifier.substring(0, 2)
        return removeLeadingZero(dayPart)
    }

    private fun extractMonthOfBirth(taxIdentifier: String): String {
        val monthPart = taxIdentifier.substring(2, 4)
        return removeLeadingZero(monthPart)
    }

    private fun extractYearOfBirth(taxIdentifier: String): String {
        val yearCode = taxIdentifier.substring(4, 7)
        // A year code starting with 9 gets a leading 1, any other gets 2, e.g. "985" gives "1985"
        // and "005" gives "2005".
        return if (yearCode.startsWith("9")) {
            "1${taxIdentifier.substring(4, 7)}"
        } else {
            "2${taxIdentifier.substring(4, 7)}"
        }
    }

    private fun extractGender(taxIdentifier: String): String {
        // Needs at least twelve digits because it reads positions 9 to 11; shorter or non-numeric
        // input returns "M".
        if (!isNumeric(taxIdentifier) || taxIdentifier.length < 12) {
            return "M"
        }
        val genderPart = taxIdentifier.substring(9, 12)
        // Values 000 to 499 map to "M" and 500 to 999 to "F", e.g. "123" gives "M" and "512" gives
        // "F".
        return if (genderPart.toInt() < 500) {
            "M"
        } else {
            "F"
        }
    }

    private fun removeLeadingZero(number: String): String {
        // Removes only one leading zero, e.g. "05" becomes "5" and "10" stays unchanged.
        return if (number.startsWith("0")) {
            number.substring(1)
        } else {
            number
        }
    }

    override fun logRegistrationSuccessEvent() {
        // Logs an open event labelled "registration_incomplete".
        analyticsManager.logOpenEvent("registration_incomplete")
    }

    override fun openLogin() {
        // Each call starts a new main-thread scope, which is not tied to the presenter's
        // disposableBag.
        CoroutineScope(Dispatchers.Main).launch {
            destinationChangeNotifier.emitDestination(Destination.Login())
        }
    }
}
