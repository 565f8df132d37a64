/*
 * Injects ReferFragment's fields and wraps its context once it attaches. Both onAttach overloads
 * first build the wrapping context and then inject, and a flag makes sure injection runs only
 * once. generatedComponent lazily creates the component holder that injection reads from, locking
 * so that only one holder is made. getContext and onGetLayoutInflater hand out contexts that wrap
 * this fragment, and the view model factory is wrapped the same way.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

/**
 * Injection base for ReferFragment (as the other fragments' Hilt_ bases: the base fragment's fields and
 * the fragment's view model factory from the app's components). The cast in injectIfNeeded means
 * only that subclass may extend it.
 */
public abstract class Hilt_ReferFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * The wrapping context, created on first attach and then kept; onAttach(Activity) checks that
     * it still wraps the activity being attached.
     */
    public ViewInflaterContext componentManager;
    /**
     * Volatile so the double-checked locking in generatedComponent works: another thread sees
     * either null or a fully built holder.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read on first initialization; when true, getContext returns the wrapper even after the
     * fragment's own context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Lets injectIfNeeded set the fields only once, although onAttach may run more than once.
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
        // A fragment re-attached to a different activity would keep a wrapper over the old one, so
        // an IllegalStateException is thrown instead.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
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
        // After detaching, super.getContext() is null, and unless the flag is set, null is
        // returned rather than the kept wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the fragment's view models can be built with injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            // Computed only once, together with the wrapper, from the context at first attach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that wraps both the inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a second onAttach returns at the check above.
        this.injected = true;
        // Throws ClassCastException unless the component is a TelriroComponentImpl and this is a
        // ReferFragment.
        TelriroComponentImpl component = (TelriroComponentImpl) generatedComponent();
        ReferFragment fragment = (ReferFragment) this;
        // The network monitor comes from the parent component, the tracker from a provider, and
        // the in-app message tracker from an application-level provider method.
        fragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
        fragment.tracker = component.component.analyticsTrackerProvider.get();
        fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component.component);
    }
}
