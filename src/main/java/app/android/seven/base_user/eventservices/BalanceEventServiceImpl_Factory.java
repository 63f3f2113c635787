/*
 * Supplies BalanceEventServiceImpl instances through its no-argument constructor, and each get()
 * makes a new one.
 */
package app.android.seven.base_user.eventservices;

import dagger.internal.Factory;

public final class BalanceEventServiceImpl_Factory implements Factory<BalanceEventServiceImpl> {

    /**
     * Holds the single factory, which JVM class initialization creates the first time create()
     * reads it, so every create() call returns the same object.
     */
    private static final class InstanceHolder {
        static final BalanceEventServiceImpl_Factory INSTANCE = new BalanceEventServiceImpl_Factory();
    }

    @Override
    public BalanceEventServiceImpl get() {
        return newInstance();
    }

    public static BalanceEventServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BalanceEventServiceImpl newInstance() {
        return new BalanceEventServiceImpl();
    }
}
