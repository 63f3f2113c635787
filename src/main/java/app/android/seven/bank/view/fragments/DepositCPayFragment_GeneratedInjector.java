package app.android.seven.bank.view.fragments;

/**
 * Each call sets the fields on the given fragment that are marked for injection; the fragment must
 * already exist.
 */
public interface DepositCPayFragment_GeneratedInjector {
  void injectDepositCPayFragment(DepositCPayFragment depositCPayFragment);
}
