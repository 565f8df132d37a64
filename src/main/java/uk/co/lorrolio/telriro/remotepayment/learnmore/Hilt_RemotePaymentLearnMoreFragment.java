/*
 * Ties the remote payment learn more fragment to its dependency component and injects it once
 * after attach. Each attach path calls ensureComponentManager, which stores one
 * ViewInflaterContext and reads the get-context flag from the host context, and then calls
 * injectOnce. injectOnce reads the parent component for the network monitor and for the feature
 * client used as dialerNavigator. It reads the singleton component for the analytics tracker and
 * the in-app message tracker. The component holder behind generatedComponent is made on first
 * request under a lock and reused after that.
 */
package uk.co.lorrolio.telriro.remotepayment.learnmore;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;

import uk.co.lorrolio.telriro.TelriroAppComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_RemotePaymentLearnMoreFragment extends BaseComposeFragment
        implements GeneratedComponentManager {
    /**
     * Shared by getContext and the attach check; once set it is never replaced, even if a later
     * call sees a different host context.
     */
    public ViewInflaterContext componentManager;
    public boolean disableGetContext;
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the fields are filled, so if a cast throws the flag stays true and a later attach
     * does not retry.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        final ViewInflaterContext viewInflaterContext = componentManager;
        Preconditions.checkState(
                viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // The lock is taken only while the holder is still null. The second null test inside
            // it keeps a racing thread from replacing a holder another thread just stored.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        final Context superContext = super.getContext();

        // A detached fragment reports no context unless the get-context flag was set, in which
        // case it still returns the wrapper.
        if (superContext == null && !disableGetContext) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            final Context parentContext = super.getContext();
            componentManager = new ViewInflaterContext(parentContext, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on each call, and the clone inflates views
        // with that wrapper as their context.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    // Fills the fragment's dependencies from the generated component, only on the first call.
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            RemotePaymentLearnMoreFragmentComponent component = (RemotePaymentLearnMoreFragmentComponent) generatedComponent();
            RemotePaymentLearnMoreFragment fragment = (RemotePaymentLearnMoreFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) component;
            TelriroAppComponent activityComponent = fragmentComponent.parentComponent;
            fragment.networkCapabilitiesLiveData = activityComponent.provideNetworkMonitor();
            ApplicationComponent singletonComponent = fragmentComponent.component;
            fragment.tracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(singletonComponent);
            fragment.dialerNavigator = activityComponent.provideFeatureClient();
        }
    }
}
