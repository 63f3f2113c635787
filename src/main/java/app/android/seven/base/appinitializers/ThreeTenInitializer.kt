/*
 * Initializes the ThreeTen backport with the application context, which must run before any of its
 * time-zone-aware date-time types are used.
 */
package app.android.seven.base.appinitializers

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import javax.inject.Inject

class ThreeTenInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) = AndroidThreeTen.init(application.applicationContext)
}
