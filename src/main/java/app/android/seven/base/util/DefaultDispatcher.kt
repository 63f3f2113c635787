package app.android.seven.base.util

import javax.inject.Qualifier

/**
 * Qualifier for the default (CPU-bound work) dispatcher binding.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultDispatcher
