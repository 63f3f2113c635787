/*
 * Declares the one entry point through which a component injects a CompanySelectionActivity's
 * fields.
 */
package app.android.seven.base.ui.companySelection;

public interface CompanySelectionActivity_GeneratedInjector {
  void injectCompanySelectionActivity(CompanySelectionActivity companySelectionActivity);
}
