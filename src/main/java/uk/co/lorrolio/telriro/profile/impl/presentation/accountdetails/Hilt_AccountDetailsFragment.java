/*
 * Sets up injection for the account details fragment. On attach it wraps the host context, builds
 * its component on first request, and copies the network monitor, analytics tracker and in-app
 * message screen tracker into the fragment's fields. Both onAttach overloads run the same two
 * steps in order: the context wrapper first, then injection, which reads generatedComponent().
 * getContext returns the wrapper, and layout inflation uses a wrapper of its own. The view model
 * factory is wrapped so the fragment's view models can come from the component.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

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
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_AccountDetailsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null. It is set from FragmentGetContextFix when the wrapper is first built.
     */
    public boolean componentContextReady;
    /**
     * Declared volatile so a thread that reads a non-null holder outside the lock also sees it
     * fully constructed.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment. This flag makes only the first call inject.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentContext;
        // If a wrapper already exists, its unwrapped context must be this same activity. Attaching
        // to a different activity makes checkState fail with the given message.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        ComponentHolder componentHolder;
        // Double-checked locking: the second null test inside componentLock stops two threads from
        // each creating a ComponentHolder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        componentHolder = this.componentManager;
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null, as an unattached fragment
        // does. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        injectContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory with DefaultViewModelFactories, so getViewModel can receive
        // instances built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContextIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ViewInflaterContext(super.getContext(), this);
            // Only the first call builds the wrapper. Later calls change neither field, so the
            // flag reflects the context present at that first call.
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a ViewInflaterContext lets views inflated for this fragment
        // see a context tied to the fragment rather than the bare host.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    // Injects the fragment's members from the fragment component, only once.
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the component lookup, so any later call returns at once,
            // whatever happens below.
            this.injected = true;
            AccountDetailsEntryPoint accountDetailsEntryPoint = (AccountDetailsEntryPoint) generatedComponent();
            BaseFragment fragment = (AccountDetailsFragment) this;
            // The one component object is read through two types: as the entry point for the cast,
            // then as TelriroComponentImpl for its parentComponent and component fields.
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) accountDetailsEntryPoint;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent parentComponent = fragmentComponent.component;
            // The tracker comes from a provider on the application component, while the other two
            // values come from direct provide calls.
            fragment.tracker = (AnalyticsTracker) parentComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(parentComponent);
        }
    }
}
