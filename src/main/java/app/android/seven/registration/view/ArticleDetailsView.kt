/*
 * Screen contract a presenter calls to show loading, connectivity and error states and article
 * content.
 */
package app.android.seven.registration.view

import app.android.seven.base.mvp.BaseView

interface ArticleDetailsView : BaseView {
    fun showProgressbar()
    fun hideProgressbar()
    fun noInternet()
    fun onError(message: String)
    fun showArticleDetails(article: String)

}
