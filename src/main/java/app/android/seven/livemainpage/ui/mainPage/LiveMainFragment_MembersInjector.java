/*
 * Fills four dependency fields of a LiveMainFragment from Dagger providers. create only wraps the
 * providers. injectMembers then takes one value from each provider and passes it to the matching
 * static setter, which assigns the fragment field directly. The static setters can also be called
 * on their own, so a caller can set a single field without going through the providers.
 */
package app.android.seven.livemainpage.ui.mainPage;

import android.content.SharedPreferences;

import app.android.seven.liveBase.sockets.CustomBetView;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.LiveWorkerView;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LiveMainFragment_MembersInjector implements MembersInjector<LiveMainFragment> {
  // Supplies the LiveDistributionView that ends up in the fragment's liveSocket field.
  private final Provider<LiveDistributionView> liveSocketProvider;

  private final Provider<CustomBetView> customBetSocketProvider;

  private final Provider<LiveWorkerView> liveWorkerProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private LiveMainFragment_MembersInjector(
      Provider<LiveDistributionView> liveSocketProvider,
      Provider<CustomBetView> customBetSocketProvider,
      Provider<LiveWorkerView> liveWorkerProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.liveSocketProvider = liveSocketProvider;
    this.customBetSocketProvider = customBetSocketProvider;
    this.liveWorkerProvider = liveWorkerProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<LiveMainFragment> create(
      Provider<LiveDistributionView> liveSocketProvider,
      Provider<CustomBetView> customBetSocketProvider,
      Provider<LiveWorkerView> liveWorkerProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new LiveMainFragment_MembersInjector(liveSocketProvider, customBetSocketProvider, liveWorkerProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(LiveMainFragment instance) {
    // Each provider is asked afresh on every injection, so whether the fragment gets a shared or a
    // new object depends on the binding's scope. Fields are set in this fixed order, so an
    // exception from any get leaves the later fields unset.
    injectLiveSocket(instance, liveSocketProvider.get());
    injectCustomBetSocket(instance, customBetSocketProvider.get());
    injectLiveWorker(instance, liveWorkerProvider.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectLiveSocket(LiveMainFragment instance, LiveDistributionView liveSocket) {
    // The field is written directly from another class, so it must not be private in
    // LiveMainFragment.
    instance.liveSocket = liveSocket;
  }

  public static void injectCustomBetSocket(LiveMainFragment instance,
      CustomBetView customBetSocket) {
    instance.customBetSocket = customBetSocket;
  }

  public static void injectLiveWorker(LiveMainFragment instance, LiveWorkerView liveWorker) {
    instance.liveWorker = liveWorker;
  }

  public static void injectSharedPreference(LiveMainFragment instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
