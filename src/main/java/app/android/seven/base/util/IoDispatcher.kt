package app.android.seven.base.util

import javax.inject.Qualifier

/**
 * Qualifier for the IO dispatcher binding.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoDispatcher
