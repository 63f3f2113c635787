/*
 * Supplies the dependencies of an AccountsFragment through one method that takes that fragment.
 */
package app.android.seven.bank.view.fragments;

import app.android.seven.bank.presenter.DepositBankWirePresenter;
import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.qrcode_gen.manager.QRManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DepositBankWireFragment_MembersInjector implements MembersInjector<DepositBankWireFragment> {
  private final Provider<DepositBankWirePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<QRManager> qrManagerProvider;

  private DepositBankWireFragment_MembersInjector(Provider<DepositBankWirePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<QRManager> qrManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.qrManagerProvider = qrManagerProvider;
  }

  /**
   * Each call asks every provider for a value with get, so whether the fragment receives a new
   * object or a shared one depends on how that provider was bound. The base-class fields are
   * filled before qrManager.
   */
  @Override
  public void injectMembers(DepositBankWireFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectQrManager(instance, qrManagerProvider.get());
  }

  public static MembersInjector<DepositBankWireFragment> create(
      Provider<DepositBankWirePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<QRManager> qrManagerProvider) {
    return new DepositBankWireFragment_MembersInjector(presenterProvider, analyticsProvider, qrManagerProvider);
  }

  /**
   * Public and static, so code outside this injector can set the field on its own. The value is
   * assigned without a null check, so a null qrManager is stored as it is.
   */
  public static void injectQrManager(DepositBankWireFragment instance, QRManager qrManager) {
    instance.qrManager = qrManager;
  }
}
