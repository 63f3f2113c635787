/*
 * Base for MVP activities with an injected presenter; on destroy it detaches the view and then
 * clears the presenter's subscriptions.
 */
package app.android.seven.base.mvp

import javax.inject.Inject

abstract class BaseActivity<V : BaseView, P : BasePresenter<V>> : BaseCompatActivity(),
    BaseView {

    @Inject lateinit var presenter: P

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        presenter.clearDisposable()
    }
}
