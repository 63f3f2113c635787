/*
 * Provides a PublishSubject<Object> from AppModule.INSTANCE.providePmSmTicketReceiver(); create()
 * returns one shared factory and get() simply forwards to the static provider.
 */
package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class AppModule_ProvidePmSmTicketReceiverFactory implements Factory<PublishSubject<Object>> {
  @Override
  public PublishSubject<Object> get() {
    return providePmSmTicketReceiver();
  }

  public static AppModule_ProvidePmSmTicketReceiverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Object> providePmSmTicketReceiver() {
    // The module decides whether calls share one subject; this check only turns a null into an
    // exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePmSmTicketReceiver());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvidePmSmTicketReceiverFactory INSTANCE = new AppModule_ProvidePmSmTicketReceiverFactory();
  }
}
