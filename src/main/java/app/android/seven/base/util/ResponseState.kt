/*
 * Outcome of a request: data, an error message, or no network. Error and NoNetwork use Nothing, so
 * they fit any ResponseState type.
 */
package app.android.seven.base.util

sealed class ResponseState<out T> {

    data class Success<T>(val data: T) : ResponseState<T>()

    data class Error(val errorMessage: String) : ResponseState<Nothing>()

    object NoNetwork : ResponseState<Nothing>()
}
