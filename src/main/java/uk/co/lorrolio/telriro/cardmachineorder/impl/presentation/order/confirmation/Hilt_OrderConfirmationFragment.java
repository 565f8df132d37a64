/*
 * Sets up dependency injection for the order confirmation fragment when it attaches. Either
 * onAttach overload first builds the wrapped context, then fills the fragment's fields from a
 * component that is created once under a lock and cached. getContext hands out the wrapper rather
 * than the raw context, and the layout inflater is cloned around a second wrapper, so views and
 * view models are built against the same component. OrderConfirmationFragment must extend this
 * class, since injectMembers casts this to it.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation;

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

public abstract class Hilt_OrderConfirmationFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {

    /** The wrapped context handed out by {@link #getContext()}. */
    public ViewInflaterContext componentManager;

    /**
     * Result of the get-context-fix flag check taken on first init; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean hasHiltContext;

    /** Lazily created holder of the generated component. */
    public volatile ComponentHolder generatedComponentCache;

    /** Guards the creation of {@link #generatedComponentCache}. */
    public final Object componentManagerLock = new Object();

    /** Whether the members of this fragment have been injected. */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is already set when initComponentManager
        // wraps it.
        super.onAttach(context);
        this.initComponentManager();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the activity already wrapped; a different one fails the
        // check, because the cached wrapper would still hold the old host and the injected flag
        // blocks re-injection.
        Preconditions.checkState(this.componentManager == null || ComponentHolder.unwrapContext(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the holder exists, and the
        // second check inside the lock stops two threads from each creating a ComponentHolder.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
            // Set before the lookups below, so later attaches skip injection even if one of these
            // calls throws.
            this.injected = true;
            OrderConfirmationEntryPoint entryPoint = (OrderConfirmationEntryPoint) this.generatedComponent();
            OrderConfirmationFragment fragment = (OrderConfirmationFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) entryPoint;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
