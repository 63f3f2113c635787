/*
 * Presenter contract for the article screen, where the type string selects which article to load.
 */
package app.android.seven.registration.presenter

import android.content.Context

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.registration.view.ArticleDetailsView

interface ArticleDetailsPresenter : BasePresenter<ArticleDetailsView> {
    fun getArticleDetails(context: Context, type: String)
}
