package app.android.seven.di;

import app.android.seven.liveBase.response.BetslipMatchData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies a PublishSubject of BetslipMatchData to Dagger. Both get and the static provider method
 * obtain the subject from the module and pass it through checkNotNullFromProvides. The factory has
 * no fields, so create reuses one instance from the holder.
 */
public final class AppModule_ProvideLiveBetslipMatchEmitterFactory implements Factory<PublishSubject<BetslipMatchData>> {
  @Override
  public PublishSubject<BetslipMatchData> get() {
    return provideLiveBetslipMatchEmitter();
  }

  public static AppModule_ProvideLiveBetslipMatchEmitterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<BetslipMatchData> provideLiveBetslipMatchEmitter() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // subject is handed out.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLiveBetslipMatchEmitter());
  }

  /**
   * The lazy holder builds the factory on first access to create.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideLiveBetslipMatchEmitterFactory INSTANCE = new AppModule_ProvideLiveBetslipMatchEmitterFactory();
  }
}
