/*
 * One mobile number prefix, with a display form and length bounds.
 */
package app.android.seven.data.entity

data class MobileNumberPrefix(
    val value: String,
    val displayValue: String,
    val minLength: Int,
    val maxLength: Int
)
