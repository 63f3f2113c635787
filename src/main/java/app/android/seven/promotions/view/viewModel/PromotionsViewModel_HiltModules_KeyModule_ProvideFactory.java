/*
 * Supplies the KeyModule map value for PromotionsViewModel; get() and provide() both return true
 * from KeyModule.provide().
 */
package app.android.seven.promotions.view.viewModel;

import dagger.internal.Factory;

public final class PromotionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder that builds one shared instance on the first create() call; sharing works because
   * the factory holds no state.
   */
  private static final class InstanceHolder {
    static final PromotionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
