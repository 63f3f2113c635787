/*
 * Declares the hook the component implements to inject GamificationActivity's fields.
 */
package app.android.seven.gamification.ui;

public interface GamificationActivity_GeneratedInjector {
  void injectGamificationActivity(GamificationActivity gamificationActivity);
}
