/*
 * Fills the dependencies of a WithdrawalRetailFragment: injectMembers takes a
 * WithdrawalRetailPresenter, an analytics manager and a QR manager from their providers and sets
 * them on the given instance. The first two are set through the shared base-fragment injector. The
 * third is written to the fragment's qrManager field. The constructor is private, so create is the
 * only way to obtain an injector.
 */
package app.android.seven.bank.view.fragments;

import app.android.seven.bank.presenter.WithdrawalRetailPresenter;
import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.qrcode_gen.manager.QRManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawalRetailFragment_MembersInjector implements MembersInjector<WithdrawalRetailFragment> {
  private final Provider<WithdrawalRetailPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<QRManager> qrManagerProvider;

  private WithdrawalRetailFragment_MembersInjector(
      Provider<WithdrawalRetailPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<QRManager> qrManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.qrManagerProvider = qrManagerProvider;
  }

  /**
   * Every call asks the providers anew, so each injection can hand over fresh objects unless a
   * provider is bound as a single shared instance. The base-class fields are filled before
   * qrManager.
   */
  @Override
  public void injectMembers(WithdrawalRetailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectQrManager(instance, qrManagerProvider.get());
  }

  public static MembersInjector<WithdrawalRetailFragment> create(
      Provider<WithdrawalRetailPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<QRManager> qrManagerProvider) {
    return new WithdrawalRetailFragment_MembersInjector(presenterProvider, analyticsProvider, qrManagerProvider);
  }

  /**
   * Public and static, so this field can be set on its own. The value is stored without a null
   * check.
   */
  public static void injectQrManager(WithdrawalRetailFragment instance, QRManager qrManager) {
    instance.qrManager = qrManager;
  }
}
