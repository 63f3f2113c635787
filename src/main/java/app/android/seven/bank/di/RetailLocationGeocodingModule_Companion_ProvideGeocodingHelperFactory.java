/*
 * Supplies the RetailLocationGeocodingHelper by calling the Companion object of
 * RetailLocationGeocodingModule. It needs no inputs, so create() returns one shared factory
 * instance. get() and the static provideGeocodingHelper yield the same kind of result.
 */
package app.android.seven.bank.di;

import app.android.seven.bank.utils.RetailLocationGeocodingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory implements Factory<RetailLocationGeocodingHelper> {
  @Override
  public RetailLocationGeocodingHelper get() {
    return provideGeocodingHelper();
  }

  public static RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetailLocationGeocodingHelper provideGeocodingHelper() {
    // The helper comes through the module's Companion, and a null from it is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetailLocationGeocodingModule.Companion.provideGeocodingHelper());
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily, when InstanceHolder is first touched by create().
     */
    static final RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory INSTANCE = new RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory();
  }
}
