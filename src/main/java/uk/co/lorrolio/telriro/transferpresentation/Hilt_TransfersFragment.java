/*
 * Injects dependencies into the transfers fragment when it attaches. onAttach runs ensureInjected,
 * which stores a ViewInflaterContext and the context-fix flag, and then injectFragment, which
 * pulls providers from the lazily created component and assigns them to TransfersFragment fields.
 * The holder is created once under componentLock, and the injected flag keeps assignment to a
 * single pass. getContext and onGetLayoutInflater expose component-aware wrapper contexts, and
 * ViewModels are created through Hilt's default fragment factory. The subclass must be
 * TransfersFragment, because injectFragment casts this to it.
 */
package uk.co.lorrolio.telriro.transferpresentation;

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
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_TransfersFragment extends BaseComposeFragment implements GeneratedComponentManager {

    /**
     * Assigned inside the synchronized block of generatedComponent; volatile so that readers
     * outside the lock never see a partly built holder.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentLock = new Object();

    /**
     * Becomes true at the start of injectFragment, so fields are assigned at most once per
     * instance.
     */
    public boolean injected = false;

    /**
     * Stays null until ensureInjected runs, then keeps wrapping the context seen on the first
     * attach.
     */
    public ViewInflaterContext componentContext;

    public boolean isGmsContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewComponentContext = componentContext;
        // A null componentContext means this is the first attach, so the check passes. Later
        // attaches must unwrap to the same activity, or the retained wrapper would refer to a
        // stale context.
        Preconditions.checkState(viewComponentContext == null || ComponentHolder.unwrapContext(viewComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null and null is returned, unless isGmsContext
        // shows the fix is disabled; in that case the stored wrapper is still handed out.
        if (super.getContext() == null) {
            if (!this.isGmsContext) {
                return null;
            }
        }
        ensureInjected();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureInjected() {
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this);
            isGmsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a new wrapper, so inflated views resolve dependencies through
        // this fragment.
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking on every call; the second, inside the lock, ensures only
        // one ComponentHolder is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // This relies on the component being TelriroComponentImpl; any other type fails the
            // casts after injected is already set.
            TransfersEntryPoint extraEntryPoint = (TransfersEntryPoint) generatedComponent();
            TransfersFragment thisAsTransfersFragment = (TransfersFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) extraEntryPoint;
            thisAsTransfersFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent appComponent = telriroComponentImpl.component;
            thisAsTransfersFragment.tracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            thisAsTransfersFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(appComponent);
            thisAsTransfersFragment.customTabsIntent = appComponent.returnsNavigatorProvider.get();
        }
    }
}
