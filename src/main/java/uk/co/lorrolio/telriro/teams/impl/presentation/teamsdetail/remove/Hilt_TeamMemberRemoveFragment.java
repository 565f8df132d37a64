/*
 * Supplies dependency injection and context wrapping for the team member removal fragment. On
 * attach, inject() lazily wraps the host context in a ViewInflaterContext. injectFragment() then
 * fills networkCapabilitiesLiveData, tracker and inAppMessageScreenTracker on the BaseFragment
 * view of TeamMemberRemoveFragment, using the component that generatedComponent() returns. The
 * component holder is built lazily once per fragment, guarded by componentLock.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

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

public abstract class Hilt_TeamMemberRemoveFragment extends BaseComposeFragment implements GeneratedComponentManager {

    /**
     * Built once by inject() from super.getContext() and then reused; onAttach(Activity) compares
     * it against the newly attached activity.
     */
    public ViewInflaterContext componentContext;

    public boolean injectedContext;

    /**
     * Null until the first generatedComponent() call; volatile so that the unlocked null check
     * sees a holder only once it is fully constructed.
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
        // Passes on the first attach, when no wrapper exists yet, and on a re-attach to the same
        // activity; a different activity fails the check with the message about retained
        // fragments.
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
        // A detached fragment whose fix flag was false gets null here; if inject() set the flag to
        // true, the existing wrapper is still returned.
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
        // Each call clones the inflater with a fresh wrapper built from that inflater and this
        // fragment, so inflated views get a context tied to the fragment.
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }

    public final void injectFragment() {
        // The flag is set before any field is written, so later attaches skip injection; the casts
        // assume the concrete class is TeamMemberRemoveFragment and the component is a
        // TelriroComponentImpl.
        if (!injected) {
            injected = true;
            TeamMemberRemoveFragmentComponent TeamMemberRemoveFragment_generatedInjector = (TeamMemberRemoveFragmentComponent) generatedComponent();
            BaseFragment teamMemberRemoveFragment = (TeamMemberRemoveFragment) this;
            TelriroComponentImpl fragmentComponentImpl = (TelriroComponentImpl) TeamMemberRemoveFragment_generatedInjector;
            teamMemberRemoveFragment.networkCapabilitiesLiveData = fragmentComponentImpl.parentComponent.provideNetworkMonitor();
            teamMemberRemoveFragment.tracker = fragmentComponentImpl.component.analyticsTrackerProvider.get();
            teamMemberRemoveFragment.inAppMessageScreenTracker = uk.co.lorrolio.telriro.ApplicationComponent.provideBrazeInteractor(fragmentComponentImpl.component);
        }
    }
}
