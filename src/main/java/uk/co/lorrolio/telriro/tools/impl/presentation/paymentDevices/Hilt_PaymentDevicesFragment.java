/*
 * Base for the payment devices fragment that wires it into dependency injection. On attach it
 * builds a wrapped context, then injects the network monitor, analytics tracker and in-app message
 * tracker once. The component holder is created lazily and shared by generatedComponent and
 * injectMembers. getContext and onGetLayoutInflater hand out ViewInflaterContext wrappers, so
 * views inflated here see this fragment's component. The Activity overload of onAttach rejects a
 * second attach to a different activity.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_PaymentDevicesFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentContext;
    public boolean contextReady;
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a holder
        // published by another thread, and the second check inside the lock stops two threads both
        // creating one.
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
        // Before the first attach the super context is null and contextReady is false, so callers
        // get null rather than a wrapper around nothing.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why
        // onAttach(Activity) checks that it wraps the same activity.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewInflaterContext(superContext, this);
            // When the fix flag is disabled, contextReady becomes true and getContext keeps
            // returning the cached wrapper even after the super context goes null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflaterp = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper context makes every view inflated through it
        // resolve against this fragment's component.
        return superInflaterp.cloneInContext(new ViewInflaterContext(superInflaterp, this));
    }

    public final void injectMembers() {
        // The flag makes injection one-shot even when both onAttach overloads run on the same
        // attach.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless generatedComponent() returns a TelriroComponentImpl and this is a
            // PaymentDevicesFragment.
            PaymentDevicesFragmentComponent paymentDevicesFragmentComponent = (PaymentDevicesFragmentComponent) generatedComponent();
            BaseFragment paymentDevicesFragment = (PaymentDevicesFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) paymentDevicesFragmentComponent;
            paymentDevicesFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            paymentDevicesFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            paymentDevicesFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, since both follow from the same attach.
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext is null on the first attach; on any later attach the unwrapped context
        // must be this same activity, or checkState throws.
        Preconditions.checkState(componentContext == null || ComponentHolder.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }
}
