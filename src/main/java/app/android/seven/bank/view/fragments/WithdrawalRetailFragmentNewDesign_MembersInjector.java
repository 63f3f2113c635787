/*
 * Fills the dependencies of a WithdrawalRetailFragmentNewDesign: injectMembers takes a
 * WithdrawalRetailPresenterNewDesign, an analytics manager and a QR manager from their providers
 * and assigns them to the given instance. The presenter and analytics manager are set through the
 * shared base-fragment injector. The QR manager is written straight into the fragment's qrManager
 * field. The private constructor leaves create as the only factory.
 */
package app.android.seven.bank.view.fragments;

import app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesign;
import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.qrcode_gen.manager.QRManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawalRetailFragmentNewDesign_MembersInjector implements MembersInjector<WithdrawalRetailFragmentNewDesign> {
  private final Provider<WithdrawalRetailPresenterNewDesign> presenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<QRManager> qrManagerProvider;

  private WithdrawalRetailFragmentNewDesign_MembersInjector(
      Provider<WithdrawalRetailPresenterNewDesign> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<QRManager> qrManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.qrManagerProvider = qrManagerProvider;
  }

  /**
   * The order is fixed: presenter, then analytics, then qrManager. Each provider's get runs on
   * every call, so reinjecting a fragment can overwrite its fields with different objects if a
   * provider is not bound as a single shared instance.
   */
  @Override
  public void injectMembers(WithdrawalRetailFragmentNewDesign instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectQrManager(instance, qrManagerProvider.get());
  }

  public static MembersInjector<WithdrawalRetailFragmentNewDesign> create(
      Provider<WithdrawalRetailPresenterNewDesign> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<QRManager> qrManagerProvider) {
    return new WithdrawalRetailFragmentNewDesign_MembersInjector(presenterProvider, analyticsProvider, qrManagerProvider);
  }

  /**
   * Public and static, so code outside this class can set only qrManager. There is no null check,
   * so a null argument is stored unchanged.
   */
  public static void injectQrManager(WithdrawalRetailFragmentNewDesign instance,
      QRManager qrManager) {
    instance.qrManager = qrManager;
  }
}
