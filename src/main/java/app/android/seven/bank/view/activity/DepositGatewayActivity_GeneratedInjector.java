/*
 * Contract a component implements to inject fields of DepositGatewayActivity.
 */
package app.android.seven.bank.view.activity;

public interface DepositGatewayActivity_GeneratedInjector {
  void injectDepositGatewayActivity(DepositGatewayActivity depositGatewayActivity);
}
