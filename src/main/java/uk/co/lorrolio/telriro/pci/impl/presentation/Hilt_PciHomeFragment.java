/*
 * Injects the PCI home fragment's dependencies on attach and gives it context wrappers tied to the
 * fragment. On attach it wraps the base context once, then fills the networkCapabilitiesLiveData,
 * tracker and inAppMessageScreenTracker fields from a component that generatedComponent builds
 * lazily under a lock. Both onAttach overloads may run for one attach, so each step is guarded to
 * happen only once.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation;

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

import dagger.hilt.internal.GeneratedComponent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_PciHomeFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder that another
     * thread has fully built.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext contextWrapper = componentContext;
        // The wrapper is never cleared. A fragment kept across a change of activity therefore
        // fails here instead of reusing the old activity's context.
        Preconditions.checkState(
                contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads that both pass the first null test still
        // create only one ComponentHolder.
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
        // Before attach, super.getContext() is null and this method returns null, unless the fix
        // flag read at first initialization is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewInflaterContext(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone, not the parent inflater, so only views inflated through this
        // fragment get a context tied to it.
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }

    // Injects the fragment's dependencies once.
    public final void inject() {
        if (!injected) {
            // The flag is set before the component is fetched, so repeated onAttach calls, or the
            // second overload in the same attach, return at once.
            injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            BaseFragment fragment = (PciHomeFragment) this;
            // These casts need the component to be a TelriroComponentImpl; otherwise inject throws
            // ClassCastException.
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) component;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
