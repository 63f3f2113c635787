/*
 * Argument types build their own Intent; launch starts that Intent from the given Context.
 */
package app.android.seven.liveeventview.view.activity

import android.content.Context
import android.content.Intent

interface ActivityArgs {
    fun intent(activity: Context): Intent

    fun launch(activity: Context) {
        activity.startActivity(intent(activity))
    }
}
