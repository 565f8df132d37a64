/*
 * Supplies CameraActivationFragment with its dependencies and a wrapped context. Attaching runs
 * ensureContext and then injectFragment, in that order. injectFragment gets the component from
 * generatedComponent, which builds its holder once under a lock. It then copies a network monitor,
 * a tracker and a message interactor into the fragment's fields. The getContext and
 * onGetLayoutInflater overrides return wrappers built from this fragment, not the raw host
 * context.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera;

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

public abstract class Hilt_CameraActivationFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * True when FragmentGetContextFix is disabled for the host; getContext then returns the
     * wrapper instead of null after detach.
     */
    public boolean contextInjected;
    /**
     * Wrapper created on the first ensureContext and kept afterwards; onAttach(Activity) compares
     * its unwrapped context with any new activity.
     */
    public ViewInflaterContext componentContext;
    /**
     * Volatile for the double-checked build in generatedComponent.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injectFragment, so later attaches skip injection.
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
        // Passes on first attach, when no wrapper exists yet; reattaching to another activity
        // throws IllegalStateException.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so concurrent callers create at most one holder.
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
        // Returns null only when both the base context is null and contextInjected is false;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt so injected view models resolve, and keeps the superclass factory as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this);
            // Both reads follow super.onAttach on the attach paths, so they see the host context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Uses a fresh wrapper around the base inflater on each call, so views inflated by this
        // fragment see its wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            // Marked before the casts; a failing cast leaves it set, so injection is never
            // retried.
            injected = true;
            BaseFragment cameraActivationFragment = (CameraActivationFragment) this;
            // The component must be a TelriroComponentImpl implementing
            // CameraComponentEntryPoint, or these casts throw.
            CameraComponentEntryPoint cameraComponentEntryPoint = (CameraComponentEntryPoint) generatedComponent();
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) cameraComponentEntryPoint;
            // Fills the three fragment fields in order from the parent component and the
            // component's providers.
            cameraActivationFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            cameraActivationFragment.tracker = telriroComponentImpl.component.analyticsTrackerProvider.get();
            cameraActivationFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(telriroComponentImpl.component);
        }
    }
}
