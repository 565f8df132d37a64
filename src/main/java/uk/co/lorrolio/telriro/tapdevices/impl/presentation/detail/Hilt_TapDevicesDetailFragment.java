package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.ApplicationComponentImpl;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

/**
 * Base for TapDevicesDetailFragment. It wraps the fragment's context, creates one I6.f_2 per
 * instance on first use, and fills the fragment's injected fields once on attach.
 */
public abstract class Hilt_TapDevicesDetailFragment extends BaseComposeFragment implements K6.b_2 {
  public volatile I6.f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean hasContext;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    I6.i_2 viewInflaterContext = contextWrapper;
    // The condition holds on first attach, when no wrapper exists yet, or when the existing
    // wrapper maps back to this same activity. The message names the rejected case: a retained
    // fragment re-attached to a different context.
    Preconditions.checkState(viewInflaterContext == null || I6.f_2.c(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both onAttach overloads build the wrapper before injecting. Each step is guarded, so only
    // the first call has any effect.
    initializeContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  public I6.i_2 contextWrapper;

  @Override
  public final Context getContext() {
    // Null is returned only while the base fragment has no context and none was recorded. Once
    // hasContext is true, the wrapper is returned even after the base context is gone.
    if (super.getContext() == null && !hasContext) {
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    // The wrapper and hasContext are set once, from the base context at that moment. Later calls
    // leave both unchanged.
    if (contextWrapper == null) {
      contextWrapper = new I6.i_2(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the base inflater with a new wrapper around that inflater. It never reuses
    // contextWrapper.
    return layoutInflater.cloneInContext(new I6.i_2(layoutInflater, this));
  }

  @Override
  public final Object a() {
    // Double-checked locking on a volatile field. At most one I6.f_2 is ever created per fragment,
    // and other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new I6.f_2(this);
        }
      }
    }
    return componentManager.a();
  }

  public boolean injected = false;

  public final void injectFragment() {
    if (!(injected)) {
      // The flag is set before any assignment, so the fields are injected at most once even though
      // both onAttach overloads call this.
      injected = true;
      {
        // The object from a() must be a TelriroComponentImpl, and this must be a
        // TapDevicesDetailFragment. Otherwise the casts throw ClassCastException.
        TapDevicesDetailEntryPoint entryPoint_injectFragment = (TapDevicesDetailEntryPoint) this.a();
        TelriroComponentImpl impl_injectFragment = (TelriroComponentImpl) entryPoint_injectFragment;
        ((TapDevicesDetailFragment) this).networkCapabilitiesLiveData = impl_injectFragment.parentComponent.networkCapabilitiesLiveData();
        ApplicationComponentImpl implApp = impl_injectFragment.component;
        ((TapDevicesDetailFragment) this).tracker = (AnalyticsTracker) implApp.auth0Provider.get();
        ((TapDevicesDetailFragment) this).inAppMessageScreenTracker = ApplicationComponentImpl.provideBrazeInteractor(implApp);
      }
    }
  }

  @Override
  public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
