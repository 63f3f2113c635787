/*
 * Dagger qualifier that tells apart injected bindings sharing one type.
 */
package app.android.seven.base.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
