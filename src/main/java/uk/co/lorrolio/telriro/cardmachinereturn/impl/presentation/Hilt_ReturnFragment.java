/*
 * Base fragment that builds a dependency component on demand and injects the return fragment's
 * tracker, network monitor and in-app message tracker from it. Both onAttach overloads wrap the
 * host context once and then call injectFields, whose body runs only the first time. getContext,
 * the layout inflater and the default view model factory are routed through component-aware
 * wrappers, so views and view models resolve against this fragment.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation;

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

public abstract class Hilt_ReturnFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Built on first use and reused afterwards. getContext returns it instead of the raw host
     * context.
     */
    public ViewInflaterContext componentContextWrapper;
    public boolean componentContextInjected;
    /**
     * Created lazily by generatedComponent. It is volatile so that the unlocked first check sees a
     * holder published by another thread.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so the second onAttach overload or a later attach does not
     * inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewinflatercontext = this.componentContextWrapper;
        // Attaching again to a different activity fails this check and throws. A first attach,
        // when no wrapper exists yet, always passes.
        Preconditions.checkState(viewinflatercontext == null || ComponentHolder.unwrapContext(viewinflatercontext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids taking the lock once a holder exists, and
        // the inner test stops two threads from each creating a holder.
        if (generatedComponentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any host context exists, this returns null, because componentContextInjected is
        // still false until ensureComponentContext sets it.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        // Otherwise the wrapper is built if needed and returned in place of the superclass
        // context.
        ensureComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the library's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the host context once so injected views resolve through this fragment.
    public final void ensureComponentContext() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = new ViewInflaterContext(context, this);
            // Records whether the context fix is disabled for this host context, and getContext
            // reads this flag.
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the superclass inflater, bound to a fresh wrapper around that inflater
        // and this fragment.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    // Injects the fragment's dependencies from the generated component, only once.
    public final void injectFields() {
        if (!injected) {
            injected = true;
            // The generated component must implement ReturnScreenCallbacks and also be a
            // TelriroComponentImpl, otherwise these casts throw.
            ReturnScreenCallbacks returnScreenCallbacks = (ReturnScreenCallbacks) generatedComponent();
            // Requires this instance to be a ReturnFragment.
            BaseFragment returnFragment = (ReturnFragment) this;
            TelriroComponentImpl superpaycomponentimpl = (TelriroComponentImpl) returnScreenCallbacks;
            // The network monitor comes from the parent component, while the tracker and in-app
            // message tracker come from the application component.
            returnFragment.networkCapabilitiesLiveData = superpaycomponentimpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = superpaycomponentimpl.component;
            returnFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            returnFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
