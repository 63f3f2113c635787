/*
 * Builds LiveStreamViewModel instances for Dagger from ten dependency providers. create wraps the
 * providers in a factory. get asks each provider for a value at call time and hands the ten values
 * to newInstance, which calls the view-model constructor directly. The factory keeps only the
 * providers, so every get call yields a new view model. Whether the dependencies inside it are
 * shared depends on how each provider is bound.
 */
package app.android.seven.liveeventview.viewModel;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.liveBase.repositories.StreamRepository;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.livedata.LiveDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Implements Dagger's Factory so the graph can request a LiveStreamViewModel through get without
 * knowing its constructor.
 */
public final class LiveStreamViewModel_Factory implements Factory<LiveStreamViewModel> {
  /**
   * Each field keeps the provider for one constructor argument. They are read only in get, never
   * during construction, so no dependency is created until a view model is requested.
   */
  private final Provider<CompositeDisposable> disposableManagerProvider;

  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LiveDistributionView> lSocketProvider;

  private final Provider<LiveWorkerView> lWorkerProvider;

  private final Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider;

  private final Provider<LiveDataBase> liveDataBaseProvider;

  /**
   * Private, so create is the only way in. It stores the ten providers without calling any of
   * them.
   */
  private LiveStreamViewModel_Factory(Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LiveDistributionView> lSocketProvider, Provider<LiveWorkerView> lWorkerProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<LiveDataBase> liveDataBaseProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.lSocketProvider = lSocketProvider;
    this.lWorkerProvider = lWorkerProvider;
    this.socketStatusNotifierProvider = socketStatusNotifierProvider;
    this.liveDataBaseProvider = liveDataBaseProvider;
  }

  @Override
  public LiveStreamViewModel get() {
    // Resolves the providers in constructor-argument order, from disposable manager to local
    // database. A provider that throws ends the call before any view model exists. Two calls give
    // two separate view models.
    return newInstance(disposableManagerProvider.get(), rxSchedulersProvider.get(), productRepositoryProvider.get(), userSettingsRepositoryProvider.get(), streamRepositoryProvider.get(), resourceManagerProvider.get(), lSocketProvider.get(), lWorkerProvider.get(), socketStatusNotifierProvider.get(), liveDataBaseProvider.get());
  }

  /**
   * Static entry point that pairs each provider with its argument slot. The parameter order must
   * match the fields and newInstance.
   */
  public static LiveStreamViewModel_Factory create(
      Provider<CompositeDisposable> disposableManagerProvider,
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LiveDistributionView> lSocketProvider, Provider<LiveWorkerView> lWorkerProvider,
      Provider<PublishSubject<LiveSocketNotificationData>> socketStatusNotifierProvider,
      Provider<LiveDataBase> liveDataBaseProvider) {
    return new LiveStreamViewModel_Factory(disposableManagerProvider, rxSchedulersProvider, productRepositoryProvider, userSettingsRepositoryProvider, streamRepositoryProvider, resourceManagerProvider, lSocketProvider, lWorkerProvider, socketStatusNotifierProvider, liveDataBaseProvider);
  }

  /**
   * Constructs the view model from ready values and bypasses the providers, so a caller can pass
   * its own instances. The arguments go to the constructor unchanged and in the same order.
   */
  public static LiveStreamViewModel newInstance(CompositeDisposable disposableManager,
      AppRxSchedulers rxSchedulers, ProductRepository productRepository,
      UserSettingsRepository userSettingsRepository, StreamRepository streamRepository,
      ResourceManager resourceManager, LiveDistributionView lSocket, LiveWorkerView lWorker,
      PublishSubject<LiveSocketNotificationData> socketStatusNotifier, LiveDataBase liveDataBase) {
    return new LiveStreamViewModel(disposableManager, rxSchedulers, productRepository, userSettingsRepository, streamRepository, resourceManager, lSocket, lWorker, socketStatusNotifier, liveDataBase);
  }
}
