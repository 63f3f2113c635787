/*
 * Builds CashOutSocket from a CashOutSocketNotifier, a CashOutTicketStatusNotifier and
 * CompanyInfo, each pulled from its provider when get is called. create keeps the three providers,
 * and get resolves them in that order. newInstance then invokes the constructor, so each get
 * returns a new socket object.
 */
package app.android.seven.history.socket;

import app.android.seven.base.data.CompanyInfo;
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutSocket_Factory implements Factory<CashOutSocket> {
  private final Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider;

  private final Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider;

  private final Provider<CompanyInfo> companyInfoProvider;

  private CashOutSocket_Factory(Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    this.cashOutSocketNotifierProvider = cashOutSocketNotifierProvider;
    this.cashOutTicketStatusNotifierProvider = cashOutTicketStatusNotifierProvider;
    this.companyInfoProvider = companyInfoProvider;
  }

  @Override
  public CashOutSocket get() {
    // HistoryViewModel also takes these notifier types in its constructor; whether both receive
    // one shared notifier depends on how the component scopes those bindings.
    return newInstance(cashOutSocketNotifierProvider.get(), cashOutTicketStatusNotifierProvider.get(), companyInfoProvider.get());
  }

  public static CashOutSocket_Factory create(
      Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<CompanyInfo> companyInfoProvider) {
    return new CashOutSocket_Factory(cashOutSocketNotifierProvider, cashOutTicketStatusNotifierProvider, companyInfoProvider);
  }

  /**
   * Arguments pass straight through by position, so they must follow the constructor's order.
   */
  public static CashOutSocket newInstance(CashOutSocketNotifier cashOutSocketNotifier,
      CashOutTicketStatusNotifier cashOutTicketStatusNotifier, CompanyInfo companyInfo) {
    return new CashOutSocket(cashOutSocketNotifier, cashOutTicketStatusNotifier, companyInfo);
  }
}
