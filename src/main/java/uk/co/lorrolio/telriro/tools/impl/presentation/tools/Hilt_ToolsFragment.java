/*
 * Base for the tools fragment that hooks it into dependency injection. On attach it creates a
 * wrapped context, then fills the network monitor, analytics tracker and in-app message tracker
 * fields a single time. A lazily built component holder backs both generatedComponent and
 * injectMembers. getContext and onGetLayoutInflater return ViewInflaterContext wrappers so
 * inflated views reach this fragment's component. Reattaching to a different activity fails the
 * check in onAttach(Activity).
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools;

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

public abstract class Hilt_ToolsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentContext;
    public boolean contextReady;
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile read skips the lock once a holder exists; the repeat check under the lock
        // keeps concurrent first calls from building two holders.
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
        // Returns null until the first attach has both a super context and a built wrapper.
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
        // The wrapper is made once and reused across attaches, which the activity check in
        // onAttach relies on.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewInflaterContext(superContext, this);
            // A disabled fix flag sets contextReady, after which getContext returns the cached
            // wrapper even with no super context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflaterp = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the wrapper context and so this fragment's
        // component.
        return superInflaterp.cloneInContext(new ViewInflaterContext(superInflaterp, this));
    }

    public final void injectMembers() {
        // Guards against injecting twice when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless generatedComponent() yields a TelriroComponentImpl and this is
            // a ToolsFragment.
            ToolsFragmentComponent toolsFragmentComponent = (ToolsFragmentComponent) generatedComponent();
            BaseFragment toolsFragment = (ToolsFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) toolsFragmentComponent;
            toolsFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            toolsFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            toolsFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Context wrapper first, then injection, on every attach.
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when componentContext is still null; afterwards the wrapped
        // context must unwrap to the same activity.
        Preconditions.checkState(componentContext == null || ComponentHolder.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }
}
