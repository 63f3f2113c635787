/*
 * Supplies VersionRepositoryImpl instances for Dagger from four providers:
 * ApplicationUpdateRepository, PromotionsRepository, a SharedPreferences.Editor and
 * SharedPreferences. The private constructor leaves create() as the entry point. Each get() reads
 * all four providers and forwards the values to newInstance(), which calls the repository
 * constructor.
 */
package app.android.seven.repositories;

import android.content.SharedPreferences;

import app.android.seven.integrationhelper.repository.ApplicationUpdateRepository;
import app.android.seven.promotionsbase.repository.PromotionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionRepositoryImpl_Factory implements Factory<VersionRepositoryImpl> {
  private final Provider<ApplicationUpdateRepository> appUpdateRepositoryProvider;

  private final Provider<PromotionsRepository> promotionsRepositoryProvider;

  /**
   * The editor and the preferences come from separate providers, so nothing here ties the editor
   * to the instance that prefsProvider returns.
   */
  private final Provider<SharedPreferences.Editor> prefsEditorProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private VersionRepositoryImpl_Factory(
      Provider<ApplicationUpdateRepository> appUpdateRepositoryProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<SharedPreferences.Editor> prefsEditorProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.prefsEditorProvider = prefsEditorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VersionRepositoryImpl get() {
    // Each call reads every provider once, in constructor-parameter order, and returns a new
    // repository.
    return newInstance(appUpdateRepositoryProvider.get(), promotionsRepositoryProvider.get(), prefsEditorProvider.get(), prefsProvider.get());
  }

  public static VersionRepositoryImpl_Factory create(
      Provider<ApplicationUpdateRepository> appUpdateRepositoryProvider,
      Provider<PromotionsRepository> promotionsRepositoryProvider,
      Provider<SharedPreferences.Editor> prefsEditorProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new VersionRepositoryImpl_Factory(appUpdateRepositoryProvider, promotionsRepositoryProvider, prefsEditorProvider, prefsProvider);
  }

  /**
   * This is the direct construction path used by get(). Callers holding all four dependencies can
   * use it without providers.
   */
  public static VersionRepositoryImpl newInstance(
      ApplicationUpdateRepository appUpdateRepository,
      PromotionsRepository promotionsRepository, SharedPreferences.Editor prefsEditor, SharedPreferences prefs) {
    return new VersionRepositoryImpl(appUpdateRepository, promotionsRepository, prefsEditor, prefs);
  }
}
