/*
 * Hilt base for the payment link settings fragment. It lazily builds a fragment component, wraps
 * the fragment's context with Hilt's context wrapper, and fills the fragment's dependencies once
 * on attach. Both onAttach overloads call the superclass first, then create the wrapper, then
 * inject. inject reaches generatedComponent, which creates the manager on demand. getContext, the
 * layout inflater and the default view model factory all go through Hilt wrappers, so views and
 * view models created later use this fragment's component.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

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


import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_PaymentLinkSettingsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Volatile, so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    // When set, getContext() returns the wrapper even if the fragment is detached.
    public boolean contextFixDisabled;
    /**
     * Set on the first inject call, so later attaches leave the injected fields as they are.
     */
    public boolean injected = false;

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            BaseFragment paymentLinkSettingsFragment = (PaymentLinkSettingsFragment) this;
            // The component must be a TelriroComponentImpl, or the cast throws ClassCastException.
            // The network monitor comes from its parent component, and the tracker comes from the
            // application component's provider.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) ((PaymentLinkSettingsComponent) generatedComponent());
            paymentLinkSettingsFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            paymentLinkSettingsFragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            paymentLinkSettingsFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }

    public final void initContextWrapper() {
        // Runs only once. After that, the wrapper and the fix flag read from the first base
        // context are kept.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the fix flag is false. In every
        // other case the wrapper is created if needed and then returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone takes a Hilt context wrapper, so views inflated through it can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewInflaterContext = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, or checkState
        // fails with the given message. A null wrapper always passes.
        Preconditions.checkState(viewInflaterContext == null || FragmentComponentManager.findActivity(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
