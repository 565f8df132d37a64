/*
 * Base fragment class that builds a dependency component on first use, wraps the fragment's
 * context and layout inflater, and fills the concrete fragment's injected fields. Both onAttach
 * overloads call initContext and then injectFields, so whichever runs first does the work and the
 * later call does nothing: initContext acts only while contextWrapper is null, and injectFields
 * only while injected is false. generatedComponent creates one ComponentHolder per fragment under
 * componentLock, and injectFields reads its dependencies from that holder.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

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
import androidx.browser.customtabs.CustomTabsIntent;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

/**
 * Base class for DorvoNexOrdersReturnsFragment.
 */

public abstract class Hilt_DorvoNexOrdersReturnsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder that another
     * thread has published.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the fields are assigned, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContext();

        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean z;
        Context context = contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper unwraps to this same activity;
        // reattaching to a different activity fails the check below.
        if (context == null || ComponentHolder.unwrapContext(context) == activity) {
            z = true;
        } else {
            z = false;
        }

        Preconditions.checkState(z, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        initContext();

        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two holders.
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
        // isGmsContext stays false until initContext runs, so a fragment with no host context
        // returns null here instead of building a wrapper around a null context.
        if (super.getContext() == null && !isGmsContext) {
            return null;
        }

        initContext();

        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ViewInflaterContext contextWrapper;

    public boolean isGmsContext;

    /**
     * Builds the wrapper only once, from the host context at that moment; later calls keep the
     * first wrapper even if the host context changes.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewInflaterContext(context, this);
            isGmsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call builds a new wrapper around the parent inflater, whereas contextWrapper is
        // cached.
        return superInflater.cloneInContext(
            new ViewInflaterContext(superInflater, this));
    }

    // Injects the fragment's dependencies once, from the generated component.
    public final void injectFields() {
        if (!injected) {
            injected = true;
            // Both casts require the component to be a TelriroComponentImpl and this object to be
            // a DorvoNexOrdersReturnsFragment; otherwise a ClassCastException is thrown.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            DorvoNexOrdersReturnsFragment fragment = (DorvoNexOrdersReturnsFragment) this;
            TelriroComponentImpl impl = ((TelriroComponentImpl) fragmentComponent);
            fragment.networkCapabilitiesLiveData = impl.parentComponent.provideNetworkMonitor();
            ApplicationComponent component = impl.component;
            fragment.tracker = component.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component);
            fragment.viewModelFactory = component.returnsNavigatorProvider.get();
        }
    }
}
