/*
 * Holds a nullable active flag, so null stays distinct from true and false.
 */
package app.android.seven.liveBase.response

data class VaixSort(
    val active: Boolean?
)
