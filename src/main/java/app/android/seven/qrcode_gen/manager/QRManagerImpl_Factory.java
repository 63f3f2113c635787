/*
 * Makes QRManagerImpl objects, which take no dependencies. create() returns one shared factory
 * from a lazily loaded holder class, yet get() still builds a new manager each call.
 */
package app.android.seven.qrcode_gen.manager;

import dagger.internal.Factory;

public final class QRManagerImpl_Factory implements Factory<QRManagerImpl> {
  @Override
  public QRManagerImpl get() {
    return newInstance();
  }

  public static QRManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QRManagerImpl newInstance() {
    return new QRManagerImpl();
  }

  private static final class InstanceHolder {
    static final QRManagerImpl_Factory INSTANCE = new QRManagerImpl_Factory();
  }
}
