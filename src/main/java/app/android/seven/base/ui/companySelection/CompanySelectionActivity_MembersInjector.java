/*
 * Sets a CompanySelectionActivity's shared preferences from a single provider. Unlike the
 * activities in the mvp package, no analytics manager or presenter is injected here.
 */
package app.android.seven.base.ui.companySelection;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CompanySelectionActivity_MembersInjector
    implements MembersInjector<CompanySelectionActivity> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private CompanySelectionActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<CompanySelectionActivity> create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new CompanySelectionActivity_MembersInjector(sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(CompanySelectionActivity instance) {
    // Pulls a value each time, so sharing depends on the provider's scope.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
  }

  /**
   * Assigns the field directly, which requires sharedPreference to be non-private and reachable
   * from this package.
   */
  public static void injectSharedPreference(
      CompanySelectionActivity instance, SharedPreferences sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
