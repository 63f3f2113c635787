package app.android.seven.usermodule.util

/**
 *     Navigation routes of the account limits screens
 */
enum class AccountLimitsDestinations(val route: String) {
    /**
     * Route strings must stay unique, as each identifies one navigation destination.
     */
    ACCOUNT_LIMITS("account_limits_screen"), ADD_NEW_LIMIT("add_new_limit_screen")
}
