/*
 * Carries a mutable autocomplete flag, which is false unless set.
 */
package app.android.seven.data.entity

data class TaxIdentifier(
    var autocomplete: Boolean = false
)
