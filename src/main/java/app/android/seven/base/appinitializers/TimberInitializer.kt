package app.android.seven.base.appinitializers

import android.app.Application
import javax.inject.Inject

class TimberInitializer @Inject constructor() : AppInitializer {

    /**
     * Intentionally empty, so Timber calls produce no output.
     */
    override fun init(application: Application) {
        // No logging tree is planted.
    }
}
