/*
 * Base for TransactionDetailsFragment that binds it to a Hilt component. Unlike its sibling
 * screens, injection casts the component to LandingScreenListener before reading the network
 * monitor, analytics tracker and in-app message tracker from it. Both onAttach overloads wrap the
 * host context first and then inject, and a flag keeps injection to a single pass. The component
 * holder is created lazily with double-checked locking, and context access goes through
 * fragment-bound wrappers.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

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

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_TransactionDetailsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Host-context wrapper created on first use and returned by getContext afterwards.
     */
    public ViewInflaterContext componentManager;
    /**
     * Declared volatile so the unlocked read in generatedComponent sees a complete holder.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Taken once from the base context at wrapper creation; false until then.
     */
    public boolean disableGetContextFix;
    /**
     * Once true, further calls to injectIfNeeded do nothing.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentManager;
        // A re-attach is accepted only when it is to the same activity the existing wrapper
        // unwraps to. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The locked re-check means only one ComponentHolder is assigned even if several threads
        // arrive together.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when there is no base context and the flag is false, which is always the
        // case before the first attach. With the flag true, the old wrapper stays available after
        // detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            // Uses super.getContext(), since the overridden getContext calls back into this
            // method.
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh fragment-bound wrapper each time and clones the inflater around it,
        // leaving super's inflater unchanged.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Raised before injecting, so a failure partway through is not repeated on later attaches.
        this.injected = true;
        // The component must be a LandingScreenListener and a TelriroComponentImpl, or the casts
        // throw ClassCastException.
        LandingScreenListener landingScreenListener = (LandingScreenListener) generatedComponent();
        TransactionDetailsFragment transactionDetailsFragment = (TransactionDetailsFragment) this;
        // Reads the network monitor from the parent component, the tracker from a provider with a
        // cast, and the in-app message tracker through ApplicationComponent.
        transactionDetailsFragment.networkCapabilitiesLiveData = ((TelriroComponentImpl) landingScreenListener).parentComponent.provideNetworkMonitor();
        transactionDetailsFragment.tracker = (AnalyticsTracker) ((TelriroComponentImpl) landingScreenListener).component.analyticsTrackerProvider.get();
        transactionDetailsFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(((TelriroComponentImpl) landingScreenListener).component);
    }
}
