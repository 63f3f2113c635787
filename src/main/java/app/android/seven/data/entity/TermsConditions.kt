/*
 * Holds an immutable checked state, false by default; use copy to change it.
 */
package app.android.seven.data.entity

data class TermsConditions(
    val isChecked: Boolean = false
)
