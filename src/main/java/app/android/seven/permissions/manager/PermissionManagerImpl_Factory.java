/*
 * Supplies PermissionManagerImpl objects for dependency injection: create() always returns one
 * shared factory held in a lazily loaded holder class, while each get() call builds a new instance
 * through newInstance().
 */
package app.android.seven.permissions.manager;

import dagger.internal.Factory;

public final class PermissionManagerImpl_Factory implements Factory<PermissionManagerImpl> {
  @Override
  public PermissionManagerImpl get() {
    return newInstance();
  }

  public static PermissionManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionManagerImpl newInstance() {
    return new PermissionManagerImpl();
  }

  private static final class InstanceHolder {
    static final PermissionManagerImpl_Factory INSTANCE = new PermissionManagerImpl_Factory();
  }
}
