package app.android.seven.login.utils

/**
 * Keys for the login screen's "Remember me" data in shared preferences.
 */
object LoginConstants {
    /**
     * Shared preference key for holding username.
     */
    const val REMEMBER_USERNAME_KEY = "username"
    /**
     * Shared preference key for holding "Remember me" checkbox state.
     */
    const val REMEMBER_ME_KEY = "remember_me_"
}
