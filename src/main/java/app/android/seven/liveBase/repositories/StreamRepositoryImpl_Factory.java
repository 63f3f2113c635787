/*
 * Builds a StreamRepositoryImpl from a StreamApi, an ImgArenaStream, the app language string and a
 * ProductRepository. create() only stores the four providers. Each get() resolves them in argument
 * order and passes the values to newInstance, which calls the constructor.
 */
package app.android.seven.liveBase.repositories;

import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.liveBase.api.ImgArenaStream;
import app.android.seven.liveBase.api.StreamApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamRepositoryImpl_Factory implements Factory<StreamRepositoryImpl> {
  private final Provider<StreamApi> streamApiProvider;

  private final Provider<ImgArenaStream> imgArenaStreamProvider;

  /**
   * A plain String binding. Whatever String the component binds for this slot is passed as the
   * language, so the binding must supply the intended value.
   */
  private final Provider<String> appLanguageProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private StreamRepositoryImpl_Factory(Provider<StreamApi> streamApiProvider,
      Provider<ImgArenaStream> imgArenaStreamProvider, Provider<String> appLanguageProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.streamApiProvider = streamApiProvider;
    this.imgArenaStreamProvider = imgArenaStreamProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public StreamRepositoryImpl get() {
    // Each call resolves all four providers in order, stream API first and product repository
    // last. If one throws, the later providers are not called and no repository is built.
    return newInstance(streamApiProvider.get(), imgArenaStreamProvider.get(), appLanguageProvider.get(), productRepositoryProvider.get());
  }

  public static StreamRepositoryImpl_Factory create(Provider<StreamApi> streamApiProvider,
      Provider<ImgArenaStream> imgArenaStreamProvider, Provider<String> appLanguageProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new StreamRepositoryImpl_Factory(streamApiProvider, imgArenaStreamProvider, appLanguageProvider, productRepositoryProvider);
  }

  /**
   * The String parameter is the only one with a general type. Every other parameter has its own
   * declared type, so putting a wrong argument in any of those slots would usually not compile.
   */
  public static StreamRepositoryImpl newInstance(StreamApi streamApi,
      ImgArenaStream imgArenaStream, String appLanguage, ProductRepository productRepository) {
    return new StreamRepositoryImpl(streamApi, imgArenaStream, appLanguage, productRepository);
  }
}
