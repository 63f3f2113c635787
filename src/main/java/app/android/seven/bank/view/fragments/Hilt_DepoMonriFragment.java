/*
 * Supplies Hilt injection to DepoMonriFragment. On the first attach it wraps the host context in a
 * component context and injects the fragment's fields through the fragment component. getContext
 * and onGetLayoutInflater return wrapped contexts, so lookups and inflated views reach that
 * component. The component manager is created lazily and only once, and
 * getDefaultViewModelProviderFactory lets Hilt supply view models.
 */
package app.android.seven.bank.view.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.android.seven.base.mvp.BaseFragment;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base for DepoMonriFragment; the fragment's fields are injected the first time it attaches to a
 * context, and its context and inflater reach the fragment component.
 */
public abstract class Hilt_DepoMonriFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or on the first getContext call after attach, and reused
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread skipping the lock still sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DepoMonriFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so that super.getContext is set when the wrapper is made.
    // Injection follows, so the fields are ready before onCreate.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context to wrap.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated for this fragment resolve the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked test keeps later calls cheap, and the locked test stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The guard keeps injection from repeating when the fragment attaches again.
    if (!injected) {
      injected = true;
      ((DepoMonriFragment_GeneratedInjector) this.generatedComponent()).injectDepoMonriFragment(UnsafeCasts.<DepoMonriFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed in as the fallback that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
