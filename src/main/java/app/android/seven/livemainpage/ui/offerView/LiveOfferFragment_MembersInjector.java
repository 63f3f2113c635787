/*
 * Fills a LiveOfferFragment's sharedPreference field from a SharedPreferences provider. create
 * wraps the provider, and each injectMembers call asks it for a value and hands that value to
 * injectSharedPreference, which assigns the field directly.
 */
package app.android.seven.livemainpage.ui.offerView;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveOfferFragment_MembersInjector implements MembersInjector<LiveOfferFragment> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private LiveOfferFragment_MembersInjector(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public void injectMembers(LiveOfferFragment instance) {
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static MembersInjector<LiveOfferFragment> create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new LiveOfferFragment_MembersInjector(sharedPreferenceProvider);
  }

  /**
   * Static, so a caller that already holds a SharedPreferences can set the field without going
   * through the provider; the field must be reachable from this package.
   */
  public static void injectSharedPreference(LiveOfferFragment instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
