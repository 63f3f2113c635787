/*
 * Sets the sharedPreference field of a LiveTournamentViewFragment. create stores one
 * SharedPreferences provider, and each injectMembers call fetches a value from it and hands it to
 * the static setter, which assigns the field directly.
 */
package app.android.seven.liveeventview.view.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveTournamentViewFragment_MembersInjector implements MembersInjector<LiveTournamentViewFragment> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private LiveTournamentViewFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<LiveTournamentViewFragment> create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new LiveTournamentViewFragment_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(LiveTournamentViewFragment instance) {
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  public static void injectSharedPreference(LiveTournamentViewFragment instance,
      SharedPreferences sharedPreference) {
    // No null check is made; the value from the provider is stored unchanged.
    instance.sharedPreference = sharedPreference;
  }
}
