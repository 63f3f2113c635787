/*
 * Fills a BaseActivity's injected fields: shared preferences, analytics manager and its presenter.
 * The first two are set through BaseCompatActivity_MembersInjector's static setters and the
 * presenter through this class's own setter. Each injectMembers call pulls a value from every
 * provider again.
 */
package app.android.seven.base.mvp;

import android.content.SharedPreferences;

import app.android.seven.base.util.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector<V extends BaseView, P extends BasePresenter<V>>
    implements MembersInjector<BaseActivity<V, P>> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Typed to the activity's concrete presenter P, so the presenter the activity receives matches
   * its generic parameters.
   */
  private final Provider<P> presenterProvider;

  private BaseActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<P> presenterProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView, P extends BasePresenter<V>>
      MembersInjector<BaseActivity<V, P>> create(
          Provider<SharedPreferences> sharedPreferenceProvider,
          Provider<AnalyticsManager> analyticsManagerProvider,
          Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<V, P>(
        sharedPreferenceProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, P> instance) {
    // Reuses the parent injector's setters so fields declared on BaseCompatActivity are filled the
    // same way whether the instance is a BaseCompatActivity or a BaseActivity.
    BaseCompatActivity_MembersInjector.injectSharedPreference(
        instance, sharedPreferenceProvider.get());
    BaseCompatActivity_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The assignment reaches the field from another class, so presenter must stay non-private and in
   * this package; renaming or hiding it breaks this setter.
   */
  public static <V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
      BaseActivity<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
