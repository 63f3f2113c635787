/*
 * Singleton Future callback that ignores the future passed in and does nothing.
 */
package com.ixmevel.android.sdk

import java.util.concurrent.Future

object FutureNoOpCallback : (Future<*>) -> Unit {

    override fun invoke(it: Future<*>) {}
}
