/*
 * Fills the dependencies of a DepositRefNumberHolderFragment: injectMembers takes a presenter, an
 * analytics manager and a permission manager from three providers and assigns them to the given
 * instance. The presenter and analytics manager are set through the shared base-fragment injector.
 * The permission manager is written straight into the fragment's permissionManager field. The
 * constructor is private, so the static create method is the only way to build one.
 */
package app.android.seven.bank.view.fragments;

import app.android.seven.bank.presenter.DepositRefNumberPresenter;
import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.permissions.manager.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DepositRefNumberHolderFragment_MembersInjector implements MembersInjector<DepositRefNumberHolderFragment> {
  private final Provider<DepositRefNumberPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private DepositRefNumberHolderFragment_MembersInjector(
      Provider<DepositRefNumberPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * The providers are read again on every call, so injecting the same fragment twice can replace
   * its fields with different objects if a provider is not bound as a single shared instance. The
   * base-class fields are filled first.
   */
  @Override
  public void injectMembers(DepositRefNumberHolderFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static MembersInjector<DepositRefNumberHolderFragment> create(
      Provider<DepositRefNumberPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new DepositRefNumberHolderFragment_MembersInjector(presenterProvider, analyticsProvider, permissionManagerProvider);
  }

  /**
   * Public and static, so this one field can be set without building an injector. The value is
   * assigned without a null check, so null is stored as it is.
   */
  public static void injectPermissionManager(DepositRefNumberHolderFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
