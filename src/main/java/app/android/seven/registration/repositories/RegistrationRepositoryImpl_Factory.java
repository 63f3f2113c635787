/*
 * Assembles RegistrationRepositoryImpl from ten injected providers: Rx schedulers, a
 * ClientRepoView, four registration-related API services, the app-settings repository, a
 * ResourceManager, an app-language String and CompanyInfo. create() only records the providers.
 * get() resolves all ten in declaration order and hands them to newInstance, which calls the
 * repository constructor with the same order. Nothing is cached here, so how many repositories
 * exist and whether they share dependencies is set by the providers' scopes.
 */
package app.android.seven.registration.repositories;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.registration.api.PoliticallyExposedApi;
import app.android.seven.registration.api.RegistrationApi;
import app.android.seven.registration.api.RegistrationFieldsApi;
import app.android.seven.registration.api.TermsConditionsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
    private final Provider<AppRxSchedulers> schedulersProvider;

    private final Provider<ClientRepoView> clientRepoViewProvider;

    /**
     * Holds the RegistrationFieldsApi provider, which becomes the repository constructor's third
     * argument; RegistrationApi comes from regApiProvider.
     */
    private final Provider<RegistrationFieldsApi> registrationApiProvider;

    /**
     * Supplies RegistrationApi. Its position, between the fields API and the terms API, matches
     * the repository constructor.
     */
    private final Provider<RegistrationApi> regApiProvider;

    private final Provider<TermsConditionsApi> termsApiProvider;

    /**
     * Supplies PoliticallyExposedApi, the sixth constructor argument.
     */
    private final Provider<PoliticallyExposedApi> politicallyExposedApiProvider;

    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * The language arrives as a plain String, read each time get() runs rather than fixed when the
     * factory is created.
     */
    private final Provider<String> appLanguageProvider;

    private final Provider<CompanyInfo> companyInfoProvider;

    /**
     * The constructor is private, so instances come only from create().
     */
    private RegistrationRepositoryImpl_Factory(
            Provider<AppRxSchedulers> schedulersProvider,
            Provider<ClientRepoView> clientRepoViewProvider,
            Provider<RegistrationFieldsApi> registrationApiProvider,
            Provider<RegistrationApi> regApiProvider,
            Provider<TermsConditionsApi> termsApiProvider,
            Provider<PoliticallyExposedApi> politicallyExposedApiProvider,
            Provider<AppSettingsRepository> appSettingsRepositoryProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<String> appLanguageProvider,
            Provider<CompanyInfo> companyInfoProvider) {
        this.schedulersProvider = schedulersProvider;
        this.clientRepoViewProvider = clientRepoViewProvider;
        this.registrationApiProvider = registrationApiProvider;
        this.regApiProvider = regApiProvider;
        this.termsApiProvider = termsApiProvider;
        this.politicallyExposedApiProvider = politicallyExposedApiProvider;
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appLanguageProvider = appLanguageProvider;
        this.companyInfoProvider = companyInfoProvider;
    }

    @Override
    public RegistrationRepositoryImpl get() {
        // Calls each of the ten providers once per get(), left to right in the order listed, then
        // constructs the repository. An exception from any provider aborts construction before the
        // later providers are called.
        return newInstance(
                schedulersProvider.get(),
                clientRepoViewProvider.get(),
                registrationApiProvider.get(),
                regApiProvider.get(),
                termsApiProvider.get(),
                politicallyExposedApiProvider.get(),
                appSettingsRepositoryProvider.get(),
                resourceManagerProvider.get(),
                appLanguageProvider.get(),
                companyInfoProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor and newInstance. Keeping these
     * three lists aligned is what puts each dependency in the right constructor slot.
     */
    public static RegistrationRepositoryImpl_Factory create(
            Provider<AppRxSchedulers> schedulersProvider,
            Provider<ClientRepoView> clientRepoViewProvider,
            Provider<RegistrationFieldsApi> registrationApiProvider,
            Provider<RegistrationApi> regApiProvider,
            Provider<TermsConditionsApi> termsApiProvider,
            Provider<PoliticallyExposedApi> politicallyExposedApiProvider,
            Provider<AppSettingsRepository> appSettingsRepositoryProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<String> appLanguageProvider,
            Provider<CompanyInfo> companyInfoProvider) {
        return new RegistrationRepositoryImpl_Factory(
                schedulersProvider,
                clientRepoViewProvider,
                registrationApiProvider,
                regApiProvider,
                termsApiProvider,
                politicallyExposedApiProvider,
                appSettingsRepositoryProvider,
                resourceManagerProvider,
                appLanguageProvider,
                companyInfoProvider);
    }

    /**
     * A static path that builds the repository straight from ready values, bypassing the providers
     * entirely; the call below forwards the same references it receives.
     */
    public static RegistrationRepositoryImpl newInstance(
            AppRxSchedulers schedulers,
            ClientRepoView clientRepoView,
            RegistrationFieldsApi registrationApi,
            RegistrationApi regApi,
            TermsConditionsApi termsApi,
            PoliticallyExposedApi politicallyExposedApi,
            AppSettingsRepository appSettingsRepository,
            ResourceManager resourceManager,
            String appLanguage,
            CompanyInfo companyInfo) {
        return new RegistrationRepositoryImpl(
                schedulers,
                clientRepoView,
                registrationApi,
                regApi,
                termsApi,
                politicallyExposedApi,
                appSettingsRepository,
                resourceManager,
                appLanguage,
                companyInfo);
    }
}
