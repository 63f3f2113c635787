package app.android.seven.base.util

import javax.inject.Qualifier

/**
 * Qualifier for the main-thread dispatcher binding.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MainDispatcher
