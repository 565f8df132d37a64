/*
 * Base for CardholderDetailsFragment that links it to a Hilt component. On either attach path it
 * wraps the host context and then, only once, injects the network monitor, analytics tracker and
 * in-app message tracker. The wrapper must exist before injection, which is why each onAttach
 * keeps the order of initializeComponentContext then injectIfNeeded. The component holder is built
 * lazily and shared, and the fragment exposes wrapped contexts through getContext and
 * onGetLayoutInflater.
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

public abstract class Hilt_CardholderDetailsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Lazily created wrapper around the host context, kept for the fragment's lifetime and handed
     * out by getContext.
     */
    public ViewInflaterContext componentManager;
    /**
     * Declared volatile for the double-checked lazy creation in generatedComponent.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Taken from the base context when the wrapper is built and not updated afterwards; false
     * before the first build.
     */
    public boolean disableGetContextFix;
    /**
     * One-way flag: once true, injectIfNeeded returns immediately.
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
        // Rejects a second attach to a different activity. It passes when no wrapper exists yet,
        // or when the wrapper unwraps to the same activity instance.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: only the thread that finds the field still null inside the lock
        // constructs the holder.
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
        // The null case only applies while the flag is false, for example before the first attach.
        // After the wrapper is built with the flag true, this returns the saved wrapper even
        // without a base context.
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
            // Reads super.getContext() because the overridden getContext calls this method and
            // would recurse.
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on each call; the original inflater from super is left as it was.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Setting the flag first means a failure below leaves it true, and no later attach
        // attempts injection again.
        this.injected = true;
        // Throws ClassCastException unless the component is a TelriroComponentImpl and this is a
        // CardholderDetailsFragment.
        CardholderDetailsComponent cardholderDetailsComponent = (CardholderDetailsComponent) generatedComponent();
        CardholderDetailsFragment cardholderDetailsFragment = (CardholderDetailsFragment) this;
        // The network monitor comes from the parent component, the tracker from a provider
        // followed by a cast, and the in-app message tracker from ApplicationComponent.
        cardholderDetailsFragment.networkCapabilitiesLiveData = ((TelriroComponentImpl) cardholderDetailsComponent).parentComponent.provideNetworkMonitor();
        cardholderDetailsFragment.tracker = (AnalyticsTracker) ((TelriroComponentImpl) cardholderDetailsComponent).component.analyticsTrackerProvider.get();
        cardholderDetailsFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(((TelriroComponentImpl) cardholderDetailsComponent).component);
    }
}
