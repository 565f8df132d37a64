/*
 * Adapts the location selection fragment to its injected component at attach time. super.onAttach
 * runs first so that super.getContext() is available, after which ensureContextWrapper builds the
 * single ViewInflaterContext and injectFragment copies dependencies into BaseFragment's fields.
 * The ComponentHolder behind generatedComponent is created lazily, at most once, under
 * componentManagerLock. getContext, onGetLayoutInflater and the default view model factory all
 * route through Hilt helpers rather than the plain fragment ones.
 */
package uk.co.lorrolio.telriro.locations.selection;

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

public abstract class Hilt_LocationSelectionFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Captured alongside the first wrapper; it decides whether getContext may return that wrapper
     * once the fragment has no context.
     */
    public boolean disableContextWrapper;
    /**
     * Flipped before any dependency is read, so injection never runs twice, even if the first pass
     * threw.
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
        // A wrapper left from an earlier attach must unwrap to the activity now given; a different
        // one makes checkState fail with the message below.
        Preconditions.checkState(viewInflaterContext == null ||
                        ComponentHolder.unwrapContext(viewInflaterContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock because another thread may have created the holder
                // between the volatile read and acquiring componentManagerLock.
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final Context getContext() {
        // Example: after detach with disableContextWrapper false, this returns null; with it true,
        // the wrapper built at attach is returned.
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
            // Built from whatever super.getContext() holds on the first call and never replaced
            // afterwards in this class.
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

        // A new ViewInflaterContext per call, wrapping the inflater rather than reusing the cached
        // contextWrapper.
        return localInflater.cloneInContext(new ViewInflaterContext(localInflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // These casts assume the component is a TelriroComponentImpl and this is a
            // LocationSelectionFragment. Otherwise ClassCastException is thrown.
            LocationSelectionEntryPoint generatedInjector = (LocationSelectionEntryPoint) generatedComponent();
            BaseFragment fragment = (LocationSelectionFragment) this;
            TelriroComponentImpl telriroComponent = (TelriroComponentImpl) generatedInjector;

            fragment.networkCapabilitiesLiveData = telriroComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponent.component;

            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
