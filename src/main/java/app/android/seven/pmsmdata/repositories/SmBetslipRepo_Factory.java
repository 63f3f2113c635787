/*
 * Builds SmBetslipRepo instances for dependency injection. Each get() pulls a PmSmDataBase from
 * the stored provider and passes it to newInstance, which calls the repository constructor
 * directly. The constructor is private, so create is the only way to obtain the factory.
 */
package app.android.seven.pmsmdata.repositories;

import app.android.seven.pmsmdata.PmSmDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmBetslipRepo_Factory implements Factory<SmBetslipRepo> {
  private final Provider<PmSmDataBase> pmSmDataBaseProvider;

  private SmBetslipRepo_Factory(Provider<PmSmDataBase> pmSmDataBaseProvider) {
    this.pmSmDataBaseProvider = pmSmDataBaseProvider;
  }

  @Override
  public SmBetslipRepo get() {
    return newInstance(pmSmDataBaseProvider.get());
  }

  public static SmBetslipRepo_Factory create(Provider<PmSmDataBase> pmSmDataBaseProvider) {
    return new SmBetslipRepo_Factory(pmSmDataBaseProvider);
  }

  public static SmBetslipRepo newInstance(PmSmDataBase pmSmDataBase) {
    return new SmBetslipRepo(pmSmDataBase);
  }
}
