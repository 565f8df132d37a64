/*
 * Base fragment that attaches a Hilt component, wraps its context and layout inflater, and fills
 * three injected fields once. Either onAttach overload first creates the wrapping context and then
 * calls inject, which builds the component lazily and reads its providers. getContext returns the
 * wrapped context, and the default view model factory is routed through Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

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

import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_ActiveTeamMemberDetailFragment extends BaseComposeFragment implements GeneratedComponentManager {

    /**
     * Wrapping context, created the first time ensureComponentContext runs and kept for the
     * fragment's lifetime.
     */
    public ViewInflaterContext componentContext;
    /**
     * Holds the result of the FragmentGetContextFix check; while it is false, getContext returns
     * null whenever the superclass has no context.
     */
    public boolean contextInitialized;
    /**
     * volatile so that the double-checked locking in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being assigned
     * twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a second attach arrives with an activity different from the one already
        // wrapped in componentContext.
        Preconditions.checkState(
                componentContext == null || ComponentHolder.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls keep the same instance.
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock on the common path, and the second check inside the lock
        // stops two threads from each creating a holder.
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
        // With the fix flag false and no superclass context, this returns null instead of creating
        // a wrapper around a null context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models are created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ActiveTeamMemberFragmentComponent entryPoint =
                    ((ActiveTeamMemberFragmentComponent) generatedComponent());
            // The cast requires this instance to be an ActiveTeamMemberDetailFragment; any other
            // subclass fails here.
            BaseFragment fragment = (ActiveTeamMemberDetailFragment) this;

            // Any entry point other than TelriroComponentImpl throws ClassCastException here.
            uk.co.lorrolio.telriro.TelriroComponentImpl telriroComponent =
                    (uk.co.lorrolio.telriro.TelriroComponentImpl) entryPoint;

            // Three fields are set from the component: the network monitor from the parent
            // component, the analytics tracker from its provider, and the in-app message screen
            // tracker from the application component.
            fragment.networkCapabilitiesLiveData =
                    telriroComponent.parentComponent.provideNetworkMonitor();
            fragment.tracker =
                    (com.altalix.analytics.AnalyticsTracker) telriroComponent.component
                            .analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker =
                    uk.co.lorrolio.telriro.ApplicationComponent
                            .provideBrazeInteractor(telriroComponent.component);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a ViewInflaterContext built from the original inflater and
        // this fragment, so views it inflates get the wrapped context.
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }
}
