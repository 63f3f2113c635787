/*
 * Wraps one required VaixSort, which itself carries a nullable active flag.
 */
package app.android.seven.liveBase.response

data class UserVaixSettingsData(
    val vaixSort: VaixSort
)
