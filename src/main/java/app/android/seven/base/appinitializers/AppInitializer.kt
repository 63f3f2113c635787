/*
 * Contract for one startup step that is handed the Application to configure a library.
 */
package app.android.seven.base.appinitializers

import android.app.Application

interface AppInitializer {

    fun init(application: Application)
}
