/*
 * Supplies RetailBalanceGetter objects, which take no dependencies. create returns one shared
 * factory from a lazy holder, while each get() still builds a new RetailBalanceGetter.
 */
package app.android.seven.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RetailBalanceGetter_Factory implements Factory<RetailBalanceGetter> {
  @Override
  public RetailBalanceGetter get() {
    return newInstance();
  }

  public static RetailBalanceGetter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetailBalanceGetter newInstance() {
    return new RetailBalanceGetter();
  }

  // The holder is loaded on the first call to create, so the shared factory is built only once.
  private static final class InstanceHolder {
    static final RetailBalanceGetter_Factory INSTANCE = new RetailBalanceGetter_Factory();
  }
}
