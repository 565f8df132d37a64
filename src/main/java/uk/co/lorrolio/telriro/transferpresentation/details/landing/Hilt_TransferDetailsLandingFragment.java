/*
 * Wires dependency injection into TransferDetailsLandingFragment. On attach, it wraps the host
 * context in a ViewInflaterContext and then injects the fragment's fields once from a lazily built
 * component. The component holder is created under double-checked locking on componentLock.
 * getContext returns the wrapped delegate, and layout inflaters are cloned onto a new
 * ViewInflaterContext. inject depends on generatedComponent, and both onAttach overloads run
 * initializeComponentContext before inject.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing;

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

import app.camera.CameraFlashHelper;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_TransferDetailsLandingFragment
        extends BaseComposeFragment
        implements GeneratedComponentManager {

    /**
     * This field is volatile so that the unlocked null check in generatedComponent sees a fully
     * constructed holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock;
    /**
     * Guards inject so the fields are assigned at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injected;
    public ViewInflaterContext delegate;
    /**
     * Set from FragmentGetContextFix when the delegate is created. When true, getContext keeps
     * returning the delegate after super.getContext() becomes null.
     */
    public boolean delegateInitialized;

    public Hilt_TransferDetailsLandingFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override public final Object generatedComponent() {
        // The check is made twice. The outer test skips locking once the holder exists, and the
        // inner test stops two threads from each creating a ComponentHolder.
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
    public final android.content.Context getContext() {
        // Returns null only when there is no host context and the fix flag is off. Otherwise it
        // makes sure the delegate exists and hands out the wrapped context instead of the raw one.
        if (super.getContext() == null && !delegateInitialized) {
            return null;
        } else {
            initializeComponentContext();
            return delegate;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the delegate, and later calls keep it. This is why
        // onAttach(Activity) checks that a repeat attach uses the same activity.
        if (delegate == null) {
            delegate = new ViewInflaterContext(super.getContext(), this);
            delegateInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Assumes this is a TransferDetailsLandingFragment and the component is a
            // TelriroComponentImpl. Anything else throws ClassCastException.
            TransferDetailsLandingCallbacks injector = (TransferDetailsLandingCallbacks) generatedComponent();
            TransferDetailsLandingFragment fragment = (TransferDetailsLandingFragment) this;
            TelriroComponentImpl component = (TelriroComponentImpl) injector;
            // The network monitor comes from parentComponent. The tracker, in-app message tracker
            // and view model factory are set from the application component or created directly.
            fragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = component.component;
            fragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.viewModelFactory = new CameraFlashHelper();
        }
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // z stays true when no delegate exists yet, or when the delegate unwraps to this same
        // activity. A different activity makes checkState fail.
        if (delegate != null && ComponentHolder.unwrapContext(delegate) != activity) {
            z = false;
        }

        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The base inflater is cloned onto a ViewInflaterContext that wraps it together with this
        // fragment, so views inflated through it get that context.
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        return base.cloneInContext(new ViewInflaterContext(base, this));
    }
}
