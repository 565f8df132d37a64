/*
 * Connects the virtual terminal fragment to its injection component at attach time: the host
 * context is wrapped once, the component manager is built on first request under a lock, and
 * inject copies three dependencies into the BaseFragment fields a single time. The wrapped context
 * then backs getContext and the layout inflater, and the view-model factory is routed through
 * Hilt, so every later lookup sees the same component.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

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

/**
 * The Hilt base of the @AndroidEntryPoint CreateVirtualTerminalFragment, as the create payment link and
 * share screens have theirs: the fragment's component, its view-model factory and the BaseFragment fields
 * it injects. Only CreateVirtualTerminalFragment may extend this class: inject casts this to it.
 */
public abstract class Hilt_CreateVirtualTerminalFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Stays null before the first attach and keeps its first value afterwards; onAttach(Activity)
     * relies on that to detect a different activity.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Read outside the lock, so volatile is what lets other threads see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the fields are assigned, so a call to inject from either onAttach overload runs
     * the body only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller gets its component through this one manager, created at most once per
        // fragment.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewInflaterContext = this.componentContext;
        // Read before ensureComponentManager fills it. Null means first attach; otherwise FragmentComponentManager.findActivity
        // of it must return this same activity.
        Preconditions.checkState(viewInflaterContext == null || FragmentComponentManager.findActivity(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // A missing base context means the fragment is detached; unless the fix flag is disabled,
        // that is reported as null rather than as a leftover wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the base factory as the fallback for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both lines run only while componentContext is null, so the flag reflects the first
            // attach's context.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings while giving inflated views the component's
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent must return a CreateVirtualTerminalUiCallbacks, or this cast
            // throws ClassCastException.
            CreateVirtualTerminalUiCallbacks createVirtualTerminalComponent = (CreateVirtualTerminalUiCallbacks) generatedComponent();
            BaseFragment createVirtualTerminalFragment = (CreateVirtualTerminalFragment) this;
            // The fragment component is the TelriroComponentImpl; any other type throws
            // ClassCastException here.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) createVirtualTerminalComponent;
            createVirtualTerminalFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            // The tracker is fetched from the application component's provider at injection time.
            createVirtualTerminalFragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            createVirtualTerminalFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
