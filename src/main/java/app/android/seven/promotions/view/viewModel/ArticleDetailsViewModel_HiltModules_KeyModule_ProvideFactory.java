/*
 * Supplies the KeyModule map value for ArticleDetailsViewModel, which is always true because
 * KeyModule.provide() returns true.
 */
package app.android.seven.promotions.view.viewModel;

import dagger.internal.Factory;

public final class ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access through create(), so the single stateless
   * instance is built lazily and shared.
   */
  private static final class InstanceHolder {
    static final ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
