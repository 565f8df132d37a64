/*
 * Injection base for OrderNotAvailableFragment. Attaching wraps the host context once in a
 * ViewInflaterContext and then assigns the fragment's four fields from a component built lazily
 * under a lock. The wrapper is what getContext returns and what inflated views receive. The
 * ViewModel factory is passed through DefaultViewModelFactories.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.notavailable;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

public abstract class Hilt_OrderNotAvailableFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * built holder.
     */
    public volatile ComponentHolder componentHolder;
    public final Object componentLock = new Object();
    /**
     * Keeps injectFragment to a single run per instance, although both onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_OrderNotAvailableFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext contextWrapper = this.componentManager;
        // If a wrapper already exists, it must unwrap to this same Activity, or checkState throws
        // IllegalStateException. A fragment re-attached to a new host therefore fails here.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two racing callers from each creating a
        // ComponentHolder.
        if (this.componentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder(this);
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    public ViewInflaterContext componentManager;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Gives null once detached unless contextInjected is true, in which case the wrapper is
        // still returned.
        if (super.getContext() != null || this.contextInjected) {
            this.ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater means views inflated for this fragment see a ViewInflaterContext
        // wrapping this inflater and fragment.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            // Records whether the get-context fix is disabled for this context, which lets
            // getContext keep returning the wrapper after detach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Flipped before any cast, so injection is never attempted twice, even if the first
            // attempt threw.
            this.injected = true;
            OrderNotAvailableEntryPoint entryPoint = (OrderNotAvailableEntryPoint) this.generatedComponent();
            OrderNotAvailableFragment fragment = (OrderNotAvailableFragment) this;
            // Fails with ClassCastException unless the component is a TelriroComponentImpl.
            TelriroComponentImpl component = (TelriroComponentImpl) entryPoint;
            // Two fields come from providers on the ApplicationComponent, one from its static
            // provide method, and the network monitor from the parent component.
            fragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = component.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
