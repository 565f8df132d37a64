/*
 * Base for DorvoNexOrderHostFragment that wires its dependencies when it is attached. Both
 * onAttach overloads first make sure a ViewInflaterContext around the base Context exists, then
 * call injectFragment. injectFragment gets the component lazily through generatedComponent, casts
 * it to TelriroComponentImpl and copies four dependencies into the subclass's fields. getContext
 * then returns that wrapper, and onGetLayoutInflater clones the inflater around a fresh wrapper so
 * inflated views see a context bound to this fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host;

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
import androidx.browser.customtabs.CustomTabsIntent;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

/**
 * Only a DorvoNexOrderHostFragment may extend this, since injectFragment casts this to that
 * type.
 */
public abstract class Hilt_DorvoNexOrderHostFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent only sees a holder after
     * another thread has fully built it.
     */
    public volatile ComponentHolder componentManager;
    public ViewInflaterContext contextWrapper;
    /**
     * Set once from FragmentGetContextFix; when true, getContext keeps returning the wrapper after
     * the base Context has become null.
     */
    public boolean contextAvailable;
    /**
     * Guards injectFragment so the fields are assigned at most once, even though both attach
     * callbacks and any later reattach call it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the holder exists, and the
        // inner test stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Built only on the first call, so later calls keep the wrapper around the first Context
        // seen.
        if (contextWrapper == null) {
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base Context is null and the flag is false; otherwise a
        // wrapper is made if needed and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists around a different activity, which happens when the
        // same instance is attached to a new activity.
        Preconditions.checkState(
                contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!injected) {
            // The flag is set before the casts, so if one of them throws, a later attach does not
            // try again.
            injected = true;
            DorvoNexOrderHostComponent dorvoNexOrderHostComponent =
                    ((DorvoNexOrderHostComponent) this.generatedComponent());
            uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host.DorvoNexOrderHostFragment currentFragment = (uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host.DorvoNexOrderHostFragment) this;
            // Throws ClassCastException unless the component is a TelriroComponentImpl.
            TelriroComponentImpl telriroComponent = (TelriroComponentImpl) dorvoNexOrderHostComponent;
            currentFragment.networkCapabilitiesLiveData = telriroComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent application_component = telriroComponent.component;
            currentFragment.tracker = application_component.analyticsTrackerProvider.get();
            currentFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(application_component);
            currentFragment.customTabsIntent = application_component.returnsNavigatorProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }
}
