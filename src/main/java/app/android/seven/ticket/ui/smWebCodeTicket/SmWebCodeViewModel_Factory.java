/*
 * Builds SmWebCodeViewModel instances from three providers: resources, an IO coroutine dispatcher
 * and a QR manager. create stores the providers through the private constructor. get then resolves
 * all three and hands the results to newInstance, which calls the view model constructor.
 */
package app.android.seven.ticket.ui.smWebCodeTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.qrcode_gen.manager.QRManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SmWebCodeViewModel_Factory implements Factory<SmWebCodeViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<QRManager> barcodeManagerProvider;

  private SmWebCodeViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<QRManager> barcodeManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.barcodeManagerProvider = barcodeManagerProvider;
  }

  /**
   * Resolves every provider on each call, so each get returns a new view model. A null provider
   * stored by create fails here with a NullPointerException.
   */
  @Override
  public SmWebCodeViewModel get() {
    return newInstance(resourceManagerProvider.get(), ioDispatcherProvider.get(), barcodeManagerProvider.get());
  }

  public static SmWebCodeViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<QRManager> barcodeManagerProvider) {
    return new SmWebCodeViewModel_Factory(resourceManagerProvider, ioDispatcherProvider, barcodeManagerProvider);
  }

  /**
   * Can be called directly with ready instances, without going through providers.
   */
  public static SmWebCodeViewModel newInstance(ResourceManager resourceManager,
      CoroutineDispatcher ioDispatcher, QRManager barcodeManager) {
    return new SmWebCodeViewModel(resourceManager, ioDispatcher, barcodeManager);
  }
}
