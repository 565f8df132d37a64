/*
 * Sets up dependency injection for BottomNavFragment through Hilt. On attach it builds a context
 * wrapper once and then injects the fragment's fields once. The component used for injection is
 * created lazily, and at most once even when several threads ask for it. getContext and the layout
 * inflater both hand out ViewInflaterContext wrappers tied to this fragment, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.screens.home;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.R;
import uk.co.lorrolio.telriro.TelriroComponentImpl;

public abstract class Hilt_BottomNavFragment extends Fragment implements
    GeneratedComponentManager {
  /** Context wrapper handed out by {@link #getContext()}, created once the fragment is attached. */
  public ViewInflaterContext componentContext;

  /** Whether {@link #getContext()} returns the wrapper even when super has no context. */
  public boolean usesParentContext;

  /**
   * Volatile, so the unlocked read in generatedComponent sees a fully built holder without taking
   * the lock.
   */
  public volatile ComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BottomNavFragment() {
  }

  public Hilt_BottomNavFragment(int contentLayoutId) {
    super(R.layout.fragment_home);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewInflaterContext viewInflatorContext = componentContext;
    // Rejects reattaching to a different activity: a wrapper left from an earlier attach must
    // unwrap to this same activity, or checkState throws.
    Preconditions.checkState(viewInflatorContext == null || ComponentHolder.unwrapContext(viewInflatorContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  /**
   * Gets the component managed by this handler.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the holder exists, and the inner
    // test stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag off, callers get null rather than a wrapper around a
    // missing context.
    if (super.getContext() == null /* includes detach() & not yet attached cases */
        && !usesParentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      Context contextFromSuper = super.getContext();
      componentContext =
              new ViewInflaterContext(
              contextFromSuper, /* fragment= */ this);
      // The flag is computed only on first creation, from the same super context that the wrapper
      // wraps.
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // The flag is set before any field is assigned, so a second attach call, including the other
      // onAttach overload, does not inject again.
      injected = true;
      FragmentComponent generatedComponent = ((FragmentComponent) generatedComponent());
      BottomNavFragment uncheckedFragment = (BottomNavFragment) this;
      TelriroComponentImpl componentImpl = (TelriroComponentImpl) generatedComponent;
      // errorVisualiser gets a fresh B.b_2, while homeTabNavigator comes from the component's
      // provider.
      uncheckedFragment.errorVisualiser = new B.b_2();
      uncheckedFragment.homeTabNavigator = (Ra.b_2) componentImpl.component.homeTabNavigatorProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the host inflater with a wrapper context, so views inflated by this fragment see the
    // fragment-bound context.
    return localInflater.cloneInContext(
        new ViewInflaterContext(
            localInflater,
            /* fragment= */ this));
  }
}
