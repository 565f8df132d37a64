/*
 * Gives the learn-more fragment its injected dependencies and a wrapped context. The first attach
 * builds a ViewInflaterContext over the host context. It also fills the BaseFragment fields
 * (network monitor, analytics tracker, in-app message tracker) from the component that
 * generatedComponent creates on demand. Later attaches only check that the Activity is unchanged.
 * getContext serves the wrapper, and view models come from Hilt's fragment factory wrapped around
 * the superclass one.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore;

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

/**
 * The roles learn-more fragment's injection base, as each of the app's entry-point fragments has one: its component, its base
 * fragment's fields, and the view model factory that builds its view model.
 */
public abstract class Hilt_TeamsLearnMoreFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentManager;
    public boolean disableGetContextFix;
    /**
     * Written under componentManagerLock and read without it; volatile makes a holder published by
     * one thread visible to another thread's fast-path null check.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the second null check under the lock keep
        // concurrent callers from building two ComponentHolder instances.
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

    /**
     * Does nothing once componentManager exists, so the first context seen by getContext or
     * onAttach stays wrapped for the life of the instance.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = new ViewInflaterContext(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Flipped before the lookups. onAttach(Context) reaches onAttach(Activity) through
            // super, so one attach calls this twice and only the first call assigns the fields.
            injected = true;
            Object entryPoint = generatedComponent();
            BaseFragment fragment = this;
            // Any component class other than TelriroComponentImpl fails this cast with
            // ClassCastException, leaving the fields unset.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) entryPoint;
            fragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            fragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the superclass factory as its fallback and is what default
        // view model lookups use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Trace: before attach or after detach, super.getContext() is null. With the fix enabled
        // null comes back; with it disabled, initComponentManager runs and a wrapper is returned.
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
        // Re-attaching to the same Activity passes. A different one, compared against the
        // unwrapped stored wrapper, makes checkState throw IllegalStateException.
        Preconditions.checkState(componentManager == null || ComponentHolder.unwrapContext(componentManager) == activity, 
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is built on every call, so separately obtained inflaters never share one.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new ViewInflaterContext built from the inflater, not around the one held
        // in componentManager.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }
}
