/*
 * Base activity for TicketCheckActivity that injects its fields once: the constructor registers a
 * listener that calls inject as soon as a Context is available, and inject asks the activity's
 * component to inject it.
 */
package app.android.seven.ticketcheck.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseActivity;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TicketCheckActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
  private boolean injected = false;

  Hilt_TicketCheckActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting so any later call does nothing; the casts below need this object to
      // be a TicketCheckActivity implementing GeneratedComponentManagerHolder, or a
      // ClassCastException is thrown.
      injected = true;
      ((TicketCheckActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<TicketCheckActivity>unsafeCast(this)).generatedComponent()).injectTicketCheckActivity(UnsafeCasts.<TicketCheckActivity>unsafeCast(this));
    }
  }
}
