/*
 * Records which of five user details are verified; each flag is false unless set.
 */
package app.android.seven.data.entity

data class Verified(
        val address: Boolean = false,
        val document: Boolean = false,
        val email: Boolean = false,
        val identity: Boolean = false,
        val mobileNumber: Boolean = false
)
