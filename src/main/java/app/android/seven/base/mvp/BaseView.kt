/*
 * Callbacks a presenter may make on its UI. Every method has an empty default, so a view overrides
 * only what it shows.
 */
package app.android.seven.base.mvp

interface BaseView {

    fun snackSuccess(msg: String) {}

    fun snackErrorWithRetry(
        error: String,
        action: () -> Unit = {},
    ) {
    }

    fun snackError(error: String, code: Int? = null) {}

    fun dialogMsg(title: String, msg: String) {}

    fun onAuthError() {}
}
