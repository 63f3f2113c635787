/*
 * Supplies a BehaviorSubject of BalanceData to Dagger. get delegates to the static
 * provideBalanceBehaviorSubject, which calls the module and rejects null. The factory has no
 * fields, so create always returns the one holder instance.
 */
package app.android.seven.di;

import app.android.seven.base.response.BalanceData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class AppModule_ProvideBalanceBehaviorSubjectFactory implements Factory<BehaviorSubject<BalanceData>> {
  @Override
  public BehaviorSubject<BalanceData> get() {
    return provideBalanceBehaviorSubject();
  }

  public static AppModule_ProvideBalanceBehaviorSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorSubject<BalanceData> provideBalanceBehaviorSubject() {
    // Each call goes back to the module method; this factory keeps no reference to the subject it
    // returns.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBalanceBehaviorSubject());
  }

  /**
   * The lazy holder builds the single factory instance on first use of create.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideBalanceBehaviorSubjectFactory INSTANCE = new AppModule_ProvideBalanceBehaviorSubjectFactory();
  }
}
