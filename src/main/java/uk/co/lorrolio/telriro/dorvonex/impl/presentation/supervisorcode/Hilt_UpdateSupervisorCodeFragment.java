/*
 * Injects the update-supervisor-code fragment as it attaches and exposes a component-aware
 * context. Both onAttach overloads create the ViewInflaterContext wrapper and then call
 * injectFragment, which reads a lazily built component and assigns three services through a
 * BaseFragment reference. getContext and onGetLayoutInflater hand out wrappers bound to this
 * fragment. All state is set up on the first attach and reused afterwards.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_UpdateSupervisorCodeFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach; this class keeps it for the fragment's lifetime.
     */
    public ViewInflaterContext componentContext;
    /**
     * Volatile, so a reader outside the lock never sees a partly built holder.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Set alongside the wrapper from the base context; true keeps getContext returning the wrapper
     * after detach.
     */
    public boolean disableGetContext;
    /**
     * Guards injection; it is set before the fields, so a second attach skips assignment.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while detached with the flag false. Otherwise the wrapper is
        // returned, created first if still missing.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested from this fragment go through Hilt's factory layered over the
        // inherited one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContextIfNeeded() {
        // Idempotent; the first call has to come after super.onAttach so the base context exists.
        if (this.componentContext == null) {
            this.componentContext = new ViewInflaterContext(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            UpdateSupervisorCodeEntryPoint entryPoint = (UpdateSupervisorCodeEntryPoint) generatedComponent();
            // The cast only succeeds if this instance is an UpdateSupervisorCodeFragment.
            BaseFragment fragment = (UpdateSupervisorCodeFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) entryPoint;
            // The parent component supplies the network monitor, and the application component
            // supplies both trackers.
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper around the original inflater tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is built before injection.
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentContext;
        // Re-attaching to a different activity while a wrapper exists throws
        // IllegalStateException.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        injectFragment();
    }
}
