/*
 * Injects dependencies into the inactive team member fragment and wraps its context. Each onAttach
 * overload first calls inject(), which lazily wraps the host context in a ViewInflaterContext. It
 * then calls injectFragment(), which takes the component from generatedComponent() and writes the
 * network, analytics and in-app message fields into the BaseFragment view of
 * InActiveTeamMemberFragment. getContext() and onGetLayoutInflater() both hand out contexts
 * wrapped around this fragment, and the component holder is created once per instance under
 * componentLock.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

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

import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_InActiveTeamMemberFragment extends BaseComposeFragment implements GeneratedComponentManager {

    public ViewInflaterContext componentContext;

    /**
     * Copied from the FragmentGetContextFix flag in inject(); when true, getContext() keeps
     * returning the wrapper even after the host context becomes null.
     */
    public boolean injectedContext;

    /**
     * Volatile so that the double-checked creation in generatedComponent() shows other threads a
     * holder only after it is fully built.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = componentContext;
        // A fragment re-attached to a new activity would still hold a wrapper made for the old
        // one, and this check fails with the message in that case; a first attach (null wrapper)
        // or a re-attach to the same activity passes.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null when there is no host context and the fix flag is false; otherwise it
        // builds the wrapper on demand and returns it.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }

    public final void injectFragment() {
        // Setting the flag before injecting turns a second onAttach into a no-op; the cast below
        // requires the concrete class to be InActiveTeamMemberFragment.
        if (!injected) {
            injected = true;
            InActiveTeamMemberFragmentComponent InActiveTeamMemberFragment_generatedInjector = (InActiveTeamMemberFragmentComponent) generatedComponent();
            BaseFragment inActiveTeamMemberFragment = (InActiveTeamMemberFragment) this;
            TelriroComponentImpl fragmentComponentImpl = (TelriroComponentImpl) InActiveTeamMemberFragment_generatedInjector;
            inActiveTeamMemberFragment.networkCapabilitiesLiveData = fragmentComponentImpl.parentComponent.provideNetworkMonitor();
            inActiveTeamMemberFragment.tracker = fragmentComponentImpl.component.analyticsTrackerProvider.get();
            inActiveTeamMemberFragment.inAppMessageScreenTracker = uk.co.lorrolio.telriro.ApplicationComponent.provideBrazeInteractor(fragmentComponentImpl.component);
        }
    }
}
