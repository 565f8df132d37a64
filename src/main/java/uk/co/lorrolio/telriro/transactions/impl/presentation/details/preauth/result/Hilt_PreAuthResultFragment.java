/*
 * Hilt base for the pre-auth result fragment. On attach it builds one ViewInflaterContext around
 * the host context, then fills the BaseFragment fields for network state, analytics and in-app
 * message screen tracking from the component graph. A single ComponentHolder, created lazily under
 * a lock, backs every generatedComponent call. getContext and the layout inflater hand out
 * wrappers rather than the raw context.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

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
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_PreAuthResultFragment extends BaseComposeFragment implements GeneratedComponentManager {

    public ViewInflaterContext contextWrapper;
    public boolean hasComponentContext;
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.contextWrapper;
        // The wrapper is built only once, so a later attach must come from the same activity; a
        // retained fragment moved to a new activity fails this check.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets most calls skip the lock, and the second null test inside it
        // stops two threads from each creating a holder.
        if (this.componentManager == null) {
            Object componentLockObject = this.componentLock;
            synchronized (componentLockObject) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When unattached, super.getContext() is null and null is returned, unless
        // initContextWrapper recorded hasComponentContext as true; in that case the existing
        // wrapper is still returned.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and later calls keep the context it captured,
        // which onAttach(Activity) checks against.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewInflaterContext(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle layoutInflaterOptions) {
        LayoutInflater rawLayoutInflater = super.onGetLayoutInflater(layoutInflaterOptions);
        return rawLayoutInflater.cloneInContext(new ViewInflaterContext(rawLayoutInflater, this));
    }

    public final void inject() {
        // The flag is set before any cast or lookup, so injection runs at most once per instance
        // although both onAttach overloads call inject, and it is not retried if a step throws.
        if (!this.injected) {
            this.injected = true;
            // These casts require the component to be a TelriroComponentImpl and this to be a
            // PreAuthResultFragment. Otherwise they throw ClassCastException.
            PreAuthResultComponent generatedComponent = (PreAuthResultComponent) generatedComponent();
            BaseFragment fragment = (PreAuthResultFragment) this;
            TelriroComponentImpl componentImpl = (TelriroComponentImpl) generatedComponent;
            fragment.networkCapabilitiesLiveData = componentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent component = componentImpl.component;
            fragment.tracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component);
        }
    }
}
