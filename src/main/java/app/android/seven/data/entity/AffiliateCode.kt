/*
 * Mutable holder whose visible flag starts false until it is set.
 */
package app.android.seven.data.entity

data class AffiliateCode(
    var visible: Boolean = false
)
