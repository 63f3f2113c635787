/*
 * Declares an asynchronous source of a web URL string, delivered as an RxJava Single.
 */
package app.android.seven.repositories

import io.reactivex.Single

interface AjsRepository {
    fun buildWebUrl(): Single<String>
}
