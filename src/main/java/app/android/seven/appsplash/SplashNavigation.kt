/*
 * SplashActivity calls this on Success and finishes itself right after, so the activity passed in
 * is about to close.
 */
package app.android.seven.appsplash

import android.app.Activity

/**
 * Where the splash screen goes once the app is ready; the app module supplies the main screen.
 */
interface SplashNavigation {
    fun goToMainPage(activity: Activity)
}
