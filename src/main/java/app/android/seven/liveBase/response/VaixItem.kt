/*
 * Holds one mutable Boolean, isVaixActive, which can change after construction.
 */
package app.android.seven.liveBase.response

data class VaixItem(
    var isVaixActive: Boolean
)
