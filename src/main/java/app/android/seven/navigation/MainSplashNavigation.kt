/*
 * Implements splash navigation by starting the main activity from the given activity; it does not
 * finish the calling activity.
 */
package app.android.seven.navigation

import android.app.Activity
import android.content.Intent

import app.android.seven.appsplash.SplashNavigation
import app.android.seven.ui.main.MainActivity

import javax.inject.Inject

class MainSplashNavigation @Inject constructor() : SplashNavigation {

    override fun goToMainPage(activity: Activity) {
        val intent: Intent = Intent(activity, MainActivity::class.java)

        activity.startActivity(intent)
    }
}
