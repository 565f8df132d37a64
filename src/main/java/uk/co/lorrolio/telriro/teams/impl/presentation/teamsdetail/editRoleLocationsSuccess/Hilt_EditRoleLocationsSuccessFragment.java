/*
 * Adds Dagger Hilt injection to the edit-role-and-locations success fragment. Each attach first
 * ensures a ViewInflaterContext around the host context, then injects once. Injection fetches the
 * component from a ComponentHolder created on demand and fills the network monitor, analytics
 * tracker and in-app message tracker fields of BaseFragment. The wrapped context is what
 * getContext returns and what layout inflaters are cloned around, and the default view-model
 * factory is routed through the component.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess;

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
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_EditRoleLocationsSuccessFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Null until initComponentManager first runs; after that it is the context getContext returns.
     */
    public ViewInflaterContext componentManager;
    public boolean disableGetContextFix;
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true, injectIfNeeded does nothing, so calls from both onAttach overloads inject only
     * once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the null check under the lock ensure a
        // single ComponentHolder even with concurrent callers.
        if (generatedComponentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper and flag are fixed by the first call; a later call never rebuilds them.
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = new ViewInflaterContext(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Flipped before any cast or assignment, so a failure partway leaves the fragment
            // marked injected and later attaches skip injection.
            injected = true;
            // The object from generatedComponent must be a TelriroComponentImpl; otherwise the
            // cast throws ClassCastException.
            EditRoleLocationsSuccessEntryPoint entryPoint = (EditRoleLocationsSuccessEntryPoint) generatedComponent();
            BaseFragment fragment = (EditRoleLocationsSuccessFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) entryPoint;
            fragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            fragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag still false, null is returned, so no wrapper is built
        // around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext componentManager = this.componentManager;
        // Only a first attach, or a repeat with the activity the wrapper already unwraps to,
        // passes. A different activity fails with the message.
        Preconditions.checkState(componentManager == null || ComponentHolder.unwrapContext(componentManager) == activity, 
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own new ViewInflaterContext wrapper built from that inflater.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }
}
