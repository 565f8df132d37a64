/*
 * Hilt injection for ContactSelectionFragment. On attach it wraps the fragment's context, then
 * fills the network monitor, tracker, in-app message tracker and customTabsIntent fields from the
 * component, once. generatedComponent exposes the component, getContext and the layout inflater
 * use ViewInflaterContext, and the ViewModel factory is wrapped with Hilt's fragment factory. Both
 * onAttach overloads wrap first and inject second.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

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

public abstract class Hilt_ContactSelectionFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Built at most once; it is assigned only while still null.
     */
    public ViewInflaterContext contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; true keeps getContext from
     * returning null after detach.
     */
    public boolean contextInjected;
    /**
     * volatile so a thread that skips the lock still sees a holder that another thread assigned.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the casts, so injection is attempted once per instance even if a cast
     * throws.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails this check; a first attach, with no
        // wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the holder exists; the repeated check inside the lock
        // keeps it to one holder.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With contextInjected true, the wrapper is still returned after the base context becomes
        // null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the superclass inflater with a new ViewInflaterContext around it.
        return original.cloneInContext(new ViewInflaterContext(original, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ContactSelectionEntryPoint contactSelectionEntryPoint = (ContactSelectionEntryPoint) generatedComponent();
            ContactSelectionFragment contactSelectionFragment = (ContactSelectionFragment) this;
            // This cast requires the component to be a TelriroComponentImpl. Any other
            // implementation throws ClassCastException.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) contactSelectionEntryPoint;
            // The network monitor comes from the parent component. The tracker and
            // customTabsIntent come from provider get calls, and the in-app message tracker comes
            // from a static helper on the application component.
            contactSelectionFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            contactSelectionFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            contactSelectionFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            contactSelectionFragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
