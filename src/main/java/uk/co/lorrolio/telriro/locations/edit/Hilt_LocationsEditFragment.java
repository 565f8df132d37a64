/*
 * Wraps the host context and fills the locations edit fragment's injected fields when it attaches.
 * Each onAttach overload calls the superclass first so that super.getContext() is set, then
 * ensureContextWrapper, then injectFragment. getContext and onGetLayoutInflater hand out
 * ViewInflaterContext wrappers instead of the raw context. The ComponentHolder is built at most
 * once under componentManagerLock, and the injected flag limits injection to one pass per
 * instance.
 */
package uk.co.lorrolio.telriro.locations.edit;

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

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_LocationsEditFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Read only when the wrapper is first built; when true, getContext keeps returning that
     * wrapper after super.getContext() becomes null.
     */
    public boolean disableContextWrapper;
    /**
     * Set before the injection work, so a later onAttach, or a retry after a failing cast, skips
     * it.
     */
    public boolean injected = false;
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public ViewInflaterContext contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.contextWrapper;
        // On first attach the wrapper is null and the check passes; later, its unwrapped context
        // must be this same activity or checkState fails with the message below.
        Preconditions.checkState(viewInflaterContext == null ||
                        ComponentHolder.unwrapContext(viewInflaterContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once a holder exists, and the
        // inner test stops two threads that both saw null from building two holders.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment reports null; with it true, the wrapper built
        // at attach comes back.
        if (super.getContext() == null && !disableContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

        // Unlike contextWrapper, a fresh ViewInflaterContext wraps the superclass inflater on
        // every call.
        return localInflater.cloneInContext(new ViewInflaterContext(localInflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Both casts require a TelriroComponentImpl component and a LocationsEditFragment
            // subclass. Anything else throws ClassCastException.
            LocationsEditEntryPoint generatedInjector = (LocationsEditEntryPoint) generatedComponent();
            BaseFragment fragment = (LocationsEditFragment) this;
            TelriroComponentImpl telriroComponent = (TelriroComponentImpl) generatedInjector;

            // Sets the three fields BaseFragment declares, pulling the tracker from its provider
            // on this single pass.
            fragment.networkCapabilitiesLiveData = telriroComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponent.component;

            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
