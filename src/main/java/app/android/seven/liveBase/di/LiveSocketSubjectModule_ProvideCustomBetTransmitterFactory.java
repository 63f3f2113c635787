/*
 * Provides the PublishSubject of JSONObject from
 * LiveSocketSubjectModule.INSTANCE.provideCustomBetTransmitter. The factory has no fields, so
 * create hands out the single InstanceHolder instance instead of allocating a new one.
 */
package app.android.seven.liveBase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

public final class LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory implements Factory<PublishSubject<JSONObject>> {
  @Override
  public PublishSubject<JSONObject> get() {
    return provideCustomBetTransmitter();
  }

  public static LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws NullPointerException here. This method keeps nothing, so whether
   * callers share one subject depends on what the module returns.
   */
  public static PublishSubject<JSONObject> provideCustomBetTransmitter() {
    return Preconditions
            .checkNotNullFromProvides(LiveSocketSubjectModule.INSTANCE.provideCustomBetTransmitter());
  }

  private static final class InstanceHolder {
    static final LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory INSTANCE = new LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory();
  }
}
