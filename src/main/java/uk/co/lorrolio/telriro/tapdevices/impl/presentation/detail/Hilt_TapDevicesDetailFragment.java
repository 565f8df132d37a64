/*
 * Gives the detail fragment a wrapped context and its injected dependencies. Each onAttach
 * overload runs initializeContext and then injectFragment, which asks generatedComponent for the
 * component, creating the ComponentHolder on first use. It then assigns the network monitor,
 * analytics tracker and in-app message tracker to the subclass. getContext and onGetLayoutInflater
 * return wrappers built with this fragment.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

/**
 * Base for TapDevicesDetailFragment. It wraps the fragment's context, creates one ComponentHolder per
 * instance on first use, and fills the fragment's injected fields once on attach.
 */
public abstract class Hilt_TapDevicesDetailFragment extends BaseComposeFragment implements GeneratedComponentManager {
  /**
   * Stays null until the first generatedComponent call, usually made by injectFragment while
   * attaching.
   */
  public volatile ComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from FragmentGetContextFix once, when the wrapper is built; when true, getContext returns
   * the wrapper even if the base context is null.
   */
  public boolean hasContext;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewInflaterContext viewInflaterContext = contextWrapper;
    // Rejects a repeat attach whose activity differs from the one the existing wrapper holds; a
    // first attach, with no wrapper yet, always passes.
    Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  public ViewInflaterContext contextWrapper;

  @Override
  public final Context getContext() {
    // Null comes back only while the base context is null and the flag is false.
    if (super.getContext() == null && !hasContext) {
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = new ViewInflaterContext(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made per call; contextWrapper is not reused here.
    return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field. At most one ComponentHolder is ever created per fragment,
    // and other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Ensures the fields are assigned once per fragment instance across repeated attaches.
   */
  public boolean injected = false;

  public final void injectFragment() {
    if (!(injected)) {
      // Flipped before the casts, so if they throw, later attaches will not retry injection.
      injected = true;
      {
        // The object from generatedComponent() must be a TelriroComponentImpl, and this must be a
        // TapDevicesDetailFragment. Otherwise the casts throw ClassCastException.
        TapDevicesDetailEntryPoint entryPoint_injectFragment = (TapDevicesDetailEntryPoint) this.generatedComponent();
        TelriroComponentImpl impl_injectFragment = (TelriroComponentImpl) entryPoint_injectFragment;
        ((TapDevicesDetailFragment) this).networkCapabilitiesLiveData = impl_injectFragment.parentComponent.provideNetworkMonitor();
        // Both trackers come from the application component; the network monitor came from
        // parentComponent above.
        ApplicationComponent implApp = impl_injectFragment.component;
        ((TapDevicesDetailFragment) this).tracker = implApp.analyticsTrackerProvider.get();
        ((TapDevicesDetailFragment) this).inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(implApp);
      }
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
