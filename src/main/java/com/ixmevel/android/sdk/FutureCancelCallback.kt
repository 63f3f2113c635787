/*
 * Failure callback that cancels the held task, interrupting it if running, whatever throwable
 * arrives.
 */
package com.ixmevel.android.sdk

import java.util.concurrent.FutureTask

class FutureCancelCallback(private val task: FutureTask<*>) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        task.cancel(true)
    }
}
