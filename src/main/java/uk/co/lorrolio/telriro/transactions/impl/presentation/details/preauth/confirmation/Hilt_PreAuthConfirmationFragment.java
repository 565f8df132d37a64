/*
 * Hilt base for the pre-auth confirmation fragment. Both onAttach overloads first build a wrapped
 * context and then inject dependencies from a component that is created lazily and shared behind a
 * lock. getContext and onGetLayoutInflater hand out wrapped contexts instead of the host's own,
 * and the view-model factory is routed through Hilt's defaults. The injected flag limits injection
 * to a single pass, whichever overload runs first.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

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

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_PreAuthConfirmationFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext contextWrapper;
    /**
     * Set only when the wrapper is first built; when true, getContext keeps returning the wrapper
     * even after the base fragment's context has gone null.
     */
    public boolean contextInjected;
    /**
     * Created lazily by generatedComponent. It is volatile so that the first null check, made
     * without the lock, sees a holder published by another thread.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext view = contextWrapper;
        // Fails if a wrapper already exists and was built around a context other than this
        // activity.
        Preconditions.checkState(view == null || ComponentHolder.unwrapContext(view) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the second null test under the lock stops two threads that
            // both saw null from building two holders.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextInjected is false, so null
        // is returned. If the flag had been set true, the existing wrapper is returned instead.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so later attaches keep the first context, which
        // the check in onAttach(Activity) compares against.
        if (contextWrapper == null) {
            contextWrapper = new ViewInflaterContext(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater in a new ViewInflaterContext rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            // The flag is set before any cast, so if a cast throws, later calls skip injection
            // instead of retrying.
            injected = true;
            // The generated component doubles as this fragment's injector
            PreAuthConfirmationEntryPoint entry = (PreAuthConfirmationEntryPoint) (generatedComponent());
            // These casts assume this is a PreAuthConfirmationFragment and the component is a
            // TelriroComponentImpl. Anything else throws ClassCastException.
            BaseFragment fragment = (PreAuthConfirmationFragment) this;
            TelriroComponentImpl impl = (TelriroComponentImpl) entry;
            
            // Fields come from two levels: the network monitor from parentComponent, and the
            // tracker and in-app message tracker from the ApplicationComponent.
            fragment.networkCapabilitiesLiveData = impl.parentComponent.provideNetworkMonitor();
            
            ApplicationComponent parent = impl.component;
            fragment.tracker = (AnalyticsTracker) parent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(parent);
        }
    }
}
