/*
 * Injects the order details fragment's dependencies when it attaches to a host.
 * initComponentManager wraps the host context once. injectMembers then takes the network monitor,
 * analytics tracker, in-app message tracker and custom tabs intent from the lazily cached
 * component and stores them on OrderDetailsFragment, which must extend this class. getContext and
 * onGetLayoutInflater expose wrapper contexts tied to this fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

public abstract class Hilt_OrderDetailsFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {

    /**
     * Wrapper around the host context, created once and then returned by getContext.
     */
    public ViewInflaterContext componentManager;

    /**
     * True when the get-context-fix flag is disabled, which keeps getContext returning the wrapper
     * after detach.
     */
    public boolean hasHiltContext;

    /**
     * Volatile so that a ComponentHolder published by one thread is fully visible to readers that
     * skip the lock.
     */
    public volatile ComponentHolder generatedComponentCache;

    public final Object componentManagerLock = new Object();

    /**
     * Makes injectMembers run its body at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, or when the wrapped context
        // unwraps to this same activity.
        Preconditions.checkState(this.componentManager == null ||
                        ComponentHolder.unwrapContext(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new ComponentHolder(this);
                }
            }
        }
        // Every call after the first reuses the same ComponentHolder, so all lookups share one
        // component.
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory as the fallback for view
        // models that it does not supply itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context built from the original inflater and
        // this fragment, not the bare host context.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            OrderDetailsEntryPoint entryPoint = (OrderDetailsEntryPoint) this.generatedComponent();
            OrderDetailsFragment fragment = (OrderDetailsFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) entryPoint;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
