/*
 * Default presenter that holds a nullable view, a scheduler set and an RxJava CompositeDisposable,
 * and turns error bodies and exceptions into view callbacks. Subclasses add their subscriptions to
 * disposableBag, and clearDisposable cancels them. Each view call goes through view?., so while
 * detached it is skipped.
 */
package app.android.seven.base.mvp

import app.android.seven.base.util.AppRxSchedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Schedulers default to io, computation and the Android main thread; disposableBag must be passed
 * in.
 */
open class BasePresenterImpl<V : BaseView> constructor(
    protected val schedulers: AppRxSchedulers = AppRxSchedulers(
        Schedulers.io(),
        Schedulers.computation(),
        AndroidSchedulers.mainThread(),
    ),
    protected val disposableBag: CompositeDisposable,
) : BasePresenter<V> {

    var view: V? = null
        protected set

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun clearDisposable() {
        // clear() disposes the current subscriptions but leaves the bag usable for new ones.
        disposableBag.clear()
    }

    /**
     * An httpCode of 403 wins over code: {"httpCode":403,"code":11000} calls only onAuthError. A
     * missing "message" makes getString throw, which goes to the catch below.
     */
    override fun handleErrorResponse(response: String) {
        try {
            val obj = JSONObject(response)
            when {
                obj.optInt("httpCode") == 403 -> {
                    view?.onAuthError()
                }

                obj.optInt("code") == 11000 -> {
                    view?.snackError(
                        obj.getString("message"),
                        obj.optInt("code"),
                    )
                }

                else -> {
                    view?.snackError(obj.getString("message"))
                }
            }
        } catch (e: JSONException) {
            e.message?.let {
                Timber.e(it)
            }
            // Null sends the elvis below to show the generic text. With a view attached the try
            // yields Unit, so the fallback runs only after a parse failure; with no view both
            // sides are null and nothing shows.
            null
        } ?: view?.snackError("Unknown error!")
    }

    /**
     * An HttpException other than 403 is only logged; any other error reaches the view as its
     * message, or not at all when the message is null.
     */
    override fun handleException(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is HttpException) {
            val responseCode = throwable.code()
            if (responseCode == 403) {
                view?.onAuthError()
            }
        } else {
            throwable.message?.let {
                view?.snackError(it)
            }
        }
    }
}
