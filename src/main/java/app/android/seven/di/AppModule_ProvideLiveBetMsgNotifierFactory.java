package app.android.seven.di;

import app.android.seven.base.response.LiveBetMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies a PublishSubject of LiveBetMessage to Dagger. get delegates to the static provider,
 * which obtains the subject from the module and throws if it is null. create returns the one
 * stateless factory kept in the holder class.
 */
public final class AppModule_ProvideLiveBetMsgNotifierFactory implements Factory<PublishSubject<LiveBetMessage>> {
  @Override
  public PublishSubject<LiveBetMessage> get() {
    return provideLiveBetMsgNotifier();
  }

  public static AppModule_ProvideLiveBetMsgNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<LiveBetMessage> provideLiveBetMsgNotifier() {
    // Each call asks the module again; this factory keeps no reference to the subject.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLiveBetMsgNotifier());
  }

  /**
   * Initialized once, when create first loads this class.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideLiveBetMsgNotifierFactory INSTANCE = new AppModule_ProvideLiveBetMsgNotifierFactory();
  }
}
