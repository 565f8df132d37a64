/*
 * Connects a fragment to its dependency component. On attach it builds a cached
 * ViewInflaterContext around the host context and then runs inject, which lazily creates a
 * ComponentHolder and fills three BaseFragment fields: the network monitor, the analytics tracker
 * and the in-app message tracker. getContext and onGetLayoutInflater hand out wrapped contexts,
 * and getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment
 * factory. inject runs at most once per instance.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore;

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

public abstract class Hilt_LearnMoreTransactionChargesFragment
        extends BaseComposeFragment
        implements GeneratedComponentManager {

    /**
     * Built once from the first attached context and then reused; getContext returns it.
     */
    public ViewInflaterContext contextWrapper;

    /**
     * Holds Hilt's get-context-fix flag, read when the wrapper is built. When it is true,
     * getContext keeps returning the wrapper even after the plain context is gone.
     */
    public boolean injected;

    /**
     * Marked volatile so that a thread seeing it non-null outside the lock also sees the fully
     * built holder.
     */
    public volatile ComponentHolder componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set by the first inject call, so later attaches skip injection.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists around a different activity,
        // for example when the same instance is attached to a second host.
        Preconditions.checkState(
                wrapper == null || ComponentHolder.unwrapContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment's onAttach(Context) can also call onAttach(Activity), so both overloads may run
        // for a single attach; injectionDone limits injection to one pass.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads from each building one.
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
        // Returns null whenever the plain context is null and the flag is false. Otherwise it
        // returns the cached wrapper, building it if needed.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh ViewInflaterContext is built on every call, separate from the cached
        // contextWrapper.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext needs a Context, so views from this inflater see the ViewInflaterContext built here
        // instead of the plain context.
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }

    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // The casts below throw ClassCastException unless the component is a
            // TelriroComponentImpl and this object is a LearnMoreTransactionChargesFragment.
            Object paymentComponent = generatedComponent();
            LearnMoreFragmentEntryPoint learnMoreFragmentEntryPoint =
                    (LearnMoreFragmentEntryPoint) paymentComponent;
            BaseFragment fragment = (LearnMoreTransactionChargesFragment) this;
            TelriroComponentImpl telriroComponent = (TelriroComponentImpl) learnMoreFragmentEntryPoint;
            // The network monitor comes from the parent component, while the two trackers come
            // from the application component.
            fragment.networkCapabilitiesLiveData =
                    telriroComponent.parentComponent
                            .provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponent.component;
            fragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker =
                    ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
