/*
 * Supplies the PublishSubject of TelnozaCseNavigationState from DepoCseModule.INSTANCE. The
 * factory takes no inputs, so create() returns one shared instance held in a nested class. Whether
 * each get() yields the same subject is decided by the module method, not by this factory.
 */
package app.android.seven.bank.di;

import app.android.seven.bank.response.TelnozaCseNavigationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class DepoCseModule_ProvideTelnozaNavigationSubjectFactory implements Factory<PublishSubject<TelnozaCseNavigationState>> {
  @Override
  public PublishSubject<TelnozaCseNavigationState> get() {
    return provideTelnozaNavigationSubject();
  }

  public static DepoCseModule_ProvideTelnozaNavigationSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<TelnozaCseNavigationState> provideTelnozaNavigationSubject() {
    // A null subject from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DepoCseModule.INSTANCE.provideTelnozaNavigationSubject());
  }

  private static final class InstanceHolder {
    /**
     * This is initialised when InstanceHolder is first used, which means on the first create()
     * call.
     */
    static final DepoCseModule_ProvideTelnozaNavigationSubjectFactory INSTANCE = new DepoCseModule_ProvideTelnozaNavigationSubjectFactory();
  }
}
