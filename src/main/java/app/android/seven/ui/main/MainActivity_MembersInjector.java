/*
 * Fills MainActivity's injectable fields from six providers held since construction. create stores
 * the providers, and injectMembers later calls get on each one and writes the results. It sets the
 * two fields declared by BaseCompatActivity through that class's own injector first, then four
 * MainActivity fields through the static inject methods. Because get runs on every injection,
 * whether an instance is shared or fresh depends on how each provider is scoped, not on this
 * class.
 */
package app.android.seven.ui.main;

import android.content.SharedPreferences;

import app.android.seven.appsplash.repositories.VersionRepository;
import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.InfoMessageNotifier;
import app.android.seven.base_user.utils.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds the base class's sharedPreference field; sharedPreferencesProvider below is separate and
   * feeds MainActivity's own sharedPreferences field, so the two fields may receive the same or
   * different objects.
   */
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<InfoMessageNotifier> infoMessageNotifierProvider;

  private MainActivity_MembersInjector(Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.infoMessageNotifierProvider = infoMessageNotifierProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<InfoMessageNotifier> infoMessageNotifierProvider) {
    return new MainActivity_MembersInjector(sharedPreferenceProvider, analyticsManagerProvider, sharedPreferencesProvider, networkChangeReceiverProvider, versionRepositoryProvider, infoMessageNotifierProvider);
  }

  /**
   * Inherited fields are written before MainActivity's own, so the subclass fields are set only
   * after the base ones are in place; a provider that throws stops the sequence and leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseCompatActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectVersionRepository(instance, versionRepositoryProvider.get());
    injectInfoMessageNotifier(instance, infoMessageNotifierProvider.get());
  }

  /**
   * Public and static, so one field can be set without touching the other providers; each writes
   * the field directly, which requires that field to be non-private.
   */
  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNetworkChangeReceiver(MainActivity instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectVersionRepository(MainActivity instance,
      VersionRepository versionRepository) {
    instance.versionRepository = versionRepository;
  }

  public static void injectInfoMessageNotifier(MainActivity instance,
      InfoMessageNotifier infoMessageNotifier) {
    instance.infoMessageNotifier = infoMessageNotifier;
  }
}
