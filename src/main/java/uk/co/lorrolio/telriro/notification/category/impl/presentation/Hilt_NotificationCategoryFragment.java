/*
 * Base fragment for NotificationCategoryFragment that wires dependency injection through a lazily
 * created ComponentHolder. On attach it wraps the host context in a ViewInflaterContext and
 * injects fields once. getContext and the layout inflater then return that wrapper. The component
 * is created on first use under a lock, injection is guarded by a flag so it runs only once, and
 * the view-model factory is routed through Hilt's default factories.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_NotificationCategoryFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Copied from isFragmentGetContextFixDisabled when the wrapper is built. When true, getContext
     * keeps returning the wrapper even while the base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that, with the lock, a thread that sees a non-null holder also sees it fully
     * built.
     */
    public volatile ComponentHolder componentManager;
    public ViewInflaterContext contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids taking the lock once the holder exists,
        // and the second test inside the lock stops two threads from each creating a holder.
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
        // Returns null before attach, or once the base context is gone, unless contextInjected
        // keeps the earlier wrapper available.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in so Hilt's factory can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, so later calls, including those from getContext, reuse
        // the first context it captured.
        if (this.contextWrapper == null) {
            Context contextSuper = super.getContext();
            this.contextWrapper = new ViewInflaterContext(contextSuper, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is set before the wrapper captures
        // it.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper unwraps to this same
        // activity. Attaching again to a different activity fails the precondition.
        boolean z = viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated from it see the wrapped context, while the
        // inflater from super is left as it was.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void injectMembers() {
        // The flag is set before the fields are assigned, so a second attach skips injection even
        // if the first pass threw partway.
        if (!this.injected) {
            this.injected = true;
            NotificationCategoryEntryPoint entryPoint = (NotificationCategoryEntryPoint) generatedComponent();
            // Only valid when this object is a NotificationCategoryFragment and the component is a
            // TelriroComponentImpl, otherwise the casts throw.
            BaseFragment baseFragment = (NotificationCategoryFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) entryPoint;
            baseFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            // The tracker comes from the application component's provider, while the network
            // monitor comes from the parent component.
            baseFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            baseFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
