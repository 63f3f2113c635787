/*
 * Registers ArticleDetailsViewModel in two class-keyed maps. BindsModule adds the instance under
 * ViewModel, and KeyModule adds true under the same key, marking the class as present without
 * creating it.
 */
package app.android.seven.promotions.view.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArticleDetailsViewModel_HiltModules {
  private ArticleDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArticleDetailsViewModel.class)
    public abstract ViewModel binds(ArticleDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticleDetailsViewModel.class)
    public static boolean provide() {
      // Always true; the entry's key, not its value, carries the information.
      return true;
    }
  }
}
