/*
 * Links a plain fragment to Hilt's fragment component. On attach it creates one wrapper around the
 * host context and then runs field injection once for the subclass. A single component manager,
 * made on first use, serves generatedComponent and inject. The wrapper is returned from getContext
 * and used for inflation, and view models are resolved via Hilt's fragment factory.
 */
package app.android.seven.livesplash.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class the fragment extends so that field injection runs when the fragment is attached,
 * before its own code uses the injected fields, and so that its view models come from the Hilt
 * view model factory.
 */
public abstract class Hilt_LiveSplashFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach, then fixed for the rest of the fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper. When true, getContext never returns null after the first
   * attach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile, so that a reader outside the lock sees a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LiveSplashFragment() {
    super();
  }

  @ContentView
  Hilt_LiveSplashFragment(@LayoutRes int contentLayoutId) {
    // @ContentView marks that the base fragment inflates this layout id itself.
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check allows a second attach only for the activity the cached wrapper was built on.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is made once; it hands the fragment component to views inflated from it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Mirrors the base fragment's null while detached, unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater the base returns in a new wrapper, separate from
    // componentContext.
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
    // After the first creation, callers skip the lock. The repeated check under the lock keeps
    // creation to a single manager.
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
    // The flag makes inject idempotent: both onAttach overrides call it, and it must run once.
    if (!injected) {
      // Setting the flag before injecting means a repeat attach never injects a second time.
      injected = true;
      ((LiveSplashFragment_GeneratedInjector) this.generatedComponent()).injectLiveSplashFragment(UnsafeCasts.<LiveSplashFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
