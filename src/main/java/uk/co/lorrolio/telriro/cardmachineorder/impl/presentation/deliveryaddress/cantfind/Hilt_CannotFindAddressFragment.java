/*
 * Base fragment that joins CannotFindAddressFragment to the dependency graph. On attach it makes a
 * context wrapper and then copies four dependencies from the generated component into the
 * subclass's fields. The component is built lazily, with double-checked locking on componentLock
 * and the volatile componentManager, so it is built once even when threads race. getContext and
 * onGetLayoutInflater hand out ViewInflaterContext wrappers instead of the plain context, and view
 * models come from Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind;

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
 * Subclasses must be CannotFindAddressFragment, because injectMembers casts this to that class.
 */
public abstract class Hilt_CannotFindAddressFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first
     * context. While it is false, getContext returns null whenever the fragment itself has no
     * context.
     */
    public boolean contextWrapperReady;
    /**
     * Built once, on the first attach or the first getContext call, and never cleared, so later
     * attaches reuse it.
     */
    public ViewInflaterContext contextWrapper;
    /**
     * Never reset, so injection runs at most once per instance, even when both onAttach overloads
     * run for one attach.
     */
    public boolean injected = false;
    /**
     * Guards only the creation of componentManager, not the reads of it.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked read in generatedComponent() sees a fully built manager once another thread has
     * set it.
     */
    public volatile ComponentHolder componentManager;

    @Override
    public final Object generatedComponent() {
        // Fast path that takes no lock once the manager exists.
        if (componentManager != null) {
            return componentManager.generatedComponent();
        }
        synchronized (componentLock) {
            // This second check, made under the lock, stops two threads that both saw null from
            // each building a manager.
            if (componentManager == null) {
                componentManager = new ComponentHolder(this);
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext context = contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when a fragment instance is attached to a new activity.
        Preconditions.checkState(
                context == null || ComponentHolder.unwrapContext(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained."
        );
        // The wrapper comes first, then injection. On a repeat attach both steps do nothing.
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final Context getContext() {
        // With the flag false and no base context, callers get null rather than a wrapper around a
        // null context.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt can build its view models, and falls back to the
        // base factory for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Fills the fragment's dependencies from the generated component, only once.
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The component must implement CannotFindAddressEntryPoint and also be a
            // TelriroComponentImpl, or these casts throw ClassCastException.
            CannotFindAddressEntryPoint injector = ((CannotFindAddressEntryPoint) generatedComponent());
            CannotFindAddressFragment cannotFindAddressFragment = ((CannotFindAddressFragment) this);
            TelriroComponentImpl telriroComponent = (TelriroComponentImpl) injector;
            // The network monitor comes from the parent component. The tracker, in-app message
            // tracker and custom tabs intent come from the application component.
            cannotFindAddressFragment.networkCapabilitiesLiveData = telriroComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent component = telriroComponent.component;
            cannotFindAddressFragment.tracker = component.analyticsTrackerProvider.get();
            cannotFindAddressFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component);
            cannotFindAddressFragment.customTabsIntent = component.returnsNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself, not contextWrapper, and builds a new wrapper on every call.
        return layoutInflater.cloneInContext(
                new ViewInflaterContext(layoutInflater, this));
    }
}
