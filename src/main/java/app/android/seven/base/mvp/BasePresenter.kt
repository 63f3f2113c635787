/*
 * Contract a presenter offers its BaseView: attach and detach the view, route error bodies and
 * exceptions, and release subscriptions.
 */
package app.android.seven.base.mvp

interface BasePresenter<in V : BaseView> {
    fun attachView(view: V)
    fun detachView()
    fun handleErrorResponse(response: String)
    fun handleException(throwable: Throwable)
    fun clearDisposable()
}
