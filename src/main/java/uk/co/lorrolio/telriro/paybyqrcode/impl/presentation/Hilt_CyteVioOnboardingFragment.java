/*
 * Every attach path and every getContext call funnel into two run-once steps. ensureContext wraps
 * the host context a single time, and injectMembers fills the fields a single time.
 * generatedComponent creates one FragmentComponentManager lazily, using double-checked locking on
 * componentLock. The layout inflater and the default ViewModel factory are routed through that
 * same manager, so inflated views and view models share the component's context.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;


import injection.PayByQrOnboardingFragmentInjector;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

/**
 * Base for CyteVioOnboardingFragment: on first attach it wraps the context, builds the component
 * and fills the base fragment's injected fields.
 */
public abstract class Hilt_CyteVioOnboardingFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Null until the first ensureContext call. Once set it is never replaced, so a later attach to
     * another activity could not refresh it.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper after super.getContext() has gone null.
     */
    public boolean contextInjected;

    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only to create componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectMembers, so this flag keeps the field assignments to one
     * pass.
     */
    public boolean fragmentInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are idempotent, so running them again from the other onAttach overload does
        // nothing.
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when the wrapper is null, and on a reattach to the same
        // activity. Any other activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached and not flagged: behaves like a plain fragment and returns null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper if getContext is reached before onAttach while a host context exists.
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which stays the fallback for view models the component
        // does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the fix flag from the same host context that the wrapper was built from.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component rather than the bare
        // activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the base fragment's dependencies once, from the generated component
    public final void injectMembers() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            // If the manager does not exist yet, this first call creates it.
            PayByQrOnboardingFragmentInjector injector = (PayByQrOnboardingFragmentInjector) generatedComponent();
            // This cast holds only when the runtime class is CyteVioOnboardingFragment; any other
            // subclass would throw ClassCastException here.
            BaseFragment fragment = (CyteVioOnboardingFragment) this;
            // The cast exposes parentComponent and component so each field is filled directly.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) injector;
            fragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent component = telriroComponentImpl.component;
            fragment.tracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component);
        }
    }
}
