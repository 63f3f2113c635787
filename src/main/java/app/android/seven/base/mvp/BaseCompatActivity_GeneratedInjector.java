/*
 * Declares the one entry point through which a component injects a BaseCompatActivity's fields.
 */
package app.android.seven.base.mvp;

public interface BaseCompatActivity_GeneratedInjector {
  void injectBaseCompatActivity(BaseCompatActivity baseCompatActivity);
}
