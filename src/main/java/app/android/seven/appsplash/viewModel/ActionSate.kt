/*
 * Three action kinds, carried by the NoInternet and Error states of AppVersionState.
 */
package app.android.seven.appsplash.viewModel

enum class ActionSate {
    ONLINE_VERSION,
    BOOTSTRAP,
    DOWNLOAD
}
