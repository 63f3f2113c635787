/*
 * Supplies a PublishSubject of String through
 * LiveSocketSubjectModule.INSTANCE.provideLiveNavigationSubject. The factory is stateless and is
 * exposed as one shared instance.
 */
package app.android.seven.liveBase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory implements Factory<PublishSubject<String>> {
  @Override
  public PublishSubject<String> get() {
    // Delegates to the module on every call; this factory keeps no reference to a subject it
    // returned before.
    return provideLiveNavigationSubject();
  }

  public static LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<String> provideLiveNavigationSubject() {
    return Preconditions
            .checkNotNullFromProvides(LiveSocketSubjectModule.INSTANCE.provideLiveNavigationSubject());
  }

  /**
   * Loaded only when create first runs, which gives one lazily built instance.
   */
  private static final class InstanceHolder {
    static final LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory INSTANCE = new LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory();
  }
}
