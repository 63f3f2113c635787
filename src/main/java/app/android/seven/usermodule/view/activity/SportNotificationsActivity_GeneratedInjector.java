/*
 * Component-side contract with one method injecting SportNotificationsActivity's fields.
 */
package app.android.seven.usermodule.view.activity;

public interface SportNotificationsActivity_GeneratedInjector {
  void injectSportNotificationsActivity(SportNotificationsActivity sportNotificationsActivity);
}
