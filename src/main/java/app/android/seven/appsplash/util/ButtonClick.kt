/*
 * Two-value enum that tells a positive button click apart from a negative one.
 */
package app.android.seven.appsplash.util

enum class ButtonClick {
    POSITIVE,
    NEGATIVE
}
