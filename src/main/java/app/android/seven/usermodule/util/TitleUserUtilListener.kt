/*
 * Callback that sets a screen title according to whether tabs are enabled.
 */
package app.android.seven.usermodule.util

interface TitleUserUtilListener {
    fun setTitle(tabEnabled: Boolean)
}
