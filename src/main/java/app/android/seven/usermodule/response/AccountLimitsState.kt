/*
 * Sealed set of screen states for account limits: loading, an error message, no data, a list of
 * limits, or a success message.
 */
package app.android.seven.usermodule.response

sealed class AccountLimitsState{
    object Loading : AccountLimitsState()
    data class ShowErrorMessage(val errorMessage : String) : AccountLimitsState()
    object NoData : AccountLimitsState()
    data class ShowLimitsData(val accountLimitsDataList : List<AccountLimit>) : AccountLimitsState()
    data class ShowSuccessMessage(val showLoading : Boolean ,val successMessage : String) : AccountLimitsState()
}
