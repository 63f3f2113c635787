/*
 * Supplies the BehaviorSubject of CustomBetErrorState from
 * LiveSocketSubjectModule.INSTANCE.provideCustomBetErrorNotifier and takes no dependencies. create
 * returns one shared factory kept in InstanceHolder. get calls the module method each time it is
 * called and does not cache the result.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.utils.CustomBetErrorState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory implements Factory<BehaviorSubject<CustomBetErrorState>> {
  @Override
  public BehaviorSubject<CustomBetErrorState> get() {
    return provideCustomBetErrorNotifier();
  }

  public static LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorSubject<CustomBetErrorState> provideCustomBetErrorNotifier() {
    return Preconditions
            .checkNotNullFromProvides(LiveSocketSubjectModule.INSTANCE.provideCustomBetErrorNotifier());
  }

  /**
   * The holder class is initialised on the first call to create. The single instance is therefore
   * built lazily, and JVM class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory INSTANCE = new LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory();
  }
}
