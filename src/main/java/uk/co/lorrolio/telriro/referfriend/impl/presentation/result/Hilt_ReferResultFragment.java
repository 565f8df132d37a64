/*
 * Base fragment that lazily creates a component holder, wraps its context and layout inflater so
 * injection can reach them, and fills the dependency fields of ReferResultFragment on attach.
 * Either onAttach overload first makes sure the wrapper context exists and then calls inject,
 * which runs at most once per instance. generatedComponent creates the holder on first use under a
 * lock, and inject casts what it returns to reach the provider fields.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;


import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_ReferResultFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built holder
     * to other threads.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so two threads racing here still create just one
        // holder.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Does its work only while componentManager is null, so repeated calls keep the first wrapper
     * and the flag read with it.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the fix flag was read as disabled, in which case it
        // falls through and hands back the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be supplied through the injection setup
        // rather than only through the plain default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentManager;
        // Fails when a wrapper already exists whose unwrapped context differs from this activity,
        // meaning the fragment was attached to a different context.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a ViewInflaterContext so views inflated through it see the
        // fragment-aware context.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    public final void inject() {
        // Both onAttach overloads call this method, so the flag keeps any second call from
        // assigning the fields again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Assumes the component is a TelriroComponentImpl; any other type fails with
        // ClassCastException.
        ReferResultMarker marker = (ReferResultMarker) generatedComponent();
        // Casting this means only ReferResultFragment can extend this class without a
        // ClassCastException here.
        ReferResultFragment fragment = (ReferResultFragment) this;
        TelriroComponentImpl component = (TelriroComponentImpl) marker;
        // Each field is assigned straight from a component provider, with the network monitor
        // coming from the parent component and the rest from the singleton component.
        fragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
        ApplicationComponent singletonComponent = component.component;
        fragment.tracker = singletonComponent.analyticsTrackerProvider.get();
        fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(singletonComponent);
        fragment.viewModelFactory = singletonComponent.returnsNavigatorProvider.get();
    }
}
