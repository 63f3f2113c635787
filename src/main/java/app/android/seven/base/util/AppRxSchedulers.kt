/*
 * Groups three RxJava schedulers (io, computation and main) into one value holder.
 */
package app.android.seven.base.util

import io.reactivex.Scheduler

data class AppRxSchedulers(
    val io: Scheduler,
    val computation: Scheduler,
    val main: Scheduler,
)
