/*
 * Supplies CompanyInfo objects by delegating to the CompanyInfoModule singleton object. A single
 * shared factory instance serves every caller, and each get() asks the module again rather than
 * caching the result.
 */
package app.android.seven.base.inject;

import app.android.seven.base.data.CompanyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyInfoModule_ProvideInfoFactory implements Factory<CompanyInfo> {
  @Override
  public CompanyInfo get() {
    return provideInfo();
  }

  public static CompanyInfoModule_ProvideInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions throws if the module returns null, so a null CompanyInfo never reaches a
   * consumer.
   */
  public static CompanyInfo provideInfo() {
    return Preconditions.checkNotNullFromProvides(
        CompanyInfoModule.INSTANCE.provideInfo());
  }

  private static final class InstanceHolder {
    static final CompanyInfoModule_ProvideInfoFactory INSTANCE =
        new CompanyInfoModule_ProvideInfoFactory();
  }
}
