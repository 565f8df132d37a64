/*
 * Hilt base for LocationDetailsFragment. It wraps the fragment's Context in a ViewInflaterContext
 * and lazily creates a single ComponentHolder. On attach it takes a network monitor, an analytics
 * tracker and an in-app message tracker from the component and stores them in fields of the
 * BaseFragment. Both onAttach overloads run initComponentContext and then injectFragment, and
 * injectionDone limits injection to one pass. getContext and onGetLayoutInflater hand out wrapped
 * contexts in place of the raw ones.
 */
package uk.co.lorrolio.telriro.locations.details;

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

public abstract class Hilt_LocationDetailsFragment extends BaseComposeFragment
        implements GeneratedComponentManager {
    /**
     * Wrapper around the base context; initComponentContext builds it once, and getContext returns
     * it from then on.
     */
    public ViewInflaterContext componentContext;
    /**
     * Holds whether the getContext fix is disabled; getContext reads it when the base context is
     * null.
     */
    public boolean injected;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guard read by injectFragment; it is set before any field is assigned, so a repeated onAttach
     * skips injection.
     */
    public boolean injectionDone = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new ViewInflaterContext(base, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null; otherwise it builds the
        // wrapper or returns the existing one.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new ViewInflaterContext around it, so inflated
        // views receive that context.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    public final void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            // These casts assume the component is a TelriroComponentImpl. Any other
            // implementation throws ClassCastException here.
            LocationDetailsComponent component = (LocationDetailsComponent) generatedComponent();
            BaseFragment fragment = (LocationDetailsFragment) this;
            TelriroComponentImpl impl = (TelriroComponentImpl) component;
            fragment.networkCapabilitiesLiveData = impl.parentComponent.provideNetworkMonitor();
            ApplicationComponent appComponent = impl.component;
            fragment.tracker = appComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(appComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext context = this.componentContext;
        // Fails when an earlier attach built the wrapper around a different activity, as happens
        // with a retained fragment.
        Preconditions.checkState(
                context == null || ComponentHolder.unwrapContext(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no holder exists, and the second
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
