/*
 * Injects the insights fragment's dependencies and supplies its wrapped context. On attach it
 * builds a ViewInflaterContext around the host context. On first injection it lazily creates the
 * ComponentHolder and copies the network monitor, analytics tracker, in-app message interactor and
 * navigator from the parent and application components into InsightsFragment's fields. Layout
 * inflaters are cloned around a ViewInflaterContext, and the default view-model factory is routed
 * through Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.insights.impl.presentation;

import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_InsightsFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext viewComponentManager;
    public boolean disableContextFix;
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.viewComponentManager;
        // Throws IllegalStateException if the fragment is reattached to a different activity than
        // the one its existing wrapper was built on. A first attach, with no wrapper yet, always
        // passes.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // holder is set. The second null check under componentLock stops two threads from each
        // building a holder.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null, so this returns null unless the context fix is
        // disabled. When the fix is disabled it falls through and returns the wrapper instead.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The body runs only while no wrapper exists, so disableContextFix reflects the context
        // seen on the first call.
        if (this.viewComponentManager == null) {
            Context context = super.getContext();
            this.viewComponentManager = new ViewInflaterContext(context, this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void inject() {
        // The flag is set before any field is assigned, so the body runs at most once per fragment
        // instance even though both onAttach overloads call inject.
        if (!this.injected) {
            this.injected = true;
            // These casts require the generated component to be a TelriroComponentImpl; any other
            // type throws ClassCastException.
            InsightsComponent insightsComponent = (InsightsComponent) generatedComponent();
            InsightsFragment fragment = (InsightsFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) insightsComponent;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
