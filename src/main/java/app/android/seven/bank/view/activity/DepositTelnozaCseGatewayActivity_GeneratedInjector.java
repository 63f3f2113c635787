package app.android.seven.bank.view.activity;

/**
 * Component contract used by Hilt_DepositTelnozaCseGatewayActivity to inject it.
 */
public interface DepositTelnozaCseGatewayActivity_GeneratedInjector {
  void injectDepositTelnozaCseGatewayActivity(
      DepositTelnozaCseGatewayActivity depositTelnozaCseGatewayActivity);
}
