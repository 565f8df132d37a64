/*
 * Holds the injection plumbing for ReasonSelectionFragment and casts itself to that subclass.
 * Either onAttach overload builds a context wrapper once and then injects the subclass's fields
 * once. Those fields come from a component that is created lazily under a lock. getContext and the
 * inflater from onGetLayoutInflater both hand out wrappers around this fragment, and ViewModels
 * come from a factory that wraps the default one.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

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
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

public abstract class Hilt_ReasonSelectionFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and kept after that, so onAttach(Activity) can check each later
     * attach against the first host.
     */
    public ViewInflaterContext componentManager;
    /**
     * When true, getContext keeps returning the wrapper even while super.getContext() is null.
     */
    public boolean contextChecked;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder that another
     * thread has fully built.
     */
    public volatile ComponentHolder generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set before any field is assigned, so injection runs at most once even if both onAttach
     * overloads fire.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext contextWrapper = this.componentManager;
        // The wrapper is null on the first attach, so the check passes. On later attaches the
        // unwrapped context must be this same activity, or checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override // component.ComponentOwner
    public final Object generatedComponent() {
        // Lazily create the holder with double-checked locking
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that wraps both the original inflater and
        // this fragment, not the bare host context.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewInflaterContext(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null. Unless the flag is set, null is returned here
        // rather than a wrapper being built around null.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Field injection from the generated component
            ReasonSelectionEntryPoint entryPoint = (ReasonSelectionEntryPoint) generatedComponent();
            ReasonSelectionFragment fragment = (ReasonSelectionFragment) this;
            TelriroComponentImpl component = (TelriroComponentImpl) entryPoint;
            // The generated component must be a TelriroComponentImpl or the cast throws
            // ClassCastException. The network monitor comes from its parent component, and the
            // other three fields come from the application component.
            fragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = component.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
