/*
 * Owns the Hilt singleton component for the application and injects SportsbookApp's fields from
 * it. componentManager and generatedComponent expose that one component to the rest of the app.
 * hiltInternalInject casts it to SportsbookApp_GeneratedInjector and fills this instance.
 */
package app.android.seven;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SportsbookApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  // The singleton component is built lazily, on the first generatedComponent() call.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule receives this application, so the component's application context
      // is this object.
      return DaggerSportsbookApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SportsbookApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so every injected field is set before any subclass
    // code that follows it runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SportsbookApp_GeneratedInjector) generatedComponent()).injectSportsbookApp(UnsafeCasts.<SportsbookApp>unsafeCast(this));
    }
  }
}
