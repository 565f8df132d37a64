/*
 * Sets up Hilt dependency injection for TeamsListFragment. Each onAttach overload first wraps the
 * host context in a ViewInflaterContext. Then inject runs once and copies the network monitor, the
 * analytics tracker and the in-app message screen tracker from the component into the fragment's
 * fields. The component is created lazily with double-checked locking and cast to
 * TelriroComponentImpl, so the app must supply that type. getContext and the layout inflater both
 * hand out wrapping contexts, and view models come from Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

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

import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_TeamsListFragment extends BaseComposeFragment implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that sees a non-null holder also sees it fully built; the unlocked
     * first check in generatedComponent depends on this.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from the get-context fix flag; when true, getContext keeps returning the wrapper after
     * the base context has become null.
     */
    public boolean contextReady;
    public boolean injected = false;

    public final void inject() {
        // The flag limits injection to one run per fragment instance, even though onAttach may be
        // called more than once.
        if (!injected) {
            injected = true;
            // The component goes through two casts, to TeamsListCallbacks and then to
            // TelriroComponentImpl, and either cast throws if the component is of another type.
            TeamsListCallbacks callbacks = (TeamsListCallbacks) generatedComponent();
            BaseFragment teamsListFragment = (TeamsListFragment) this;
            TelriroComponentImpl component = (TelriroComponentImpl) callbacks;
            teamsListFragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
            ApplicationComponent appComponent = component.component;
            teamsListFragment.tracker = appComponent.analyticsTrackerProvider.get();
            teamsListFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(appComponent);
        }
    }

    public ViewInflaterContext componentManager;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext componentManager = this.componentManager;
        // A repeat attach passes only with the same activity the wrapper already holds; a
        // different activity fails the check with this message.
        Preconditions.checkState(componentManager == null || ComponentHolder.unwrapContext(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    public final void initContext() {
        // The wrapper is built once; later calls keep the first context even if the base context
        // changes.
        if (componentManager == null) {
            componentManager = new ViewInflaterContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag was set, in which case the wrapper from
        // the earlier attach is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater together with this fragment, not
        // the plain base context.
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads racing here create only one
                // ComponentHolder.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's factory is passed in as the delegate of the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
