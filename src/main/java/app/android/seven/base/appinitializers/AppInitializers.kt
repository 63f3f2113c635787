/*
 * Calls init on every AppInitializer in the injected set, in whatever order the set iterates.
 */
package app.android.seven.base.appinitializers

import android.app.Application
import javax.inject.Inject

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {

    fun init(application: Application) = initializers.forEach { it.init(application) }
}
