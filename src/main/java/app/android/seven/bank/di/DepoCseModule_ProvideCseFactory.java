/*
 * Supplies the CSE object from the single DepoCseModule instance. The factory needs no inputs, so
 * create() hands every caller one shared factory.
 */
package app.android.seven.bank.di;

import com.telnoza.msu.cse.CSE;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepoCseModule_ProvideCseFactory implements Factory<CSE> {
  @Override
  public CSE get() {
    return provideCse();
  }

  public static DepoCseModule_ProvideCseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CSE provideCse() {
    return Preconditions.checkNotNullFromProvides(DepoCseModule.INSTANCE.provideCse());
  }

  /**
   * The holder class is loaded only on first use, so the shared factory is created lazily on the
   * first create() call.
   */
  private static final class InstanceHolder {
    static final DepoCseModule_ProvideCseFactory INSTANCE = new DepoCseModule_ProvideCseFactory();
  }
}
