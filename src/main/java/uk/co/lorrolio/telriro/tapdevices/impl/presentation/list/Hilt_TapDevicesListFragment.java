/*
 * Prepares TapDevicesListFragment for dependency injection by wrapping its context, building a
 * component lazily and copying three dependencies into the fragment's fields. Each onAttach
 * overload stores a ViewInflaterContext around the host context before it injects, so the fields
 * are filled by the time later lifecycle callbacks run. The component holder is created once under
 * componentLock and reused by generatedComponent. The injected flag keeps inject to one run per
 * instance, and getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw
 * host context.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.altalix.analytics.AnalyticsTracker;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_TapDevicesListFragment extends BaseComposeFragment implements GeneratedComponentManager {

    public ViewInflaterContext contextWrapper;
    public boolean hasHiltContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any cast runs, so a cast that throws still leaves it true and a later attach does
     * not retry injection.
     */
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
        ViewInflaterContext viewInflaterContext = contextWrapper;
        // A null wrapper (first attach) or a wrapper around this same activity passes. A fragment
        // reattached to a different activity would still hold the old wrapper, so the check fails.
        Preconditions.checkState(
                viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops two threads that both saw null from each
        // creating a holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless hasHiltContext
        // was set earlier, in which case the stored wrapper is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This method is used to store the context inside the
     * fragment for future use when verifying context correctness in
     * {@link #onAttach(Activity)}.
     */
    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so the context captured at first attach stays
        // fixed for the comparison in onAttach(Activity).
        if (contextWrapper == null) {
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            // True exactly when FragmentGetContextFix reports the fix as disabled for this
            // context.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a ViewInflaterContext built from the original
        // inflater and this fragment, not the plain host context.
        return original.cloneInContext(new ViewInflaterContext(original, this));
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The parentComponent supplies the network monitor, and the ApplicationComponent
            // supplies the tracker and the in-app message interactor.
            final TapDevicesListEntryPoint entryPoint = (TapDevicesListEntryPoint) generatedComponent();
            final TapDevicesListFragment fragment = (TapDevicesListFragment) this;
            // The component must be a TelriroComponentImpl. Any other type throws
            // ClassCastException here.
            TelriroComponentImpl telriroComponent = (TelriroComponentImpl) entryPoint;
            fragment.networkCapabilitiesLiveData = telriroComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent component = telriroComponent.component;
            fragment.tracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component);
        }
    }
}
