/*
 * Gives LanbeNiaFragment its dependencies. Either onAttach overload first wraps the host context
 * once through ensureContext, then calls injectFragment. injectFragment builds the component on
 * demand and fills three fields of the fragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so code asking the fragment for a context gets the wrapper rather than the raw
 * host.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

/**
 * Gives LanbeNiaFragment Hilt injection and a wrapped context. injectFragment casts
 * this to that class, so no other subclass works.
 */
public abstract class Hilt_LanbeNiaFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Built once and never cleared in this class, so a later attach reuses it, and
     * onAttach(Activity) checks it against the new activity.
     */
    public ViewInflaterContext componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = componentContext;
        // The first attach passes because the wrapper is still null; a later attach to a different
        // activity throws IllegalStateException with this message.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once built, and the inner check
        // stops two threads each creating a holder.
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
        // Example: with the base context null and contextInjected false this returns null; with
        // contextInjected true it returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-injected view models can be created, while other
        // view models still go through the original factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // Called after super.onAttach, so the base context wrapped here is the attached host.
            componentContext = new ViewInflaterContext(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper, so inflated views see this fragment's
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the casts, so if they throw, injection is not retried on a later attach.
            injected = true;
            BaseFragment lanbeNiaFragment = (LanbeNiaFragment) this;
            // The generated component must be a TelriroComponentImpl that implements
            // ActivationComponentEntryPoint, or these casts throw.
            ActivationComponentEntryPoint activationComponentEntryPoint = (ActivationComponentEntryPoint) generatedComponent();
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) activationComponentEntryPoint;
            lanbeNiaFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            lanbeNiaFragment.tracker = telriroComponentImpl.component.analyticsTrackerProvider.get();
            lanbeNiaFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(telriroComponentImpl.component);
        }
    }
}
