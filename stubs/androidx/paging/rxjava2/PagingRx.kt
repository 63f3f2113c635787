// Stand-in for androidx.paging:paging-rxjava2, which no reachable registry serves: only the
// members the app uses, built on paging-common's Pager.
@file:JvmName("PagingRx")

package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

/**
 * The pager's flow as an Observable: each subscription collects the flow once, disposing stops
 * the collection. Only the latest PagingData is kept for a slow subscriber.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.observable: Observable<PagingData<Value>>
    get() = Observable.create { emitter ->
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.ATOMIC) {
            try {
                flow.conflate().collect { emitter.onNext(it) }
                emitter.onComplete()
            } catch (error: Throwable) {
                if (!emitter.isDisposed) emitter.tryOnError(error)
            }
        }
        emitter.setCancellable { job.cancel() }
    }
