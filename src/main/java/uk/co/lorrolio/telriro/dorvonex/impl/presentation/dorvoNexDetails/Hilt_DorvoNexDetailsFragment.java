/*
 * Wires dependency injection into DorvoNexDetailsFragment. Both onAttach overloads call super
 * first, then ensureContext to wrap the host context in a ViewInflaterContext, then injectMembers.
 * injectMembers fills four fragment fields from the component returned by generatedComponent.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

import androidx.browser.customtabs.CustomTabsIntent;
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

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

/**
 * Hilt base for DorvoNexDetailsFragment. Its members are filled in once, when the fragment
 * first attaches.
 */
public abstract class Hilt_DorvoNexDetailsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContext and never reset here, so later attaches reuse the same
     * wrapper.
     */
    public ViewInflaterContext componentContext;
    /**
     * Declared volatile so that the double-checked lock in generatedComponent sees a fully built
     * holder from any thread.
     */
    public volatile ComponentHolder componentManager;
    /**
     * When true, getContext keeps returning componentContext even after super.getContext() becomes
     * null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers, so a second attach does not replace the injected fields.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentContext;
        // Rejects a reattach to a different activity: once componentContext exists, its unwrapped
        // base must be this same activity, or checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronised check skips the lock once the holder exists; the second check inside
        // the lock stops two threads from each creating a ComponentHolder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context and contextReady is false; otherwise
        // it returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        // Builds the wrapper lazily if getContext is reached with a host context before onAttach
        // has done so.
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models can be created with
        // injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewInflaterContext(super.getContext(), this);
            // Computed only together with the first wrapper, so the flag reflects the context at
            // that moment.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater rather than reusing componentContext.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        // Set before the work, so a reentrant call returns at once; if a cast below throws, the
        // flag stays true and injection is not retried.
        this.injected = true;
        // Only works when this object is a DorvoNexDetailsFragment. Any other subclass fails
        // here with ClassCastException.
        DorvoNexDetailsFragment dorvoNexDetailsFragment = (DorvoNexDetailsFragment) this;
        // The object from generatedComponent() must implement DorvoNexDetailsEntryPoint and also be a
        // TelriroComponentImpl.
        TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) ((DorvoNexDetailsEntryPoint) generatedComponent());
        // The network monitor comes from parentComponent, and the other three fields come from the
        // application component.
        dorvoNexDetailsFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
        ApplicationComponent applicationComponent = telriroComponentImpl.component;
        // Providers are read with get() during injection, so each field keeps the instance
        // supplied at first attach.
        dorvoNexDetailsFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
        dorvoNexDetailsFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        dorvoNexDetailsFragment.uiDependency = applicationComponent.returnsNavigatorProvider.get();
    }
}
