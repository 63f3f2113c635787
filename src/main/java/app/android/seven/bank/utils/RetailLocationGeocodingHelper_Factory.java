/*
 * Supplies new RetailLocationGeocodingHelper objects, which need no dependencies, through one
 * shared factory instance.
 */
package app.android.seven.bank.utils;

import dagger.internal.Factory;

public final class RetailLocationGeocodingHelper_Factory implements Factory<RetailLocationGeocodingHelper> {
  @Override
  public RetailLocationGeocodingHelper get() {
    return newInstance();
  }

  public static RetailLocationGeocodingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetailLocationGeocodingHelper newInstance() {
    return new RetailLocationGeocodingHelper();
  }

  /**
   * Lazy holder: INSTANCE is built when create first touches this class, and class initialization
   * makes it a single shared factory.
   */
  private static final class InstanceHolder {
    static final RetailLocationGeocodingHelper_Factory INSTANCE = new RetailLocationGeocodingHelper_Factory();
  }
}
