package app.android.seven.usermodule.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.calculateExcludedUntil
import app.android.seven.base.util.formatTodayDate
import app.android.seven.base.util.formatUisSelfExclusionDateForDisplay
import app.android.seven.base.util.validateCustomExclusionDate
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.response.IntervalData
import app.android.seven.usermodule.response.UisSelfExclusionBottomSheetContent
import app.android.seven.usermodule.response.UisSelfExclusionBottomSheetState
import app.android.seven.usermodule.response.UisSelfExclusionInputState
import app.android.seven.usermodule.response.UisSelfExclusionState
import app.android.seven.usermodule.util.BottomSheetAction
import app.android.seven.usermodule.util.UisSelfExclusionBottomSheetType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * ViewModel for the UIS self-exclusion screen.
 *
 * Loads the current exclusion status and the user's identity data, drives the form for a
 * new exclusion (period, custom end date, password, terms), manages the bottom sheets and
 * saves or cancels the exclusion through [UserRepository].
 *
 * State is exposed via [uisSelfExclusionState], [newUisSelfExclusionInputState] and
 * [bottomSheetState].
 */
class UisSelfExclusionViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val resourceManager: ResourceManager,
    private val userSettingsRepository: UserSettingsRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    // Display string for the end of the active exclusion; null while no exclusion is known.
    private var excludedUntilTimestamp: String? = null

    // Identity details of the logged-in user, used to prefill the new-exclusion form.
    private var userCountry: String? = null
    private var userEmail = ""
    private var userName = ""
    private var userTaxId = ""
    private var requestDate = ""

    // Overall screen state (see [UisSelfExclusionState]).
    private val _uisSelfExclusionState =
        MutableStateFlow<UisSelfExclusionState>(UisSelfExclusionState.Loading)

    // Form state for a new exclusion (see [UisSelfExclusionInputState]).
    private val _newUisSelfExclusionInputState = MutableStateFlow(
        UisSelfExclusionInputState()
    )

    // Content, type and show/hide action of the bottom sheet.
    private val _bottomSheetState = MutableStateFlow(UisSelfExclusionBottomSheetState())

    /**
     * Selectable exclusion periods in display order, filled by [prepareIntervalData].
     * The `isSelected` flag of each entry is updated on period selection and read on save.
     */
    private var exclusionPeriodList = emptyList<IntervalData>()

    /**
     * The period list is filled synchronously, so the interval sheet has content even before the
     * asynchronous load finishes.
     */
    init {
        prepareIntervalData()
        fetchData()
    }

    val uisSelfExclusionState: StateFlow<UisSelfExclusionState>
        get() = _uisSelfExclusionState

    val newUisSelfExclusionInputState: StateFlow<UisSelfExclusionInputState>
        get() = _newUisSelfExclusionInputState

    val bottomSheetState: StateFlow<UisSelfExclusionBottomSheetState>
        get() = _bottomSheetState

    /**
     * Loads the stored UIS exclusion and the user's identity fields.
     *
     * [userCountry] is filled only when the country is not in [UisConstants.SERBIA_COUNTRY_CODE].
     * [requestDate] is today's date in "d.M.yyyy" format.
     *
     * An active exclusion leads to [UisSelfExclusionState.Excluded], otherwise
     * [UisSelfExclusionState.Exclusion]. The identity fields are then copied into the form state.
     */
    private fun fetchData() {
        // Loading runs on the IO dispatcher, so every state write below happens off the main
        // thread. Only `.value` assignments on the StateFlows are used to publish results.
        viewModelScope.launch(ioDispatcher) {
            val excludedUntil = UisSelfExclusion.checkUisExclusionStatus(
                userSettingsRepository.getUisSelfExclusion()
            )

            val userInfo = userSettingsRepository.getUserInfoSuspend()
            userName = "${userInfo.firstName} ${userInfo.lastName}"
            // A null tax identifier leaves `userTaxId` as an empty string.
            userInfo.taxIdentifier?.let { userTaxId = it }
            // For a null country, or one contained in `UisConstants.SERBIA_COUNTRY_CODE`,
            // `userCountry` stays null.
            userInfo.country?.let { country ->
                if (!UisConstants.SERBIA_COUNTRY_CODE.contains(country)) {
                    userCountry = country
                }
            }
            userEmail = userInfo.email
            // The date is taken once at load time and reused by [resetNewUisSelfExclusionState].
            // It is not recomputed.
            requestDate = formatTodayDate("d.M.yyyy")

            // The screen state is set before the form fields are copied. For a moment the
            // Exclusion state may therefore show a form whose identity fields are still empty.
            _uisSelfExclusionState.value =
                excludedUntil?.let { until ->
                    // Keep the display timestamp so later Excluded states can be rebuilt.
                    val displayTimestamp = formatUisSelfExclusionDateForDisplay(until)
                    // This is stored before Excluded is emitted, because [resetStateErrors] and
                    // [cancelUisSelfExclusion] rebuild Excluded from this field.
                    excludedUntilTimestamp = displayTimestamp
                    UisSelfExclusionState.Excluded(displayTimestamp, isDataLoaded = true)
                } ?: UisSelfExclusionState.Exclusion()
            _newUisSelfExclusionInputState.value =
                _newUisSelfExclusionInputState.value.copy(
                    userName = userName,
                    userTaxId = userTaxId,
                    userCountry = userCountry,
                    userEmail = userEmail,
                    requestDate = requestDate,
                )
        }
    }

    /**
     * Populates [exclusionPeriodList] with the interval keys and their localised labels
     * from the base module's string resources. All entries start unselected.
     */
    private fun prepareIntervalData() {
        // These interval keys are what [calculateExcludedUntil] receives. "permanent" and "custom"
        // are also compared literally elsewhere in this class, so renaming a key means changing
        // those checks too.
        exclusionPeriodList = listOf(
            IntervalData(
                "day",
                resourceManager.getStringFromResource(R.string.uis_self_exclusion_period_24_hours),
            ),
            IntervalData(
                "1",
                resourceManager.getStringFromResource(R.string.uis_self_exclusion_period_30_days),
            ),
            IntervalData(
                "3",
                resourceManager.getStringFromResource(R.string.uis_self_exclusion_period_3_months),
            ),
            IntervalData(
                "6",
                resourceManager.getStringFromResource(R.string.uis_self_exclusion_period_6_months),
            ),
            IntervalData(
                "12",
                resourceManager.getStringFromResource(R.string.uis_self_exclusion_period_1_year),
            ),
            IntervalData(
                "permanent",
                resourceManager.getStringFromResource(R.string.uis_self_exclusion_period_permanent),
            ),
            IntervalData(
                "custom",
                resourceManager.getStringFromResource(R.string.uis_self_exclusion_period_custom),
            ),
        )
    }

    /**
     * Updates [bottomSheetState] for the requested [type]:
     *  - [UisSelfExclusionBottomSheetType.INITIAL] → initial content, sheet hidden.
     *  - [UisSelfExclusionBottomSheetType.INTERVAL] → period list from [exclusionPeriodList].
     *  - [UisSelfExclusionBottomSheetType.DATE_PICKER] → date picker seeded with the
     *    current `enteredDateUntil`.
     */
    fun openSheetDialog(type: UisSelfExclusionBottomSheetType) {
        // This `when` covers all three sheet types, so adding a new type requires a branch here.
        when (type) {
            UisSelfExclusionBottomSheetType.INITIAL -> setSheetInitialData()
            UisSelfExclusionBottomSheetType.INTERVAL -> openExclusionPeriodSelectionDialog()
            UisSelfExclusionBottomSheetType.DATE_PICKER -> openExclusionCustomDateUntilSelectionDialog()
        }
    }

    /** Resets the bottom sheet to its initial content and hides it. */
    private fun setSheetInitialData() {
        _bottomSheetState.value = _bottomSheetState.value.copy(
            bottomSheetContent = UisSelfExclusionBottomSheetContent.InitialSheetContent,
            bottomSheetType = UisSelfExclusionBottomSheetType.INITIAL,
            bottomSheetActionType = BottomSheetAction.HIDE,
        )
    }

    /** Opens the period-picker sheet with the current [exclusionPeriodList] as content. */
    private fun openExclusionPeriodSelectionDialog() {
        _bottomSheetState.value = _bottomSheetState.value.copy(
            bottomSheetContent = UisSelfExclusionBottomSheetContent.ExclusionPeriodBottomSheetContent(
                exclusionPeriodList
            ),
            bottomSheetType = UisSelfExclusionBottomSheetType.INTERVAL,
            bottomSheetActionType = BottomSheetAction.SHOW,
        )
    }

    /** Opens the custom-date picker pre-seeded with the user's current `enteredDateUntil`. */
    private fun openExclusionCustomDateUntilSelectionDialog() {
        // The picker is seeded from the form value, so reopening it shows the last typed date,
        // including one that failed validation.
        _bottomSheetState.value = _bottomSheetState.value.copy(
            bottomSheetContent = UisSelfExclusionBottomSheetContent.ExclusionDateUntilBottomSheetContent(
                dateUntilInputValue = _newUisSelfExclusionInputState.value.enteredDateUntil
            ),
            bottomSheetType = UisSelfExclusionBottomSheetType.DATE_PICKER,
            bottomSheetActionType = BottomSheetAction.SHOW,
        )
    }

    /**
     * Marks the chosen period as selected and stores its label in the form state.
     * `showCustomDateUntilInput` is set when the custom interval was chosen.
     */
    fun onUserSelectedExclusionPeriod(
        exclusionInterval: String,
        exclusionLabel: String,
    ) {
        // The `isSelected` flags are changed in place on the shared IntervalData objects. The
        // period sheet content holds the same list, so it sees the new selection without a new
        // list being emitted.
        exclusionPeriodList.forEach { period ->
            period.isSelected = period.interval == exclusionInterval
        }
        // Any other interval hides the custom date input. `enteredDateUntil` is kept, though, and
        // it is still passed to [calculateExcludedUntil] on save.
        val hasCustomInterval = exclusionInterval == "custom"

        _newUisSelfExclusionInputState.value =
            _newUisSelfExclusionInputState.value.copy(
                selectedPeriod = exclusionLabel,
                showCustomDateUntilInput = hasCustomInterval,
            ).let { updated ->
                updated.copy(isAcceptSaveBtnEnabled = shouldEnableSaveButton(updated))
            }
    }

    /** Stores the typed custom end date and re-evaluates the Save button enabled-state. */
    fun onUserEnteredCustomDateUntil(dateUntil: String) {
        _newUisSelfExclusionInputState.value = _newUisSelfExclusionInputState.value.copy(
            enteredDateUntil = dateUntil,
        ).let { updated -> updated.copy(isAcceptSaveBtnEnabled = shouldEnableSaveButton(updated)) }
    }

    /** Sets the inline date error when [validateCustomExclusionDate] rejects [dateUntil]. */
    fun onValidateUserEnteredCustomDateUntil(dateUntil: String) {
        // A valid date does not clear an earlier error. Only [clearDateUntilErrorMessage] removes
        // it.
        if (!validateCustomExclusionDate(dateUntil)) {
            _newUisSelfExclusionInputState.value =
                _newUisSelfExclusionInputState.value.copy(
                    dateUntilValidationError = resourceManager.getStringFromResource(
                        R.string.uis_self_exclusion_custom_date_input_error
                    )
                )
        }
    }

    /** Clears the custom-date inline error without touching the entered value. */
    fun clearDateUntilErrorMessage() {
        _newUisSelfExclusionInputState.value =
            _newUisSelfExclusionInputState.value.copy(
                dateUntilValidationError = null,
            )
    }

    /** Updates the password field and re-evaluates Save button enabled-state. */
    fun onUserEnteredPassword(password: String) {
        _newUisSelfExclusionInputState.value =
            _newUisSelfExclusionInputState.value.copy(
                enteredPassword = password
            ).let { updated -> updated.copy(isAcceptSaveBtnEnabled = shouldEnableSaveButton(updated)) }
    }

    /** Updates the terms checkbox and re-evaluates Save button enabled-state. */
    fun onUserCheckedTerms(checked: Boolean) {
        _newUisSelfExclusionInputState.value =
            _newUisSelfExclusionInputState.value.copy(
                areTermsAccepted = checked
            ).let { updated -> updated.copy(isAcceptSaveBtnEnabled = shouldEnableSaveButton(updated)) }
    }

    /**
     * Save is enabled when a password is entered, a period is selected, terms are accepted
     * and, if the custom date input is shown, a date has been entered.
     */
    private fun shouldEnableSaveButton(inputData: UisSelfExclusionInputState): Boolean {
        // For example, password "x", period "30 days", terms accepted and the custom input hidden
        // gives true. With the custom input shown and an empty date, the result is false.
        return inputData.enteredPassword.isNotEmpty() &&
            inputData.selectedPeriod.isNotEmpty() &&
            (!inputData.showCustomDateUntilInput || inputData.enteredDateUntil.isNotEmpty()) &&
            inputData.areTermsAccepted
    }

    /** Shows the save-confirmation dialog on a fresh [UisSelfExclusionState.Exclusion]. */
    fun showSaveConfirmationDialog() {
        // A fresh instance drops any earlier error or saving flag while the dialog is shown.
        _uisSelfExclusionState.value = UisSelfExclusionState.Exclusion(
            areConfirmationDataVisible = true,
        )
    }

    /** Hides the save-confirmation dialog; the entered form is kept. */
    fun dismissSaveConfirmationDialog() {
        // Only the screen state is replaced. `_newUisSelfExclusionInputState` and the period flags
        // stay untouched.
        _uisSelfExclusionState.value = UisSelfExclusionState.Exclusion()
    }

    /**
     * Validates the form and sends the self-exclusion request.
     *
     * Checks, in order: terms accepted, a period selected and a password entered, a valid
     * custom date for the custom period, and a non-null result of [calculateExcludedUntil].
     * Each failure emits a [UisSelfExclusionState.Exclusion] with `excludingErrorMessage` set.
     *
     * On success the user info is reloaded and stored, the state becomes
     * [UisSelfExclusionState.Excluded] and the form is reset. On failure the error message
     * (or a generic one) is emitted on a fresh [UisSelfExclusionState.Exclusion].
     */
    fun saveUisSelfExclusion() {
        // Saving flag is raised before validation runs.
        _uisSelfExclusionState.value = UisSelfExclusionState.Exclusion(isSaving = true)
        // Terms are checked before period and password, so a form missing several fields reports
        // only the terms error. Each early return replaces the saving state, which clears
        // `isSaving`.
        if (!_newUisSelfExclusionInputState.value.areTermsAccepted) {
            _uisSelfExclusionState.value =
                UisSelfExclusionState.Exclusion(
                    excludingErrorMessage = resourceManager.getStringFromResource(R.string.uis_self_exclusion_accept_terms_error)
                )
            return
        }

        // The selected period comes from the list flags, not from the `selectedPeriod` label in
        // the form state. The flags are what decide the interval sent to the server.
        val selectedPeriodInfo = exclusionPeriodList.find { period -> period.isSelected }
        val enteredPassword = _newUisSelfExclusionInputState.value.enteredPassword

        if (selectedPeriodInfo == null || enteredPassword.isEmpty()) {
            _uisSelfExclusionState.value =
                UisSelfExclusionState.Exclusion(
                    excludingErrorMessage = resourceManager.getStringFromResource(
                        R.string.uis_self_exclusion_input_error
                    )
                )
            return
        }
        // The permanent flag is sent separately from the end date. A permanent request still needs
        // a non-null result from [calculateExcludedUntil] to get past the check below.
        val isPermanent = selectedPeriodInfo.interval == "permanent"
        val isCustom = selectedPeriodInfo.interval == "custom"
        val enteredDateUntil = _newUisSelfExclusionInputState.value.enteredDateUntil
        // This repeats the inline date validation. Save can be reached even when the inline error
        // was never shown, because the Save button only checks that a date was entered.
        if (isCustom && !validateCustomExclusionDate(enteredDateUntil)) {
            _uisSelfExclusionState.value =
                UisSelfExclusionState.Exclusion(
                    excludingErrorMessage = resourceManager.getStringFromResource(R.string.uis_self_exclusion_custom_date_input_error)
                )
            return
        }
        // A null end date is reported as a date input error.
        val calculatedExcludedUntil = calculateExcludedUntil(
            selectedPeriodInfo.interval,
            enteredDateUntil
        )
        if (calculatedExcludedUntil == null) {
            _uisSelfExclusionState.value =
                UisSelfExclusionState.Exclusion(
                    excludingErrorMessage = resourceManager.getStringFromResource(
                        R.string.uis_self_exclusion_custom_date_input_error
                    )
                )
            return
        }
        // All validation above runs synchronously on the caller's thread. Only the repository
        // request and the user refresh run on the IO dispatcher.
        viewModelScope.launch(ioDispatcher) {
            val saveResult = userRepository.requestUisSelfExclude(
                enteredPassword,
                isPermanent,
                calculatedExcludedUntil,
            )
            if (saveResult.isSuccess) {
                // After a successful save the user info is fetched again and stored, so the stored
                // user reflects the new exclusion.
                val freshUser = userSettingsRepository.getUserInfoSuspend()
                userSettingsRepository.addUser(freshUser)

                val displayTimestamp = formatUisSelfExclusionDateForDisplay(calculatedExcludedUntil)
                excludedUntilTimestamp = displayTimestamp
                _uisSelfExclusionState.value =
                    UisSelfExclusionState.Excluded(
                        excludedUntilTimestamp = displayTimestamp,
                        isExclusionSavedSuccessfully = true,
                    )
                // The form is reset after the Excluded state is emitted. The period flags are
                // cleared as well, so a later save needs a new period selection.
                resetNewUisSelfExclusionState()
            } else {
                // Use the error's message when present, otherwise the generic string.
                val errorMessage = if (saveResult.exceptionOrNull()?.message != null) {
                    // This `!!` is covered by the non-null check just above. `exceptionOrNull()`
                    // is read twice, and both reads come from the same Result.
                    saveResult.exceptionOrNull()?.message!!
                } else {
                    resourceManager.getStringFromResource(R.string.something_went_wrong_message)
                }
                _uisSelfExclusionState.value =
                    UisSelfExclusionState.Exclusion(
                        excludingErrorMessage = errorMessage,
                    )
            }
        }
    }

    /**
     * Cancels the active UIS self-exclusion.
     *
     * On success the state becomes a [UisSelfExclusionState.Exclusion] flagged as cancelled.
     * On failure the [UisSelfExclusionState.Excluded] state is kept with the error message
     * (or a generic one).
     */
    fun cancelUisSelfExclusion() {
        viewModelScope.launch(ioDispatcher) {
            val cancellationResult = userRepository.cancelUisSelfExclude()
            if (cancellationResult.isSuccess) {
                // The Excluded timestamp is left as it was. After cancellation, resetStateErrors
                // takes the Exclusion branch.
                _uisSelfExclusionState.value =
                    UisSelfExclusionState.Exclusion(isExclusionCancelledSuccessfully = true)
            } else {
                val message = if (cancellationResult.exceptionOrNull()?.message != null) {
                    cancellationResult.exceptionOrNull()!!.message!!
                } else resourceManager.getStringFromResource(R.string.something_went_wrong_message)
                // This relies on the same rule. Cancelling is offered from the Excluded state,
                // which is only reached after `excludedUntilTimestamp` has been stored.
                _uisSelfExclusionState.value =
                    UisSelfExclusionState.Excluded(
                        excludedUntilTimestamp = excludedUntilTimestamp!!,
                        errorMessage = message,
                    )
            }
        }
    }

    /**
     * Rebuilds [_newUisSelfExclusionInputState] with only the prefilled identity fields and
     * clears the period-selection flags. Called after a successful save.
     */
    private fun resetNewUisSelfExclusionState() {
        _newUisSelfExclusionInputState.value = UisSelfExclusionInputState(
            userName = userName,
            userTaxId = userTaxId,
            userCountry = userCountry,
            userEmail = userEmail,
            requestDate = requestDate
        )

        // The flags are cleared in place on the same objects any open period sheet still holds.
        exclusionPeriodList.forEach { period ->
            period.isSelected = false
        }
    }

    /**
     * Replaces the current [UisSelfExclusionState.Exclusion] or
     * [UisSelfExclusionState.Excluded] with a fresh instance without errors.
     * No-op for [UisSelfExclusionState.Loading].
     */
    fun resetStateErrors() {
        when (uisSelfExclusionState.value) {
            is UisSelfExclusionState.Exclusion ->
                _uisSelfExclusionState.value = UisSelfExclusionState.Exclusion()

            is UisSelfExclusionState.Excluded -> {
                // This `!!` depends on one rule: an Excluded state is only ever emitted after
                // `excludedUntilTimestamp` has been assigned, either in fetchData or after a
                // successful save. Any new path that emits Excluded must set the field first.
                _uisSelfExclusionState.value = UisSelfExclusionState.Excluded(
                    excludedUntilTimestamp = excludedUntilTimestamp!!,
                )
            }

            else -> {}
        }
    }

}
