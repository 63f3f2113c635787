/*
 * Creates ArticleDetailsPresenterImpl instances from three injected providers: a
 * CompositeDisposable, AppRxSchedulers and a RegistrationRepository. Each get() reads all three
 * providers anew and forwards their values to newInstance, which calls the presenter's
 * constructor; create() only stores the providers. Whether two presenters share one
 * CompositeDisposable or repository depends on how those providers are scoped, not on this class.
 */
package app.android.seven.registration.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.registration.repositories.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class ArticleDetailsPresenterImpl_Factory implements Factory<ArticleDetailsPresenterImpl> {
    private final Provider<CompositeDisposable> disposableManagerProvider;

    private final Provider<AppRxSchedulers> rxSchedulersProvider;

    private final Provider<RegistrationRepository> registrationRepoProvider;

    /**
     * The constructor is private, so create() is the only way to build this factory.
     */
    private ArticleDetailsPresenterImpl_Factory(
            Provider<CompositeDisposable> disposableManagerProvider,
            Provider<AppRxSchedulers> rxSchedulersProvider,
            Provider<RegistrationRepository> registrationRepoProvider) {
        this.disposableManagerProvider = disposableManagerProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.registrationRepoProvider = registrationRepoProvider;
    }

    @Override
    public ArticleDetailsPresenterImpl get() {
        // Java evaluates arguments left to right, so the disposable provider is queried first,
        // then the schedulers, then the repository.
        return newInstance(
                disposableManagerProvider.get(), rxSchedulersProvider.get(), registrationRepoProvider.get());
    }

    public static ArticleDetailsPresenterImpl_Factory create(
            Provider<CompositeDisposable> disposableManagerProvider,
            Provider<AppRxSchedulers> rxSchedulersProvider,
            Provider<RegistrationRepository> registrationRepoProvider) {
        return new ArticleDetailsPresenterImpl_Factory(
                disposableManagerProvider, rxSchedulersProvider, registrationRepoProvider);
    }

    /**
     * A static entry point that skips the providers, for callers that already hold the three
     * dependencies.
     */
    public static ArticleDetailsPresenterImpl newInstance(
            CompositeDisposable disposableManager,
            AppRxSchedulers rxSchedulers,
            RegistrationRepository registrationRepo) {
        return new ArticleDetailsPresenterImpl(disposableManager, rxSchedulers, registrationRepo);
    }
}
