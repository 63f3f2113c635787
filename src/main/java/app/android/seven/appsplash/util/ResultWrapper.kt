/*
 * Immutable data holder pairing a value of covariant type T with a nullable Throwable.
 */
package app.android.seven.appsplash.util

data class ResultWrapper<out T>(
    val value: T,
    val error: Throwable?
)
