package app.android.seven.usermodule.response

/**
 * All fields default to empty or false, so a new instance has the save button disabled and terms
 * unaccepted; userCountry and dateUntilValidationError use null rather than empty to mean absent.
 */
data class UisSelfExclusionInputState(
    val userName: String = "",
    val userTaxId: String = "",
    val userCountry: String? = null,
    val userEmail: String = "",
    val requestDate: String = "",
    val selectedPeriod: String = "",
    val enteredDateUntil: String = "",
    val enteredPassword: String = "",
    val showCustomDateUntilInput: Boolean = false,
    val areTermsAccepted: Boolean = false,
    val isAcceptSaveBtnEnabled: Boolean = false,
    val dateUntilValidationError: String? = null,
)
