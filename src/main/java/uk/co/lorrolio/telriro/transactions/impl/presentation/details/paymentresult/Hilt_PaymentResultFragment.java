/*
 * Wires PaymentResultFragment into dependency injection. On attach, injectContext wraps the host
 * context in a ViewInflaterContext. Then injectFragment builds a ComponentHolder on first use,
 * takes its component and fills the fragment's network monitor, analytics tracker, in-app message
 * tracker and viewModelFactory fields. After that, getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default view model factory goes through Hilt.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult;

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

import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_PaymentResultFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext contextWrapper;
    public boolean injected;
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads may fire for one attach, so the guards in injectContext and
        // injectFragment make the second pass do nothing.
        injectContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message when this instance was already wrapped around another activity;
        // the first attach passes because contextWrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: concurrent callers share one
        // ComponentHolder, and later calls skip the lock.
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
        // Returns null only while no wrapper exists and the base context is absent; once injected
        // is true, the stored wrapper is returned even when super.getContext() is null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        // Runs once per instance; injected records the FragmentGetContextFix flag for that base
        // context and later decides getContext's null case.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewInflaterContext(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new ViewInflaterContext tied to this fragment is made on every call, not cached.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    // Fills the fragment's dependencies from the fragment component, only once.
    public final void injectFragment() {
        if (!injectionDone) {
            // Set before any lookup, so a failure below is not retried on the next attach.
            injectionDone = true;
            // Throws ClassCastException unless the component is both a PaymentResultComponent and
            // a TelriroComponentImpl and this is a PaymentResultFragment.
            PaymentResultComponent component = (PaymentResultComponent) generatedComponent();
            PaymentResultFragment fragment = (PaymentResultFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) component;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent singletonComponent = fragmentComponent.component;
            fragment.tracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(singletonComponent);
            fragment.viewModelFactory = new app.camera.CameraFlashHelper();
        }
    }
}
