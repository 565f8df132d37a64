package uk.co.lorrolio.telriro.debugsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

/**
 * Hilt base class for the debug settings fragment. When the fragment attaches it wraps the context
 * once, creates the component holder lazily, and injects the fragment's fields once. Both onAttach
 * overloads follow the same order: wrap the context, then inject. That order matters because
 * injectIfNeeded calls generatedComponent, and ComponentHolder is built from this fragment.
 * getContext and onGetLayoutInflater hand out ViewInflaterContext wrappers, so both code and
 * inflated views see the wrapped context.
 */
public abstract class Hilt_DebugSettingsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentContext;
    /**
     * Volatile so that, under double-checked locking, other threads see the holder only once it is
     * fully built.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Guard that makes injection happen at most once per instance, even when both attach overloads
     * run.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The context wrapper is only ever created once, so a second attach must be to the same
        // activity; a different one fails the check with an exception.
        Preconditions.checkState(this.componentContext == null || ComponentHolder.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's default factories wrap the fragment's standard factory, so Hilt view models
        // can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the holder is still null, and the
        // holder is built exactly once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super has no context and this returns null. Once a wrapper exists, it is
        // returned only when contextInjected was set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new ViewInflaterContext(super.getContext(), this);
            // contextInjected is set from whether Hilt's getContext fix is disabled for the attach
            // context.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a ViewInflaterContext, so views inflated here resolve against
        // the wrapper rather than the raw context.
        return localInflater.cloneInContext(new ViewInflaterContext(localInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated attach call does not inject twice.
            this.injected = true;
            // These casts require the component to be a TelriroComponentImpl and this to be a
            // DebugSettingsFragment. Otherwise a ClassCastException is thrown.
            DebugSettingsCallbacks callbacks = (DebugSettingsCallbacks) generatedComponent();
            DebugSettingsFragment fragment = (DebugSettingsFragment) this;
            TelriroComponentImpl telriroComponent = (TelriroComponentImpl) callbacks;
            fragment.networkCapabilitiesLiveData = telriroComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent component = telriroComponent.component;
            fragment.tracker = component.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component);
            // Each injection creates a fresh holder rather than taking one from the component.
            fragment.holder = new DebugSettingsHolder();
        }
    }
}
