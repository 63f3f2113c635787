/*
 * Fills HistoryFragment's language field from a String provider whenever injectMembers is called
 * on an instance.
 */
package app.android.seven.history.ui.history;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<String> languageProvider;

  private HistoryFragment_MembersInjector(Provider<String> languageProvider) {
    this.languageProvider = languageProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<String> languageProvider) {
    return new HistoryFragment_MembersInjector(languageProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectLanguage(instance, languageProvider.get());
  }

  public static void injectLanguage(HistoryFragment instance, String language) {
    // Assigning directly from this class requires the field to be non-private and visible within
    // the package.
    instance.language = language;
  }
}
