/*
 * Loads one of two articles through the repository and shows it to the view as HTML. The request
 * runs on the io scheduler and shows the progress bar on subscribe. Results arrive on the main
 * scheduler. The subscription is kept in the inherited disposable bag.
 */
package app.android.seven.registration.presenter

import android.content.Context

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.response.parseToHtmlString
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.registration.repositories.RegistrationRepository
import app.android.seven.registration.view.ArticleDetailsView

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ArticleDetailsPresenterImpl @Inject constructor(
    disposableManager: CompositeDisposable,
    rxSchedulers: AppRxSchedulers,
    private val registrationRepo: RegistrationRepository
) : BasePresenterImpl<ArticleDetailsView>(rxSchedulers, disposableManager), ArticleDetailsPresenter {

    override fun getArticleDetails(context: Context, type: String) {
        // Any type other than "terms" or "politicallyExposed" returns before subscribing, so no
        // progress bar is shown and the view gets no callback.
        val completable = when (type) {
            "terms" -> registrationRepo.getTermsAndConditions()
            "politicallyExposed" -> registrationRepo.getPoliticallyExposedArticle()
            else -> return
        }

        disposableBag.add(completable
            .subscribeOn(schedulers.io)
            .doOnSubscribe {
                view?.showProgressbar()
            }
            .observeOn(schedulers.main)
            .subscribe(
                { response ->
                    Timber.i(response.message())

                    // A failed status or null body shows nothing, but the progress bar is still
                    // hidden below.
                    if (response.isSuccessful) {
                        val body = response.body()

                        body?.let {
                            view?.showArticleDetails(it.parseToHtmlString(context))
                        }
                    }

                    view?.hideProgressbar()
                },
                {
                    Timber.e(it)

                    // Network loss gets its own callback. Other errors pass their message, which
                    // becomes the text "null" when absent, because of toString().
                    if (it is NoNetworkException) {
                        view?.noInternet()
                    } else {
                        view?.onError(it.message.toString())
                    }
                    view?.hideProgressbar()
                }
            )
        )
    }
}
