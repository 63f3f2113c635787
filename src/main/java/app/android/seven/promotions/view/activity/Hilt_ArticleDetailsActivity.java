/*
 * Injects ArticleDetailsActivity's dependencies once, as soon as the activity has a context. The
 * constructor registers a context-available listener. That listener calls inject(), which gets the
 * injector from the component holder and runs it on this activity.
 */
package app.android.seven.promotions.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticleDetailsActivity extends BaseCompatActivity {
	/**
	 * Guards against injecting twice, whether inject() is reached from the listener or from any
	 * other caller.
	 */
	private boolean injected = false;

	Hilt_ArticleDetailsActivity() {
		super();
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
			injected = true;
			// Throws ClassCastException unless this object is a GeneratedComponentManagerHolder
			// whose component implements ArticleDetailsActivity_GeneratedInjector.
			ArticleDetailsActivity_GeneratedInjector injector = ((ArticleDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ArticleDetailsActivity>unsafeCast(this)).generatedComponent());
			ArticleDetailsActivity mArticleDetailsActivity = UnsafeCasts.unsafeCast((ArticleDetailsActivity) this);
			injector.injectArticleDetailsActivity(mArticleDetailsActivity);
		}
	}
}
