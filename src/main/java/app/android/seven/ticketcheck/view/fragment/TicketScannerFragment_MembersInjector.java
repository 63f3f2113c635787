/*
 * Sets the permissionManager field of a TicketScannerFragment from a Dagger Provider. create wraps
 * the provider in a new injector. injectMembers asks the provider for a value on each call and
 * hands it to the static injectPermissionManager, which assigns the field directly, so that field
 * must stay reachable from this package. Calling injectMembers again overwrites the earlier value.
 */
package app.android.seven.ticketcheck.view.fragment;

import app.android.seven.permissions.manager.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketScannerFragment_MembersInjector implements MembersInjector<TicketScannerFragment> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private TicketScannerFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<TicketScannerFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new TicketScannerFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(TicketScannerFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(TicketScannerFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
