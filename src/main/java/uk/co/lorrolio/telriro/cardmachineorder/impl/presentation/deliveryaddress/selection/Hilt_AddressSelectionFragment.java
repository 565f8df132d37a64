/*
 * Base fragment that joins AddressSelectionFragment to the dependency graph. On attach it builds a
 * context wrapper, then fills four fields of the subclass from the generated component. That
 * component is created lazily under componentLock, with componentManager published through a
 * volatile field, so concurrent first calls still build only one. getContext and
 * onGetLayoutInflater return ViewInflaterContext wrappers, and view models are made through Hilt's
 * fragment factory.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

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

/**
 * Subclasses must be AddressSelectionFragment, since injectMembers casts this to that class.
 */
public abstract class Hilt_AddressSelectionFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked read in generatedComponent() never sees a partly built manager.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context. When it
     * is false, getContext returns null while the fragment has no context of its own.
     */
    public boolean contextWrapperReady;
    /**
     * Created once, on the first attach or the first getContext call, and kept for the instance's
     * life.
     */
    public ViewInflaterContext contextWrapper;
    /**
     * Stays true once set, so repeated attaches, or both onAttach overloads running, inject only
     * once.
     */
    public boolean injected = false;
    /**
     * Used only to serialise creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lock-free read once the manager has been published.
        if (componentManager != null) {
            return componentManager.generatedComponent();
        }
        synchronized (componentLock) {
            // Rechecked under the lock, so two threads that both saw null still create only one
            // manager.
            if (componentManager == null) {
                componentManager = new ComponentHolder(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null rather than a wrapper around a
        // null context.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds its own view models and hands any others to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, for
        // example when one fragment instance is attached to a new activity.
        Preconditions.checkState(
                viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // The wrapper must exist before injection here. On later attaches both calls do nothing.
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    // Fills the fragment's dependencies from the generated component, only once.
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The generated component must implement AddressSelectionEntryPoint and be a
            // TelriroComponentImpl, or these casts throw ClassCastException.
            AddressSelectionEntryPoint addressSelectionEntryPoint = ((AddressSelectionEntryPoint) generatedComponent());
            AddressSelectionFragment addressSelectionFragment = ((AddressSelectionFragment) this);
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) addressSelectionEntryPoint;
            // The network monitor comes from the parent component. The tracker, in-app message
            // tracker and custom tabs intent come from the application component.
            addressSelectionFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            addressSelectionFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            addressSelectionFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            addressSelectionFragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new ViewInflaterContext rather than reusing contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both, even
        // if the base context has changed.
        if (contextWrapper == null) {
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
