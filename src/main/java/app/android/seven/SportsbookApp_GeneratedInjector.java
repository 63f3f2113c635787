/*
 * Hilt_SportsbookApp casts its singleton component to this interface to inject the application
 * once.
 */
package app.android.seven;

/**
 * Hilt component entry point that fills the injected fields of the SportsbookApp application.
 */
public interface SportsbookApp_GeneratedInjector {
  void injectSportsbookApp(SportsbookApp sportsbookApp);
}
