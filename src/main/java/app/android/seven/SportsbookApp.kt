/*
 * Hilt_SportsbookApp fills initializers during super.onCreate, so init has to come after that
 * call; reading the lateinit field earlier throws UninitializedPropertyAccessException.
 */
package app.android.seven

import app.android.seven.base.appinitializers.AppInitializers
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The Application: builds the Hilt singleton component and runs the app initializers once the
 * component has injected them.
 */
@HiltAndroidApp
class SportsbookApp : Hilt_SportsbookApp() {

    @Inject
    lateinit var initializers: AppInitializers

    override fun onCreate() {
        super.onCreate()
        initializers.init(this)
    }
}
