/*
 * Supplies the live socket status PublishSubject as an input-free Factory by delegating to the
 * module's provider method. create() always hands back the one shared factory object.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.response.LiveSocketNotificationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory implements Factory<PublishSubject<LiveSocketNotificationData>> {
  @Override
  public PublishSubject<LiveSocketNotificationData> get() {
    return provideLiveSocketStatusNotifier();
  }

  public static LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<LiveSocketNotificationData> provideLiveSocketStatusNotifier() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() and this method never return null.
    return Preconditions.checkNotNullFromProvides(LiveSocketSubjectModule.INSTANCE.provideLiveSocketStatusNotifier());
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, which makes creating the
   * single factory lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory INSTANCE = new LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory();
  }
}
