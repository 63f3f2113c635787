/*
 * Sets the sharedPreference field of a LiveEventViewFragment. create wraps one provider, and each
 * injectMembers call fetches a value from it and passes it to the static setter, which writes the
 * field directly.
 */
package app.android.seven.liveeventview.view.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveEventViewFragment_MembersInjector implements MembersInjector<LiveEventViewFragment> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private LiveEventViewFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<LiveEventViewFragment> create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new LiveEventViewFragment_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(LiveEventViewFragment instance) {
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * No null check is made, so whatever the provider returns, including null, is stored as is.
   */
  public static void injectSharedPreference(LiveEventViewFragment instance,
      SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
