/*
 * Builds CasinoIntegrationRepositoryImpl for the injector from seven providers: schedulers, a
 * String passed as appLanguage, the client, user-settings and token repositories, the casino API
 * and company info. create stores the providers, and each get call pulls one value from every
 * provider and passes them to newInstance, which calls the constructor directly. Nothing is cached
 * here, so every get yields a new repository; whether its dependencies are shared depends on how
 * each provider is scoped. Callers that already hold the values can use newInstance to build the
 * repository without providers.
 */
package app.android.seven.casinointegration.data;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.casinointegration.data.api.CasinoVaixApi;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.TokenRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CasinoIntegrationRepositoryImpl_Factory implements Factory<CasinoIntegrationRepositoryImpl> {
    private final Provider<AppRxSchedulers> rxSchedulersProvider;

    private final Provider<String> appLanguageProvider;

    private final Provider<ClientRepoView> clientRepoProvider;

    private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<CasinoVaixApi> vaixApiProvider;

    private final Provider<CompanyInfo> companyInfoProvider;

    /**
     * Private, so instances come only through create; the parameter order here, in create and in
     * newInstance follows the constructor, and because every provider has a distinct type, a
     * misordered argument fails to compile rather than passing a value to the wrong parameter.
     */
    private CasinoIntegrationRepositoryImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
                                                    Provider<String> appLanguageProvider, Provider<ClientRepoView> clientRepoProvider,
                                                    Provider<UserSettingsRepository> userSettingsRepositoryProvider,
                                                    Provider<TokenRepository> tokenRepositoryProvider,
                                                    Provider<CasinoVaixApi> vaixApiProvider,
                                                    Provider<CompanyInfo> companyInfoProvider) {
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.appLanguageProvider = appLanguageProvider;
        this.clientRepoProvider = clientRepoProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.vaixApiProvider = vaixApiProvider;
        this.companyInfoProvider = companyInfoProvider;
    }

    @Override
    public CasinoIntegrationRepositoryImpl get() {
        // Providers are called left to right in constructor order, so if one throws, the ones
        // after it are not called and no repository is built.
        return newInstance(rxSchedulersProvider.get(), appLanguageProvider.get(), clientRepoProvider.get(), userSettingsRepositoryProvider.get(), tokenRepositoryProvider.get(), vaixApiProvider.get(), companyInfoProvider.get());
    }

    public static CasinoIntegrationRepositoryImpl_Factory create(Provider<AppRxSchedulers> rxSchedulersProvider,
                                                                 Provider<String> appLanguageProvider, Provider<ClientRepoView> clientRepoProvider,
                                                                 Provider<UserSettingsRepository> userSettingsRepositoryProvider,
                                                                 Provider<TokenRepository> tokenRepositoryProvider,
                                                                 Provider<CasinoVaixApi> vaixApiProvider,
                                                                 Provider<CompanyInfo> companyInfoProvider) {
        return new CasinoIntegrationRepositoryImpl_Factory(rxSchedulersProvider, appLanguageProvider, clientRepoProvider, userSettingsRepositoryProvider, tokenRepositoryProvider, vaixApiProvider, companyInfoProvider);
    }

    public static CasinoIntegrationRepositoryImpl newInstance(AppRxSchedulers rxSchedulers,
                                                              String appLanguage, ClientRepoView clientRepo, UserSettingsRepository userSettingsRepository,
                                                              TokenRepository tokenRepository, CasinoVaixApi vaixApi, CompanyInfo companyInfo) {
        // No null checks are made here, so a null argument reaches the constructor as is.
        return new CasinoIntegrationRepositoryImpl(rxSchedulers, appLanguage, clientRepo, userSettingsRepository, tokenRepository, vaixApi, companyInfo);
    }
}
